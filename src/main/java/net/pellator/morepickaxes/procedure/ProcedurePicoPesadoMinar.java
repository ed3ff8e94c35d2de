package net.pellator.morepickaxes.procedure;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

/**
 * Breaking a block with "more_pickaxes:pico_pesado" also breaks the eight blocks around it in the
 * plane that faces the player, so the pickaxe mines 3x3 as its tooltip says.
 */
@ElementsMorePickaxesMod.ModElement.Tag
public class ProcedurePicoPesadoMinar extends ElementsMorePickaxesMod.ModElement {
	public ProcedurePicoPesadoMinar(ElementsMorePickaxesMod instance) {
		super(instance, 2);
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
						.equals("more_pickaxes:pico_pesado")) {
					int fortuneLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, mainhand);
					Vec3d look = entity.func_70040_Z();
					boolean lookingUpOrDown = Math.abs(look.field_72448_b) > Math.sqrt(look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c);
					boolean lookingAlongX = Math.abs(look.field_72450_a) > Math.abs(look.field_72449_c);

					for (int a = -1; a <= 1; a++) {
						for (int b = -1; b <= 1; b++) {
							// The broken block itself is left to the game.
							if (a == 0 && b == 0)
								continue;
							// Horizontal plane when looking up or down, else the vertical plane
							// across the look.
							BlockPos targetPos = lookingUpOrDown ? event.getPos().func_177982_a(a, 0, b)
									: lookingAlongX ? event.getPos().func_177982_a(0, a, b) : event.getPos().func_177982_a(a, b, 0);
							IBlockState state = world.func_180495_p(targetPos);
							Block block = state.func_177230_c();

							// Air and unbreakable blocks (hardness below 0) stay, as in the dragon's
							// breath tunnel.
							if (block.func_176195_g(state, world, targetPos) >= 0 && !world.func_175623_d(targetPos)) {
								List<ItemStack> drops = block.getDrops(world, targetPos, state, fortuneLevel);
								world.func_175698_g(targetPos);
								for (ItemStack drop : drops)
									Block.func_180635_a(world, targetPos, drop);
							}
						}
					}
				}
			}
		}
	}
}
