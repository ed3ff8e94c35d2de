/*
 * Registers the purified counterpart item, with registry id alma_pura, in the same way as the
 * impure one, but passes 5 to the element base class. ItemCustom additionally overrides
 * func_77636_d to return true for every stack. The pickaxe in ItemPicoDeAlmas looks this item up
 * by its registry id in its repair check, so renaming the id breaks that link.
 */
package net.pellator.morepickaxes.item;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ItemAlmaPura extends ElementsMorePickaxesMod.ModElement {

	/**
	 * Null until Forge injects the registered item, so registerModels must run after item
	 * registration.
	 */
	@GameRegistry.ObjectHolder("more_pickaxes:alma_pura")
	public static final Item block = null;

	public ItemAlmaPura(ElementsMorePickaxesMod instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// Builds the item lazily through a supplier on the shared items list.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("more_pickaxes:alma_pura", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("alma_pura");
			// The id set here is the one ItemPicoDeAlmas resolves with new
			// ResourceLocation("more_pickaxes", "alma_pura").
			setRegistryName("alma_pura");
			func_77637_a(CreativeTabs.field_78035_l);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
			// Superclass lines come first, then two fixed formatted lines.
			super.func_77624_a(stack, world, list, flag);
			list.add("§7§oUna esencia espiritual pura condensada en un recipiente físico.");
			list.add("§b§lMaterial: §fUtilizado para forjar y reparar artefactos espectrales");
		}

		@SideOnly(Side.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			// Returns true regardless of the stack's contents.
			return true;
		}

		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		/**
		 * Same mining speed against every block.
		 */
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1;
		}
	}
}
