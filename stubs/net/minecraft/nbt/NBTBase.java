// Stand-in for the game's NBTBase: a tag with its type id.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract byte getId();
}
