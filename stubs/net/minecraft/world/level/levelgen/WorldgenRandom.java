// Stand-in for the game (Minecraft 1.20.1): the random source world generation hands to structures and features.
package net.minecraft.world.level.levelgen;

import net.minecraft.util.RandomSource;

public class WorldgenRandom extends LegacyRandomSource {
	public WorldgenRandom(RandomSource seedFrom) {
		// Takes one long as a new seed; the game's version delegates every call to the source.
		super(seedFrom.m_188505_());
	}
}
