// Stand-in for the game (Minecraft 1.20.1): soul sand, whose top face is not a full sturdy square.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class SoulSandBlock extends Block {
	public SoulSandBlock(Properties properties) {
		super(properties);
	}

	@Override
	public boolean isFaceSturdy(BlockState state, Direction face) {
		// The top is not sturdy here, while in the game soul sand's support shape is a full block,
		// so its top is sturdy.
		return face != Direction.UP;
	}
}
