/*
 * Runs the mod's event handlers through the Forge event bus against a stub server world. Each test
 * builds players holding named items, then posts deaths, player ticks, clones and right clicks,
 * and checks dropped items, motion, windows, messages and explosions. The helpers souls, fly, jump
 * and open wrap those posts and read back the effect, and tick posts both phases of one tick.
 * JUnit makes a new instance for each test, so each test gets a new world, while souls clears the
 * world's entities itself because one test calls it several times.
 */
package net.pellator.morepickaxes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Function;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Jobs 8, 12 (double jump), 14 and 15: what deaths, player ticks, respawns and right clicks set off. */
class PlayerProceduresTest {
	/**
	 * A WorldServer, so handlers that act only on the server side run; spawned entities and
	 * explosions collect on it for the asserts.
	 */
	private final World world = new WorldServer(new MinecraftServer());

	@BeforeAll
	static void load() throws Exception {
		// Runs once before all tests, so whatever the loaded code sets up is in place before the
		// first event is posted.
		Loader.load(Side.SERVER);
	}

	private static void tick(EntityPlayer player) {
		// START and then END for the same player, so a handler listening on either phase runs once
		// per call.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
	}

	/** Kills that many mobs, by a player holding the weapon (none: a death with no killer); the souls dropped. */
	private int souls(String weapon, Function<World, EntityLivingBase> mob, int kills) {
		// Cleared so that only this call's drops are counted when souls runs several times in one
		// test.
		world.entities.clear();
		EntityPlayer killer = Game.player(world, weapon);
		// Damage of 100 takes the stub's health of 20 to zero, so each mob dies and
		// LivingDeathEvent is posted; a null weapon uses a source with no player.
		for (int i = 0; i < kills; i++)
			mob.apply(world).func_70097_a(weapon == null ? DamageSource.field_76376_m : new DamageSource("player", killer), 100);
		// Packs both counts in one int: 300 of the second item and 5 of the first give 300005, and
		// dividing by 1000 gives back 300 while the first count stays below 1000.
		return Game.dropped(world, Game.item("alma_impura")) + Game.dropped(world, Game.item("alma_pura")) * 1000;
	}

	private static <T extends EntityLivingBase> Function<World, EntityLivingBase> child(Function<World, T> mob) {
		return world -> {
			T child = mob.apply(world);
			// Set before the mob dies, so the death handler sees a child.
			child.setChild(true);
			return child;
		};
	}

	@Test
	void penetraAlmasHarvestsAboutAThirdOfAdultZombiesSkeletonsAndVillagers() {
		// The bounds 220 and 380 bracket a third of 1000, about 333.
		int impure = souls("penetra_almas", EntityZombie::new, 1000);
		assertTrue(impure > 220 && impure < 380, "zombies: " + impure);
		impure = souls("penetra_almas", EntitySkeleton::new, 1000);
		assertTrue(impure > 220 && impure < 380, "skeletons: " + impure);
		// Villagers give the other item, so the packed count is divided by 1000.
		int pure = souls("penetra_almas", EntityVillager::new, 1000) / 1000;
		assertTrue(pure > 220 && pure < 380, "villagers: " + pure);
	}

	@Test
	void noSoulsFromChildrenOtherMobsOtherWeaponsOrDeathsWithNoKiller() {
		assertEquals(0, souls("penetra_almas", child(EntityZombie::new), 200));
		assertEquals(0, souls("penetra_almas", child(EntityVillager::new), 200));
		assertEquals(0, souls("penetra_almas", EntityCreature::new, 200));
		assertEquals(0, souls("pico_de_cristal", EntityZombie::new, 200));
		// An empty weapon name still kills with the player as the source; only null gives a death
		// with no killer.
		assertEquals(0, souls("", EntityZombie::new, 200));
		assertEquals(0, souls(null, EntityZombie::new, 200));
	}

