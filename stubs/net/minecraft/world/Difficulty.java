// Stand-in for the game (Minecraft 1.20.1): a game difficulty.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;

	/** getId */
	public int m_19028_() {
		return ordinal();
	}
}
