/*
 * Persimmon fungus block with one boolean state, "on_lava", defaulting to false. Bone meal goes
 * through three procedures. The first decides whether bone meal can be used here, and it is
 * refused outright without a LevelAccessor. The second decides whether this use succeeds. The
 * third does the growing at the position.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.landafen.sorcerousnether.procedures.PersimmonFungusBoneMealSuccessConditionProcedure;
import net.landafen.sorcerousnether.procedures.PersimmonFungusCanBoneMealBeUsedOnProcedure;
import net.landafen.sorcerousnether.procedures.PersimmonFungusOnBoneMealSuccessProcedure;

/**
 * Persimmon fungus. Bone meal over a lava pad grows it into a huge fungus; "on_lava" marks a
 * fungus put back on its pad after a failed growth.
 */
public class PersimmonFungusBlock extends Block implements BonemealableBlock {
	public static final BooleanProperty ON_LAVA = BooleanProperty.m_61465_("on_lava");

	public PersimmonFungusBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283895_).m_60918_(SoundType.f_56719_).m_60966_().m_60910_().m_278166_(PushReaction.DESTROY));
		// A newly placed fungus starts with on_lava false.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(ON_LAVA, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(ON_LAVA);
	}

	@Override
	public boolean m_7370_(LevelReader worldIn, BlockPos pos, BlockState blockstate, boolean clientSide) {
		// Only a LevelAccessor can be handed to the procedure; any other reader means bone meal
		// cannot be used.
		if (worldIn instanceof LevelAccessor world) {
			return PersimmonFungusCanBoneMealBeUsedOnProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
		return false;
	}

	@Override
	public boolean m_214167_(Level world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// The success procedure takes no arguments, so its result cannot depend on this world,
		// position, random source or state.
		return PersimmonFungusBoneMealSuccessConditionProcedure.execute();
	}

	@Override
	public void m_214148_(ServerLevel world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// Only the world and position reach the growth procedure; the random source and current
		// state are not passed.
		PersimmonFungusOnBoneMealSuccessProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