	/** Ticks in the air going up at that speed; the speeds after each. */
	private static double[] fly(EntityPlayer player, double upward, int ticks) {
		// Off the ground and airborne, as during a jump.
		player.field_70122_E = false;
		player.field_70160_al = true;
		double[] speeds = new double[ticks];
		for (int i = 0; i < ticks; i++) {
			// Speed and fall distance are reset before each tick, so each recorded value shows
			// only what the handlers changed on that tick.
			player.field_70181_x = upward;
			player.field_70143_R = 1;
			tick(player);
			speeds[i] = player.field_70181_x;
		}
		return speeds;
	}

	/** A tick on the ground, then a flight. */
	private static double[] jump(EntityPlayer player, double upward, int ticks) {
		// The ground tick comes first, and the magma test relies on it to give the double jump
		// back.
		player.field_70122_E = true;
		tick(player);
		return fly(player, upward, ticks);
	}

	@Test
	void magmaPickaxeGivesOneDoubleJumpInEachStretchInTheAir() {
		EntityPlayer player = Game.player(world, "pico_de_magma");
		// Runs twice to show that a landing restores the jump.
		for (int landing = 0; landing < 2; landing++) {
			// The first airborne tick keeps 0.42 and the second becomes 0.65; the next asserts see
			// the fall distance cleared and velocityChanged set by that boost.
			assertArrayEquals(new double[] { 0.42, 0.65 }, jump(player, 0.42, 2));
			assertEquals(0, player.field_70143_R);
			assertTrue(player.field_70133_I);
			// Still in the same stretch in the air, so there is no second boost.
			assertArrayEquals(new double[] { 0.42, 0.42 }, fly(player, 0.42, 2));
		}
		// At 0.05 upward no boost comes, unlike at 0.42.
		assertArrayEquals(new double[] { 0.05, 0.05 }, jump(player, 0.05, 2));
		assertArrayEquals(new double[] { 0.42, 0.42 }, jump(Game.player(world, "pico_de_cristal"), 0.42, 2));
	}

