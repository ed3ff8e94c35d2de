/*
 * Contract for side-specific proxies: four hooks, each receiving the matching Forge event for
 * pre-initialization, initialization, post-initialization and server start.
 */
package net.pellator.morepickaxes;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxyMorePickaxesMod {
	public void preInit(FMLPreInitializationEvent evt);

	public void init(FMLInitializationEvent evt);

	public void postInit(FMLPostInitializationEvent evt);

	/**
	 * Implementations may leave this empty, as the client proxy does.
	 */
	public void serverLoad(FMLServerStartingEvent evt);
}
