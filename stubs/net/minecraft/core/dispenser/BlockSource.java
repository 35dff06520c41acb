// Stand-in for the game (Minecraft 1.20.1): the dispenser a behaviour runs for: its level, position and state.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockSource {
	/** getLevel */
	ServerLevel m_7727_();

	/** getPos */
	BlockPos m_7961_();

	/** getBlockState */
	default BlockState m_6414_() {
		return m_7727_().m_8055_(m_7961_());
	}
}
