/*
 * Defines a sword item, registry id penetra_almas, built entirely inside the supplier added to the
 * shared items list. Its tool material is created through EnumHelper.addToolMaterial with harvest
 * level 1, 250 uses, efficiency 2, damage 0 and enchantability 15. The anonymous subclass adds
 * tooltip lines, extra main-hand attribute modifiers, an extra accepted repair item and a fixed
 * tool-class set. registerModels binds the inventory model once the holder field has been
 * injected.
 */
package net.pellator.morepickaxes.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ItemPenetraAlmas extends ElementsMorePickaxesMod.ModElement {

	@GameRegistry.ObjectHolder("more_pickaxes:penetra_almas")
	public static final Item block = null;

	public ItemPenetraAlmas(ElementsMorePickaxesMod instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The parenthesised expression creates the sword and sets its unlocalized and registry
		// names; func_77637_a is then called on that result before it is returned by the supplier.
		elements.items.add(() -> (
				new ItemSword(EnumHelper.addToolMaterial("PENETRA_ALMAS", 1, 250, 2f, 0f, 15)) {
					@SideOnly(Side.CLIENT)
					@Override
					public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
						super.func_77624_a(stack, world, list, flag);
						list.add("§7§oHoja ritual diseñada para debilitar y extraer esencias intactas.");
						list.add("§c§lUso: §fDaño mínimo de precisión para cosecha espectral");
					}

					@Override
					public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
						Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);

						if (slot == EntityEquipmentSlot.MAINHAND) {
							// The modifiers are put alongside whatever the superclass already
							// placed in the map, since a Multimap keeps several values per key;
							// the first has amount 1 and the second -2.4, both with operation 0.
							multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 1d, 0));
							multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4d, 0));
						}

						return multimap;
					}

					@Override
					public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
						// Accepts exactly Items.field_151166_bC as repair material and otherwise
						// defers to the superclass rule.
						if (repair.func_77973_b() == Items.field_151166_bC)
							return true;
						return super.func_82789_a(toRepair, repair);
					}

					public Set<String> getToolClasses(ItemStack stack) {
						// The map only serves to produce a key set, so the stored level 1 is
						// discarded and the result is always {"sword"}.
						HashMap<String, Integer> ret = new HashMap<String, Integer>();
						ret.put("sword", 1);
						return ret.keySet();
					}
				}.func_77655_b("penetra_almas").setRegistryName("penetra_almas")
		).func_77637_a(CreativeTabs.field_78037_j));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("more_pickaxes:penetra_almas", "inventory"));
	}
}
