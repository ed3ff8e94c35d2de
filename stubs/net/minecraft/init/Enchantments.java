// Stand-in for the game's Enchantments.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
	/** FORTUNE */
	public static final Enchantment field_185308_t = new Enchantment();
}
