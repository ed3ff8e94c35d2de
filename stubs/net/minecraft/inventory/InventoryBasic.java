// Stand-in for the game's InventoryBasic.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
	private final String title;
	private final ItemStack[] stacks;

	public InventoryBasic(String title, boolean customName, int slots) {
		this.title = title;
		stacks = new ItemStack[slots];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public String func_70005_c_() {
		return title;
	}

	@Override
	public int func_70302_i_() {
		return stacks.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// Out-of-range throws; the game's returns empty.
		return stacks[slot];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		// The game's also caps count, marks dirty.
		stacks[slot] = stack;
	}

	/** removeStackFromSlot */
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = stacks[slot];
		stacks[slot] = ItemStack.field_190927_a;
		return stack;
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}
}
