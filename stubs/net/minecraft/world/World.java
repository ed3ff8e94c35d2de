// Stand-in for the game's World: block states by position (air where none is set), the entities
// in it and the explosions made in it. No rendering, lighting or world generation.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class World implements IBlockAccess {
	/** isRemote: the client side */
	public final boolean field_72995_K;
	/** rand */
	public final Random field_73012_v = new Random();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Vec3d> explosions = new ArrayList<>();
	protected MinecraftServer server;

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.getDefaultState());
	}

	public void setBlockState(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
	}

	/** isAirBlock */
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.AIR;
	}

	/** setBlockToAir */
	public boolean func_175698_g(BlockPos pos) {
		return blocks.remove(pos) != null;
	}

	/** spawnEntity: a player in a server's world joins its player list */
	public boolean func_72838_d(Entity entity) {
		entities.add(entity);
		if (server != null && entity instanceof EntityPlayer)
			server.func_184103_al().players.add((EntityPlayer) entity);
		return true;
	}

	/** getEntitiesWithinAABB */
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && box.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v))
				found.add(type.cast(entity));
		return found;
	}

	/** createExplosion: kept, not simulated */
	public void func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
		explosions.add(new Vec3d(x, y, z));
	}

	/** getMinecraftServer: none on the client */
	public MinecraftServer func_73046_m() {
		return server;
	}

	/** playSound: no sound here */
	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	/** spawnParticle: no rendering here */
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... parameters) {
	}

	/**
	 * A player breaks a block, as the game does it: Forge's BreakEvent first (cancelled, the block
	 * stays), then the block goes, the held stack wears, the block's statistic counts, and its
	 * drops pass through HarvestDropsEvent and lie in the world.
	 */
	public boolean tryHarvestBlock(EntityPlayer player, BlockPos pos) {
		IBlockState state = func_180495_p(pos);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(this, pos, state, player)))
			return false;
		func_175698_g(pos);
		player.func_184614_ca().func_179548_a(this, state, pos, player);
		player.func_71029_a(StatList.func_188055_a(state.func_177230_c()));
		BlockEvent.HarvestDropsEvent drops = new BlockEvent.HarvestDropsEvent(this, pos, state, state.func_177230_c().getDrops(this, pos, state, 0), player);
		MinecraftForge.EVENT_BUS.post(drops);
		for (ItemStack drop : drops.getDrops())
			Block.func_180635_a(this, pos, drop);
		return true;
	}
}
