// Stand-in for the game's DamageSource: a damage type name and, for an attack, the attacker.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76376_m = new DamageSource("magic");
	public static final DamageSource field_188407_q = new DamageSource("dragonBreath");

	private final String damageType;
	private final Entity trueSource;

	public DamageSource(String damageType) {
		this(damageType, null);
	}

	/** An attack by an entity, such as a mob or player hit. */
	public DamageSource(String damageType, Entity trueSource) {
		this.damageType = damageType;
		this.trueSource = trueSource;
	}

	/** setDamageBypassesArmor */
	public DamageSource func_76348_h() {
		return this;
	}

	/** setDamageAllowedInCreativeMode */
	public DamageSource func_76359_i() {
		return this;
	}

	/** setDamageIsAbsolute */
	public DamageSource func_151518_m() {
		return this;
	}

	/** getDamageType */
	public String func_76355_l() {
		return damageType;
	}

	/** getTrueSource: the killer, or null. */
	public Entity func_76346_g() {
		return trueSource;
	}
}
