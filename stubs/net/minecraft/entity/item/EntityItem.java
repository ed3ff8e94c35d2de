// Stand-in for the game's EntityItem: a stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private final ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		setPosition(x, y, z);
		this.stack = stack;
	}

	/** setDefaultPickupDelay: nobody picks items up here */
	public void func_174868_q() {
	}

	public ItemStack getItem() {
		return stack;
	}
}
