package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

public class PersimmonWartBlockOnBoneMealSuccessProcedure {
	/**
	 * Places the fungus with update flags 3, so neighbours react and clients see the new block.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Bone meal was only allowed with air above, so the fungus takes that spot.
		world.m_7731_(BlockPos.m_274561_(x, y + 1, z), SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_(), 3);
	}
}
