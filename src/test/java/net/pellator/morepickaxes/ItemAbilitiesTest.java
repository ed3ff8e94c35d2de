/*
 * Checks the items' behaviour as the game's own callbacks reach it: creative tab, stack limit, a
 * per-stack flag and tooltip size for each item, which items repair each tool, the sword's attack
 * modifiers, held effects from the per-tick update, the pure pickaxe's low-health rescue, the
 * impure pickaxe's push on nearby creatures, and the soul pickaxe's right-click scan with its
 * cooldown. The mod loads once for the class on the server side. The shared world is a server
 * world, and client cases use a World built with true.
 */
package net.pellator.morepickaxes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 2 to 7: what the items show and do when the game calls them. */
class ItemAbilitiesTest {
	private static final Potion HASTE = MobEffects.field_76422_e, FIRE_RESISTANCE = MobEffects.field_76426_n;
	private final World world = new WorldServer(new MinecraftServer());

	@BeforeAll
	static void load() throws Exception {
		// Runs once before any test, so Game.item finds the registered items.
		Loader.load(Side.SERVER);
	}

	/** The game's onUpdate for a stack that the entity carries. */
	private static void update(String held, Entity entity, boolean selected) {
		ItemStack stack = Game.stack(held);
		// Calls the item's per-tick update with slot 0 and the given selected flag, in the
		// entity's own world; each call uses a fresh stack, so nothing carries over from an
		// earlier call in the stack.
		stack.func_77973_b().func_77663_a(stack, entity.field_70170_p, entity, 0, selected);
	}

	private static PotionEffect effectOfHolding(String held, World world, Potion potion) {
		// A fresh player each time, so only the effects from this one update are seen.
		EntityPlayer player = new EntityPlayer(world, "Steve");
		update(held, player, true);
		return player.getActivePotionEffect(potion);
	}

	@Test
	void itemsAsShown() {
		// Expected tooltip line count for each item; every item checked in this test must appear
		// here.
		Map<String, Integer> tooltipLines = Map.ofEntries(Map.entry("alma_impura", 2), Map.entry("alma_pura", 2), Map.entry("penetra_almas", 2),
				Map.entry("pico_de_aliento_de_dragon", 6), Map.entry("pico_de_almas", 3), Map.entry("pico_de_almas_impuras", 3),
				Map.entry("pico_de_almas_puras", 4), Map.entry("pico_de_cristal", 0), Map.entry("pico_de_magma", 4),
				Map.entry("pico_de_shulkers", 3), Map.entry("pico_pesado", 2));
		// The three names expected to give false for the per-stack flag checked below; all the
		// others must give true.
		Set<String> plain = Set.of("alma_impura", "penetra_almas", "pico_de_cristal");
		for (Map.Entry<String, Integer> entry : tooltipLines.entrySet()) {
			String name = entry.getKey();
			Item item = Game.item(name);
			// Names starting with "alma" are the two soul items, which share a tab and stack to
			// 64; penetra_almas has a second tab, the pickaxes a third, and every non-soul item
			// stacks to 1.
			boolean soul = name.startsWith("alma");
			assertSame(soul ? CreativeTabs.field_78035_l : name.equals("penetra_almas") ? CreativeTabs.field_78037_j : CreativeTabs.field_78040_i, item.getCreativeTab(), name);
			assertEquals(soul ? 64 : 1, item.getItemStackLimit(), name);
			assertEquals(!plain.contains(name), item.func_77636_d(Game.stack(name)), name);
			List<String> tooltip = new ArrayList<>();
			item.func_77624_a(Game.stack(name), world, tooltip, null);
			assertEquals(entry.getValue(), tooltip.size(), name);
			// Only pico_pesado has a tooltip line checked word for word.
			if (name.equals("pico_pesado"))
				assertEquals("§5§lHabilidad: §dPica en área 3x3", tooltip.get(1));
		}
	}

