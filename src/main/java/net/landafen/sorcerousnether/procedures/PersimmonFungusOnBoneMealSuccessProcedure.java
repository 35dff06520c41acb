/*
 * Grows the fungus at x, y, z into the configured feature
 * sorcerousnether:huge_persimmon_fungus_planted. The spot is cleared to Blocks.f_50016_ first. If
 * the level is not a ServerLevel or placement returns false, PERSIMMON_FUNGUS is written back, so
 * a failed attempt leaves the fungus in place.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

public class PersimmonFungusOnBoneMealSuccessProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The fungus is removed before placement, so the feature is placed into a cleared
		// position; both writes use flag 3.
		world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		// put the fungus back if the huge fungus could not be placed
		if (!(world instanceof ServerLevel _level) || !_level.m_9598_().m_175515_(Registries.f_256911_)
				.m_246971_(FeatureUtils.m_255087_("sorcerousnether:huge_persimmon_fungus_planted")).m_203334_()
				.m_224953_(_level, _level.m_7726_().m_8481_(), _level.m_213780_(), BlockPos.m_274561_(x, y, z))) {
			// m_61081_ looks the property up by name; if on_lava is not a BooleanProperty on this
			// block, the instanceof test fails and the default state is written instead.
			world.m_7731_(BlockPos.m_274561_(x, y, z), SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49965_().m_61081_("on_lava") instanceof BooleanProperty _pt
					? SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_().m_61124_(_pt, true)
					: SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_(), 3);
		}
	}
}
