// Stand-in for the game's EnumParticleTypes (only the kinds the mod spawns).
package net.minecraft.util;

public enum EnumParticleTypes {
	DRAGON_BREATH, FLAME, LAVA
}
