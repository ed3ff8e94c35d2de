// Stand-in for the game's SoundEvent: the stand-in plays no sound.
package net.minecraft.util;

public class SoundEvent {
}