	private static IInventory open(EntityPlayer player) {
		// Cleared so that null means this click opened no window.
		player.openInventory = null;
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, EnumHand.MAIN_HAND));
		return player.openInventory;
	}

	@Test
	void shulkerPickaxeKeepsWhatItsWindowHeldWhenClosed() {
		EntityPlayer player = Game.player(world, "pico_de_shulkers");
		IInventory window = open(player);
		// This fixed title holds until the stack is given a display name.
		assertEquals("Almacenamiento del Pico", window.func_70005_c_());
		assertEquals(27, window.func_70302_i_());
		window.func_70299_a(3, new ItemStack(Items.DIAMOND, 5));
		window.func_70299_a(26, new ItemStack(Items.field_151166_bC, 1));
		// Closing writes the slots back to the pickaxe, and the next open reads them.
		window.func_174886_c(player);

		window = open(player);
		assertEquals(5, window.func_70301_a(3).func_190916_E());
		assertSame(Items.DIAMOND, window.func_70301_a(3).func_77973_b());
		assertSame(Items.field_151166_bC, window.func_70301_a(26).func_77973_b());
		// Slot 3 is emptied before closing, so it must drop out of what is kept.
		window.func_70299_a(3, ItemStack.field_190927_a);
		window.func_174886_c(player);

		// The next title follows this display name.
		player.func_184614_ca().setStackDisplayName("Mochila");
		window = open(player);
		assertEquals("Mochila", window.func_70005_c_());
		assertTrue(window.func_70301_a(3).func_190926_b(), "an emptied slot is gone");
		assertSame(Items.field_151166_bC, window.func_70301_a(26).func_77973_b());

		// Moved into its own window, the pickaxe is not kept in itself but goes back to the player.
		ItemStack pickaxe = player.func_184614_ca();
		// With the pickaxe in slot 0 and the hand empty, closing keeps only the emerald in slot 26
		// and puts the same stack back in the main hand.
		window.func_70299_a(0, pickaxe);
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		window.func_174886_c(player);
		// 10 is the NBT id for compound tags, the type of each entry.
		assertEquals(1, pickaxe.func_77946_l().func_77978_p().func_150295_c("ShulkerItems", 10).func_74745_c());
		assertSame(pickaxe, player.func_184614_ca());
	}

	@Test
	void shulkerWindowOpensForThePickaxeOnTheServerOnlyAndSkipsSlotsOutOfRange() {
		// A pickaxe without this behaviour, and a plain World(true) rather than a WorldServer,
		// both get no window.
		assertNull(open(Game.player(world, "pico_de_cristal")));
		assertNull(open(Game.player(new World(true), "pico_de_shulkers")));

		NBTTagList items = new NBTTagList();
		for (int slot : new int[] { 4, 200 }) {
			// Each coal stack's count equals its slot number, so the count read back shows which
			// entry loaded.
			NBTTagCompound entry = new ItemStack(Items.COAL, slot).func_77955_b(new NBTTagCompound());
			// (byte) 200 is -56, outside 0 to 26, so that entry must be skipped while slot 4 still
			// loads.
			entry.func_74774_a("Slot", (byte) slot);
			items.func_74742_a(entry);
		}
		EntityPlayer player = Game.player(world, "pico_de_shulkers");
		player.func_184614_ca().func_77982_d(new NBTTagCompound());
		player.func_184614_ca().func_77978_p().func_74782_a("ShulkerItems", items);
		assertEquals(4, open(player).func_70301_a(4).func_190916_E());
	}

	private static EntityPlayer holdingBoth(World world) {
		EntityPlayer player = Game.player(world, "pico_de_almas_puras");
		player.func_184611_a(EnumHand.OFF_HAND, Game.stack("pico_de_almas_impuras"));
		return player;
	}

	@Test
	void holdingBothSoulPickaxesForSixtyTicksAnnihilatesThePlayer() {
		// Holds nothing and is made first, so it can be checked for the message sent to others.
		EntityPlayer other = Game.player(world, null);
		EntityPlayer player = holdingBoth(world);
		// The x of 5 is checked against the explosion below.
		player.setPosition(5, 64, 5);
		// 59 ticks leave the player alive; the 60th tick below is the one that kills.
		for (int i = 0; i < 59; i++)
			tick(player);
		assertTrue(player.func_70089_S());
		assertEquals(1, player.statusMessages.size(), "the warning comes on the first tick only");
		tick(player);
		assertFalse(player.func_70089_S());
		// Both hands are emptied, so the pickaxes go with the player.
		assertTrue(player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b());
		assertEquals(1, world.explosions.size());
		assertEquals(5, world.explosions.get(0).field_72450_a);
		assertEquals(1, other.chat.size());
		assertTrue(other.chat.get(0).contains("Steve") && other.chat.get(0).contains("aniquilado"));

		// The dead player ticks on until the respawn; then the new player reads the message once.
		tick(player);
		EntityPlayer notDead = new EntityPlayer(world, "Steve");
		// A clone with false, not after a death, must not pass the message on.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(notDead, player, false));
		tick(notDead);
		assertTrue(notDead.chat.isEmpty());
		EntityPlayer respawned = new EntityPlayer(world, "Steve");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
		tick(respawned);
		tick(respawned);
		// Six lines after two ticks, with the phrase on the second line.
		assertEquals(6, respawned.chat.size());
		assertTrue(respawned.chat.get(1).contains("LA ANULACIÓN ABSOLUTA"));
	}

	@Test
	void lettingGoOfEitherPickaxeForATickRestartsTheCount() {
		EntityPlayer player = holdingBoth(world);
		// 30 held ticks, then one without the off-hand pickaxe, then 59: without the restart the
		// count would reach 89 and pass 60.
		for (int i = 0; i < 30; i++)
			tick(player);
		player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
		tick(player);
		player.func_184611_a(EnumHand.OFF_HAND, Game.stack("pico_de_almas_impuras"));
		for (int i = 0; i < 59; i++)
			tick(player);
		assertTrue(player.func_70089_S());
		// The second warning comes from the count starting over.
		assertEquals(2, player.statusMessages.size());
		assertTrue(world.explosions.isEmpty());
	}
}
