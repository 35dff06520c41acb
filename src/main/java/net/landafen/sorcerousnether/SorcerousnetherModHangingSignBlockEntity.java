/*
 * A hanging sign block entity that keeps vanilla behaviour but reports the mod's registered
 * hanging sign type instead of the inherited one.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlockEntities;

public class SorcerousnetherModHangingSignBlockEntity extends HangingSignBlockEntity
{
	public SorcerousnetherModHangingSignBlockEntity(BlockPos pos, BlockState state)
	{
		super(pos, state);
	}

	/**
	 * The constructor passes no type upward, so this getter supplies it. The registry object must
	 * be registered before the getter is called.
	 */
	@Override
	public BlockEntityType<?> m_58903_()
	{
		return SorcerousnetherModBlockEntities.SORCEROUSNETHER_HANGING_SIGN.get();
	}
}
