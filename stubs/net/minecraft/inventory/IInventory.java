// Stand-in for the game's IInventory: slots of stacks under a title.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IInventory {
	/** getName: the title */
	String func_70005_c_();

	/** getSizeInventory */
	int func_70302_i_();

	/** getStackInSlot */
	ItemStack func_70301_a(int slot);

	/** setInventorySlotContents */
	void func_70299_a(int slot, ItemStack stack);

	/** closeInventory: called when the window closes */
	void func_174886_c(EntityPlayer player);
}
