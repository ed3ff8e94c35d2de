// Stand-in for the game's Entity: a thing in a world with a position, motion and look.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Entity {
	/** world */
	public World field_70170_p;
	/** posX, posY, posZ */
	public double field_70165_t, field_70163_u, field_70161_v;
	/** motionX, motionY, motionZ */
	public double field_70159_w, field_70181_x, field_70179_y;
	/** onGround */
	public boolean field_70122_E;
	/** isAirBorne */
	public boolean field_70160_al;
	/** velocityChanged */
	public boolean field_70133_I;
	/** fallDistance */
	public float field_70143_R;
	/** Where it looks: a unit vector. */
	public Vec3d lookVec = new Vec3d(0, 0, 1);
	private final NBTTagCompound entityData = new NBTTagCompound();

	public Entity(World world) {
		field_70170_p = world;
	}

	public void setPosition(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	/** getPosition */
	public BlockPos func_180425_c() {
		return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v));
	}

	/** getLookVec */
	public Vec3d func_70040_Z() {
		return lookVec;
	}

	/** isEntityAlive */
	public boolean func_70089_S() {
		return true;
	}

	/** attackEntityFrom */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** sendMessage */
	public void func_145747_a(ITextComponent message) {
	}

	/** getName */
	public String func_70005_c_() {
		return getClass().getSimpleName();
	}

	/** Forge: the entity's own data */
	public NBTTagCompound getEntityData() {
		return entityData;
	}
}
