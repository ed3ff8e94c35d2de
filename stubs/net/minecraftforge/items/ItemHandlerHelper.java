// Stand-in for Forge's ItemHandlerHelper: the stand-in's player has only its hands, so a stack goes
// to an empty main hand, or else lies in the world at the player's feet.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
		if (player.func_184614_ca().func_190926_b())
			player.func_184611_a(EnumHand.MAIN_HAND, stack);
		else
			player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack));
	}
}
