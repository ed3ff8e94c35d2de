// Stand-in for the game's FurnaceRecipes: the smelting results that the stand-in world needs.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<Item, ItemStack> results = new HashMap<>();

	private FurnaceRecipes() {
		results.put(Item.func_150898_a(Blocks.field_150366_p), new ItemStack(Items.IRON_INGOT, 1));
		results.put(Item.func_150898_a(Blocks.field_150352_o), new ItemStack(Items.GOLD_INGOT, 1));
	}

	/** instance */
	public static FurnaceRecipes func_77602_a() {
		return INSTANCE;
	}

	/** getSmeltingResult: EMPTY when none */
	public ItemStack func_151395_a(ItemStack stack) {
		return results.getOrDefault(stack.func_77973_b(), ItemStack.field_190927_a);
	}
}
