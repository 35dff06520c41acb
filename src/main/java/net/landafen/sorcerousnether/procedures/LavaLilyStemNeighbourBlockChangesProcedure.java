/*
 * Recomputes a lava lily stem's state properties from its vertical neighbours and writes each
 * change back to the world. It sets "bottom" from whether a stem lies below and "top" from whether
 * a stem or lava lily lies above. It marks the stem "unstable" when it sits under an unstable
 * block or a lily, and derives "age" as the distance up from the column's base, capped at 7. The
 * steps run in this order, and later steps read the world state written by earlier ones, while the
 * "top" checks read the state passed in.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

public class LavaLilyStemNeighbourBlockChangesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// A stem below means this block is not the column's base, so "bottom" is cleared if it is
		// set.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == SorcerousnetherModBlocks.LAVA_LILY_STEM.get()) {
			if ((blockstate.m_60734_().m_49965_().m_61081_("bottom") instanceof BooleanProperty _getbp7 ? blockstate.m_61143_(_getbp7) : false) == true) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("bottom") instanceof BooleanProperty _booleanProp) {
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, false), 3);
					}
				}
			}
		} else {
			// Reached whenever no stem is below: this block is treated as the base, so "bottom" is
			// set and "unstable" is cleared whatever the passed state held.
			if ((blockstate.m_60734_().m_49965_().m_61081_("bottom") instanceof BooleanProperty _getbp11 ? blockstate.m_61143_(_getbp11) : false) == false
					|| (blockstate.m_60734_().m_49965_().m_61081_("bottom") instanceof BooleanProperty _getbp13 ? blockstate.m_61143_(_getbp13) : false) == true) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("bottom") instanceof BooleanProperty _booleanProp) {
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
					}
				}
				{
					// Each write re-reads the block at the position, so this update keeps the
					// "bottom" value just written instead of overwriting it with the older state.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("unstable") instanceof BooleanProperty _booleanProp) {
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, false), 3);
					}
				}
			}
		}
		// A stem or lily above means this is not the column's top. Otherwise "top" is set, and the
		// bone-meal procedures stop their climb at that flag.
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == SorcerousnetherModBlocks.LAVA_LILY_STEM.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == SorcerousnetherModBlocks.LAVA_LILY.get()) {
			if ((blockstate.m_60734_().m_49965_().m_61081_("top") instanceof BooleanProperty _getbp25 ? blockstate.m_61143_(_getbp25) : false) == true) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("top") instanceof BooleanProperty _booleanProp) {
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, false), 3);
					}
				}
			}
		} else {
			if ((blockstate.m_60734_().m_49965_().m_61081_("top") instanceof BooleanProperty _getbp29 ? blockstate.m_61143_(_getbp29) : false) == false) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("top") instanceof BooleanProperty _booleanProp) {
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
					}
				}
			}
		}
		// Instability spreads downward: a non-base stem under an unstable block, or directly under
		// a lily, is marked unstable too.
		if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_().m_49965_().m_61081_("unstable") instanceof BooleanProperty _getbp34
				? world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_61143_(_getbp34)
				: false) == true
				|| world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == SorcerousnetherModBlocks.LAVA_LILY.get()) {
			// Reads the current "bottom", so a stem that became the base in this call is skipped.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("bottom") instanceof BooleanProperty _getbp36 ? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getbp36) : false) == false) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("unstable") instanceof BooleanProperty _booleanProp) {
						world.m_7731_(_pos, _bs.m_61124_(_booleanProp, true), 3);
					}
				}
			}
		}
		// Age counts up from the base: the base gets 0 and any other stem gets the age below plus
		// 1, capped at 7. Example: a stem above one of age 3 gets 4, and above age 7 it stays 7. A
		// block below with no "age" property reads as -1, which gives 0.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_().m_49965_().m_61081_("bottom") instanceof BooleanProperty _getbp42 ? world.m_8055_(BlockPos.m_274561_(x, y, z)).m_61143_(_getbp42) : false) == true) {
			{
				int _value = 0;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				// The contains check skips the write when the value is outside the property's
				// allowed values.
				if (_bs.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
			}
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip47
				? world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_61143_(_getip47)
				: -1) < 7) {
			{
				int _value = (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip49
						? world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_61143_(_getip49)
						: -1) + 1;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
			}
		} else {
			{
				int _value = 7;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
			}
		}
	}
}
