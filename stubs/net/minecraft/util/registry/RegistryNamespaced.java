// Stand-in for the game's RegistryNamespaced: objects by name.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;

public class RegistryNamespaced<K, V> extends LinkedHashMap<K, V> {
	/** getObject: null when absent. */
	public V func_82594_a(K key) {
		return get(key);
	}
}
