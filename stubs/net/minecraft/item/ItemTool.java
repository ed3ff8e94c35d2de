// Stand-in for the game's ItemTool: one to a stack, worn down over its material's uses.
package net.minecraft.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemTool extends Item {
	/** attackSpeed */
	protected float field_185065_c;

	protected ItemTool(Item.ToolMaterial material) {
		field_77777_bU = 1;
		func_77656_e(material.maxUses);
	}

	/** onBlockDestroyed: a block that is not broken at once wears the tool by one */
	@Override
	public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
		if (state.func_177230_c().func_176195_g(state, world, pos) != 0)
			stack.func_77972_a(1, entity);
		return true;
	}
}
