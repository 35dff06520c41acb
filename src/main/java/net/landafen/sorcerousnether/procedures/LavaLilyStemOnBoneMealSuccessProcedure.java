/*
 * Grows a lava lily stem column by one block when bone meal succeeds. It climbs from the given
 * position to the stem whose "top" flag is set. If the block above that stem is empty, it places
 * either a new top stem one age older or, once the top stem is old enough, a lava lily by chance.
 * The climb expects a column of stems ending in a stem with "top" set, which is the case
 * LavaLilyStemCanBoneMealBeUsedOnProcedure accepts.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

public class LavaLilyStemOnBoneMealSuccessProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double y_offset = 0;
		while ((world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_60734_().m_49965_().m_61081_("top") instanceof BooleanProperty _getbp0
				? world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_61143_(_getbp0)
				: false) == false) {
			// When the block above is not a stem, the offset stays the same and the loop does not
			// advance. This would loop forever; it is safe only because
			// LavaLilyStemCanBoneMealBeUsedOnProcedure refuses bone meal in that case.
			if (world.m_8055_(BlockPos.m_274561_(x, y + y_offset + 1, z)).m_60734_() == SorcerousnetherModBlocks.LAVA_LILY_STEM.get()) {
				y_offset = y_offset + 1;
			}
		}
		// Nothing grows when the block above the top stem is occupied. The lower stem keeps its
		// "top" flag here; LavaLilyStemNeighbourBlockChangesProcedure clears it when run on that
		// stem with a stem or lily above.
		if (world.m_46859_(BlockPos.m_274561_(x, y + y_offset + 1, z))) {
			// Below age 6 the column grows a stem with the top stem's age plus 1; for example, age
			// 4 puts an age-5 stem above. A top stem with no "age" property reads as -1 and gives
			// age 0.
			if ((world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip8
					? world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_61143_(_getip8)
					: -1) < 6) {
				// The placed state is the stem's default state with "age" set when the value is
				// allowed (otherwise left at default), then with "top" set to true when the block
				// has that property. The age-setting helper is built twice, once for the property
				// check and once for the result.
				world.m_7731_(BlockPos.m_274561_(x, y + y_offset + 1, z),
						(new Object() {
							// Helper that sets an integer property only if the block has it and
							// the value is among its allowed values; otherwise it returns the
							// state unchanged.
							public BlockState with(BlockState _bs, String _property, int _newValue) {
								Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
								return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
							}
						}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), "age",
								(world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip11
										? world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_61143_(_getip11)
										: -1) + 1).m_60734_().m_49965_().m_61081_("top") instanceof BooleanProperty _booleanProp
												? new Object() {
													public BlockState with(BlockState _bs, String _property, int _newValue) {
														Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
														return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
													}
												}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), "age",
														(world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_60734_().m_49965_()
																.m_61081_("age") instanceof IntegerProperty _getip12
																		? world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_61143_(_getip12)
																		: -1)
																+ 1)
														.m_61124_(_booleanProp, true)
												: new Object() {
													public BlockState with(BlockState _bs, String _property, int _newValue) {
														Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
														return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
													}
												}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), "age",
														(world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_60734_().m_49965_()
																.m_61081_("age") instanceof IntegerProperty _getip13
																		? world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_61143_(_getip13)
																		: -1)
																+ 1)),
						3);
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip15
					? world.m_8055_(BlockPos.m_274561_(x, y + y_offset, z)).m_61143_(_getip15)
					: -1) == 6) {
				// At age 6, a Math.random() roll below 0.25 caps the column with a lava lily,
				// about one bone meal in four. Otherwise a top stem of age 7 is placed.
				if (Math.random() < 0.25) {
					world.m_7731_(BlockPos.m_274561_(x, y + y_offset + 1, z), SorcerousnetherModBlocks.LAVA_LILY.get().m_49966_(), 3);
				} else {
					// Built the same way as the growth branch, with age fixed at 7, so the next
					// bone meal on this column takes the 0.4 branch.
					world.m_7731_(BlockPos.m_274561_(x, y + y_offset + 1, z),
							(new Object() {
								public BlockState with(BlockState _bs, String _property, int _newValue) {
									Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
									return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
								}
							}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), "age", 7).m_60734_().m_49965_()
									.m_61081_("top") instanceof BooleanProperty _booleanProp
											? new Object() {
												public BlockState with(BlockState _bs, String _property, int _newValue) {
													Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
													return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
												}
											}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), "age", 7)
													.m_61124_(_booleanProp, true)
											: new Object() {
												public BlockState with(BlockState _bs, String _property, int _newValue) {
													Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
													return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
												}
											}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), "age", 7)),
							3);
				}
			} else {
				// Reached when the top stem's age is above 6. The lily chance rises to 0.4, and a
				// failed roll adds another age-7 stem, so the column keeps growing until a lily is
				// placed or the space above is filled.
				if (Math.random() < 0.4) {
					world.m_7731_(BlockPos.m_274561_(x, y + y_offset + 1, z), SorcerousnetherModBlocks.LAVA_LILY.get().m_49966_(), 3);
				} else {
					world.m_7731_(BlockPos.m_274561_(x, y + y_offset + 1, z),
							(new Object() {
								public BlockState with(BlockState _bs, String _property, int _newValue) {
									Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
									return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
								}
							}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), "age", 7).m_60734_().m_49965_()
									.m_61081_("top") instanceof BooleanProperty _booleanProp
											? new Object() {
												public BlockState with(BlockState _bs, String _property, int _newValue) {
													Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
													return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
												}
											}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), "age", 7)
													.m_61124_(_booleanProp, true)
											: new Object() {
												public BlockState with(BlockState _bs, String _property, int _newValue) {
													Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(_property);
													return _prop instanceof IntegerProperty _ip && _prop.m_6908_().contains(_newValue) ? _bs.m_61124_(_ip, _newValue) : _bs;
												}
											}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), "age", 7)),
							3);
				}
			}
		}
	}
}
