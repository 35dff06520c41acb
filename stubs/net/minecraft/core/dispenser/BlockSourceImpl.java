// Stand-in for the game (Minecraft 1.20.1): a dispenser at a position in a server level.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class BlockSourceImpl implements BlockSource {
	private final ServerLevel level;
	private final BlockPos pos;

	public BlockSourceImpl(ServerLevel level, BlockPos pos) {
		this.level = level;
		this.pos = pos;
	}

	@Override
	public ServerLevel m_7727_() {
		return level;
	}

	@Override
	public BlockPos m_7961_() {
		return pos;
	}
}
