/*
 * Healing-infused lily: the only thing it adds to InfusedLavaLilyBlock is a new
 * HealingInfusedLavaLilyBlockEntity for each placed block.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Lava lily infused with healing; see InfusedLavaLilyBlock.
 */
public class HealingInfusedLavaLilyBlock extends InfusedLavaLilyBlock {
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new HealingInfusedLavaLilyBlockEntity(pos, state);
	}
}
