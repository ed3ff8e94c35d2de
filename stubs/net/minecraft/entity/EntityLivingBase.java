// Stand-in for the game's EntityLivingBase: health, potion effects, the two held stacks, and
// Forge's LivingDeathEvent each time onDeath runs.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class EntityLivingBase extends Entity {
	private float health = 20;
	private boolean dead;
	private boolean child;
	private final Map<Potion, PotionEffect> effects = new HashMap<>();
	private ItemStack mainHand = ItemStack.field_190927_a;
	private ItemStack offHand = ItemStack.field_190927_a;

	public EntityLivingBase(World world) {
		super(world);
	}

	/** getHealth */
	public float func_110143_aJ() {
		return health;
	}

	/** setHealth, between 0 and the maximum of 20 */
	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(20, health));
	}

	/** heal */
	public void func_70691_i(float amount) {
		if (func_70089_S())
			func_70606_j(health + amount);
	}

	@Override
	public boolean func_70089_S() {
		return !dead && health > 0;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (!func_70089_S())
			return false;
		func_70606_j(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/** onDeath: posts LivingDeathEvent on every call, as Forge does, dead or not */
	public void func_70645_a(DamageSource source) {
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		dead = true;
	}

	/** addPotionEffect: replaces any effect of the same potion */
	public void func_70690_d(PotionEffect effect) {
		effects.put(effect.getPotion(), effect);
	}

	public PotionEffect getActivePotionEffect(Potion potion) {
		return effects.get(potion);
	}

	/** getHeldItemMainhand */
	public ItemStack func_184614_ca() {
		return mainHand;
	}

	/** getHeldItemOffhand */
	public ItemStack func_184592_cb() {
		return offHand;
	}

	/** setHeldItem */
	public void func_184611_a(EnumHand hand, ItemStack stack) {
		if (hand == EnumHand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	/** swingArm: an animation, none here */
	public void func_184609_a(EnumHand hand) {
	}

	/** isChild */
	public boolean func_70631_g_() {
		return child;
	}

	public void setChild(boolean child) {
		this.child = child;
	}
}
