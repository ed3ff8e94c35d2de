/*
 * Defines a pickaxe item, registry id pico_de_almas, with harvest level 3, 2000 uses, efficiency
 * 9, damage 0 and enchantability 2. Its func_180614_a override scans a cube around the clicked
 * block on the server side, then plays one of two sounds and sends one of two messages. A gate on
 * the player's func_184811_cZ() object at the start of the scan and a call on that same object
 * with 300 at the end work as a pair, blocking repeated scans. Repair accepts the alma_pura item
 * from ItemAlmaPura, resolved by registry id at call time.
 */
package net.pellator.morepickaxes.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ItemPicoDeAlmas extends ElementsMorePickaxesMod.ModElement {

	@GameRegistry.ObjectHolder("more_pickaxes:pico_de_almas")
	public static final Item block = null;

	public ItemPicoDeAlmas(ElementsMorePickaxesMod instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (
				new ItemPickaxe(EnumHelper.addToolMaterial("PICO_DE_ALMAS", 3, 2000, 9f, 0f, 2)) {
					{
						// Set in the initializer, after the ItemPickaxe constructor has run.
						field_185065_c = -3.0f;
					}

					@SideOnly(Side.CLIENT)
					@Override
					public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
						// Three fixed formatted lines follow the superclass's own entries.
						super.func_77624_a(stack, world, list, flag);
						list.add("§7§oInfundido con almas antiguas que buscan riquezas ocultas.");
						list.add("§c§lClic Derecho: §7Rastrea tesoros y diamantes (8b)");
						list.add("§5§lPasiva: §d50% Duplicar drops + Bonus XP");
					}

					@Override
					public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
						// On the client none of the scan runs and the method falls through to
						// SUCCESS.
						if (!world.field_72995_K) {
							// When this check reports true for this item, the method returns PASS
							// before scanning and before the call at the end with 300.
							if (player.func_184811_cZ().func_185141_a(this))
								return EnumActionResult.PASS;

							// Scan the cube around the clicked block for valuable ores or chests
							boolean mineralEncontrado = false;
							// Offsets run from -8 to 8 inclusive on each axis, so a full scan
							// without a match reads 17 × 17 × 17 = 4913 block states.
							int radio = 8;
							for (int x = -radio; x <= radio; x++) {
								for (int y = -radio; y <= radio; y++) {
									for (int z = -radio; z <= radio; z++) {
										BlockPos targetPos = pos.func_177982_a(x, y, z);
										Block b = world.func_180495_p(targetPos).func_177230_c();
										// Matches any of six fixed Blocks constants by identity,
										// so block state properties play no part.
										if (b == Blocks.field_150482_ag || b == Blocks.field_150412_bA || b == Blocks.field_150484_ah || b == Blocks.field_150475_bE || b == Blocks.field_150486_ae || b == Blocks.field_150447_bR) {
											mineralEncontrado = true;
											// This break only leaves the z loop; the flag checks
											// below exit the y and x loops, so the first match
											// ends the scan, e.g. a hit at offset (-8, -8, -8)
											// stops after a single lookup.
											break;
										}
									}
									if (mineralEncontrado)
										break;
								}
								if (mineralEncontrado)
									break;
							}

							if (mineralEncontrado) {
								// Success plays at the player's position at volume 1 and pitch
								// 0.5, while the no-match branch below uses volume 0.4 and pitch
								// 1.8.
								world.func_184133_a(null, player.func_180425_c(), SoundEvents.field_187559_bL, SoundCategory.PLAYERS, 1f, 0.5f);
								player.func_146105_b(new TextComponentString("§c§l[Almas] §7Sienten una presencia mineral valiosa cerca..."), true);
							} else {
								world.func_184133_a(null, player.func_180425_c(), SoundEvents.field_187534_aX, SoundCategory.PLAYERS, 0.4f, 1.8f);
								player.func_146105_b(new TextComponentString("§8§l[Almas] §7Las almas susurran en silencio..."), true);
							}

							// Reached after every server-side scan, whether or not anything
							// matched.
							player.func_184811_cZ().func_185145_a(this, 300);
						}
						// SUCCESS is returned on both sides, except when the gate above returns
						// PASS on the server.
						return EnumActionResult.SUCCESS;
					}

					@Override
					public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
						// Looked up on every call from the registry by id, and null if no item
						// with that id is registered, which the next check guards against.
						Item almaPura = Item.field_150901_e.func_82594_a(new ResourceLocation("more_pickaxes", "alma_pura"));
						if (almaPura != null && repair.func_77973_b() == almaPura)
							return true;
						return super.func_82789_a(toRepair, repair);
					}

					@SideOnly(Side.CLIENT)
					@Override
					public boolean func_77636_d(ItemStack itemstack) {
						// Returns true for every stack.
						return true;
					}

					public Set<String> getToolClasses(ItemStack stack) {
						// Only the key "pickaxe" survives; the level 3 value is discarded.
						HashMap<String, Integer> ret = new HashMap<String, Integer>();
						ret.put("pickaxe", 3);
						return ret.keySet();
					}
				}

						.func_77655_b("pico_de_almas")
						.setRegistryName("pico_de_almas")
		).func_77637_a(CreativeTabs.field_78040_i));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Like the other elements, this relies on the holder field having been injected before
		// models are registered.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("more_pickaxes:pico_de_almas", "inventory"));
	}
}
