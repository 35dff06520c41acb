// Stand-in for the game (Minecraft 1.20.1): a fence gate block; its faces are not full sturdy squares.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class FenceGateBlock extends Block {
	public FenceGateBlock(Properties properties, WoodType type) {
		// The wood type is dropped here, while the game keeps it for sounds.
		super(properties);
	}

	@Override
	public boolean isFaceSturdy(BlockState state, Direction face) {
		return false;
	}
}
