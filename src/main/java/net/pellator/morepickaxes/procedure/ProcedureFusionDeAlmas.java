/*
 * Punishes a player who holds both soul pickaxes at once. On each server-side END player tick, a
 * counter in the player's entity data rises while the pure pickaxe is in one hand and the impure
 * one in the other, and resets on any other tick. The first counted tick shows an action-bar
 * warning. At 60, both hands are emptied, an explosion is created and the player is killed with
 * the custom damage source. The death handler broadcasts a server-wide message for that source,
 * the Clone handler carries the MostrarMensajeFilosofico flag to the respawned player, and a
 * second tick handler shows the long chat message once and clears the flag.
 */
package net.pellator.morepickaxes.procedure;

import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ProcedureFusionDeAlmas extends ElementsMorePickaxesMod.ModElement {

	public ProcedureFusionDeAlmas(ElementsMorePickaxesMod instance) {
		super(instance, 20);
	}

	/**
	 * The id "aniquilacion_almas" given here is the string that onPlayerDeath compares against, so
	 * the two must stay identical.
	 */
	public static final DamageSource ANIQUILACION_ALMAS = new DamageSource("aniquilacion_almas").func_76348_h().func_76359_i().func_151518_m();

	public static void executeProcedure(Map<String, Object> dependencies) {
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				EntityPlayer entity = event.player;
				World world = entity.field_70170_p;
				if (!world.field_72995_K && entity.func_70089_S()) {
					ItemStack mainhand = entity.func_184614_ca();
					ItemStack offhand = entity.func_184592_cb();
					String regMain = !mainhand.func_190926_b() ? mainhand.func_77973_b().getRegistryName().toString() : "";
					String regOff = !offhand.func_190926_b() ? offhand.func_77973_b().getRegistryName().toString() : "";
					boolean hasPuro = regMain.equals("more_pickaxes:pico_de_almas_puras") || regOff.equals("more_pickaxes:pico_de_almas_puras");
					boolean hasImpuro = regMain.equals("more_pickaxes:pico_de_almas_impuras") || regOff.equals("more_pickaxes:pico_de_almas_impuras");
					if (hasPuro && hasImpuro) {
						// A missing key reads as 0, so the first conflicting tick stores 1; at 20
						// ticks per second, reaching 60 takes about three seconds of continuous
						// holding.
						int timer = entity.getEntityData().func_74762_e("AlmasConflictTimer") + 1;
						entity.getEntityData().func_74768_a("AlmasConflictTimer", timer);
						// The warning fires only when the counter is exactly 1, so it is not
						// resent every tick.
						if (timer == 1)
							entity.func_146105_b(new TextComponentString("§c§l[!] §4Las esencias opuestas están colapsando..."), true);
						if (timer >= 60) {
							// The flag is set before the kill so that the Clone handler finds it
							// on the dying player's data.
							entity.getEntityData().func_74757_a("MostrarMensajeFilosofico", true);
							// Both booleans being true means one pickaxe sits in each hand, and
							// both registry names contain "pico_de_almas", so both checks pass and
							// both hands are emptied.
							if (regMain.contains("pico_de_almas"))
								entity.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
							if (regOff.contains("pico_de_almas"))
								entity.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
							world.func_72876_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 15.0F, true);
							// If this attack does not land, health is forced to 0 and onDeath is
							// called directly; a landed attack has already run onDeath once.
							entity.func_70097_a(ProcedureFusionDeAlmas.ANIQUILACION_ALMAS, Float.MAX_VALUE);
							if (entity.func_70089_S()) {
								entity.func_70606_j(0.0F);
								entity.func_70645_a(ProcedureFusionDeAlmas.ANIQUILACION_ALMAS);
							}
							// The counter is reset so that the next conflict starts again from 1
							// and shows its warning.
							entity.getEntityData().func_74768_a("AlmasConflictTimer", 0);
						}
					} else {
						// Any tick without both pickaxes clears the count, so the 60 ticks must be
						// consecutive.
						entity.getEntityData().func_74768_a("AlmasConflictTimer", 0);
					}
				}
			}
		}

		@SubscribeEvent
		public static void onPlayerDeath(LivingDeathEvent event) {
			if (event.getEntityLiving() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) event.getEntityLiving();
				// Only deaths from the custom source match this string, so ordinary player deaths
				// broadcast nothing.
				if (event.getSource().func_76355_l().equals("aniquilacion_almas")) {
					player.field_70170_p.func_73046_m().func_184103_al().func_148539_a(
						new TextComponentString("§4" + player.func_70005_c_() + " §cintentó contener la luz y la sombra al mismo tiempo y fue aniquilado de la existencia."));
				}
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawn(PlayerEvent.Clone event) {
			// Only clones made by a death copy the flag, so a clone from any other cause is
			// ignored.
			if (event.isWasDeath()) {
				EntityPlayer original = event.getOriginal();
				EntityPlayer newPlayer = event.getEntityPlayer();
				// The flag is copied only when set; otherwise the new player's missing key reads
				// as false and no message is shown.
				if (original.getEntityData().func_74767_n("MostrarMensajeFilosofico")) {
					newPlayer.getEntityData().func_74757_a("MostrarMensajeFilosofico", true);
				}
			}
		}

		/**
		 * Runs in both phases, but clearing the flag limits the message to one showing. The dead
		 * player still ticks until the respawn, so only a living one may read it and clear the flag.
		 */
		@SubscribeEvent
		public static void onPlayerTickRespawn(TickEvent.PlayerTickEvent event) {
			EntityPlayer entity = event.player;
			// Besides being alive, the player must be on the server and have the flag; since both
			// tick phases reach here, the flag is the only thing that stops a second showing.
			if (!entity.field_70170_p.field_72995_K && entity.func_70089_S() && entity.getEntityData().func_74767_n("MostrarMensajeFilosofico")) {
				entity.func_145747_a(new TextComponentString("§8§m-------------------------------------------------"));
				entity.func_145747_a(new TextComponentString("§c§l? LA ANULACIÓN ABSOLUTA ?"));
				entity.func_145747_a(new TextComponentString("§f\"Creíste poder sostener la luz con una mano y la oscuridad con la otra, como si fueras un dios sobre el equilibrio...\""));
				entity.func_145747_a(new TextComponentString("§7Pero el universo no tolera la avaricia del alma. La pureza no se mezcla con la corrupción: §4se devoran§7."));
				entity.func_145747_a(new TextComponentString("§oTus reliquias se deshicieron en la nada, y tu cuerpo fue recordatorio de que no sos un recipiente para la totalidad."));
				entity.func_145747_a(new TextComponentString("§8§m-------------------------------------------------"));
				// Clearing the flag after the six lines keeps the message to a single showing per
				// death.
				entity.getEntityData().func_74757_a("MostrarMensajeFilosofico", false);
			}
		}
	}
}
