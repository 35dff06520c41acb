/*
 * Grows a lava lily stem upward by one block when a random roll succeeds. Only a stem whose top
 * property is true, with an empty block directly above, may grow, and only when Math.random() is
 * at or below the configured growth chance. Below age 6 it places a stem one age older above
 * itself. At age 6 or more it either caps the column with a lava lily or places another age-7
 * stem. Each placement starts from the stem block's default state, so only age and top are carried
 * into the new block.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

public class LavaLilyStemOnTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// A missing top property reads as false, so a block without it never grows. The chance is
		// compared with <=, so a configured value of 1.0 passes on every call.
		if ((((blockstate.m_60734_().m_49965_().m_61081_("top") instanceof BooleanProperty _getbp227
				? (boolean) blockstate.m_61143_(_getbp227)
				: false) == true) && world.m_46859_(BlockPos.m_274561_(x, (y + 1), z))
				&& (Math.random() <= (double) SorcerousNetherCommonConfiguration.LAVA_LILY_GROWTH_CHANCE.get()))) {
			// A missing age property reads as -1. That counts as below 6, and -1 + 1 yields a new
			// stem of age 0.
			if (((blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip229
					? (int) blockstate.m_61143_(_getip229)
					: -1) < 6)) {
				// The stem placed above gets the current age plus one, so age 3 places age 4. Its
				// top is set to true, which makes the new block the growing tip that the next call
				// checks.
				world.m_7731_(BlockPos.m_274561_(x, (y + 1), z),
						(new Object() {
							// Sets an integer property by name only when the block has it and the
							// value is among its allowed values. Otherwise the state comes back
							// unchanged, so an out-of-range age leaves the default age in place.
							public BlockState with(BlockState _bs, String _pn, int _pv) {
								Property<?> prop = _bs.m_60734_().m_49965_().m_61081_(_pn);
								return prop instanceof IntegerProperty _ip && (prop.m_6908_().contains(_pv))
										? _bs.m_61124_(_ip, _pv)
										: _bs;
							}
						}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), "age",
								((blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip236
										? (int) blockstate.m_61143_(_getip236)
										: -1) + 1))).m_60734_().m_49965_()
										.m_61081_("top") instanceof BooleanProperty _getbp239
												? (new Object() {
													public BlockState with(BlockState _bs, String _pn, int _pv) {
														Property<?> prop = _bs.m_60734_().m_49965_().m_61081_(_pn);
														return prop instanceof IntegerProperty _ip && (prop.m_6908_().contains(_pv))
																? _bs.m_61124_(_ip, _pv)
																: _bs;
													}
												}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(),
														"age",
														((blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip244
																? (int) blockstate.m_61143_(_getip244)
																: -1) + 1)))
														.m_61124_(_getbp239, (true))
												: (new Object() {
													public BlockState with(BlockState _bs, String _pn, int _pv) {
														Property<?> prop = _bs.m_60734_().m_49965_().m_61081_(_pn);
														return prop instanceof IntegerProperty _ip && (prop.m_6908_().contains(_pv))
																? _bs.m_61124_(_ip, _pv)
																: _bs;
													}
												}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(),
														"age",
														((blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip249
																? (int) blockstate.m_61143_(_getip249)
																: -1) + 1))),
						3);
			} else {
				// Age exactly 6 gives a 25% chance of a lava lily above. The other 75% places an
				// age-7 top stem.
				if (((blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip255
						? (int) blockstate.m_61143_(_getip255)
						: -1) == 6)) {
					if (Math.random() < 0.25) {
						world.m_7731_(BlockPos.m_274561_(x, (y + 1), z), SorcerousnetherModBlocks.LAVA_LILY.get().m_49966_(),
								3);
					} else {
						// The fixed age 7 goes through the same helper, so if 7 is not an allowed
						// age value the new stem keeps its default age.
						world.m_7731_(BlockPos.m_274561_(x, (y + 1), z),
								(new Object() {
									public BlockState with(BlockState _bs, String _pn, int _pv) {
										Property<?> prop = _bs.m_60734_().m_49965_().m_61081_(_pn);
										return prop instanceof IntegerProperty _ip && (prop.m_6908_().contains(_pv))
												? _bs.m_61124_(_ip, _pv)
												: _bs;
									}
								}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), "age", 7))
										.m_60734_().m_49965_().m_61081_("top") instanceof BooleanProperty _getbp262
												? (new Object() {
													public BlockState with(BlockState _bs, String _pn, int _pv) {
														Property<?> prop = _bs.m_60734_().m_49965_().m_61081_(_pn);
														return prop instanceof IntegerProperty _ip && (prop.m_6908_().contains(_pv))
																? _bs.m_61124_(_ip, _pv)
																: _bs;
													}
												}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(),
														"age", 7)).m_61124_(_getbp262, (true))
												: (new Object() {
													public BlockState with(BlockState _bs, String _pn, int _pv) {
														Property<?> prop = _bs.m_60734_().m_49965_().m_61081_(_pn);
														return prop instanceof IntegerProperty _ip && (prop.m_6908_().contains(_pv))
																? _bs.m_61124_(_ip, _pv)
																: _bs;
													}
												}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(),
														"age", 7)),
								3);
					}
				} else {
					// Every age above 6 lands here. The lily chance rises to 40%, and the other
					// 60% stacks yet another age-7 top stem. The column therefore keeps extending
					// by one block per successful tick until a lily roll succeeds or the space
					// above is not empty.
					if (Math.random() < 0.4) {
						world.m_7731_(BlockPos.m_274561_(x, (y + 1), z), SorcerousnetherModBlocks.LAVA_LILY.get().m_49966_(),
								3);
					} else {
						world.m_7731_(BlockPos.m_274561_(x, (y + 1), z),
								(new Object() {
									public BlockState with(BlockState _bs, String _pn, int _pv) {
										Property<?> prop = _bs.m_60734_().m_49965_().m_61081_(_pn);
										return prop instanceof IntegerProperty _ip && (prop.m_6908_().contains(_pv))
												? _bs.m_61124_(_ip, _pv)
												: _bs;
									}
								}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(), "age", 7))
										.m_60734_().m_49965_().m_61081_("top") instanceof BooleanProperty _getbp272
												? (new Object() {
													public BlockState with(BlockState _bs, String _pn, int _pv) {
														Property<?> prop = _bs.m_60734_().m_49965_().m_61081_(_pn);
														return prop instanceof IntegerProperty _ip && (prop.m_6908_().contains(_pv))
																? _bs.m_61124_(_ip, _pv)
																: _bs;
													}
												}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(),
														"age", 7)).m_61124_(_getbp272, (true))
												: (new Object() {
													public BlockState with(BlockState _bs, String _pn, int _pv) {
														Property<?> prop = _bs.m_60734_().m_49965_().m_61081_(_pn);
														return prop instanceof IntegerProperty _ip && (prop.m_6908_().contains(_pv))
																? _bs.m_61124_(_ip, _pv)
																: _bs;
													}
												}.with(SorcerousnetherModBlocks.LAVA_LILY_STEM.get().m_49966_(),
														"age", 7)),
								3);
					}
				}
			}
		}
	}

}
