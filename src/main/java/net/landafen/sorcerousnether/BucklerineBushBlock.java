/*
 * Bucklerine bush block with an integer age from 0 to 3 that starts at 0. On each random tick the
 * inherited handling runs first, then the world, position and current state go to the tick
 * procedure, which holds the growth rule.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.landafen.sorcerousnether.procedures.BucklerineBushOnTickProcedure;

/**
 * Bucklerine bush, planted from budding bucklerine; its "age" (0 to 3) grows on random ticks.
 */
public class BucklerineBushBlock extends Block {
	public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 3);

	public BucklerineBushBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283808_).m_60918_(SoundType.f_56744_).m_60966_().m_60910_().m_60977_()
				.m_278166_(PushReaction.DESTROY));
		// A freshly placed bush has age 0.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
	}

	/**
	 * Runs while the Block constructor builds the state definition, so AGE is part of every state
	 * before the constructor sets its default.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(AGE);
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213898_(blockstate, world, pos, random);
		BucklerineBushOnTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
