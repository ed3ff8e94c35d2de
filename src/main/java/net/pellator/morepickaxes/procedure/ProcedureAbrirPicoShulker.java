package net.pellator.morepickaxes.procedure;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ProcedureAbrirPicoShulker extends ElementsMorePickaxesMod.ModElement {

	public ProcedureAbrirPicoShulker(ElementsMorePickaxesMod instance) {
		super(instance, 26);
	}

	/**
	 * Registered through the annotation rather than preInit, so these handlers stay static.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {

		@SubscribeEvent
		public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
			EntityPlayer player = event.getEntityPlayer();
			World world = event.getWorld();
			ItemStack stack = event.getItemStack();

			// Solo del lado del servidor y si se sostiene el pico de shulkers
			if (!world.field_72995_K && !stack.func_190926_b()) {
				String itemName = stack.func_77973_b().getRegistryName().toString();
				if (itemName.equals("more_pickaxes:pico_de_shulkers")) {
					// A renamed pickaxe shows its custom name as the window title; otherwise the
					// fixed title is used.
					String shulkerTitle = stack.func_82837_s() ? stack.func_82833_r() : "Almacenamiento del Pico";
					
					// Creamos el inventario de 27 espacios (igual al shulker normal)
					InventoryBasic shulkerInv = new InventoryBasic(shulkerTitle, true, 27) {
						@Override
						public void func_174886_c(EntityPlayer playerIn) {
							super.func_174886_c(playerIn);
							// The pickaxe is not kept in itself, where its tag would hold itself:
							// moved into its own window, it goes back to the player.
							for (int i = 0; i < this.func_70302_i_(); i++)
								if (this.func_70301_a(i) == stack)
									ItemHandlerHelper.giveItemToPlayer(playerIn, this.func_70304_b(i));
							// Guardar los ítems de vuelta al NBTTagCompound del pico al cerrar
							NBTTagList items = new NBTTagList();
							for (int i = 0; i < this.func_70302_i_(); i++) {
								ItemStack stack = this.func_70301_a(i);
								if (!stack.func_190926_b()) {
									NBTTagCompound itemCompound = new NBTTagCompound();
									// The slot index is stored as a byte; the 27 slots fit easily.
									itemCompound.func_74774_a("Slot", (byte) i);
									stack.func_77955_b(itemCompound);
									items.func_74742_a(itemCompound);
								}
							}
							// This `stack` is the held pickaxe captured from the handler, not the
							// loop variable.
							if (!stack.func_77942_o()) {
								stack.func_77982_d(new NBTTagCompound());
							}
							// The whole list is replaced, so slots emptied in the window disappear
							// from the tag.
							stack.func_77978_p().func_74782_a("ShulkerItems", items);
						}
					};

					// Cargar los ítems desde el NBTTagCompound del pico si existen
					if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("ShulkerItems")) {
						// A list whose entries are not compounds reads as empty.
						NBTTagList items = stack.func_77978_p().func_150295_c("ShulkerItems", Constants.NBT.TAG_COMPOUND);
						for (int i = 0; i < items.func_74745_c(); i++) {
							NBTTagCompound itemCompound = items.func_150305_b(i);
							// Reading the byte with & 255 gives 0..255; anything outside the 27
							// slots is skipped.
							int slot = itemCompound.func_74771_c("Slot") & 255;
							if (slot >= 0 && slot < shulkerInv.func_70302_i_()) {
								shulkerInv.func_70299_a(slot, new ItemStack(itemCompound));
							}
						}
					}

					player.func_71007_a(shulkerInv);

					player.func_184609_a(EnumHand.MAIN_HAND);
				}
			}
		}
	}
}
