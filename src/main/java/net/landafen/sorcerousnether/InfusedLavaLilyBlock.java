package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.landafen.sorcerousnether.procedures.InfusedLavaLilyOnTickUpdateProcedure;
import net.landafen.sorcerousnether.procedures.InfusedLavaLilySpawnParticlesProcedure;

/**
 * What the eight infused lava lilies share; each makes its own block entity. From the tick after
 * it is placed, and then once a second (a tick scheduled every 20 ticks), a lily gives its effect
 * to living entities around it and wears down; its block entity keeps the wear.
 */
public abstract class InfusedLavaLilyBlock extends Block implements EntityBlock {
	public InfusedLavaLilyBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56719_).m_60966_().m_60910_().m_60953_(s -> 10)
				.m_278166_(PushReaction.DESTROY));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The first tick comes one tick after placement; from then on each tick books the next
		// one.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The procedure runs before the next tick is booked and gets the state from when this tick
		// began.
		InfusedLavaLilyOnTickUpdateProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		// Without this line the lily would stop after one tick. 20 ticks is one second at the
		// normal rate.
		world.m_186460_(pos, this, 20);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		// Client side only, so whatever this procedure does is not seen on the server.
		InfusedLavaLilySpawnParticlesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
