/*
 * Helpers the tests share: looking up the mod's items by bare name, making one-item stacks, adding
 * a player to a world with an optional main-hand item, filling a box with one block, and counting
 * the items dropped in a world.
 */
package net.pellator.morepickaxes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** What the tests share: the mod's items as registered, players, blocks and the drops lying in a world. */
final class Game {
	static Item item(String name) {
		// Names are given without the mod id; for example, "pico_pesado" is looked up as
		// more_pickaxes:pico_pesado.
		return Item.field_150901_e.func_82594_a(new ResourceLocation("more_pickaxes", name));
	}

	static ItemStack stack(String name) {
		return new ItemStack(item(name), 1);
	}

	static EntityPlayer player(World world, String held) {
		EntityPlayer player = new EntityPlayer(world, "Steve");
		world.func_72838_d(player);
		// A null name leaves the new player's hand as it was.
		if (held != null)
			player.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, stack(held));
		return player;
	}

	static void fill(World world, Block block, BlockPos from, BlockPos to) {
		// Both corners are inclusive, and from must not exceed to on any axis, or the loop for
		// that axis never runs.
		for (int x = from.func_177958_n(); x <= to.func_177958_n(); x++)
			for (int y = from.func_177956_o(); y <= to.func_177956_o(); y++)
				for (int z = from.func_177952_p(); z <= to.func_177952_p(); z++)
					world.setBlockState(new BlockPos(x, y, z), block.getDefaultState());
	}

	/** How many items of that kind lie in the world. */
	static int dropped(World world, Item item) {
		int count = 0;
		// Adds up stack sizes, not entities: one lying stack of 3 coal counts as 3.
		for (Entity entity : new ArrayList<>(world.entities))
			if (entity instanceof EntityItem && ((EntityItem) entity).getItem().func_77973_b() == item)
				count += ((EntityItem) entity).getItem().func_190916_E();
		return count;
	}
}