	@Test
	void eachItemRepairsWithItsOwnItemsOnly() {
		Map<String, List<Item>> repairs = Map.of("penetra_almas", List.of(Items.field_151166_bC),
				"pico_de_aliento_de_dragon", List.of(Items.field_185157_bK),
				"pico_de_almas", List.of(Game.item("alma_pura")),
				"pico_de_almas_puras", List.of(Game.item("alma_pura")),
				"pico_de_almas_impuras", List.of(Game.item("alma_impura")),
				"pico_de_cristal", List.of(Item.func_150898_a(Blocks.field_150359_w), Item.func_150898_a(Blocks.field_150399_cn)),
				"pico_de_magma", List.of(Items.field_151064_bs),
				"pico_de_shulkers", List.of(Items.field_190930_cZ, Item.func_150898_a(Blocks.field_185767_cT)),
				"pico_pesado", List.of(Item.func_150898_a(Blocks.field_150339_S)));
		// Every tool is tried against every candidate: the union of all repair lists plus diamond
		// and air. So pico_de_magma, for example, must accept its one item and reject alma_pura,
		// the shulker items and the rest.
		List<Item> candidates = new ArrayList<>(List.of(Items.DIAMOND, Items.AIR));
		repairs.values().forEach(candidates::addAll);
		repairs.forEach((name, own) -> {
			for (Item candidate : candidates)
				assertEquals(own.contains(candidate), Game.item(name).func_82789_a(Game.stack(name), new ItemStack(candidate, 1)), name + " with " + candidate.getRegistryName());
		});
	}

	@Test
	void penetraAlmasAttackModifiersInTheMainHandOnly() {
		Item sword = Game.item("penetra_almas");
		String damage = SharedMonsterAttributes.field_111264_e.func_111108_a(), speed = SharedMonsterAttributes.field_188790_f.func_111108_a();
		// The main hand carries exactly one damage modifier of 1.0 and one speed modifier of -2.4.
		assertEquals(List.of(1.0), sword.func_111205_h(EntityEquipmentSlot.MAINHAND).get(damage).stream().map(AttributeModifier::getAmount).toList());
		assertEquals(List.of(-2.4), sword.func_111205_h(EntityEquipmentSlot.MAINHAND).get(speed).stream().map(AttributeModifier::getAmount).toList());
		// The off hand gives no modifiers at all.
		assertTrue(sword.func_111205_h(EntityEquipmentSlot.OFFHAND).isEmpty());
	}

	@Test
	void heldEffects() {
		// In this world the dragon pickaxe gives no haste, while the crystal pickaxe gives it on
		// both sides.
		World client = new World(true);
		// Amplifiers count from 0, so 3 is the fourth level of haste.
		assertEquals(3, effectOfHolding("pico_de_aliento_de_dragon", world, HASTE).getAmplifier());
		assertNull(effectOfHolding("pico_de_aliento_de_dragon", client, HASTE));
		assertEquals(1, effectOfHolding("pico_de_cristal", world, HASTE).getAmplifier());
		assertEquals(1, effectOfHolding("pico_de_cristal", client, HASTE).getAmplifier());
		assertNotNull(effectOfHolding("pico_de_magma", world, FIRE_RESISTANCE));
		assertNotNull(effectOfHolding("pico_de_almas_puras", world, FIRE_RESISTANCE));
	}

	@Test
	void noHeldEffectWhenNotSelectedOrNotHeldByAPlayer() {
		// For each item, an unselected stack on a player and a selected stack on a zombie must
		// both give neither effect.
		for (String name : List.of("pico_de_aliento_de_dragon", "pico_de_cristal", "pico_de_magma", "pico_de_almas_puras")) {
			EntityPlayer player = new EntityPlayer(world, "Steve");
			EntityZombie zombie = new EntityZombie(world);
			update(name, player, false);
			update(name, zombie, true);
			for (Potion potion : List.of(HASTE, FIRE_RESISTANCE)) {
				assertNull(player.getActivePotionEffect(potion), name);
				assertNull(zombie.getActivePotionEffect(potion), name);
			}
		}
	}

	@Test
	void purePickaxeRescuesAtSixHealthOncePerCooldown() {
		EntityPlayer player = new EntityPlayer(world, "Steve");
		update("pico_de_almas_puras", player, true);
		// At full health the update grants no absorption.
		assertNull(player.getActivePotionEffect(MobEffects.field_76444_x));

		// At 6 health the update grants 200 ticks of absorption and 100 of regeneration and starts
		// the item's cooldown.
		player.func_70606_j(6);
		update("pico_de_almas_puras", player, true);
		PotionEffect absorption = player.getActivePotionEffect(MobEffects.field_76444_x);
		assertEquals(200, absorption.getDuration());
		assertEquals(100, player.getActivePotionEffect(MobEffects.field_76428_l).getDuration());
		// After 599 cooldown ticks the item is still cooling, so the next update leaves the same
		// absorption object in place.
		for (int tick = 1; tick < 600; tick++)
			player.func_184811_cZ().tick();
		update("pico_de_almas_puras", player, true);
		assertSame(absorption, player.getActivePotionEffect(MobEffects.field_76444_x));
		// The 600th tick ends the cooldown, so the next update grants a new effect object.
		player.func_184811_cZ().tick();
		update("pico_de_almas_puras", player, true);
		assertNotSame(absorption, player.getActivePotionEffect(MobEffects.field_76444_x));
	}

