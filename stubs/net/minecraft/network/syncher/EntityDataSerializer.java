// Stand-in for the game (Minecraft 1.20.1): how a synced value is copied (nothing is sent).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	/** copy */
	T m_7020_(T value);
}
