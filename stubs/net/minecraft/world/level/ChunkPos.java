// Stand-in for the game (Minecraft 1.20.1): a chunk's position (16 by 16 blocks).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
	/** x */
	public final int f_45578_;
	/** z */
	public final int f_45579_;

	public ChunkPos(int x, int z) {
		this.f_45578_ = x;
		this.f_45579_ = z;
	}

	public ChunkPos(BlockPos pos) {
		this(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
	}

	/** getMinBlockX */
	public int m_45604_() {
		return f_45578_ << 4;
	}

	/** getMinBlockZ */
	public int m_45605_() {
		return f_45579_ << 4;
	}
}
