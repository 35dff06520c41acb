/*
 * Grows a lava lily patch at a position and reports whether the site was suitable. It first
 * requires a 9x9 square of lava directly below and an empty 13-block column starting at the
 * position, and returns false on the first failed block. When both checks pass and the world is
 * not client side, it builds one tall stem topped by a lava lily. It then scatters shorter stems
 * around it, their count set by the configured patch size range. On a client world it also returns
 * true, but places nothing.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

public class LavaLilyPatchBuilderProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double offsetZ = 0;
		double height = 0;
		double offsetY = 0;
		double offsetX = 0;
		offsetZ = -4;
		offsetX = -4;
		// The whole 9x9 area below must be lava
		for (int index0 = 0; index0 < 9; index0++) {
			// offsetZ is reset at the start of each row, so each of the nine rows covers offsets
			// -4 to 4 again and all 81 blocks one level down are checked.
			offsetZ = -4;
			for (int index1 = 0; index1 < 9; index1++) {
				if (world.m_8055_(BlockPos.m_274561_(x + offsetX, y - 1, z + offsetZ)).m_60734_() != Blocks.f_49991_) {
					return false;
				}
				offsetZ = offsetZ + 1;
			}
			offsetX = offsetX + 1;
		}
		// The column for the main lily must be empty
		offsetY = -1;
		// offsetY runs from 0 to 12, so blocks y through y+12 must all be air. The tallest main
		// column only reaches y+11.
		for (int index2 = 0; index2 < 13; index2++) {
			offsetY = offsetY + 1;
			if (!world.m_46859_(BlockPos.m_274561_(x, y + offsetY, z))) {
				return false;
			}
		}
		offsetX = 0;
		offsetY = 1;
		offsetZ = 0;
		if (!world.m_5776_()) {
			height = Mth.m_216271_(RandomSource.m_216327_(), 9, 12);
			world.m_7731_(BlockPos.m_274561_(x, y, z),
					SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49965_().m_61081_("bottom") instanceof BooleanProperty _withbp5
							? SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_().m_61124_(_withbp5, true)
							: SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(),
					3);
			// The loop leaves offsetY at height - 1, which is where the lily is placed. For height
			// 9, unstable stems fill y+1 to y+7 and the lily sits at y+8, so the column is exactly
			// height blocks tall.
			for (; offsetY <= height - 2; offsetY++) {
				world.m_7731_(BlockPos.m_274561_(x, y + offsetY, z),
						SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49965_().m_61081_("unstable") instanceof BooleanProperty _withbp7
								? SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_().m_61124_(_withbp7, true)
								: SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(),
						3);
			}
			world.m_7731_(BlockPos.m_274561_(x, y + offsetY, z), SorcerousnetherModBlocks.LAVA_LILY.get().m_49966_(), 3);
			// If the configured minimum exceeds the maximum, no side stems are placed.
			if ((SorcerousNetherCommonConfiguration.LAVA_LILY_PATCH_SIZE_MIN.get()) <= (SorcerousNetherCommonConfiguration.LAVA_LILY_PATCH_SIZE_MAX.get())) {
				// Surrounding shorter stems around the main lily; their number is rolled once.
				int sideStems = Mth.m_216271_(RandomSource.m_216327_(), SorcerousNetherCommonConfiguration.LAVA_LILY_PATCH_SIZE_MIN.get() - 1, SorcerousNetherCommonConfiguration.LAVA_LILY_PATCH_SIZE_MAX.get() - 1);
				// With a minimum of 3 and a maximum of 6, the rolled count is 2 to 5 side stems.
				for (int index3 = 0; index3 < sideStems; index3++) {
					height = Mth.m_216271_(RandomSource.m_216327_(), 2, 6);
					offsetX = Mth.m_216271_(RandomSource.m_216327_(), -3, 3);
					offsetY = 0;
					offsetZ = Mth.m_216271_(RandomSource.m_216327_(), -3, 3);
					// Up to four rerolls over -4 to 4 move a stem off the main column, and if it
					// still lands on the centre it is skipped. Offsets stay within -4 to 4, so
					// every side stem starts above the lava square checked earlier.
					for (int index4 = 0; index4 < (int) (4); index4++) {
						if (offsetX == 0 && offsetZ == 0) {
							offsetX = Mth.m_216271_(RandomSource.m_216327_(), -4, 4);
							offsetZ = Mth.m_216271_(RandomSource.m_216327_(), -4, 4);
						}
					}
					if (offsetX == 0 && offsetZ == 0) {
						continue;
					}
					// Growth stops at the rolled height or at the first block that is not air. A
					// stem blocked early therefore has no top piece, and a stem starting inside an
					// earlier stem places nothing.
					while (offsetY < height && world.m_46859_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ))) {
						if (offsetY == 0) {
							world.m_7731_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ),
									SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49965_().m_61081_("bottom") instanceof BooleanProperty _withbp21
											? SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_().m_61124_(_withbp21,
													true)
											: SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(),
									3);
						} else if (offsetY == height - 1) {
							// height is at least 2, so the bottom and top pieces are never the
							// same block.
							world.m_7731_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ),
									SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49965_().m_61081_("top") instanceof BooleanProperty _withbp23
											? SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_().m_61124_(_withbp23,
													true)
											: SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(),
									3);
						} else {
							world.m_7731_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ),
									SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), 3);
						}
						offsetY = offsetY + 1;
					}
				}
			}
		}
		return true;
	}
}
