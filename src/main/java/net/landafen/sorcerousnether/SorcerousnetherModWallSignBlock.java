/*
 * A wall sign block that keeps vanilla behaviour but creates the mod's sign block entity, the same
 * class the standing sign block creates.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SorcerousnetherModWallSignBlock extends WallSignBlock
{
	public SorcerousnetherModWallSignBlock(BlockBehaviour.Properties properties, WoodType wType)
	{
		super(properties, wType);
	}

	/**
	 * Returning the mod's entity gives the wall sign the mod's sign type and the renderer bound to
	 * that type.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new SorcerousnetherModSignBlockEntity(pos, state);
	}
}
