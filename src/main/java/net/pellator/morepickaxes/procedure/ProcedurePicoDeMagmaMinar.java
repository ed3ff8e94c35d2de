/*
 * Gives the magma pickaxe two behaviours through Forge event handlers. When a block is broken on
 * the server with the pickaxe in the main hand, each drop that has a furnace result is swapped for
 * that result. While the pickaxe is held in the air, the player gets one extra jump for each
 * stretch off the ground. The jump logic keeps its state in two boolean flags in the player's
 * entity data: the ground branch resets them on each tick the player stands on the ground, and the
 * air branch reads and sets them.
 */
package net.pellator.morepickaxes.procedure;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ProcedurePicoDeMagmaMinar extends ElementsMorePickaxesMod.ModElement {
	public ProcedurePicoDeMagmaMinar(ElementsMorePickaxesMod instance) {
		super(instance, 24);
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onBlockBreak(BlockEvent.BreakEvent event) {
			EntityPlayer entity = event.getPlayer();
			World world = event.getWorld();

			// Skips events without a player and the client world, so the replacement drops are
			// spawned only once, by the server.
			if (entity != null && !world.field_72995_K) {
				ItemStack mainhand = entity.func_184614_ca();
				if (!mainhand.func_190926_b() && mainhand.func_77973_b().getRegistryName().toString()
						.equals("more_pickaxes:pico_de_magma")) {
					IBlockState state = event.getState();

					// Drops are asked for with a fortune level of 0, so fortune never raises what
					// this handler spawns.
					List<ItemStack> drops = state.func_177230_c().getDrops(world, event.getPos(), state, 0);

					boolean smeltedAny = false;

					// Sustituye cada drop fundible por su resultado de horno
					for (ItemStack drop : drops) {
						// A drop with no furnace result gives an empty stack; it is skipped here
						// and spawned unchanged in the pass below.
						ItemStack smeltedResult = FurnaceRecipes.func_77602_a().func_151395_a(drop);
						if (!smeltedResult.func_190926_b()) {
							// Cancelling stops the normal break and its drops, so the block is
							// removed by hand on the next line. If no drop smelts, the event is
							// never cancelled and the break goes on as usual.
							event.setCanceled(true);
							world.func_175698_g(event.getPos());
							// The result is copied before its count is changed, so the furnace
							// table's own stack keeps its count; the copy takes the drop's count,
							// e.g. a drop stack of 2 gives 2 of the smelted item.
							ItemStack finalDrop = smeltedResult.func_77946_l();
							finalDrop.func_190920_e(drop.func_190916_E());

							// Each smelted stack is spawned at the centre of the broken block,
							// +0.5 on each axis.
							EntityItem entityToSpawn = new EntityItem(world,
									event.getPos().func_177958_n() + 0.5, event.getPos().func_177956_o() + 0.5,
									event.getPos().func_177952_p() + 0.5, finalDrop);
							entityToSpawn.func_174868_q();
							world.func_72838_d(entityToSpawn);

							smeltedAny = true;
						}
					}

					// Sound, particle, tool wear, statistic and unsmelted drops are handled only
					// when the break was cancelled, since the normal break covers them otherwise.
					if (smeltedAny) {
						world.func_184133_a(null, event.getPos(), SoundEvents.field_187646_bt,
								SoundCategory.BLOCKS, 0.5F, 1.8F);

						world.func_175688_a(EnumParticleTypes.FLAME,
								event.getPos().func_177958_n() + 0.5, event.getPos().func_177956_o() + 0.5,
								event.getPos().func_177952_p() + 0.5, 0.0, 0.05, 0.0);
						// The cancelled break skips the pickaxe's wear and the block's statistic, so
						// they are counted here.
						mainhand.func_179548_a(world, state, event.getPos(), entity);
						entity.func_71029_a(StatList.func_188055_a(state.func_177230_c()));
						// The drops that do not smelt are spawned as they are, or the cancel would lose them.
						for (ItemStack drop : drops)
							if (FurnaceRecipes.func_77602_a().func_151395_a(drop).func_190926_b())
								Block.func_180635_a(world, event.getPos(), drop);
					}
				}
			}
		}

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, after the player's own movement update for the tick.
			if (event.phase == TickEvent.Phase.END) {
				EntityPlayer player = event.player;
				World world = player.field_70170_p;

				if (player.func_70089_S()) {
					ItemStack mainhand = player.func_184614_ca();
					boolean holdsMagmaPick = (!mainhand.func_190926_b() && mainhand.func_77973_b().getRegistryName()
							.toString().equals("more_pickaxes:pico_de_magma"));

					// Standing on the ground re-arms the double jump and clears the air marker,
					// whether or not the pickaxe is held.
					if (player.field_70122_E) {
						player.getEntityData().func_74757_a("CanMagmaDoubleJump", true);
						player.getEntityData().func_74757_a("WasInAir", false);
					} else if (holdsMagmaPick) {
						// Doble salto: solo una vez por cada vez que se deja el suelo
						boolean isJumping = player.field_70160_al && player.field_70181_x > 0.1;
						// WasInAir is true only if the player was already off the ground on an
						// earlier tick, so the tick of the normal jump itself cannot use up the
						// double jump.
						boolean wasInAir = player.getEntityData().func_74767_n("WasInAir");

						if (player.getEntityData().func_74767_n("CanMagmaDoubleJump")
								&& isJumping && wasInAir) {
							// The upward speed is set outright to 0.65, and fall distance is
							// cleared so the landing is not counted from the first jump's height.
							player.field_70181_x = 0.65D;
							player.field_70143_R = 0.0F;

							// Flags the change in motion so it is sent to the client.
							player.field_70133_I = true;

							// The handler runs for both the client and server copies of the
							// player: the server plays the sound with a null player so no one is
							// left out, and the client draws ten flame and ten lava particles.
							if (!world.field_72995_K) {
								world.func_184133_a(null, player.func_180425_c(), SoundEvents.field_187631_bo,
										SoundCategory.PLAYERS, 0.8F, 1.2F);
							} else {
								// Generar partículas en el cliente manualmente usando spawnParticle
								for (int i = 0; i < 10; i++) {
									world.func_175688_a(EnumParticleTypes.FLAME, player.field_70165_t, player.field_70163_u, player.field_70161_v,
											(Math.random() - 0.5) * 0.3, -0.1, (Math.random() - 0.5) * 0.3);
									world.func_175688_a(EnumParticleTypes.LAVA, player.field_70165_t, player.field_70163_u, player.field_70161_v,
											0.0, 0.0, 0.0);
								}
							}

							// Disarms the double jump until the player touches the ground again.
							player.getEntityData().func_74757_a("CanMagmaDoubleJump", false);
						}

						// Each airborne tick with the pickaxe in hand sets the marker that the
						// next tick's check reads.
						if (!player.field_70122_E) {
							player.getEntityData().func_74757_a("WasInAir", true);
						}
					}
				}
			}
		}
	}
}
