/*
 * Builds and registers a pickaxe whose server-side tick pushes creatures near the player holding
 * it away from them, and which an anvil accepts the mod's alma_impura item to repair. initElements
 * queues a supplier that creates an anonymous ItemPickaxe subclass with its own tooltip, tick,
 * repair, glint and tool-class behaviour, then names it and puts it in a creative tab. Forge fills
 * the static holder field with the registered item by its registry name. registerModels reads that
 * field to bind the inventory model, so it depends on registration having filled it first.
 */
package net.pellator.morepickaxes.item;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ItemPicoDeAlmasImpuras extends ElementsMorePickaxesMod.ModElement {
   /**
    * Forge injects the item registered under this exact name; the field stays null until then.
    */
   @GameRegistry.ObjectHolder("more_pickaxes:pico_de_almas_impuras")
   public static final Item block = null;

   public ItemPicoDeAlmasImpuras(ElementsMorePickaxesMod instance) {
      super(instance, 14);
   }

   public void initElements() {
      // The pickaxe is built inside a lambda handed to the shared items list, so the item and its
      // tool material are created only when that supplier is invoked, not when this element is
      // constructed.
      this.elements.items.add(() -> {
         // Material arguments are harvest level 2, 532 uses, mining efficiency 4.0, extra attack
         // damage 0.0 and enchantability 2; a new material constant is added each time this
         // supplier runs.
         return new ItemPickaxe(EnumHelper.addToolMaterial("PICO_DE_ALMAS_IMPURAS", 2, 532, 4.0F, 0.0F, 2)) {
            {
               // An instance initializer runs after the ItemPickaxe constructor, so this value
               // replaces the attack speed that constructor assigned.
               this.field_185065_c = -3.0F;
            }

            // The three lines are fixed text appended after the superclass's lines; none depends
            // on the stack or the world.
            @SideOnly(Side.CLIENT)
            public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
               super.func_77624_a(stack, world, list, flag);
               list.add("§7§oAtado a una entidad oscura que repele la vida cercana.");
               list.add("§c§lAura de Miedo: §7Espanta a las criaturas a 6 bloques");
               list.add("§5§lPacto de Sangre: §dMultiplicador x5 de drops §7(Cuesta vida)");
            }

            // 1. HABILIDAD PASIVA: AURA DE PÁNICO MÍSTICO
            public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
               // Called for a stack in any inventory slot, but the push only happens on the server
               // copy while this stack is a player's selected hotbar item.
               super.func_77663_a(itemstack, world, entity, slot, isSelected);
               // Solo el servidor procesa el empuje
               if (!world.field_72995_K && isSelected && entity instanceof EntityPlayer) {
                  EntityPlayer player = (EntityPlayer)entity;
                  // Half-width of the search box, which is a 12-block cube centred on the player,
                  // so a creature near a corner can be about 10.4 blocks away.
                  double radio = 6.0D;

                  // Definir el área de 6 bloques alrededor del jugador
                  AxisAlignedBB area = new AxisAlignedBB(
                          player.field_70165_t - radio, player.field_70163_u - radio, player.field_70161_v - radio,
                          player.field_70165_t + radio, player.field_70163_u + radio, player.field_70161_v + radio
                  );

                  // Buscar todas las criaturas cercanas (EntityCreature incluye hostiles y pasivos)
                  List<EntityCreature> mobs = world.func_72872_a(EntityCreature.class, area);

                  for (EntityCreature mob : mobs) {
                     // The offset is scaled to length 1 so push strength ignores distance: a
                     // creature at +3 on x and +4 on z gives (0.6, 0, 0.8), hence horizontal
                     // motion 0.48 and 0.64.
                     Vec3d diff = new Vec3d(
                             mob.field_70165_t - player.field_70165_t,
                             mob.field_70163_u - player.field_70163_u,
                             mob.field_70161_v - player.field_70161_v
                     ).func_72432_b();  // Normalizamos para aplicar el empuje constante

                     // Fuerza de empuje
                     mob.field_70159_w = diff.field_72450_a * 0.8D;
                     // The vertical part of the direction is discarded; every creature found gets
                     // the same upward motion whatever its height relative to the player.
                     mob.field_70181_x = 0.2D; // Un saltito corto hacia arriba
                     mob.field_70179_y = diff.field_72449_c * 0.8D;

                     // Marcar la velocidad como cambiada para sincronizarla
                     mob.field_70133_I = true;
                  }
               }
            }

            // 2. REPARACIÓN DEL PICO: con alma_impura
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
               // The repair item is looked up by name on every call; when that lookup yields no
               // item, the check is skipped and the superclass rule decides.
               Item almaImpura = Item.field_150901_e.func_82594_a(new ResourceLocation("more_pickaxes", "alma_impura"));
               if (almaImpura != null && repair.func_77973_b() == almaImpura) return true;

               return super.func_82789_a(toRepair, repair);
            }

            // Returning true for every stack draws the enchanted glint whether or not the stack
            // has enchantments.
            @SideOnly(Side.CLIENT)
            public boolean func_77636_d(ItemStack itemstack) {
               return true;
            }

            // The result is a one-element set holding only "pickaxe"; the number put in the map is
            // not part of what is returned.
            public Set<String> getToolClasses(ItemStack stack) {
               HashMap<String, Integer> ret = new HashMap<String, Integer>();
               ret.put("pickaxe", 1);
               return ret.keySet();
            }
         }.func_77655_b("pico_de_almas_impuras").setRegistryName("pico_de_almas_impuras").func_77637_a(CreativeTabs.field_78040_i);
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Binds metadata 0 of the injected item to the inventory variant of the model named like the
      // registry entry.
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("more_pickaxes:pico_de_almas_impuras", "inventory"));
   }
}
