// Stand-in for the game's ItemStack: an item, a count, its wear, an optional tag and its enchantments.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class ItemStack {
	/** EMPTY: its item is the air item. */
	public static final ItemStack field_190927_a = new ItemStack(Items.AIR, 0);

	private final Item item;
	private int count;
	private int damage;
	private NBTTagCompound tag;
	/** Enchantment levels, as EnchantmentHelper reads them. */
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Item item, int count) {
		this.item = item == null ? Items.AIR : item;
		this.count = count;
	}

	/** Reads a stack that func_77955_b wrote. */
	public ItemStack(NBTTagCompound compound) {
		this(Item.field_150901_e.func_82594_a(new ResourceLocation(compound.getString("id"))), compound.func_74771_c("Count"));
		if (compound.func_74764_b("tag"))
			tag = (NBTTagCompound) compound.getTag("tag");
	}

	/** getItem */
	public Item func_77973_b() {
		return item;
	}

	/** isEmpty */
	public boolean func_190926_b() {
		return item == Items.AIR || count <= 0;
	}

	/** copy */
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.func_74737_b();
		copy.damage = damage;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	/** getCount */
	public int func_190916_E() {
		return count;
	}

	/** setCount */
	public void func_190920_e(int count) {
		this.count = count;
	}

	/** getItemDamage */
	public int func_77952_i() {
		return damage;
	}

	/** damageItem: a stack worn past its item's uses breaks */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		damage += amount;
		if (damage > item.func_77612_l()) {
			count--;
			damage = 0;
		}
	}

	/** onBlockDestroyed: the item's part of a block mined with the stack */
	public void func_179548_a(World world, IBlockState state, BlockPos pos, EntityPlayer player) {
		item.func_179218_a(this, world, state, pos, player);
	}

	/** hasTagCompound */
	public boolean func_77942_o() {
		return tag != null;
	}

	/** getTagCompound */
	public NBTTagCompound func_77978_p() {
		return tag;
	}

	/** setTagCompound */
	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	/** writeToNBT: id, Count and tag */
	public NBTTagCompound func_77955_b(NBTTagCompound compound) {
		compound.setString("id", item.getRegistryName().toString());
		compound.func_74774_a("Count", (byte) count);
		if (tag != null)
			compound.func_74782_a("tag", tag);
		return compound;
	}

	/** hasDisplayName */
	public boolean func_82837_s() {
		return tag != null && tag.func_74764_b("display");
	}

	/** getDisplayName: the custom name, else the item's name key. */
	public String func_82833_r() {
		return func_82837_s() ? ((NBTTagCompound) tag.getTag("display")).getString("Name") : item.func_77658_a() + ".name";
	}

	/** Gives the stack a custom name, as an anvil does. */
	public void setStackDisplayName(String name) {
		if (tag == null)
			tag = new NBTTagCompound();
		NBTTagCompound display = new NBTTagCompound();
		display.setString("Name", name);
		tag.func_74782_a("display", display);
	}
}
