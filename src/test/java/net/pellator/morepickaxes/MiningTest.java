/*
 * Drives the mining procedures through the event bus the way the game does: break events posted
 * alone, harvest-drop events on a one-coal list, full harvests through tryHarvestBlock,
 * right-click events and world tick events. It covers the soul pickaxes' doubled drops, haste and
 * experience; the impure pickaxe's health cost and extra ore; the pure pickaxe's healing and extra
 * drops; the magma pickaxe's smelting; the dragon's breath tunnel and damaging zone; and the heavy
 * pickaxe's 3x3. The mod loads once on the server side, and each test gets a fresh server world
 * around POS.
 */
package net.pellator.morepickaxes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 9 to 13: the mining procedures, as the game's block events and right clicks reach them. */
class MiningTest {
	private static final BlockPos POS = new BlockPos(0, 30, 0);
	private final World world = new WorldServer(new MinecraftServer());

	@BeforeAll
	static void load() throws Exception {
		Loader.load(Side.SERVER);
	}

	/** Posts the game's BreakEvent alone, so that only what the procedures spawn lies in the world. */
	private BlockEvent.BreakEvent breakWith(EntityPlayer player, Block block) {
		BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, POS, block.getDefaultState(), player);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	/** How many of that many harvests by the player get more drops than the one they had. */
	private int harvestsWithMoreDrops(EntityPlayer harvester, int harvests) {
		int more = 0;
		for (int i = 0; i < harvests; i++) {
			// A new mutable list each time, because handlers add to it; a second entry counts as
			// more drops.
			List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack(Items.COAL, 1)));
			MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, POS, Blocks.field_150365_q.getDefaultState(), drops, harvester));
			more += drops.size() > 1 ? 1 : 0;
		}
		return more;
	}

	@Test
	void soulPickaxesDoubleAboutHalfTheHarvestsAndGiveHasteAndExperience() {
		for (String name : List.of("pico_de_almas", "pico_de_almas_puras", "pico_de_almas_impuras")) {
			EntityPlayer player = Game.player(world, name);
			int doubled = harvestsWithMoreDrops(player, 1000);
			// At an even chance per harvest, 1000 harvests expect 500 doubled; the standard
			// deviation is about 15.8, so 400 to 600 allows about six of them either side.
			assertTrue(doubled > 400 && doubled < 600, name + ": " + doubled);
			// Any break with these pickaxes gives 2 experience, and the holder gets haste for 100
			// ticks.
			assertEquals(2, breakWith(player, Blocks.field_150359_w).getExpToDrop());
			assertEquals(100, player.getActivePotionEffect(MobEffects.field_76422_e).getDuration());
		}
	}

	@Test
	void soulPickaxeBonusNeedsTheSoulPickaxeAndAHarvester() {
		EntityPlayer player = Game.player(world, "pico_de_cristal");
		// Arrays.asList is used because List.of rejects null; the null harvester covers a harvest
		// with no player.
		for (EntityPlayer harvester : Arrays.asList(player, null))
			assertEquals(0, harvestsWithMoreDrops(harvester, 100));
		assertEquals(0, breakWith(player, Blocks.field_150359_w).getExpToDrop());
		assertNull(player.getActivePotionEffect(MobEffects.field_76422_e));
	}

	@Test
	void impurePickaxeCostsHealthAndDropsFourMoreOfEachOre() {
		EntityPlayer player = Game.player(world, "pico_de_almas_impuras");
		breakWith(player, Blocks.field_150348_b);
		// The first block costs 1 health (20 to 19), the second costs nothing, and neither spawns
		// anything, so only the player is left in the entity list.
		assertEquals(19, player.func_110143_aJ());
		breakWith(player, Blocks.field_150359_w);
		assertEquals(19, player.func_110143_aJ());
		assertEquals(List.of(player), world.entities);

		for (Block ore : List.of(Blocks.field_150482_ag, Blocks.field_150412_bA, Blocks.field_150352_o, Blocks.field_150366_p, Blocks.field_150365_q,
				Blocks.field_150450_ax, Blocks.field_150439_ay, Blocks.field_150369_x, Blocks.field_150449_bY)) {
			// Health and entities are reset for each ore, so each break must cost exactly 2 health
			// (20 to 18) and drop exactly 4 of that ore's item.
			player.func_70606_j(20);
			world.entities.clear();
			breakWith(player, ore);
			assertEquals(18, player.func_110143_aJ(), ore.getRegistryName().toString());
			// The expected item is the first thing the ore itself drops at fortune 0.
			Item drop = ore.getDrops(world, POS, ore.getDefaultState(), 0).get(0).func_77973_b();
			assertEquals(4, Game.dropped(world, drop), ore.getRegistryName().toString());
		}
	}

	@Test
	void purePickaxeHealsOnStoneAndFiveOresAndSometimesDropsMore() {
		EntityPlayer player = Game.player(world, "pico_de_almas_puras");
		for (Block block : List.of(Blocks.field_150348_b, Blocks.field_150482_ag, Blocks.field_150412_bA, Blocks.field_150352_o, Blocks.field_150366_p,
				Blocks.field_150365_q, Blocks.field_150450_ax)) {
			// From 10 health, every listed block heals 1 except the last one.
			player.func_70606_j(10);
			breakWith(player, block);
			assertEquals(block == Blocks.field_150450_ax ? 10 : 11, player.func_110143_aJ(), block.getRegistryName().toString());
		}
		// Clears the earlier spawns so that only the extra drops below are counted.
		world.entities.clear();
		for (int i = 0; i < 200; i++)
			breakWith(player, Blocks.field_150348_b);
		// The first block never gets extra drops, even over 200 breaks.
		assertEquals(0, Game.dropped(world, Item.func_150898_a(Blocks.field_150348_b)));
		for (int i = 0; i < 1000; i++)
			breakWith(player, Blocks.field_150482_ag);
		int extra = Game.dropped(world, Items.DIAMOND);
		// 1000 breaks must give between 131 and 269 extra diamonds, a window around 200.
		assertTrue(extra > 130 && extra < 270, "extra drops: " + extra);
	}

	@Test
	void magmaPickaxeSmeltsWhatSmeltsAndLetsTheRestBreak() {
		EntityPlayer player = Game.player(world, "pico_de_magma");
		world.setBlockState(POS, Blocks.field_150366_p.getDefaultState());
		// tryHarvestBlock returns false because the break is cancelled, yet the block is gone and
		// one iron ingot lies in its place instead of the ore's own item.
		assertFalse(world.tryHarvestBlock(player, POS), "the break is cancelled");
		assertTrue(world.func_175623_d(POS));
		assertEquals(1, Game.dropped(world, Items.IRON_INGOT));
		assertEquals(0, Game.dropped(world, Item.func_150898_a(Blocks.field_150366_p)));
		assertEquals(1, player.func_184614_ca().func_77952_i(), "the cancelled break still wears the pickaxe");
		// The mined-block stat still counts the cancelled break once.
		assertEquals(1, player.stats.get(StatList.func_188055_a(Blocks.field_150366_p)));

		world.setBlockState(POS, Blocks.field_150348_b.getDefaultState());
		assertTrue(world.tryHarvestBlock(player, POS));
		assertEquals(1, Game.dropped(world, Item.func_150898_a(Blocks.field_150348_b)));
		// Still only the earlier ingot: a block with no smelting result breaks normally.
		assertEquals(1, Game.dropped(world, Items.IRON_INGOT));

		// Drops that do not smelt still drop when others smelt.
		world.setBlockState(POS, new Block("mixed", 1) {
			@Override
			public List<ItemStack> getDrops(IBlockAccess access, BlockPos pos, IBlockState state, int fortune) {
				return new ArrayList<>(List.of(new ItemStack(Items.COAL, 3), new ItemStack(Item.func_150898_a(Blocks.field_150366_p), 2)));
			}
		}.getDefaultState());
		assertFalse(world.tryHarvestBlock(player, POS));
		assertEquals(3, Game.dropped(world, Items.IRON_INGOT));
		assertEquals(3, Game.dropped(world, Items.COAL));
	}

	private static void tickWorld(World world, int ticks) {
		// Posts only END-phase world ticks; each post counts as one tick of the zone's timing.
		for (int i = 0; i < ticks; i++)
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
	}

	@Test
	void dragonBreathDigsATunnelThenLeavesAZoneThatHurtsAllButItsOwner() {
		World client = new World(true);
		for (World side : List.of(client, world)) {
			ItemStack pickaxe = Game.stack("pico_de_aliento_de_dragon");
			// Fortune 2 on the pickaxe; the one extra block placed inside the tunnel accounts for
			// the 3 diamonds expected on the server.
			pickaxe.enchantments.put(Enchantments.field_185308_t, 2);
			EntityPlayer player = Game.player(side, null);
			player.func_184611_a(EnumHand.MAIN_HAND, pickaxe);
			player.setPosition(0.5, 64, 0.5);
			player.lookVec = new Vec3d(1, 0, 0);
			Game.fill(side, Blocks.field_150348_b, new BlockPos(-1, 62, -3), new BlockPos(20, 68, 3));
			// The unbreakable block on the tunnel's centre line stays, and the tunnel check below
			// leaves it out.
			side.setBlockState(new BlockPos(10, 65, 0), Blocks.BEDROCK.getDefaultState());
			side.setBlockState(new BlockPos(5, 66, 1), Blocks.field_150482_ag.getDefaultState());
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, EnumHand.MAIN_HAND));

			// The head is at y 65: 3x3 cubes around 16 steps along x clear x 0..17, y 64..66, z -1..1.
			for (int x = -1; x <= 20; x++)
				for (int y = 62; y <= 68; y++)
					for (int z = -3; z <= 3; z++) {
						boolean tunnel = x >= 0 && x <= 17 && y >= 64 && y <= 66 && Math.abs(z) <= 1 && !(x == 10 && y == 65 && z == 0);
						// On the client nothing at all is dug.
						assertEquals(tunnel && side == world, side.func_175623_d(new BlockPos(x, y, z)), x + " " + y + " " + z);
					}
			assertEquals(side == world ? 3 : 0, Game.dropped(side, Items.DIAMOND));
		}

		// During the cooldown a right click does nothing.
		EntityPlayer owner = (EntityPlayer) world.entities.get(0);
		world.setBlockState(new BlockPos(5, 65, 0), Blocks.field_150348_b.getDefaultState());
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(owner, EnumHand.MAIN_HAND));
		assertFalse(world.func_175623_d(new BlockPos(5, 65, 0)));

		EntityZombie zombie = new EntityZombie(world);
		// The zombie stands in the cleared tunnel at x 8.5, inside the zone.
		zombie.setPosition(8.5, 65, 0.5);
		world.func_72838_d(zombie);
		// Nine ticks do no harm; the tenth deals 3 damage (20 to 17), while the owner stays at 20.
		tickWorld(world, 9);
		assertEquals(20, zombie.func_110143_aJ());
		tickWorld(world, 1);
		assertEquals(17, zombie.func_110143_aJ());
		assertEquals(20, owner.func_110143_aJ());
		// After 1200 ticks in all (9 + 1 + 1190), a new zombie takes no damage over 20 more ticks.
		tickWorld(world, 1190);
		EntityZombie later = new EntityZombie(world);
		later.setPosition(8.5, 65, 0.5);
		world.func_72838_d(later);
		tickWorld(world, 20);
		assertEquals(20, later.func_110143_aJ(), "the zone has ended");
	}

	@Test
	void heavyPickaxeBreaksTheThreeByThreeThatFacesThePlayer() {
		// Looking along z, along x and down; the unbreakable block stands in the plane that breaks.
		record Case(Vec3d look, BlockPos unbreakable) {
		}
		// The looks are mostly along z (0.95), straight along -x, and mostly down (-0.9); each
		// unbreakable block sits in the plane expected for that look.
		for (Case mining : List.of(new Case(new Vec3d(0.3, 0.1, 0.95), new BlockPos(1, 31, 0)), new Case(new Vec3d(-1, 0, 0), new BlockPos(0, 29, 1)),
				new Case(new Vec3d(0, -0.9, 0.43), new BlockPos(-1, 30, 1)))) {
			World world = new WorldServer(new MinecraftServer());
			EntityPlayer player = Game.player(world, "pico_pesado");
			player.lookVec = mining.look();
			Game.fill(world, Blocks.field_150348_b, new BlockPos(-2, 28, -2), new BlockPos(2, 32, 2));
			world.setBlockState(mining.unbreakable(), Blocks.BEDROCK.getDefaultState());
			assertTrue(world.tryHarvestBlock(player, POS));
			for (int x = -2; x <= 2; x++)
				for (int y = -2; y <= 2; y++)
					for (int z = -2; z <= 2; z++) {
						BlockPos pos = POS.func_177982_a(x, y, z);
						// Rounding the look gives its main axis: (0.3, 0.1, 0.95) rounds to (0, 0,
						// 1), so across is z and the plane z = 0 breaks; (0, -0.9, 0.43) rounds to
						// (0, -1, 0).
						double across = x * Math.round(mining.look().field_72450_a) + y * Math.round(mining.look().field_72448_b) + z * Math.round(mining.look().field_72449_c);
						// Broken means inside the 3x3x3 cube, in that plane and not the
						// unbreakable block; POS itself counts, since the harvest breaks it.
						boolean broken = Math.max(Math.abs(x), Math.max(Math.abs(y), Math.abs(z))) <= 1 && across == 0 && !pos.equals(mining.unbreakable());
						assertEquals(broken, world.func_175623_d(pos), mining.look() + " " + pos);
					}
			// Eight of the block's item: seven neighbours broken by the procedure plus the
			// harvested block itself.
			assertEquals(8, Game.dropped(world, Item.func_150898_a(Blocks.field_150348_b)));
		}

		// In the test's own world, a different pickaxe breaks only the harvested block and drops
		// one item.
		Game.fill(world, Blocks.field_150348_b, new BlockPos(-1, 29, -1), new BlockPos(1, 31, 1));
		assertTrue(world.tryHarvestBlock(Game.player(world, "pico_de_cristal"), POS));
		assertEquals(1, Game.dropped(world, Item.func_150898_a(Blocks.field_150348_b)));
		assertTrue(world.func_175623_d(POS) && !world.func_175623_d(POS.func_177982_a(1, 0, 0)));
	}
}
