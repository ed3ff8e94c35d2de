// Stand-in for Forge's IForgeRegistry: where a registry event takes the mod's objects.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
	@SuppressWarnings("unchecked")
	void registerAll(V... values);
}
