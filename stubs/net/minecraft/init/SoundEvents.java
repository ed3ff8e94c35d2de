// Stand-in for the game's SoundEvents: the sounds the mod plays (the stand-in plays none).
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
	public static final SoundEvent field_187525_aO = new SoundEvent();
	public static final SoundEvent field_187534_aX = new SoundEvent();
	public static final SoundEvent field_187559_bL = new SoundEvent();
	public static final SoundEvent field_187604_bf = new SoundEvent();
	public static final SoundEvent field_187631_bo = new SoundEvent();
	public static final SoundEvent field_187646_bt = new SoundEvent();
	public static final SoundEvent field_187851_gB = new SoundEvent();
}
