/*
 * Decides whether a lava lily stem state may stand at a position, judging by the block below and,
 * for some states, the block above. Support below means Blocks.f_49991_ or another lava lily stem.
 * A state whose unstable property is false or missing needs only that support. An unstable state
 * needs it too, and if its bottom property is false or missing, it also needs a lava lily or a
 * stem directly above. Every other case returns false.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

public class LavaLilyStemPlaceableBlocksProcedure {

	public static boolean execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// A block lacking the unstable property reads as false and is judged by this support-only
		// rule.
		if ((((blockstate.m_60734_().m_49965_().m_61081_("unstable") instanceof BooleanProperty _getbp216
				? (boolean) blockstate.m_61143_(_getbp216)
				: false) == false)
				&& (((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == Blocks.f_49991_)
						|| (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == SorcerousnetherModBlocks.LAVA_LILY_STEM
								.get()))))) {
			return (true);
		}
		if ((((blockstate.m_60734_().m_49965_().m_61081_("unstable") instanceof BooleanProperty _getbp219
				? (boolean) blockstate.m_61143_(_getbp219)
				: false) == true))) {
			if ((((blockstate.m_60734_().m_49965_().m_61081_("bottom") instanceof BooleanProperty _getbp221
					? (boolean) blockstate.m_61143_(_getbp221)
					: false) == true)
					&& (((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == Blocks.f_49991_)
							|| (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == SorcerousnetherModBlocks.LAVA_LILY_STEM
									.get()))))) {
				return (true);
			}
			// For example, an unstable, non-bottom stem resting on another stem returns false once
			// the lily or stem above it is gone.
			if ((((blockstate.m_60734_().m_49965_().m_61081_("bottom") instanceof BooleanProperty _getbp223
					? (boolean) blockstate.m_61143_(_getbp223)
					: false) == false)
					&& (((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == Blocks.f_49991_)
							|| (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == SorcerousnetherModBlocks.LAVA_LILY_STEM
									.get()))
					&& ((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))
							.m_60734_() == SorcerousnetherModBlocks.LAVA_LILY.get())
							|| (world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))
									.m_60734_() == SorcerousnetherModBlocks.LAVA_LILY_STEM.get()))))) {
				return (true);
			}
		}
		return (false);
	}

}
