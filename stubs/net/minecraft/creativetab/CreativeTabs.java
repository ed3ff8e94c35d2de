// Stand-in for the game's CreativeTabs: the tabs the mod's items go in.
package net.minecraft.creativetab;

public class CreativeTabs {
	/** TOOLS */
	public static final CreativeTabs field_78040_i = new CreativeTabs();
	/** COMBAT */
	public static final CreativeTabs field_78037_j = new CreativeTabs();
	/** MATERIALS */
	public static final CreativeTabs field_78035_l = new CreativeTabs();
}
