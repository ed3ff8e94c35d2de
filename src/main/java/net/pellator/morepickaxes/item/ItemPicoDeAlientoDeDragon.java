/*
 * Defines a pickaxe item, registry id pico_de_aliento_de_dragon, inside the supplier it adds to
 * the shared items list. Its material has harvest level 3, 1561 uses, efficiency 8, damage 3 and
 * enchantability 10, and an instance initializer sets field_185065_c to -3. While a player holds
 * it selected, the server side keeps reapplying a potion effect. Repair accepts one extra vanilla
 * item, and the tool-class set is fixed.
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
public class ItemPicoDeAlientoDeDragon extends ElementsMorePickaxesMod.ModElement {

	@GameRegistry.ObjectHolder("more_pickaxes:pico_de_aliento_de_dragon")
	public static final Item block = null;

	public ItemPicoDeAlientoDeDragon(ElementsMorePickaxesMod instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (
				new ItemPickaxe(EnumHelper.addToolMaterial("PICO_DE_ALIENTO_DE_DRAGON", 3, 1561, 8f, 3f, 10)) {
					{
						// Runs in the anonymous subclass's initializer, after the ItemPickaxe
						// constructor, so it overwrites any value the constructor set.
						field_185065_c = -3.0f;
					}

					@SideOnly(Side.CLIENT)
					@Override
					public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
						// Appends six fixed formatted lines after the superclass's own entries.
						super.func_77624_a(stack, world, list, flag);
						list.add("§d§oInfundido con el aliento eterno de la bestia del End.");
						list.add("§e§lFuria de Haste IV: §7Otorga Prisa IV pasiva al sostenerlo");
						list.add("§c§lClick Derecho: §dSoplo Dracónico §7(Cooldown: 1m)");
						list.add(" §7• Excavación de túnel 3x3 a gran distancia");
						list.add(" §7• Hereda el nivel de §bFortuna§7 de la herramienta");
						list.add(" §7• Deja aliento dracóniano dañino por 1 minuto (Inmune para ti)");
					}

					@Override
					public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
						super.func_77663_a(itemstack, world, entity, slot, isSelected);
						// Acts only when world.field_72995_K is false, the stack is selected and
						// the holder is a player, so mobs and unselected slots get nothing.
						if (!world.field_72995_K && isSelected && entity instanceof EntityPlayer) {
							EntityPlayer player = (EntityPlayer) entity;
							// Duration 60 ticks and amplifier 3, with the ambient and particle
							// flags off; because it is reapplied on every call while selected, the
							// effect keeps being renewed and runs out at most 60 ticks after the
							// stack stops being selected.
							player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 60, 3, false, false));
						}
					}

					@Override
					public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
						// Items.field_185157_bK is accepted in addition to whatever the superclass
						// allows.
						if (repair.func_77973_b() == Items.field_185157_bK)
							return true;
						return super.func_82789_a(toRepair, repair);
					}

					@SideOnly(Side.CLIENT)
					@Override
					public boolean func_77636_d(ItemStack itemstack) {
						return true;
					}

					public Set<String> getToolClasses(ItemStack stack) {
						// Only the key set is returned, so the result is {"pickaxe"} and the level
						// 3 is discarded.
						HashMap<String, Integer> ret = new HashMap<String, Integer>();
						ret.put("pickaxe", 3);
						return ret.keySet();
					}
				}

						.func_77655_b("pico_de_aliento_de_dragon")
						.setRegistryName("pico_de_aliento_de_dragon")
		).func_77637_a(CreativeTabs.field_78040_i));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("more_pickaxes:pico_de_aliento_de_dragon", "inventory"));
	}
}
