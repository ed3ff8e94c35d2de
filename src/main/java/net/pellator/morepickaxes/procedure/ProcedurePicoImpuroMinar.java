/*
 * Makes mining with the impure souls pickaxe cost the player health. Breaking the block checked
 * first deals 1.0 magic damage. Breaking any of nine other blocks deals 2.0, plays a sound and
 * spawns four extra copies of the block's drops. The handler runs only on the server and never
 * cancels the break, so the normal drops still fall next to the extras.
 */
package net.pellator.morepickaxes.procedure;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ProcedurePicoImpuroMinar extends ElementsMorePickaxesMod.ModElement {
	public ProcedurePicoImpuroMinar(ElementsMorePickaxesMod instance) {
		super(instance, 15);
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
						.equals("more_pickaxes:pico_de_almas_impuras")) {

					IBlockState state = event.getState();

					// Any block other than this one and the nine listed below passes with no
					// effect.
					if (state.func_177230_c() == Blocks.field_150348_b) {
						entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
					} else if (state.func_177230_c() == Blocks.field_150482_ag
							|| state.func_177230_c() == Blocks.field_150412_bA
							|| state.func_177230_c() == Blocks.field_150352_o
							|| state.func_177230_c() == Blocks.field_150366_p
							|| state.func_177230_c() == Blocks.field_150365_q
							|| state.func_177230_c() == Blocks.field_150450_ax
							|| state.func_177230_c() == Blocks.field_150439_ay
							|| state.func_177230_c() == Blocks.field_150369_x
							|| state.func_177230_c() == Blocks.field_150449_bY) {
						// These blocks cost twice the damage of the first check, 2.0 against 1.0,
						// from the same magic source.
						entity.func_70097_a(DamageSource.field_76376_m, 2.0F);
						world.func_184133_a(null, entity.func_180425_c(), SoundEvents.field_187851_gB,
								SoundCategory.PLAYERS, 0.4F, 1.5F);
						
						// Suelta cuatro copias extra de los drops del mineral
						List<ItemStack> drops = state.func_177230_c().getDrops(world, event.getPos(), state, 0);
                        // Together with the normal, uncancelled drop this makes five sets in all:
                        // a block dropping one item yields 1 + 4 × 1 = 5.
                        for (int i = 0; i < 4; i++) {
                            for (ItemStack drop : drops) {
                                // Each entity gets its own copy of the stack, so the spawned items
                                // never share one stack object.
                                EntityItem entityToSpawn = new EntityItem(world,
                                        event.getPos().func_177958_n() + 0.5, event.getPos().func_177956_o() + 0.5, event.getPos().func_177952_p() + 0.5, drop.func_77946_l());
                                // The pickup delay is set before the item enters the world.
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
