// Stand-in for the game (Minecraft 1.20.1): a stair block built on another block's state; its faces are not full sturdy squares.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
	private final Supplier<BlockState> baseState;

	public StairBlock(Supplier<BlockState> baseState, Properties properties) {
		super(properties);
		this.baseState = baseState;
	}

	@Override
	public boolean isFaceSturdy(BlockState state, Direction face) {
		// This is always false here, while in the game a stair's full flat faces are sturdy.
		return false;
	}
}
