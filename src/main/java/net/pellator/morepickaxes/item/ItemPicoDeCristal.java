/*
 * Builds and registers a pickaxe that keeps a level II status effect on a player while the stack
 * is selected. An anvil can repair it with either of two vanilla block items. initElements queues
 * a supplier that creates an anonymous ItemPickaxe subclass and names it. The static holder field
 * receives the registered item, and registerModels binds that item's inventory model.
 */
package net.pellator.morepickaxes.item;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ItemPicoDeCristal extends ElementsMorePickaxesMod.ModElement {
   @GameRegistry.ObjectHolder("more_pickaxes:pico_de_cristal")
   public static final Item block = null;

   public ItemPicoDeCristal(ElementsMorePickaxesMod instance) {
      super(instance, 10);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         // Material arguments: harvest level 3, 800 uses, efficiency 9.0, attack damage bonus 2.0,
         // enchantability 14.
         return new ItemPickaxe(EnumHelper.addToolMaterial("PICO_DE_CRISTAL", 3, 800, 9.0F, 2.0F, 14)) {
            {
               // Runs after the ItemPickaxe constructor, replacing the attack speed it assigned.
               this.field_185065_c = -2.8F;
            }

            public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
               super.func_77663_a(itemstack, world, entity, slot, isSelected);
               // There is no world-side test here, so the effect is applied on both client and
               // server copies. Amplifier 1 means level II, and the 30-tick duration is renewed on
               // every tick the stack stays selected.
               if (isSelected && entity instanceof EntityPlayer) {
                  EntityPlayer player = (EntityPlayer)entity;
                  player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 30, 1, false, false));
               }

            }

            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
               // Each block is converted to its item form before comparing it with the repair
               // stack's item; any other item falls through to the superclass rule.
               if (repair.func_77973_b() == Item.func_150898_a(Blocks.field_150359_w) || repair.func_77973_b() == Item.func_150898_a(Blocks.field_150399_cn)) {
                  return true;
               } else {
                  return super.func_82789_a(toRepair, repair);
               }
            }

            // Returns a set holding only "pickaxe".
            public Set<String> getToolClasses(ItemStack stack) {
               HashMap<String, Integer> ret = new HashMap<String, Integer>();
               ret.put("pickaxe", 3);
               return ret.keySet();
            }
         }.func_77655_b("pico_de_cristal").setRegistryName("pico_de_cristal").func_77637_a(CreativeTabs.field_78040_i);
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Binds metadata 0 of the injected item to its inventory model variant.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("more_pickaxes:pico_de_cristal", "inventory"));
   }
}
