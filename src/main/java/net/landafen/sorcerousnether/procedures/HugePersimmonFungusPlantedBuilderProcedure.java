/*
 * Decides whether a huge persimmon fungus can grow at x, y, z and, if it can, builds its stem base
 * from random arms and scatters volcanic moss around it. It first checks a 3x3 soil patch at y -
 * 1, then a 3x3x2 space at y and y + 1. If either check fails it returns false before placing
 * anything, so growth is all or nothing. Placement then adds a centre stem, up to four side arms,
 * at most one diagonal corner stem and moss on the soil that is left. The offset variables are
 * shared by every loop, so each scan resets them before it starts.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

/**
 * Holds one stateless static method; randomness comes from Math.random() and from a new
 * RandomSource.m_216327_ instance for each diagonal roll, so nothing carries over between calls.
 */
public class HugePersimmonFungusPlantedBuilderProcedure {
//controls the huge persimmon fungus sapling

	public static boolean execute(LevelAccessor world, double x, double y, double z) {

		// Starts empty but is set to x or z before any diagonal placement reads it.
		String diagonalAxis = "";
		double offsetX = 0;
		double offsetY = 0;
		double offsetZ = 0;
		// Holds the corner roll; it is compared against 1, 2 and 3 below, and any other value
		// falls to the back-left corner.
		double diagonalRoll = 0;
		//check for huge fungus soil
		offsetX = -1;
		offsetZ = -1;
		// Every one of the nine cells at y - 1 must be lava. One miss rejects the whole
		// growth.
		for (int index0 = 0; index0 < 3; index0++) {
			// Each column scans z = -1..1.
			offsetZ = -1;
			for (int index1 = 0; index1 < 3; index1++) {
				// Compares each cell's block with Blocks.f_49991_; the x offset starts at -1 and z
				// resets per column, so 9 steps cover x-1..x+1 by z-1..z+1.
				if (!(world.m_8055_(BlockPos.m_274561_(x + offsetX, y - 1, z + offsetZ)).m_60734_() == Blocks.f_49991_)) {
					// Stops at the first mismatch, before any block has been written.
					return false;
				}
				offsetZ = offsetZ + 1;
			}
			offsetX = offsetX + 1;
		}
		//check for enough space
		for (int index2 = 0; index2 < 2; index2++) {
			// Both offsets reset for each layer, so the second pass rescans the same 3x3 footprint
			// one block higher.
			offsetX = -1;
			for (int index3 = 0; index3 < 3; index3++) {
				offsetZ = -1;
				for (int index4 = 0; index4 < 3; index4++) {
					// A cell passes if it is empty (air) or is in the replaceable_by_trees
					// tag. Anything else blocks growth.
					if (!(world.m_46859_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ))
							|| world.m_8055_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable_by_trees"))))) {
						// Any blocked cell rejects the site while the world is still untouched.
						return false;
					}
					offsetZ = offsetZ + 1;
				}
				offsetX = offsetX + 1;
			}
			// After the first layer this moves the scan to y + 1; the second assignment has no
			// effect because the loop ends, giving 18 cells tested in total.
			offsetY = 1;
		}
		// On the client side nothing is placed, but true is still returned.
		if (!world.m_5776_()) {
			//center bottom
			world.m_7731_(BlockPos.m_274561_(x, y - 1, z), SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), 3);
			// Each side arm rolls on its own with 0.6. For the right arm this gives a bottom stem
			// only with 0.3 overall, an extra x-axis stem at y with 0.21 (0.6 × 0.5 × 0.7) and two
			// vertical stems at y and y + 1 with 0.09 (0.6 × 0.5 × 0.3).
			if (Math.random() <= 0.6) {
				//bottom center-right
				world.m_7731_(BlockPos.m_274561_(x + 1, y - 1, z), new Object() {
					// Looks up the property by name on the block's state definition. It returns
					// the state with the new value only when that property is an enum property
					// that accepts the string; otherwise it returns the state unchanged, so a
					// wrong name or value silently leaves the default state.
					public BlockState with(BlockState _bs, String property, String newValue) {
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
						return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
					}
				}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
				if (Math.random() <= 0.5) {
					//tall center-right
					if (Math.random() <= 0.3) {
						//pt 2
						world.m_7731_(BlockPos.m_274561_(x + 1, y, z), new Object() {
							public BlockState with(BlockState _bs, String property, String newValue) {
								Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
								return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
							}
						}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "y"), 3);
						//pt 3
						world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z), new Object() {
							public BlockState with(BlockState _bs, String property, String newValue) {
								Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
								return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
							}
						}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "y"), 3);
					} else {
						//pt 2
						world.m_7731_(BlockPos.m_274561_(x + 1, y, z), new Object() {
							public BlockState with(BlockState _bs, String property, String newValue) {
								Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
								return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
							}
						}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
					}
				}
			}
			// Mirrors the right arm at x - 1 with the same 0.6, 0.5 and 0.3 rolls.
			if (Math.random() <= 0.6) {
				//bottom center-left
				world.m_7731_(BlockPos.m_274561_(x - 1, y - 1, z), new Object() {
					public BlockState with(BlockState _bs, String property, String newValue) {
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
						return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
					}
				}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
				if (Math.random() <= 0.5) {
					//tall center-left
					if (Math.random() <= 0.3) {
						//pt 2
						world.m_7731_(BlockPos.m_274561_(x - 1, y, z), new Object() {
							public BlockState with(BlockState _bs, String property, String newValue) {
								Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
								return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
							}
						}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "y"), 3);
						//pt 3
						world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z), new Object() {
							public BlockState with(BlockState _bs, String property, String newValue) {
								Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
								return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
							}
						}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "y"), 3);
					} else {
						//pt 2
						world.m_7731_(BlockPos.m_274561_(x - 1, y, z), new Object() {
							public BlockState with(BlockState _bs, String property, String newValue) {
								Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
								return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
							}
						}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
					}
				}
			}
			// Unlike the side arms there is no 0.5 gate, so once the 0.6 roll passes an extension
			// at y is always placed: vertical with 0.3, z-axis otherwise, giving 0.18 and 0.42
			// overall.
			if (Math.random() <= 0.6) {
				//bottom front-center
				world.m_7731_(BlockPos.m_274561_(x, y - 1, z + 1), new Object() {
					public BlockState with(BlockState _bs, String property, String newValue) {
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
						return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
					}
				}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
				if (Math.random() <= 0.3) {
					//tall front-center
					//pt 2
					world.m_7731_(BlockPos.m_274561_(x, y, z + 1), new Object() {
						public BlockState with(BlockState _bs, String property, String newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
							return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
						}
					}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "y"), 3);
					//pt 3
					world.m_7731_(BlockPos.m_274561_(x, y + 1, z + 1), new Object() {
						public BlockState with(BlockState _bs, String property, String newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
							return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
						}
					}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "y"), 3);
				} else {
					//pt 2
					world.m_7731_(BlockPos.m_274561_(x, y, z + 1), new Object() {
						public BlockState with(BlockState _bs, String property, String newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
							return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
						}
					}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
				}
			}
			// Mirrors the front arm at z - 1 with the same rolls.
			if (Math.random() <= 0.6) {
				//bottom back-center
				world.m_7731_(BlockPos.m_274561_(x, y - 1, z - 1), new Object() {
					public BlockState with(BlockState _bs, String property, String newValue) {
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
						return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
					}
				}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
				if (Math.random() <= 0.3) {
					//tall back-center
					//pt 2
					world.m_7731_(BlockPos.m_274561_(x, y, z - 1), new Object() {
						public BlockState with(BlockState _bs, String property, String newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
							return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
						}
					}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "y"), 3);
					//pt 3
					world.m_7731_(BlockPos.m_274561_(x, y + 1, z - 1), new Object() {
						public BlockState with(BlockState _bs, String property, String newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
							return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
						}
					}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "y"), 3);
				} else {
					//pt 2
					world.m_7731_(BlockPos.m_274561_(x, y, z - 1), new Object() {
						public BlockState with(BlockState _bs, String property, String newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
							return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
						}
					}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
				}
			}
			// diagonal
			if (Math.random() <= 0.6) {
				// A roll of 1 lays the corner stem along x; any other roll lays it along z.
				if(Mth.m_216271_(RandomSource.m_216327_(), 1, 2)==1) {
					diagonalAxis="x";
				} else {
					diagonalAxis="z";
				}
				// Only one corner can get a stem per growth, chosen by this single roll.
				diagonalRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				if (diagonalRoll == 1) {
					//bottom front-right
					world.m_7731_(BlockPos.m_274561_(x + 1, y - 1, z + 1), new Object() {
						public BlockState with(BlockState _bs, String property, String newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
							return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
						}
					}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", diagonalAxis), 3);
				} else if (diagonalRoll == 2) {
					//bottom back-right
					world.m_7731_(BlockPos.m_274561_(x + 1, y - 1, z - 1), new Object() {
						public BlockState with(BlockState _bs, String property, String newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
							return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
						}
					}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", diagonalAxis), 3);
				} else if (diagonalRoll == 3) {
					//bottom front-left
					world.m_7731_(BlockPos.m_274561_(x - 1, y - 1, z + 1), new Object() {
						public BlockState with(BlockState _bs, String property, String newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
							return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
						}
					}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", diagonalAxis), 3);
				} else {
					//bottom back-left
					world.m_7731_(BlockPos.m_274561_(x - 1, y - 1, z - 1), new Object() {
						public BlockState with(BlockState _bs, String property, String newValue) {
							Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_(property);
							return _prop instanceof EnumProperty _ep && _ep.m_6215_(newValue).isPresent() ? _bs.m_61124_(_ep, (Enum) _ep.m_6215_(newValue).get()) : _bs;
						}
					}.with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", diagonalAxis), 3);
				}
			}

			//moss
			offsetX = -1;
			// Runs after all stems are placed, so it sees the stems and skips the cells they took.
			offsetZ = -1;
			for (int index5 = 0; index5 < 3; index5++) {
				offsetZ = -1;
				for (int index6 = 0; index6 < 3; index6++) {
					// A cell gets moss only if its block at y - 1 still matches the soil block (it
					// was not overwritten by a stem) and the cell at y is empty, which rules out
					// cells where an arm put a stem at y. With only the centre stem placed, the 8
					// surrounding cells each roll 0.5, about 4 moss on average.
					if (world.m_8055_(BlockPos.m_274561_(x + offsetX, y - 1, z + offsetZ)).m_60734_() == Blocks.f_49991_ && world.m_46859_(BlockPos.m_274561_(x + offsetX, y, z + offsetZ))) {
						if (Math.random() <= 0.5) {
							world.m_7731_(BlockPos.m_274561_(x + offsetX, y, z + offsetZ), SorcerousnetherModBlocks.VOLCANIC_MOSS.get().m_49966_(), 3);
						}
					}
					offsetZ = offsetZ + 1;
				}
				offsetX = offsetX + 1;
			}
		}
		// Reached whenever both checks passed, so true means the site qualified, not that blocks
		// changed.
		return true;
	}
}