	@Test
	void fearAuraPushesCreaturesWithinSixBlocksOnTheServer() {
		// Runs once on the server world and once on a client world; only the server run should
		// push.
		for (World side : List.of(world, new World(true))) {
			EntityPlayer player = Game.player(side, null);
			EntityZombie near = new EntityZombie(side);
			// The zombie's offset (3, 4) is 5 blocks away, inside six; the villager at 7 is
			// outside.
			near.setPosition(3, 0, 4);
			EntityVillager far = new EntityVillager(side);
			far.setPosition(7, 0, 0);
			side.func_72838_d(near);
			side.func_72838_d(far);
			update("pico_de_almas_impuras", player, true);

			boolean pushed = !side.field_72995_K;
			// The expected push is the offset times 0.16 plus 0.2 upward: x 3 gives 0.48 and z 4
			// gives 0.64.
			assertEquals(pushed ? 0.48 : 0, near.field_70159_w, 1e-9);
			assertEquals(pushed ? 0.2 : 0, near.field_70181_x, 1e-9);
			assertEquals(pushed ? 0.64 : 0, near.field_70179_y, 1e-9);
			assertEquals(pushed, near.field_70133_I);
			assertEquals(0, far.field_70159_w);
			assertFalse(far.field_70133_I);
		}
	}

	private static EnumActionResult scan(EntityPlayer player, BlockPos clicked) {
		// Right-clicks the top face of the clicked block, at its centre, with the soul pickaxe in
		// the main hand.
		return Game.item("pico_de_almas").func_180614_a(player, player.field_70170_p, clicked, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1, 0.5F);
	}

	@Test
	void soulScanFindsTheListedBlocksWithinEightThenCoolsDown() {
		BlockPos clicked = new BlockPos(0, 40, 0);
		// Each listed block is placed alone at offset (8, -8, 8), the corner of the eight-block
		// range on every axis, and must be reported.
		for (Block block : List.of(Blocks.field_150482_ag, Blocks.field_150412_bA, Blocks.field_150484_ah, Blocks.field_150475_bE,
				Blocks.field_150486_ae, Blocks.field_150447_bR)) {
			World world = new WorldServer(new MinecraftServer());
			world.setBlockState(clicked.func_177982_a(8, -8, 8), block.getDefaultState());
			EntityPlayer player = new EntityPlayer(world, "Steve");
			assertEquals(EnumActionResult.SUCCESS, scan(player, clicked));
			assertTrue(player.statusMessages.get(0).contains("presencia mineral"), block.getRegistryName().toString());
		}

		// One block 9 away along x, just outside the range, and one listed-set outsider right
		// above; the scan must report silence.
		world.setBlockState(clicked.func_177982_a(9, 0, 0), Blocks.field_150482_ag.getDefaultState());
		world.setBlockState(clicked.func_177982_a(0, 1, 0), Blocks.field_150352_o.getDefaultState());
		EntityPlayer player = new EntityPlayer(world, "Steve");
		assertEquals(EnumActionResult.SUCCESS, scan(player, clicked));
		assertTrue(player.statusMessages.get(0).contains("silencio"));

		// During the 300-tick cooldown a use passes without scanning.
		for (int tick = 1; tick < 300; tick++)
			player.func_184811_cZ().tick();
		// After 299 ticks the item is still cooling, so the use passes and adds no message.
		assertEquals(EnumActionResult.PASS, scan(player, clicked.func_177982_a(1, 0, 0)));
		assertEquals(1, player.statusMessages.size());
		// The 300th tick ends the cooldown; from the shifted click at x 1, the block at x 9 is now
		// 8 away, so it is found.
		player.func_184811_cZ().tick();
		assertEquals(EnumActionResult.SUCCESS, scan(player, clicked.func_177982_a(1, 0, 0)));
		assertTrue(player.statusMessages.get(1).contains("presencia mineral"));
	}

	@Test
	void soulScanDoesNothingOnTheClient() {
		// On the client the use still returns SUCCESS, but it sends no message and starts no
		// cooldown.
		EntityPlayer player = new EntityPlayer(new World(true), "Steve");
		assertEquals(EnumActionResult.SUCCESS, scan(player, new BlockPos(0, 40, 0)));
		assertTrue(player.statusMessages.isEmpty());
		assertFalse(player.func_184811_cZ().func_185141_a(Game.item("pico_de_almas")));
	}
}
