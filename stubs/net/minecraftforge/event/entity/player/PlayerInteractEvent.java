// Stand-in for Forge's PlayerInteractEvent and its RightClickItem: a right click in the air with
// the stack in a hand.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class PlayerInteractEvent extends PlayerEvent {
	private final EnumHand hand;

	public PlayerInteractEvent(EntityPlayer player, EnumHand hand) {
		super(player);
		this.hand = hand;
	}

	public World getWorld() {
		return getEntityPlayer().field_70170_p;
	}

	public ItemStack getItemStack() {
		return hand == EnumHand.MAIN_HAND ? getEntityPlayer().func_184614_ca() : getEntityPlayer().func_184592_cb();
	}

	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(EntityPlayer player, EnumHand hand) {
			super(player, hand);
		}
	}
}
