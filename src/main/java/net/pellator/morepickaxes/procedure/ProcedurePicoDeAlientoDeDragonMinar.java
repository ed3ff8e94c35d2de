/*
 * Turns a right-click with the dragon-breath pickaxe into a tunnel and a lingering damage zone. On
 * the server, when the item is off cooldown, a 1200-tick cooldown starts, and a 3x3 tunnel is
 * broken at 16 steps along the look direction, with drops spawned as items. The tunnel's bounding
 * box becomes a zone in the shared static list. On each END world tick on the server, that world's
 * zones count down, emit particles every 4 ticks and deal 3 damage every 10 ticks to living
 * entities inside except the owner. A zone is removed once its countdown reaches zero. Because the
 * list spans every world, each zone stores its world and the tick handler filters by it.
 */
package net.pellator.morepickaxes.procedure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.pellator.morepickaxes.ElementsMorePickaxesMod;

@ElementsMorePickaxesMod.ModElement.Tag
public class ProcedurePicoDeAlientoDeDragonMinar extends ElementsMorePickaxesMod.ModElement {

	public ProcedurePicoDeAlientoDeDragonMinar(ElementsMorePickaxesMod instance) {
		super(instance, 22);
	}

	/**
	 * Written by onRightClick and read and pruned by onWorldTick; entries persist across ticks
	 * until their countdown expires.
	 */
	private static final List<DragonBreathZone> activeZones = new ArrayList<>();

	private static class DragonBreathZone {
		World world;
		/**
		 * The lowest corner of the tunnel box, built from the minimum of each coordinate.
		 */
		BlockPos startPos;
		/**
		 * The highest block in the box; consumers add 1 to cover that block fully.
		 */
		BlockPos endPos;
		/**
		 * Excluded from zone damage by reference comparison.
		 */
		EntityPlayer owner;
		/**
		 * Decremented once per END tick of the zone's own world, so 1200 gives a zone lifetime
		 * equal to the cooldown length.
		 */
		int ticksRemaining;

		DragonBreathZone(World world, BlockPos start, BlockPos end, EntityPlayer owner) {
			this.world = world;
			this.startPos = start;
			this.endPos = end;
			this.owner = owner;
			this.ticksRemaining = 1200; // 60 segundos
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
			EntityPlayer entity = event.getEntityPlayer();
			World world = event.getWorld();
			ItemStack itemstack = event.getItemStack();
			
			// Solo del lado del servidor
			if (!world.field_72995_K && !itemstack.func_190926_b() && itemstack.func_77973_b().getRegistryName().toString().equals("more_pickaxes:pico_de_aliento_de_dragon")) {
				// Verificamos cooldown
				if (entity.func_184811_cZ().func_185141_a(itemstack.func_77973_b())) {
					// While on cooldown, nothing happens: no tunnel is made and no swing is
					// played.
					return;
				}
				
				// Ponemos cooldown de 60 segundos (1200 ticks)
				entity.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 1200);
				
				// The enchantment level read here, which is 0 when the item has no such
				// enchantment, is passed to getDrops as its fortune argument.
				int fortuneLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, itemstack);
				Vec3d lookVec = entity.func_70040_Z();
				// Each tunnel centre is offset from this position.
				BlockPos playerPos = entity.func_180425_c().func_177984_a();

				// Sonido de aliento de dragón
				world.func_184133_a(null, entity.func_180425_c(), SoundEvents.field_187525_aO, SoundCategory.PLAYERS, 1.0F, 1.0F);

				int depth = 16; // Profundidad del túnel
				BlockPos minZone = null;
				BlockPos maxZone = null;

