/*
 * Rewards mining with the pure souls pickaxe. Breaking any of six blocks on the server heals the
 * player by 1.0. For five of those blocks there is also a chance of one extra set of drops with a
 * sound. The break is never cancelled, so the extra set comes on top of the normal drops, and
 * other blocks get no effect.
 */
package net.pellator.morepickaxes.procedure;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ProcedurePicoPuroMinar extends ElementsMorePickaxesMod.ModElement {
	public ProcedurePicoPuroMinar(ElementsMorePickaxesMod instance) {
		super(instance, 17);
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onBlockBreak(BlockEvent.BreakEvent event) {
			EntityPlayer entity = event.getPlayer();
			World world = event.getWorld();

			if (entity != null && !world.field_72995_K) {
				ItemStack mainhand = entity.func_184614_ca();
				if (!mainhand.func_190926_b() && mainhand.func_77973_b().getRegistryName().toString()
						.equals("more_pickaxes:pico_de_almas_puras")) {

					IBlockState state = event.getState();

					// The first block listed is healed for but left out of the bonus drop below.
					if (state.func_177230_c() == Blocks.field_150348_b
							|| state.func_177230_c() == Blocks.field_150482_ag
							|| state.func_177230_c() == Blocks.field_150412_bA
							|| state.func_177230_c() == Blocks.field_150352_o
							|| state.func_177230_c() == Blocks.field_150366_p
							|| state.func_177230_c() == Blocks.field_150365_q) {
						// Healing applies to all six blocks, including the one excluded from the
						// bonus.
						entity.func_70691_i(1.0F);		
						
						// Probabilidad de drop extra solo en minerales
						if(state.func_177230_c() != Blocks.field_150348_b && Math.random() < 0.2) {
							// Math.random() returns a value in [0, 1), so the < 0.2 test passes on
							// about one break in five of the qualifying blocks.
							world.func_184133_a(null, entity.func_180425_c(), SoundEvents.field_187604_bf,
									SoundCategory.PLAYERS, 0.4F, 1.8F);
							
							// Drops are asked for again with fortune 0 and spawned once at the
							// block centre, each as its own copy.
							List<ItemStack> drops = state.func_177230_c().getDrops(world, event.getPos(), state, 0);
	                        for (ItemStack drop : drops) {
	                                EntityItem entityToSpawn = new EntityItem(world,
	                                        event.getPos().func_177958_n() + 0.5, event.getPos().func_177956_o() + 0.5, event.getPos().func_177952_p() + 0.5, drop.func_77946_l());
	                                entityToSpawn.func_174868_q();
	                                world.func_72838_d(entityToSpawn);
	                            }
						}					
					}
				}
			}
		}
	}
}
