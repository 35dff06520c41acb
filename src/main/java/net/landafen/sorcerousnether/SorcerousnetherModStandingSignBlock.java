/*
 * A standing sign block that keeps the vanilla standing sign behaviour, except that it creates the
 * mod's sign block entity for each placed block.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SorcerousnetherModStandingSignBlock extends StandingSignBlock
{
	public SorcerousnetherModStandingSignBlock(BlockBehaviour.Properties properties, WoodType wType)
	{
		super(properties, wType);
	}

	/**
	 * The returned entity reports the mod's sign type, which the client renders with the vanilla
	 * sign renderer. The wall sign block returns the same class.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state)
	{
		return new SorcerousnetherModSignBlockEntity(pos, state);
	}
}
