/*
 * Lava lily block that holds a LavaLilyBlockEntity. The placeable-blocks procedure decides whether
 * it can stay, and a state check on each update can replace it with another block's default state.
 * Colliding entities go to the collide procedure after the inherited handling. On the client, the
 * position goes to the particle procedure.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.landafen.sorcerousnether.block.entity.LavaLilyBlockEntity;
import net.landafen.sorcerousnether.procedures.LavaLilyEntityCollidesProcedure;
import net.landafen.sorcerousnether.procedures.LavaLilyPlaceableBlocksProcedure;
import net.landafen.sorcerousnether.procedures.LavaLilySpawnParticlesProcedure;

/**
 * The lava lily flower. It stays only where the placement procedure allows, sets colliding
 * entities on fire (by config) and sends up particles on the client.
 */
public class LavaLilyBlock extends Block implements EntityBlock {
	public LavaLilyBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56719_).m_60966_().m_60910_().m_60953_(s -> 10)
				.m_278166_(PushReaction.DESTROY));
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// The procedure needs a LevelAccessor; a reader that is not one falls back to the
		// inherited rule instead of refusing.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return LavaLilyPlaceableBlocksProcedure.execute(world, x, y, z);
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// When state.m_60710_ is false for this position, the lily becomes the default state of
		// Blocks.f_50016_; otherwise the inherited update applies.
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Only the entity is passed, so the procedure cannot tell which lily was touched or where.
		LavaLilyEntityCollidesProcedure.execute(entity);
	}

	/**
	 * Client-only; the particle procedure gets the position but not the state.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		LavaLilySpawnParticlesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new LavaLilyBlockEntity(pos, state);
	}
}
