/*
 * A sign block entity that keeps vanilla sign behaviour but reports the mod's registered sign
 * type. Both the standing and the wall sign block create it.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlockEntities;

public class SorcerousnetherModSignBlockEntity extends SignBlockEntity
{
	public SorcerousnetherModSignBlockEntity(BlockPos pos, BlockState state)
	{
		super(pos, state);
	}

	/**
	 * The constructor passes no type upward, so this override supplies the mod's type from its
	 * registry object.
	 */
	@Override
	public BlockEntityType<?> m_58903_()
	{
		return SorcerousnetherModBlockEntities.SORCEROUSNETHER_SIGN.get();
	}
}
