/*
 * Loads the mod once for each side and checks the result: eleven items registered under
 * more_pickaxes in element order, each item class's static holder filled with its item, inventory
 * models and the OBJ domain on the client only, and the mod instance and side proxy set. It also
 * checks that each procedure's subscriber is on the event bus.
 */
package net.pellator.morepickaxes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.pellator.morepickaxes.item.*;
import net.pellator.morepickaxes.procedure.*;

/** Job 1: the mod loads on the client and on a dedicated server. */
class LoadingTest {
	@ParameterizedTest
	@EnumSource(Side.class)
	void loadsOnEachSide(Side side) throws Exception {
		// Returns the registered items in the order they were registered.
		List<Item> registered = Loader.load(side);

		// Registered in the order of the elements' sortids, and each holder filled with its item.
		List<String> names = List.of("pico_pesado", "penetra_almas", "alma_pura", "alma_impura", "pico_de_almas", "pico_de_cristal",
				"pico_de_almas_impuras", "pico_de_almas_puras", "pico_de_aliento_de_dragon", "pico_de_magma", "pico_de_shulkers");
		assertEquals(List.of(ItemPicoPesado.block, ItemPenetraAlmas.block, ItemAlmaPura.block, ItemAlmaImpura.block, ItemPicoDeAlmas.block,
				ItemPicoDeCristal.block, ItemPicoDeAlmasImpuras.block, ItemPicoDeAlmasPuras.block, ItemPicoDeAlientoDeDragon.block,
				ItemPicoDeMagma.block, ItemPicoDeShulkers.block), registered);
		for (int i = 0; i < names.size(); i++) {
			// Each name, for example more_pickaxes:pico_pesado at index 0, must match both the
			// registry name and the item that the registry lookup returns.
			assertEquals("more_pickaxes:" + names.get(i), registered.get(i).getRegistryName().toString());
			assertSame(registered.get(i), Game.item(names.get(i)));
			// Models are set on the client only.
			assertEquals(side == Side.CLIENT ? "more_pickaxes:" + names.get(i) + "#inventory" : "null", String.valueOf(ModelLoader.itemModels.get(registered.get(i))));
		}
		if (side == Side.CLIENT)
			assertTrue(OBJLoader.INSTANCE.domains.contains("more_pickaxes"));
		assertNotNull(MorePickaxesMod.instance);
		// The loader picks the proxy class named for this side in the mod's annotation.
		assertSame(side == Side.CLIENT ? ClientProxyMorePickaxesMod.class : ServerProxyMorePickaxesMod.class, MorePickaxesMod.proxy.getClass());

		// The two instance handlers register in pre-init; every annotated subscriber is on the bus.
		assertTrue(MinecraftForge.EVENT_BUS.isRegistered(ProcedureCosecharAlmas.class));
		// These two are checked as classes on the bus; the others through their nested trigger
		// class.
		assertTrue(MinecraftForge.EVENT_BUS.isRegistered(ProcedurePicoDeAlmasMinar.class));
		// Nested classes are found by their binary name with a $, for example
		// ProcedurePicoPesadoMinar$GlobalTrigger.
		for (Class<?> procedure : List.of(ProcedureAbrirPicoShulker.class, ProcedureFusionDeAlmas.class, ProcedurePicoDeAlientoDeDragonMinar.class,
				ProcedurePicoDeMagmaMinar.class, ProcedurePicoImpuroMinar.class, ProcedurePicoPuroMinar.class, ProcedurePicoPesadoMinar.class))
			assertTrue(MinecraftForge.EVENT_BUS.isRegistered(Class.forName(procedure.getName() + "$GlobalTrigger")), procedure.getSimpleName());
	}
}
