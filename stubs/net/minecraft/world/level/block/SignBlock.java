// Stand-in for the game (Minecraft 1.20.1): a sign of a wood type, with a sign block entity; not sturdy.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class SignBlock extends Block implements EntityBlock {
	private final WoodType type;

	protected SignBlock(Properties properties, WoodType type) {
		super(properties);
		this.type = type;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new SignBlockEntity(pos, state);
	}

	@Override
	public boolean isFaceSturdy(BlockState state, Direction face) {
		return false;
	}
}
