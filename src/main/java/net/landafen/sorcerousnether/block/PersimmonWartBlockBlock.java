/*
 * Block that answers the BonemealableBlock hooks by forwarding to procedure classes, splitting the
 * BlockPos into x, y and z with m_123341_, m_123342_ and m_123343_ before each call that needs a
 * position. It holds no fields, so its answers depend only on the procedures, the arguments passed
 * in and the constant from m_7753_.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.landafen.sorcerousnether.procedures.PersimmonWartBlockBoneMealSuccessConditionProcedure;
import net.landafen.sorcerousnether.procedures.PersimmonWartBlockCanBoneMealBeUsedOnProcedure;
import net.landafen.sorcerousnether.procedures.PersimmonWartBlockOnBoneMealSuccessProcedure;

/**
 * Solid block whose bone-meal behaviour is delegated entirely to three procedure classes; the
 * usability check and the growth procedure get the block's coordinates, the success check gets
 * nothing.
 */
public class PersimmonWartBlockBlock extends Block implements BonemealableBlock {
	public PersimmonWartBlockBlock() {
		// Built with m_60978_(1f) alone, where the polished biotite blocks below pass m_60913_(2f,
		// 6f).
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283895_).m_60918_(SoundType.f_56719_).m_60978_(1f));
	}

	/**
	 * Returning 15 for every state and position makes the block fully opaque to light.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public boolean m_7370_(LevelReader worldIn, BlockPos pos, BlockState blockstate, boolean clientSide) {
		// The pattern match narrows the reader to the LevelAccessor the procedure takes; any other
		// LevelReader falls through to false.
		if (worldIn instanceof LevelAccessor world) {
			return PersimmonWartBlockCanBoneMealBeUsedOnProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
		return false;
	}

	@Override
	public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// World, random, position and state are all ignored, so the outcome cannot vary with where
		// the block is.
		return PersimmonWartBlockBoneMealSuccessConditionProcedure.execute();
	}

	@Override
	public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// Unlike m_7370_, the world is passed on without a type check, since this hook's parameter
		// is already a ServerLevel.
		PersimmonWartBlockOnBoneMealSuccessProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
