/*
 * Lava lily stem block with four state values: age 0 to 7 and the flags top, bottom and unstable,
 * defaulting to 0 and false. A procedure judges placement and also sees the state being placed. A
 * state check on updates can replace the stem with the default state of Blocks.f_50016_. Neighbour
 * changes, random ticks and bone meal each hand the position to their own procedure, which holds
 * the actual rules.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.landafen.sorcerousnether.procedures.LavaLilyStemCanBoneMealBeUsedOnProcedure;
import net.landafen.sorcerousnether.procedures.LavaLilyStemNeighbourBlockChangesProcedure;
import net.landafen.sorcerousnether.procedures.LavaLilyStemOnBoneMealSuccessProcedure;
import net.landafen.sorcerousnether.procedures.LavaLilyStemOnTickProcedure;
import net.landafen.sorcerousnether.procedures.LavaLilyStemPlaceableBlocksProcedure;

/**
 * Stem of a lava lily. Its "age", "top", "bottom" and "unstable" values are kept up to date by the
 * neighbour procedure; growth happens on random ticks and with bone meal.
 */
public class LavaLilyStemBlock extends Block implements BonemealableBlock {
	/**
	 * AGE spans 0 to 7, so any procedure that sets it must stay in that range.
	 */
	public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 7);
	public static final BooleanProperty TOP = BooleanProperty.m_61465_("top");
	public static final BooleanProperty BOTTOM = BooleanProperty.m_61465_("bottom");
	public static final BooleanProperty UNSTABLE = BooleanProperty.m_61465_("unstable");

	public LavaLilyStemBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56719_).m_60966_().m_60910_().m_60977_()
				.m_278166_(PushReaction.DESTROY));
		// Every flag starts false and age starts at 0, so a fresh stem is neither top nor bottom
		// until a procedure changes it.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0).m_61124_(TOP, false).m_61124_(BOTTOM, false).m_61124_(UNSTABLE, false));
	}

	/**
	 * All four properties must be added here, while the Block constructor builds the state
	 * definition, for the defaults to be settable.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(AGE, TOP, BOTTOM, UNSTABLE);
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Without a LevelAccessor the inherited rule decides. With one, the procedure also
		// receives this state, so its answer can depend on age or the flags.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return LavaLilyStemPlaceableBlocksProcedure.execute(world, x, y, z, blockstate);
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	/**
	 * Inherited neighbour handling runs first; the procedure then gets the state passed into this
	 * call, not a fresh read from the world.
	 */
	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		LavaLilyStemNeighbourBlockChangesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213898_(blockstate, world, pos, random);
		// The random-tick rule lives in the procedure; this method only forwards the position and
		// state.
		LavaLilyStemOnTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	@Override
	public boolean m_7370_(LevelReader worldIn, BlockPos pos, BlockState blockstate, boolean clientSide) {
		// Without a LevelAccessor, bone meal cannot be used at all.
		if (worldIn instanceof LevelAccessor world) {
			return LavaLilyStemCanBoneMealBeUsedOnProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
		return false;
	}

	@Override
	public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// Always true, so every bone meal use the validity check accepts goes on to the growth
		// procedure.
		return true;
	}

	@Override
	public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// Neither the random source nor the state reaches the procedure, only the world and
		// position.
		LavaLilyStemOnBoneMealSuccessProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
