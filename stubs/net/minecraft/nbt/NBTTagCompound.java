// Stand-in for the game's NBTTagCompound: named values; a missing key reads as false, 0 or empty.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> values = new HashMap<>();

	@Override
	public byte getId() {
		return 10;
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		values.forEach((key, value) -> copy.values.put(key, value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value));
		return copy;
	}

	private Number number(String key) {
		Object value = values.get(key);
		return value instanceof Number ? (Number) value : 0;
	}

	/** setBoolean */
	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	/** getBoolean */
	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	/** setInteger */
	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	/** getInteger */
	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	/** setByte */
	public void func_74774_a(String key, byte value) {
		values.put(key, value);
	}

	/** getByte */
	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public void setString(String key, String value) {
		values.put(key, value);
	}

	public String getString(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	/** setTag */
	public void func_74782_a(String key, NBTBase tag) {
		values.put(key, tag);
	}

	/**
	 * Casts whatever the key holds, so a key set by setInteger, setByte or setString throws
	 * ClassCastException here, while the game's getTag returns that value's tag.
	 */
	public NBTBase getTag(String key) {
		return (NBTBase) values.get(key);
	}

	/** hasKey */
	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	/** getTagList: empty unless the key holds a list of that tag type */
	public NBTTagList func_150295_c(String key, int type) {
		Object value = values.get(key);
		if (value instanceof NBTTagList && ((NBTTagList) value).isOfType(type))
			return (NBTTagList) value;
		return new NBTTagList();
	}
}
