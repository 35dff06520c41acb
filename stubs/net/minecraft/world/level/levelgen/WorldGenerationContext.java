// Stand-in for the game (Minecraft 1.20.1): the vertical limits world generation works in (height providers here need none of them).
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class WorldGenerationContext {
	/**
	 * Both arguments are dropped; the game keeps a minimum Y and a height.
	 */
	public WorldGenerationContext(ChunkGenerator generator, LevelHeightAccessor level) {
	}
}
