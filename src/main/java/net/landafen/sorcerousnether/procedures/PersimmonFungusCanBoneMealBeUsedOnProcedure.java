/*
 * Decides whether bone meal may be used on a fungus at x, y, z. It requires a full 3x3 floor of
 * Blocks.f_49991_ and two 3x3 layers of free or replaceable space, and returns false at the first
 * position that fails.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class PersimmonFungusCanBoneMealBeUsedOnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double rx = 0;
		double ry = 0;
		double rz = 0;
		rx = -1;
		rz = -1;
		// the 3x3 area below must be all of the required ground block
		for (int index0 = 0; index0 < 3; index0++) {
			// rz finishes each row at 2, so it must be reset before the next row.
			rz = -1;
			for (int index1 = 0; index1 < 3; index1++) {
				// rx and rz step through -1, 0, 1, so for x=10 the columns 9, 10 and 11 at y-1 are
				// all checked.
				if (!(world.m_8055_(BlockPos.m_274561_(x + rx, y - 1, z + rz)).m_60734_() == Blocks.f_49991_)) {
					return false;
				}
				rz = rz + 1;
			}
			rx = rx + 1;
		}
		// the 3x3x2 space at and above the fungus must be free or replaceable
		for (int index2 = 0; index2 < 2; index2++) {
			rx = -1;
			for (int index3 = 0; index3 < 3; index3++) {
				rz = -1;
				for (int index4 = 0; index4 < 3; index4++) {
					// A position passes when m_46859_ is true or its state has the
					// minecraft:replaceable_by_trees tag.
					if (!(world.m_46859_(BlockPos.m_274561_(x + rx, y + ry, z + rz))
							|| world.m_8055_(BlockPos.m_274561_(x + rx, y + ry, z + rz))
									.m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable_by_trees"))))) {
						return false;
					}
					rz = rz + 1;
				}
				rx = rx + 1;
			}
			// ry is 0 for the first layer and 1 for the second, covering y and y+1.
			ry = 1;
		}
		return true;
	}
}
