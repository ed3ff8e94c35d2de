/*
 * Builds and registers a high-durability pickaxe with a fixed three-line tooltip, an always-on
 * glint and two accepted repair materials; it defines no per-tick behaviour. initElements queues a
 * supplier that creates an anonymous ItemPickaxe subclass, names it and sets its creative tab.
 * Forge injects the registered item into the static holder field, and registerModels binds that
 * item to an inventory model.
 */
package net.pellator.morepickaxes.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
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
public class ItemPicoDeShulkers extends ElementsMorePickaxesMod.ModElement {
   @GameRegistry.ObjectHolder("more_pickaxes:pico_de_shulkers")
   public static final Item block = null;

   public ItemPicoDeShulkers(ElementsMorePickaxesMod instance) {
      super(instance, 25);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         // Material arguments: harvest level 3, 1561 uses, efficiency 8.0, attack damage bonus
         // 3.0, enchantability 10.
         return new ItemPickaxe(EnumHelper.addToolMaterial("PICO_SHULKER", 3, 1561, 8.0F, 3.0F, 10)) {
            {
               // Runs after the ItemPickaxe constructor, replacing the attack speed it assigned.
               this.field_185065_c = -2.8F;
            }

            // Fixed text appended after the superclass's lines; none of it reads the stack or
            // world.
            @SideOnly(Side.CLIENT)
            public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
               super.func_77624_a(stack, world, list, flag);
               list.add("§c§oInfundido con tecnología dimensional del End.");
               list.add("§d§lAlmacenamiento Interno: §7Click Derecho para abrir");
               list.add(" §7• Mantiene los objetos guardados dentro del pico");
            }

            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
               // Accepts one vanilla item directly or the item form of one vanilla block; anything
               // else goes to the superclass rule.
               if (repair.func_77973_b() == Items.field_190930_cZ || repair.func_77973_b() == Item.func_150898_a(Blocks.field_185767_cT)) {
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

            // Returns a set holding only "pickaxe".
            public Set<String> getToolClasses(ItemStack stack) {
               HashMap<String, Integer> ret = new HashMap<String, Integer>();
               ret.put("pickaxe", 3);
               return ret.keySet();
            }
         }.func_77655_b("pico_de_shulkers").setRegistryName("pico_de_shulkers").func_77637_a(CreativeTabs.field_78040_i);
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Binds metadata 0 of the injected item to its inventory model variant.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("more_pickaxes:pico_de_shulkers", "inventory"));
   }
}
