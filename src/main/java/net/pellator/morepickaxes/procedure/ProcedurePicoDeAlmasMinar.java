/*
 * While the main-hand item's unlocalized name contains "pico_de_almas" or "PicoDeAlmas", harvests
 * have a 50% chance to double the drop list. Each block broken on the server with that item also
 * applies a 100-tick potion effect to the player and adds 2 to the experience dropped. Both
 * handlers are instance methods and receive events only after preInit registers this element.
 */
package net.pellator.morepickaxes.procedure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ProcedurePicoDeAlmasMinar extends ElementsMorePickaxesMod.ModElement {

	private static final Random random = new Random();

	public ProcedurePicoDeAlmasMinar(ElementsMorePickaxesMod instance) {
		super(instance, 7);
	}

	@SubscribeEvent
	public void onHarvestDrops(BlockEvent.HarvestDropsEvent event) {
		EntityPlayer player = event.getHarvester();
		if(player != null) {
			ItemStack heldItem = player.func_184614_ca();

			if(heldItem.func_77973_b().func_77658_a().contains("pico_de_almas") || heldItem.func_77973_b().func_77658_a().contains("PicoDeAlmas")) {
				float chance = random.nextFloat();
				// nextFloat lies in [0, 1), so about half of qualifying harvests get doubled.
				if (chance <= 0.5f) {
					// Copies go into a separate list first, because adding to getDrops while
					// iterating it would fail. For example, a drop list of [2 cobblestone] becomes
					// [2 cobblestone, 2 cobblestone].
					List<ItemStack> extraDrops = new ArrayList<>();
					for (ItemStack drop : event.getDrops()) {
						extraDrops.add(drop.func_77946_l());
					}
					event.getDrops().addAll(extraDrops);
				}
			}
		}
	}

	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event) {
		EntityPlayer player = event.getPlayer();
		if(player != null) {
			ItemStack heldItem = player.func_184614_ca();

			if(heldItem.func_77973_b().func_77658_a().contains("pico_de_almas") || heldItem.func_77973_b().func_77658_a().contains("PicoDeAlmas")) {
				World world = event.getWorld();
				// Both the effect and the added experience are applied only on the server side.
				if(!world.field_72995_K) {
					// Give Haste
					player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 100, 0, false, false));
					// Add 2 XP per block
					event.setExpToDrop(event.getExpToDrop() + 2);
				}
			}
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This registration is needed for either handler to run, since neither is static.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
