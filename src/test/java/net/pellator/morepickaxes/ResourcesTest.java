/*
 * Checks on the client side that every registered item model has its json on the classpath, that
 * the json's layer0 texture exists, and that the lang file names each item and the death message
 * of the mod's damage type.
 */
package net.pellator.morepickaxes;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.pellator.morepickaxes.procedure.ProcedureFusionDeAlmas;

/** Job 2, the resource half: each registered model, its texture and the names in the lang file. */
class ResourcesTest {
	private static String read(String path) throws IOException {
		// A leading slash makes the path absolute from the classpath root; a missing file fails
		// the assert, which shows the path.
		try (InputStream in = ResourcesTest.class.getResourceAsStream("/" + path)) {
			assertNotNull(in, path);
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void everyModelHasItsJsonTextureAndName() throws Exception {
		Loader.load(Side.CLIENT);
		// A newline goes in front so that every key, the first line's included, matches only at
		// the start of a line.
		String lang = "\n" + read("assets/more_pickaxes/lang/en_us.lang");
		assertEquals(11, ModelLoader.itemModels.size());
		for (Map.Entry<Item, ModelResourceLocation> model : ModelLoader.itemModels.entrySet()) {
			String json = read("assets/" + model.getValue().getResourceDomain() + "/models/item/" + model.getValue().getResourcePath() + ".json");
			// Captures the domain and path of layer0, so a texture given without a domain fails
			// find.
			Matcher layer0 = Pattern.compile("\"layer0\"\\s*:\\s*\"(\\w+):([\\w/]+)\"").matcher(json);
			assertTrue(layer0.find(), json);
			// Fails if the png is missing.
			read("assets/" + layer0.group(1) + "/textures/" + layer0.group(2) + ".png");
			assertTrue(lang.contains("\n" + model.getKey().func_77658_a() + ".name="), model.getKey().func_77658_a());
		}
		// The death message key is built from the damage type's name.
		assertTrue(lang.contains("\ndeath.attack." + ProcedureFusionDeAlmas.ANIQUILACION_ALMAS.func_76355_l() + "="));
	}
}
