// Stand-in for the game (Minecraft 1.20.1): what makes a level's terrain; a test may override its sea level and columns.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.RandomState;

public class ChunkGenerator {
	/** getSeaLevel */
	public int m_6337_() {
		// Fixed at 63 here; each game generator supplies its own.
		return 63;
	}

	/** getBaseColumn: the column's blocks before features (here: air) */
	public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor height, RandomState randomState) {
		return new NoiseColumn(height.m_141937_(), new BlockState[0]);
	}
}
