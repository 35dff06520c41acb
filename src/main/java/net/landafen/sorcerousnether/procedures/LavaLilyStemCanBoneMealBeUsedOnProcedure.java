/*
 * Decides whether bone meal may be used on a lava lily stem by climbing to the stem whose "top"
 * flag is set. It returns true only when the block directly above that stem is empty, so a column
 * already capped by a lava lily, or blocked by anything else, is refused.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

public class LavaLilyStemCanBoneMealBeUsedOnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double y_offset = 0;
		while (world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_60734_() == SorcerousnetherModBlocks.LAVA_LILY_STEM.get()
				&& (world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_60734_().m_49965_().m_61081_("top") instanceof BooleanProperty _getbp0
						? world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_61143_(_getbp0)
						: false) == false) {
			// If the block above is neither stem nor lava lily, bone meal is refused.
			if (world.m_8055_(BlockPos.m_274561_(x, y + y_offset + 1, z)).m_60734_() == SorcerousnetherModBlocks.LAVA_LILY_STEM.get()) {
				y_offset = y_offset + 1;
			} else if (world.m_8055_(BlockPos.m_274561_(x, y + y_offset + 1, z)).m_60734_() == SorcerousnetherModBlocks.LAVA_LILY.get()) {
				break;
			} else {
				return false;
			}
		}
		// Example: a stem at y 64 with "top" false under a top stem at 65 leaves the offset at 1,
		// so this checks y 66. After the break the block above is the lily, so this gives false.
		if (world.m_46859_(BlockPos.m_274561_(x, y + y_offset + 1, z))) {
			return true;
		}
		return false;
	}
}
