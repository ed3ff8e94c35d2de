// Stand-in for Forge's BlockEvent, its BreakEvent (a player breaks a block; cancelled, the block
// stays) and HarvestDropsEvent (the drops of a harvested block).
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
	private final World world;
	private final BlockPos pos;
	private final IBlockState state;

	public BlockEvent(World world, BlockPos pos, IBlockState state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public IBlockState getState() {
		return state;
	}

	public static class BreakEvent extends BlockEvent {
		private final EntityPlayer player;
		/**
		 * Starts at 0 and stays so unless set, while the game's BreakEvent fills it from the
		 * block's experience drop when the player can harvest it.
		 */
		private int exp;

		public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			super(world, pos, state);
			this.player = player;
		}

		public EntityPlayer getPlayer() {
			return player;
		}

		public int getExpToDrop() {
			return exp;
		}

		public void setExpToDrop(int exp) {
			this.exp = exp;
		}
	}

	public static class HarvestDropsEvent extends BlockEvent {
		private final List<ItemStack> drops;
		private final EntityPlayer harvester;

		public HarvestDropsEvent(World world, BlockPos pos, IBlockState state, List<ItemStack> drops, EntityPlayer harvester) {
			super(world, pos, state);
			this.drops = drops;
			this.harvester = harvester;
		}

		/** null when no player harvested it */
		public EntityPlayer getHarvester() {
			return harvester;
		}

		public List<ItemStack> getDrops() {
			return drops;
		}
	}
}
