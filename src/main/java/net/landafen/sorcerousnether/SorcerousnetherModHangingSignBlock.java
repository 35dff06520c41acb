/*
 * A ceiling hanging sign block that keeps the vanilla behaviour. The one change is that every
 * block entity it creates is the mod's hanging sign entity.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SorcerousnetherModHangingSignBlock extends CeilingHangingSignBlock
{
	public SorcerousnetherModHangingSignBlock(BlockBehaviour.Properties properties, WoodType wType)
	{
		super(properties, wType);
	}

	/**
	 * Returning the mod's entity gives it the mod's hanging sign type, and the client binds the
	 * hanging sign renderer to that type.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new SorcerousnetherModHangingSignBlockEntity(pos, state);
	}
}
