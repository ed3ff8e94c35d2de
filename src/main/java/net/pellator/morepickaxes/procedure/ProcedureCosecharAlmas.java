/*
 * Drops soul items when a mob is killed by someone holding a soul-piercing pickaxe. On each living
 * death, the killer must be a living entity whose main-hand item's unlocalized name contains
 * "penetra_almas" or "PenetraAlmas". A 30% roll then spawns one soul item at the victim's
 * position, on the server only: impure from zombies and skeletons, pure from villagers. The
 * handler is an instance method, so it receives events only after preInit registers this element
 * on the Forge event bus.
 */
package net.pellator.morepickaxes.procedure;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;
import net.pellator.morepickaxes.item.ItemAlmaImpura;
import net.pellator.morepickaxes.item.ItemAlmaPura;

@ElementsMorePickaxesMod.ModElement.Tag
public class ProcedureCosecharAlmas extends ElementsMorePickaxesMod.ModElement {

	/**
	 * A single generator is shared by every death event handled here.
	 */
	private static final Random random = new Random();

	public ProcedureCosecharAlmas(ElementsMorePickaxesMod instance) {
		super(instance, 5);
	}

	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {

		Entity killer = event.getSource().func_76346_g();

		if(killer instanceof EntityLivingBase) {

			EntityLivingBase killerLiving = (EntityLivingBase) killer;
			ItemStack heldItem = killerLiving.func_184614_ca();

			if( (heldItem.func_77973_b().func_77658_a().contains("penetra_almas") || heldItem.func_77973_b().func_77658_a().contains("PenetraAlmas")) ) {
				float chance = random.nextFloat();
				// nextFloat returns a value in [0, 1), so this passes for about 30% of qualifying
				// kills; for example, 0.25 drops an item and 0.31 does not.
				if (chance <= 0.3f) {
					Entity target = event.getEntity();
					World world = target.field_70170_p;
					if(!world.field_72995_K) {
						if(target instanceof EntityZombie) {
							EntityZombie zombie = (EntityZombie) target;
							// Zombies drop only when func_70631_g_ is false, while skeletons have
							// no such check.
							if(!zombie.func_70631_g_())
								world.func_72838_d(new EntityItem(world, target.field_70165_t, target.field_70163_u, target.field_70161_v, new ItemStack(ItemAlmaImpura.block, 1)));
						} else if (target instanceof EntitySkeleton) {
							world.func_72838_d(new EntityItem(world, target.field_70165_t, target.field_70163_u, target.field_70161_v, new ItemStack(ItemAlmaImpura.block, 1)));
						} else if (target instanceof EntityVillager) {
							EntityVillager villager = (EntityVillager) target;
							// Villagers use the same func_70631_g_ gate and are the only source of
							// the pure soul.
							if(!villager.func_70631_g_())
								world.func_72838_d(new EntityItem(world, target.field_70165_t, target.field_70163_u, target.field_70161_v, new ItemStack(ItemAlmaPura.block, 1)));
						}
					}
				}
			}
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This registration is required, because onEntityDeath is an instance method and is not
		// static-subscribed.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
