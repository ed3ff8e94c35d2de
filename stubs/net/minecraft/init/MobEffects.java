// Stand-in for the game's MobEffects.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	/** HASTE */
	public static final Potion field_76422_e = new Potion();
	/** FIRE_RESISTANCE */
	public static final Potion field_76426_n = new Potion();
	/** REGENERATION */
	public static final Potion field_76428_l = new Potion();
	/** ABSORPTION */
	public static final Potion field_76444_x = new Potion();
}
