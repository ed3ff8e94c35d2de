/*
 * Builds and registers a pickaxe that, on the server while a player has it selected, keeps fire
 * resistance on them. When their health drops to 6 or below, it also grants absorption and
 * regeneration, at most once per 30-second item cooldown. initElements queues a supplier that
 * creates an anonymous ItemPickaxe subclass with tooltip, tick, repair, glint and tool-class
 * overrides, then names it and places it in a creative tab. Forge fills the static holder field
 * with the registered item by name, and registerModels uses it for the inventory model.
 */
package net.pellator.morepickaxes.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ItemPicoDeAlmasPuras extends ElementsMorePickaxesMod.ModElement {
   @GameRegistry.ObjectHolder("more_pickaxes:pico_de_almas_puras")
   public static final Item block = null;

   public ItemPicoDeAlmasPuras(ElementsMorePickaxesMod instance) {
      super(instance, 16);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         // Material arguments: harvest level 2, 650 uses, efficiency 6.5, attack damage bonus 1.0,
         // enchantability 14.
         return new ItemPickaxe(EnumHelper.addToolMaterial("PICO_DE_ALMAS_PURAS", 2, 650, 6.5F, 1.0F, 14)) {
            {
               // Runs after the ItemPickaxe constructor, replacing the attack speed it set.
               this.field_185065_c = -2.8F;
            }

            // Four fixed text lines appended after the superclass's lines.
            @SideOnly(Side.CLIENT)
            public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
               super.func_77624_a(stack, world, list, flag);
               list.add("§7§oCanaliza la luz para sanar las heridas del portador.");
               list.add("§b§lBendición Vital: §7Minar restaura 0.5? de vida");
               list.add("§e§lAura Protegida: §7Ganas Resistencia al Fuego I mientras lo sostienes");
               list.add("§a§lPacto de Luz: §7Ganas Absorción en momentos críticos");
            }

            // 1. HABILIDAD PASIVA: URNA DE LUZ PROTECTORA
            public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
               super.func_77663_a(itemstack, world, entity, slot, isSelected);
               // Fire resistance is reissued every tick with a 60-tick (3 s) duration, so it never
               // lapses while held and fades about 3 s after switching away; the two false flags
               // make the effect non-ambient and hide its particles.
               if (!world.field_72995_K && isSelected && entity instanceof EntityPlayer) {
                  EntityPlayer player = (EntityPlayer)entity;

                  // Aura de Luz: Resistencia al fuego constante mientras lo usas
                  player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 60, 0, false, false));

                  // Gracia: Si bajas a 3 corazones, ganas Absorción y Regeneración por unos segundos
                  if (player.func_110143_aJ() <= 6.0F && !player.func_184811_cZ().func_185141_a(this)) {
                     // At 6.0 health (three hearts) or below, both effects are granted and the
                     // cooldown is started. A player staying at 5 health gets them once, then not
                     // again for 600 ticks, because the cooldown test blocks the branch in
                     // between.
                     player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 200, 0, false, false)); // 10s de Absorción
                     player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 0, false, false)); // 5s de Regeneración
                     // The cooldown is keyed on this item, so every stack of it carried by the
                     // same player shares one timer.
                     player.func_184811_cZ().func_185145_a(this, 600); // Cooldown de 30 segundos
                  }
               }
            }

            // 2. REPARACIÓN DEL PICO: con alma_pura
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
               // Looked up by name on each call; if no item is found, the superclass rule decides.
               Item almaPura = Item.field_150901_e.func_82594_a(new ResourceLocation("more_pickaxes", "alma_pura"));
               if (almaPura != null && repair.func_77973_b() == almaPura) return true;

               return super.func_82789_a(toRepair, repair);
            }

            // Returning true gives every stack the enchanted glint.
            @SideOnly(Side.CLIENT)
            public boolean func_77636_d(ItemStack itemstack) {
               return true;
            }

            // Returns a set holding only "pickaxe".
            public Set<String> getToolClasses(ItemStack stack) {
               HashMap<String, Integer> ret = new HashMap<String, Integer>();
               ret.put("pickaxe", 2);
               return ret.keySet();
            }
         }.func_77655_b("pico_de_almas_puras").setRegistryName("pico_de_almas_puras").func_77637_a(CreativeTabs.field_78040_i);
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Binds metadata 0 of the injected item to its inventory model variant.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("more_pickaxes:pico_de_almas_puras", "inventory"));
   }
}
