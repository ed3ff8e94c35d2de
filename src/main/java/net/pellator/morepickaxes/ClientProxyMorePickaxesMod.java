/*
 * Client-side proxy in which only the pre-initialization hook does work, registering the
 * more_pickaxes domain with Forge's OBJ model loader; the init, post-init and server-start hooks
 * are left empty.
 */
package net.pellator.morepickaxes;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyMorePickaxesMod implements IProxyMorePickaxesMod {
	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Done in preInit so the domain is registered before models load; the OBJ loader only
		// accepts model resources from domains added this way.
		OBJLoader.INSTANCE.addDomain("more_pickaxes");
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}
}
