// Stand-in for the game's StatBase: a statistic, known by its identity.
package net.minecraft.stats;

public class StatBase {
}
