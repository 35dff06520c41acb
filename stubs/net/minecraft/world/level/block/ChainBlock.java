// Stand-in for the game (Minecraft 1.20.1): a chain: a thin pillar, not sturdy.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class ChainBlock extends RotatedPillarBlock {
	public ChainBlock(Properties properties) {
		super(properties);
	}

	@Override
	public boolean isFaceSturdy(BlockState state, Direction face) {
		return false;
	}
}
