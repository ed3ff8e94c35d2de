// Stand-in for the game's Block: a name, a hardness and the items it drops.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	private final String name;
	private final float hardness;
	private final Item dropped;
	private final IBlockState defaultState = () -> this;

	/** A block that drops itself. */
	public Block(String name, float hardness) {
		this(name, hardness, null);
	}

	/** An ore that drops another item, one more for each Fortune level. */
	public Block(String name, float hardness, Item dropped) {
		this.name = name;
		this.hardness = hardness;
		this.dropped = dropped;
	}

	public ResourceLocation getRegistryName() {
		return new ResourceLocation(name);
	}

	public IBlockState getDefaultState() {
		return defaultState;
	}

	/** getBlockHardness: below 0 the block can't be broken. */
	public float func_176195_g(IBlockState state, World world, BlockPos pos) {
		return hardness;
	}

	/** spawnAsEntity: the stack lies in the middle of the block */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
	}

	/** Forge's getDrops */
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		List<ItemStack> drops = new ArrayList<>();
		drops.add(dropped == null ? new ItemStack(Item.func_150898_a(this), 1) : new ItemStack(dropped, 1 + fortune));
		return drops;
	}
}
