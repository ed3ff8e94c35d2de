// Stand-in for Forge's Constants: only the NBT tag type the mod names.
package net.minecraftforge.common.util;

public class Constants {
	public static class NBT {
		public static final int TAG_COMPOUND = 10;
	}
}
