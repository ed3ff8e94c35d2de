// Stand-in for the game's Items: the items that the mod names, under their game names, and the
// ones that the stand-in's ores drop and its furnace makes, under plain names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
	public static final Item AIR = Item.register(new ResourceLocation("air"));
	/** EMERALD */
	public static final Item field_151166_bC = Item.register(new ResourceLocation("emerald"));
	/** DRAGON_BREATH */
	public static final Item field_185157_bK = Item.register(new ResourceLocation("dragon_breath"));
	/** MAGMA_CREAM */
	public static final Item field_151064_bs = Item.register(new ResourceLocation("magma_cream"));
	/** SHULKER_SHELL */
	public static final Item field_190930_cZ = Item.register(new ResourceLocation("shulker_shell"));
	public static final Item DIAMOND = Item.register(new ResourceLocation("diamond"));
	public static final Item COAL = Item.register(new ResourceLocation("coal"));
	public static final Item REDSTONE = Item.register(new ResourceLocation("redstone"));
	public static final Item DYE = Item.register(new ResourceLocation("dye"));
	public static final Item QUARTZ = Item.register(new ResourceLocation("quartz"));
	public static final Item IRON_INGOT = Item.register(new ResourceLocation("iron_ingot"));
	public static final Item GOLD_INGOT = Item.register(new ResourceLocation("gold_ingot"));
}
