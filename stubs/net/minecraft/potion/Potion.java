// Stand-in for the game's Potion: a kind of effect.
package net.minecraft.potion;

public class Potion {
}
