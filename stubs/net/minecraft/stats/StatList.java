// Stand-in for the game's StatList: one statistic for each block mined.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class StatList {
	private static final Map<Block, StatBase> BLOCK_STATS = new HashMap<>();

	/** getBlockStats */
	public static StatBase func_188055_a(Block block) {
		return BLOCK_STATS.computeIfAbsent(block, b -> new StatBase());
	}
}
