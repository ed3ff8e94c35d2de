// Stand-in for the game's EntityCreature: a mob, hostile or passive.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityCreature extends EntityLivingBase {
	public EntityCreature(World world) {
		super(world);
	}
}
