/*
 * Returns true when the block under the given position has a sturdy upward face or is a lava lily
 * stem, and false otherwise. This lets a lily rest on top of a stem.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

public class LavaLilyPlaceableBlocksProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (!world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60783_(world, BlockPos.m_274561_(x, y - 1, z), Direction.UP)
				&& !(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == SorcerousnetherModBlocks.LAVA_LILY_STEM.get())) {
			return false;
		}
		return true;
	}
}
