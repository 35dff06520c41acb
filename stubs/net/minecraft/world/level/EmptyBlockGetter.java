// Stand-in for the game (Minecraft 1.20.1): a block getter with air everywhere.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public enum EmptyBlockGetter implements BlockGetter {
	INSTANCE;

	public BlockState m_8055_(BlockPos pos) {
		return Blocks.f_50016_.m_49966_();
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return null;
	}

	public int m_141928_() {
		return 0;
	}

	public int m_141937_() {
		return 0;
	}
}
