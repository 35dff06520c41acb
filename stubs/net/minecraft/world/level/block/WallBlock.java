// Stand-in for the game (Minecraft 1.20.1): a wall block; its faces are not full sturdy squares.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class WallBlock extends Block {
	public WallBlock(Properties properties) {
		super(properties);
	}

	@Override
	public boolean isFaceSturdy(BlockState state, Direction face) {
		return false;
	}
}
