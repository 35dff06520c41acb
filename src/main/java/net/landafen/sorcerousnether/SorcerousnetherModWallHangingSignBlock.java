/*
 * A wall hanging sign block that keeps vanilla behaviour but creates the mod's hanging sign block
 * entity, the same class the ceiling variant creates.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SorcerousnetherModWallHangingSignBlock extends WallHangingSignBlock
{
	public SorcerousnetherModWallHangingSignBlock(BlockBehaviour.Properties properties, WoodType wType)
	{
		super(properties, wType);
	}

	/**
	 * Both hanging sign blocks return this class, so they share the single mod hanging sign type
	 * and the renderer bound to it.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new SorcerousnetherModHangingSignBlockEntity(pos, state);
	}
}
