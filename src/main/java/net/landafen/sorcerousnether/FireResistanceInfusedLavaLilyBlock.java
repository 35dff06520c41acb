/*
 * Fire-resistance-infused lily: beyond InfusedLavaLilyBlock, it only makes a new
 * FireResistanceInfusedLavaLilyBlockEntity for each placed block.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Lava lily infused with fire resistance; see InfusedLavaLilyBlock.
 */
public class FireResistanceInfusedLavaLilyBlock extends InfusedLavaLilyBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FireResistanceInfusedLavaLilyBlockEntity(pos, state);
	}
}
