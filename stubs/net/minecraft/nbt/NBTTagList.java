// Stand-in for the game's NBTTagList: a list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();

	@Override
	public byte getId() {
		return 9;
	}

	@Override
	public NBTTagList func_74737_b() {
		NBTTagList copy = new NBTTagList();
		tags.forEach(tag -> copy.tags.add(tag.func_74737_b()));
		return copy;
	}

	boolean isOfType(int type) {
		return tags.isEmpty() || tags.get(0).getId() == type;
	}

	/** appendTag */
	public void func_74742_a(NBTBase tag) {
		tags.add(tag);
	}

	/** tagCount */
	public int func_74745_c() {
		return tags.size();
	}

	/** getCompoundTagAt: an empty compound when that entry is none */
	public NBTTagCompound func_150305_b(int index) {
		return index < tags.size() && tags.get(index) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(index) : new NBTTagCompound();
	}
}
