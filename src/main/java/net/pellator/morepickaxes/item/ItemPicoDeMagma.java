/*
 * Builds and registers a pickaxe that, on the server while a player has it selected, keeps fire
 * resistance on them. An anvil repairs it with one vanilla item. initElements queues a supplier
 * that creates an anonymous ItemPickaxe subclass with tooltip, tick, repair, glint and tool-class
 * overrides, then names it and sets its creative tab. The tooltip lines are fixed text, and only
 * the behaviour written in these overrides runs. Forge injects the registered item into the static
 * holder field, which registerModels then binds to an inventory model.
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
import net.minecraft.init.Items;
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
public class ItemPicoDeMagma extends ElementsMorePickaxesMod.ModElement {
   @GameRegistry.ObjectHolder("more_pickaxes:pico_de_magma")
   public static final Item block = null;

   public ItemPicoDeMagma(ElementsMorePickaxesMod instance) {
      super(instance, 23);
   }

   public void initElements() {
      this.elements.items.add(() -> {
         // Material arguments: harvest level 2, 250 uses, efficiency 6.0, attack damage bonus 2.0,
         // enchantability 12.
         return new ItemPickaxe(EnumHelper.addToolMaterial("PICO_DE_MAGMA", 2, 250, 6.0F, 2.0F, 12)) {
            {
               // An instance initializer runs after the ItemPickaxe constructor, so this replaces
               // the attack speed set there.
               this.field_185065_c = -2.8F;
            }

            // The four lines are appended after the superclass's lines and do not depend on the
            // stack, world or flag.
            @SideOnly(Side.CLIENT)
            public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
               super.func_77624_a(stack, world, list, flag);
               list.add("§c§oForjado con el calor del núcleo de la tierra.");
               list.add("§6§lAuto-Fusión: §7Funde minerales e ítems automáticamente al picar");
               list.add("§e§lImpulso Volcánico: §7Permite un Doble Salto con ráfaga de fuego");
               list.add("§r§lPiel Ígnea: §7Otorga Resistencia al Fuego I pasiva al sostenerlo");
            }

            // 1. HABILIDAD PASIVA: Resistencia al Fuego y Piel Ígnea portátil
            public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
               super.func_77663_a(itemstack, world, entity, slot, isSelected);
               // Only the server copy applies the effect, and only while a player has this stack
               // selected. The 60-tick duration is reissued every tick, so the effect stays up
               // while the item is held and runs out about 3 s after switching away.
               if (!world.field_72995_K && isSelected && entity instanceof EntityPlayer) {
                  EntityPlayer player = (EntityPlayer)entity;
                  player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 60, 0, false, false));
               }
            }

            // 2. REPARACIÓN: con un material vanilla
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
               // The comparison is on the item alone, so any stack of that item qualifies
               // regardless of its damage or metadata.
               if (repair.func_77973_b() == Items.field_151064_bs) return true;

               return super.func_82789_a(toRepair, repair);
            }

            // Returning true gives every stack the enchanted glint.
            @SideOnly(Side.CLIENT)
            public boolean func_77636_d(ItemStack itemstack) {
               return true;
            }

            // Returns a one-element set holding only "pickaxe".
            public Set<String> getToolClasses(ItemStack stack) {
               HashMap<String, Integer> ret = new HashMap<String, Integer>();
               ret.put("pickaxe", 2);
               return ret.keySet();
            }
         }.func_77655_b("pico_de_magma").setRegistryName("pico_de_magma").func_77637_a(CreativeTabs.field_78040_i);
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Binds metadata 0 of the injected item to its inventory model variant.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("more_pickaxes:pico_de_magma", "inventory"));
   }
}