				// Recorremos 16 bloques en la dirección de la mirada para crear un túnel de 3x3
				for (int i = 1; i <= depth; i++) {
					// Offsets are the look vector scaled by the step and rounded. Facing along +x,
					// step 5 gives (5,0,0). A diagonal of (0.707, 0, 0.707) rounds to (1,0,1) at
					// both step 1 and step 2, so centres can repeat and the tunnel can be shorter
					// than 16 blocks.
					BlockPos center = new BlockPos(
						playerPos.func_177958_n() + (int) Math.round(lookVec.field_72450_a * i),
						playerPos.func_177956_o() + (int) Math.round(lookVec.field_72448_b * i),
						playerPos.func_177952_p() + (int) Math.round(lookVec.field_72449_c * i)
					);

					// Each step scans 27 positions around its centre, so a use checks at most 432
					// positions.
					for (int x = -1; x <= 1; x++) {
						for (int y = -1; y <= 1; y++) {
							for (int z = -1; z <= 1; z++) {
								BlockPos targetPos = center.func_177982_a(x, y, z);
								IBlockState state = world.func_180495_p(targetPos);
								Block block = state.func_177230_c();
								
								// Solo procesamos si no es aire y tiene "hardness" mayor o igual a 0
								if (block.func_176195_g(state, world, targetPos) >= 0 && !world.func_175623_d(targetPos)) {
									// Drops are read before the position is cleared, so the items
									// come only from this list and are spawned manually below.
									List<ItemStack> drops = block.getDrops(world, targetPos, state, fortuneLevel);
									world.func_175698_g(targetPos);
									for (ItemStack drop : drops) {
										// A copy of each drop spawns at the block's centre, which
										// is 0.5 added on every axis.
										EntityItem entityToSpawn = new EntityItem(world, targetPos.func_177958_n() + 0.5D, targetPos.func_177956_o() + 0.5D, targetPos.func_177952_p() + 0.5D, drop.func_77946_l());
										entityToSpawn.func_174868_q();
										world.func_72838_d(entityToSpawn);
									}
								}
								
								// Calculamos la zona total de efecto para el daño contínuo
								if (minZone == null) {
									minZone = targetPos;
								} else {
									minZone = new BlockPos(Math.min(minZone.func_177958_n(), targetPos.func_177958_n()), Math.min(minZone.func_177956_o(), targetPos.func_177956_o()), Math.min(minZone.func_177952_p(), targetPos.func_177952_p()));
								}
								if (maxZone == null) {
									maxZone = targetPos;
								} else {
									maxZone = new BlockPos(Math.max(maxZone.func_177958_n(), targetPos.func_177958_n()), Math.max(maxZone.func_177956_o(), targetPos.func_177956_o()), Math.max(maxZone.func_177952_p(), targetPos.func_177952_p()));
								}
							}
						}
					}
				}

				if (minZone != null && maxZone != null) {
					activeZones.add(new DragonBreathZone(world, minZone, maxZone, entity));
				}
				
				// The swing is played only on a use that actually fired.
				entity.func_184609_a(EnumHand.MAIN_HAND);
			}
		}

		@SubscribeEvent
		public static void onWorldTick(TickEvent.WorldTickEvent event) {
			if (event.phase == TickEvent.Phase.END && !event.world.field_72995_K) {
				// Expired zones are gathered here and removed after the loop, because removing
				// from activeZones during the for-each would throw
				// ConcurrentModificationException.
				List<DragonBreathZone> toRemove = new ArrayList<>();
				
				for (DragonBreathZone zone : activeZones) {
					if (zone.world == event.world) {
						zone.ticksRemaining--;
						
						// Partículas contínuas de aliento de dragón (cada 4 ticks)
						if (zone.ticksRemaining % 4 == 0 && event.world instanceof WorldServer) {
							WorldServer ws = (WorldServer) event.world;
							for (int p = 0; p < 3; p++) {
								// The random position spans from the start coordinate to one past
								// the end coordinate. For example, x from 10 to 12 gives 10 + r*3,
								// which lies in [10, 13).
								double rx = zone.startPos.func_177958_n() + ws.field_73012_v.nextDouble() * (zone.endPos.func_177958_n() - zone.startPos.func_177958_n() + 1);
								double ry = zone.startPos.func_177956_o() + ws.field_73012_v.nextDouble() * (zone.endPos.func_177956_o() - zone.startPos.func_177956_o() + 1);
								double rz = zone.startPos.func_177952_p() + ws.field_73012_v.nextDouble() * (zone.endPos.func_177952_p() - zone.startPos.func_177952_p() + 1);
								ws.func_175739_a(EnumParticleTypes.DRAGON_BREATH, rx, ry, rz, 1, 0.05D, 0.05D, 0.05D, 0.01D);
							}
						}
						
						// Aplicar daño a entidades cada 10 ticks
						if (zone.ticksRemaining % 10 == 0) {
							// The end position is shifted by 1 on each axis so the box reaches the
							// far faces of the last block.
							AxisAlignedBB area = new AxisAlignedBB(zone.startPos, zone.endPos.func_177982_a(1, 1, 1));
							List<EntityLivingBase> targets = event.world.func_72872_a(EntityLivingBase.class, area);
							for (EntityLivingBase target : targets) {
								if (target != zone.owner) {
									target.func_70097_a(DamageSource.field_188407_q, 3.0F);
								}
							}
						}
						
						// A zone still applies particles and damage on its final tick at 0, since
						// 0 is divisible by both 4 and 10.
						if (zone.ticksRemaining <= 0) {
							toRemove.add(zone);
						}
					}
				}
				
				activeZones.removeAll(toRemove);
			}
		}
	}
}
