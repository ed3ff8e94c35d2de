// Stand-in for the game's NBTBase: a tag with its type id.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract byte getId();

	/** copy: a deep copy */
	public abstract NBTBase func_74737_b();
}
