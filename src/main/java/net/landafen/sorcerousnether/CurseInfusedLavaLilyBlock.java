/*
 * Curse-infused lily. Beyond the shared InfusedLavaLilyBlock behaviour, it makes a
 * CurseInfusedLavaLilyBlockEntity for each placed block and hands colliding entities to the curse
 * procedure.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.landafen.sorcerousnether.procedures.CurseInfusedLavaLilyEntityCollidesProcedure;

/**
 * Lava lily infused with curse; see InfusedLavaLilyBlock.
 */
public class CurseInfusedLavaLilyBlock extends InfusedLavaLilyBlock {
	/**
	 * Inherited collision handling runs first; the procedure then gets only the entity, not the
	 * world or position.
	 */
	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		CurseInfusedLavaLilyEntityCollidesProcedure.execute(entity);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new CurseInfusedLavaLilyBlockEntity(pos, state);
	}
}
