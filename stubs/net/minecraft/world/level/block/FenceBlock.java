// Stand-in for the game (Minecraft 1.20.1): a fence block; its faces are not full sturdy squares.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class FenceBlock extends Block {
	public FenceBlock(Properties properties) {
		super(properties);
	}

	@Override
	public boolean isFaceSturdy(BlockState state, Direction face) {
		return false;
	}
}
