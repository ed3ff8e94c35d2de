// Stand-in for the game's Blocks: the blocks that the mod names, under their game names, and air
// and bedrock (unbreakable) under plain names.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block AIR = new Block("air", 0);
	public static final Block BEDROCK = new Block("bedrock", -1);
	/** STONE */
	public static final Block field_150348_b = new Block("stone", 1.5F);
	/** DIAMOND_ORE */
	public static final Block field_150482_ag = new Block("diamond_ore", 3, Items.DIAMOND);
	/** EMERALD_ORE */
	public static final Block field_150412_bA = new Block("emerald_ore", 3, Items.field_151166_bC);
	/** GOLD_ORE */
	public static final Block field_150352_o = new Block("gold_ore", 3);
	/** IRON_ORE */
	public static final Block field_150366_p = new Block("iron_ore", 3);
	/** COAL_ORE */
	public static final Block field_150365_q = new Block("coal_ore", 3, Items.COAL);
	/** REDSTONE_ORE */
	public static final Block field_150450_ax = new Block("redstone_ore", 3, Items.REDSTONE);
	/** LIT_REDSTONE_ORE */
	public static final Block field_150439_ay = new Block("lit_redstone_ore", 3, Items.REDSTONE);
	/** LAPIS_ORE */
	public static final Block field_150369_x = new Block("lapis_ore", 3, Items.DYE);
	/** QUARTZ_ORE */
	public static final Block field_150449_bY = new Block("quartz_ore", 3, Items.QUARTZ);
	/** DIAMOND_BLOCK */
	public static final Block field_150484_ah = new Block("diamond_block", 5);
	/** EMERALD_BLOCK */
	public static final Block field_150475_bE = new Block("emerald_block", 5);
	/** CHEST */
	public static final Block field_150486_ae = new Block("chest", 2.5F);
	/** TRAPPED_CHEST */
	public static final Block field_150447_bR = new Block("trapped_chest", 2.5F);
	/** IRON_BLOCK */
	public static final Block field_150339_S = new Block("iron_block", 5);
	/** GLASS */
	public static final Block field_150359_w = new Block("glass", 0.3F);
	/** STAINED_GLASS */
	public static final Block field_150399_cn = new Block("stained_glass", 0.3F);
	/** PURPUR_BLOCK */
	public static final Block field_185767_cT = new Block("purpur_block", 1.5F);
}
