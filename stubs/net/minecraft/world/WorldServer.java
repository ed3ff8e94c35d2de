// Stand-in for the game's WorldServer: a world on the server side, with its server.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
	public WorldServer(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	/** spawnParticle: no rendering here */
	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... parameters) {
	}
}
