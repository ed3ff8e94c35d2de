/*
 * Entry class that the Forge loader knows by the more_pickaxes id; it forwards each lifecycle
 * event to the element holder, the side's proxy, or both. The loader fills the proxy field with
 * the client or server class named in the annotation. Pre-init registers this object on the event
 * bus, then has the holder discover the elements, then calls the proxy.
 */
package net.pellator.morepickaxes;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = MorePickaxesMod.MODID)
public class MorePickaxesMod {
	public static final String MODID = "more_pickaxes";

	@SidedProxy(clientSide = "net.pellator.morepickaxes.ClientProxyMorePickaxesMod", serverSide = "net.pellator.morepickaxes.ServerProxyMorePickaxesMod")
	public static IProxyMorePickaxesMod proxy;

	@Mod.Instance(MODID)
	public static MorePickaxesMod instance;

	public ElementsMorePickaxesMod elements = new ElementsMorePickaxesMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Registration puts the item and model subscriber methods below on the bus, so the
		// registry events reach the holder.
		MinecraftForge.EVENT_BUS.register(this);
		// Elements are discovered and pre-initialized before the proxy's own pre-init.
		elements.preInit(event);
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		proxy.serverLoad(event);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.registerItems(event);
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		elements.registerModels(event);
	}
}
