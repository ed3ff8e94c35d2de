/*
 * Builds and registers a 2400-use pickaxe with a fixed two-line tooltip, an always-on glint and
 * repair by the item form of one vanilla block. initElements queues a supplier that creates an
 * anonymous ItemPickaxe subclass, names it and sets its creative tab. Forge injects the registered
 * item into the static holder field, and registerModels binds it to an inventory model.
 */
package net.pellator.morepickaxes.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ItemPicoPesado extends ElementsMorePickaxesMod.ModElement {
   @GameRegistry.ObjectHolder("more_pickaxes:pico_pesado")
   public static final Item block = null;

   public ItemPicoPesado(ElementsMorePickaxesMod instance) {
      super(instance, 1);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         // Material arguments: harvest level 3, 2400 uses, efficiency 9.0, attack damage bonus
         // 0.0, enchantability 12.
         return new ItemPickaxe(EnumHelper.addToolMaterial("PICO_PESADO", 3, 2400, 9.0F, 0.0F, 12)) {
            {
               // An instance initializer runs after the ItemPickaxe constructor, so this positive
               // value replaces the attack speed that constructor set.
               this.field_185065_c = 2.0F;
            }

            // Two fixed lines appended after the superclass's tooltip lines.
            @SideOnly(Side.CLIENT)
            public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
               super.func_77624_a(stack, world, list, flag);
               list.add("§7§oUna masa densa de hierro reforzado capaz de colapsar la piedra.");
               list.add("§5§lHabilidad: §dPica en área 3x3");
            }

            // Returns a one-element set holding only "pickaxe".
            public Set<String> getToolClasses(ItemStack stack) {
               HashMap<String, Integer> ret = new HashMap<String, Integer>();
               ret.put("pickaxe", 3);
               return ret.keySet();
            }

            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
               // The block is converted to its item form before the comparison; other items fall
               // through to the superclass rule.
               if (repair.func_77973_b() == Item.func_150898_a(Blocks.field_150339_S)) {
                  return true;
               } else {
                  return super.func_82789_a(toRepair, repair);
               }
            }

            // Returning true gives every stack the enchanted glint.
            @SideOnly(Side.CLIENT)
            public boolean func_77636_d(ItemStack itemstack) {
               return true;
            }
         }.func_77655_b("pico_pesado").setRegistryName("pico_pesado").func_77637_a(CreativeTabs.field_78040_i);
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Binds metadata 0 of the injected item to its inventory model variant.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("more_pickaxes:pico_pesado", "inventory"));
   }
}
