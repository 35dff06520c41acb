// Stand-in for the game (Minecraft 1.20.1): a piece of saved data.
package net.minecraft.nbt;

public interface Tag {
	/** copy */
	Tag m_6426_();
}
