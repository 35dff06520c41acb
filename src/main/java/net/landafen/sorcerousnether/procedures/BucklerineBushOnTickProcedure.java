/*
 * Ages a bush by one step with a 16% chance per call while its age is 2 or less, so age 3 is the
 * last step. Age is read from the passed state but written to the block now at the position, and
 * only if its age property allows the new value.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BucklerineBushOnTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double roll = 0;
		double age = 0;
		double nextAge = 0;
		age = blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip ? (blockstate.m_61143_(_getip)) : -1;
		if (age <= 2) {
			roll = Math.random();
			if (roll <= 0.16) {
				nextAge = 1 + age;
				{
					BlockPos _bp = BlockPos.m_274561_((x), (y), (z));
					BlockState _bs = world.m_8055_(_bp);
					// only grow if the block currently there accepts the new age
					if (_bs.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty ageProperty && ageProperty.m_6908_().contains((int) nextAge))
						world.m_7731_(_bp, _bs.m_61124_(ageProperty, (int) nextAge), 3);
				}
			}
		}
	}
}
