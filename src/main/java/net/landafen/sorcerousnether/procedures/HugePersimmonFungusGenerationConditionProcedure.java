/*
 * Decides whether a huge persimmon fungus may grow at a point and, on a server-side level, lays
 * roots and moss around it. The one public method runs three tests in order: a 7x7 floor of lava
 * or persimmon stem at y - 1, a 3x3 clearing at y and y + 1, and a clear 16-block column above the
 * centre. The first failing test returns false before any block is written. After the tests pass,
 * two random mirror signs and one of six root layouts decide where stems go. The centre stem is
 * set next, then volcanic moss is scattered on the lava that remains uncovered, and the private
 * helper resolves each stem's axis from a string.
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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;

/**
 * Checks whether a huge persimmon fungus fits at (x, y, z). On the server (when the level is not
 * client-side) it also places a root pattern and volcanic moss around that point.
 */
public class HugePersimmonFungusGenerationConditionProcedure {
    /**
     * The result depends only on the three tests, so a client-side level gets the same true or
     * false as the server but places nothing. Each BlockPos is built from the double coordinates,
     * so a fractional input resolves to the block that contains it.
     */
    public static boolean execute(LevelAccessor world, double x, double y, double z) {
        // The offsets are relative to (x, y, z) and are shared cursors for every loop in the
        // method. Each loop resets the ones it uses, because the loop before it leaves them past
        // the edge of its area.
        double offsetX = 0;
        double offsetY = 0;
        double offsetZ = 0;
        // flipperX and flipperZ become -1 or 1 on the server and mirror each root layout along
        // their axis, which gives every variant four orientations. They stay 0 on the client,
        // where no placement code reads them.
        double flipperX = 0;
        double rootVariant = 0;
        double flipperZ = 0;
        // Starting at -3 means the seven steps of each loop cover offsets -3 through 3 on that
        // axis.
        offsetX = -3;
        offsetZ = -3;
        // the 7x7 area below must be lava or persimmon stem
        for (int index0 = 0; index0 < 7; index0++) {
            // Z is reset at the start of every row.
            offsetZ = -3;
            for (int index1 = 0; index1 < 7; index1++) {
                // Both block reads look at the same position. A cell fails only when its block is
                // neither lava nor PERSIMMON_STEM. One failing cell rejects the whole site before
                // anything has been placed.
                if (!((world.m_8055_(BlockPos.m_274561_(x + offsetX, y - 1, z + offsetZ))).m_60734_() == Blocks.f_49991_) && !((world.m_8055_(BlockPos.m_274561_(x + offsetX, y - 1, z + offsetZ))).m_60734_() == SorcerousnetherModBlocks.PERSIMMON_STEM.get())) {
                    return false;
                }
                offsetZ = offsetZ + 1;
            }
            // After seven steps from -3 offsetX ends at 4, and the next loop resets it before
            // using it again.
            offsetX = offsetX + 1;
        }
        // The first pass runs with offsetY still at its initial 0, so it tests y itself. The
        // square spans -1 to 1 on both axes, so the centre cell is tested as well.
        for (int index2 = 0; index2 < 2; index2++) {
            // X is reset per layer because the previous loop leaves it past the square.
            offsetX = -1;
            for (int index3 = 0; index3 < 3; index3++) {
                // offsetZ has to go back to -1 for every row. Without the reset, the second row
                // would start at offset 2 and leave the square.
                offsetZ = -1;
                for (int index4 = 0; index4 < 3; index4++) {
                    // A cell passes if it is empty (isEmptyBlock) or its block is in the
                    // minecraft:replaceable_by_trees tag.
                    if (!world.m_46859_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ)) && !(world.m_8055_(BlockPos.m_274561_(x + offsetX, y + offsetY, z + offsetZ))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable_by_trees")))) {
                        // One solid block that is outside the tag, in either layer, is enough to
                        // reject the site.
                        return false;
                    }
                    offsetZ = offsetZ + 1;
                }
                offsetX = offsetX + 1;
            }
            // The second pass checks y + 1. offsetY is left at 1 on purpose, because the
            // column loop below starts counting from it.
            offsetY = 1;
        }
        // Checks a 16-block column above the centre. Only empty cells count here; tagged blocks do
        // not.
        for (int index5 = 0; index5 < 16; index5++) {
            // The increment comes before the check, so with offsetY starting at 1 the column
            // covers y + 2 through y + 17.
            offsetY = offsetY + 1;
            // Worked example: with y = 40, the column reads y = 42 through 57. The cell at y + 1
            // above the centre was already covered by the second 3x3 pass, so no height is
            // skipped.
            if (!world.m_46859_(BlockPos.m_274561_(x, y + offsetY, z))) {
                return false;
            }
        }
        // The checks above run regardless, but blocks are only placed on the server (when the
        // level is not client-side).
        if (!world.m_5776_()) {
            // Each sign is an even draw from Math.random(), so each of the four mirror images of a
            // layout is equally likely.
            if (Math.random() < 0.5) {
                flipperX = -1;
            } else {
                flipperX = 1;
            }
            if (Math.random() < 0.5) {
                flipperZ = -1;
            } else {
                flipperZ = 1;
            }
            // The variant is drawn with RandomSource.create(), separately from the
            // Math.random() calls used for flips, fungi and moss. Values 1 to 5 each have their
            // own layout; any other value falls through to the final else branch.
            rootVariant = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
            // Every branch places blocks with flag 3; most stems set their axis by name through
            // with(), a few keep the default state. If PERSIMMON_STEM has no "axis" enum
            // property, its default state is used instead.
            if (rootVariant == 1) {
                // Mth.m_216271_ draws inclusively from 1 to 6. Each of the five numbered branches
                // is therefore taken one time in six, and the final else takes the value 6.
                // Variant 1 is the smallest layout: seven stems, all at y - 1 and no more than two
                // blocks from the centre. Stems that run along X get axis x. For example, with
                // flipperX = -1 the first two land at x - 1 and x - 2.
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 2, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z + flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
            } else if (rootVariant == 2) {
                // Variant 2 writes thirteen stems, all at y - 1, and reaches three blocks out on
                // both axes. For example, with flipperZ = 1 its farthest stem along Z lands at z -
                // 3. This variant has no fungus roll.
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z + flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z - flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z - flipperZ * 3), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 2, y - 1, z + flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 2, y - 1, z + flipperZ * 3), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 3, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
            } else if (rootVariant == 3) {
                // Variant 3 writes twelve stems. Only the next one sits at y, at offset (flipperX,
                // 0), which is inside the 3x3 layer that was checked at y.
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z - flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z - flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 2, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 2, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 3, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z + flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                // The fungus appears half the time at offset (-2, -2), mirrored by the flips, on
                // the y layer beside the roots.
                if (Math.random() <= 0.5) {
                    // The lookup mirrors with() but for a boolean. If PERSIMMON_FUNGUS declares a
                    // BooleanProperty named "on_lava", it is set to true; otherwise the default
                    // state is written unchanged.
                    world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y, z - flipperZ * 2), (SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49965_().m_61081_("on_lava") instanceof BooleanProperty _booleanProp ? SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_().m_61124_(_booleanProp, true) : SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_()), 3);
                }
            } else if (rootVariant == 4) {
                // The two root blocks at y in this variant stay within the 3x3 layer checked at y.
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                // Stacked on the stem just placed at y - 1 in the same column, so this root rises
                // one block above the floor.
                world.m_7731_(BlockPos.m_274561_(x, y, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                // The remaining stems of variant 4 all sit at y - 1 and reach three blocks from
                // the centre on both axes. The branch writes nineteen stems in total.
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 2, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 3, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 3, y - 1, z - flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z - flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 3, y - 1, z - flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z + flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z + flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z + flipperZ * 3), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z + flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z + flipperZ * 3), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z + flipperZ * 3), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                // The fungus roll for variant 4 puts the fungus at offset (2 * flipperX, flipperZ)
                // on the y layer.
                if (Math.random() <= 0.5) {
                    world.m_7731_(BlockPos.m_274561_(x + flipperX * 2, y, z + flipperZ), (SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49965_().m_61081_("on_lava") instanceof BooleanProperty _booleanProp ? SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_().m_61124_(_booleanProp, true) : SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_()), 3);
                }
            } else if (rootVariant == 5) {
                // Variant 5 writes eighteen stems, and the next one is its first at y.
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                // This stem and the one above it use the default state instead of with(), so their
                // axis is whatever PERSIMMON_STEM defaults to. Together with the z-axis stem below
                // them, they form a column from y - 1 to y + 1.
                world.m_7731_(BlockPos.m_274561_(x, y, z + flipperZ), SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), 3);
                world.m_7731_(BlockPos.m_274561_(x, y + 1, z + flipperZ), SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), 3);
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z - flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z - flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 2, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 3, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z + flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z + flipperZ * 3), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z + flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z + flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z + flipperZ * 3), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                // The fungus for variant 5 lands at offset (2 * flipperX, -2 * flipperZ).
                if (Math.random() <= 0.5) {
                    world.m_7731_(BlockPos.m_274561_(x + flipperX * 2, y, z - flipperZ * 2), (SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49965_().m_61081_("on_lava") instanceof BooleanProperty _booleanProp ? SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_().m_61124_(_booleanProp, true) : SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_()), 3);
                }
            } else {
                // The value 6 gives the largest layout: twenty-three stems, including a
                // three-block column at offset (-flipperX, 0) that rises to y + 1. Two more stems
                // stand at y, on either side of the centre.
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y, z), SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y + 1, z), SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), 3);
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x, y, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z + flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y - 1, z - flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z - flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 2, y - 1, z), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 2, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 3, y - 1, z + flipperZ), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 3, y - 1, z + flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z - flipperZ * 2), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX, y - 1, z - flipperZ * 3), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z - flipperZ * 3), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                // This is the farthest root of any variant, four blocks from the centre along Z.
                world.m_7731_(BlockPos.m_274561_(x, y - 1, z - flipperZ * 4), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "z"), 3);
                world.m_7731_(BlockPos.m_274561_(x + flipperX * 2, y - 1, z - flipperZ * 3), with(SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), "axis", "x"), 3);
                // The two fungus draws are independent, so this layout gets no fungus, one or two
                // with probabilities of about 0.25, 0.5 and 0.25.
                if (Math.random() <= 0.5) {
                    world.m_7731_(BlockPos.m_274561_(x + flipperX, y, z + flipperZ * 2), (SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49965_().m_61081_("on_lava") instanceof BooleanProperty _booleanProp ? SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_().m_61124_(_booleanProp, true) : SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_()), 3);
                }
                if (Math.random() <= 0.5) {
                    world.m_7731_(BlockPos.m_274561_(x - flipperX * 2, y, z - flipperZ * 3), (SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49965_().m_61081_("on_lava") instanceof BooleanProperty _booleanProp ? SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_().m_61124_(_booleanProp, true) : SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_49966_()), 3);
                }
            }
            // The centre stem is written after whichever layout ran, so it is always present. It
            // replaces the floor block directly under (x, y, z) with the stem's default state.
            world.m_7731_(BlockPos.m_274561_(x, y - 1, z), SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_49966_(), 3);
            // Every variant except 1 gets the 9x9 moss pass on offsets -4 to 4. Variant 1 gets the
            // 7x7 pass in the else branch.
            if (!(rootVariant == 1)) {
                offsetX = -4;
                offsetZ = -4;
                for (int index6 = 0; index6 < 9; index6++) {
                    // Reset per row for the same reason as in the floor check; offsetX advances
                    // once per row below.
                    offsetZ = -4;
                    for (int index7 = 0; index7 < 9; index7++) {
                        // The four corners (±4, ±4) are skipped, which leaves 77 candidate cells.
                        // This runs after the roots are placed, so any cell whose y - 1 block was
                        // turned into stem fails the lava test. Math.random() is
                        // evaluated last, so it is only drawn for cells that pass the other
                        // conditions, and each of those gets moss with probability 0.36.
                        if ((world.m_8055_(BlockPos.m_274561_(x + offsetX, y - 1, z + offsetZ))).m_60734_() == Blocks.f_49991_ && world.m_46859_(BlockPos.m_274561_(x + offsetX, y, z + offsetZ)) && (!(offsetX == 4 && offsetZ == 4)) && (!(offsetX == 4 && offsetZ == -4)) && (!(offsetX == -4 && offsetZ == 4)) && (!(offsetX == -4 && offsetZ == -4)) && Math.random() <= 0.36) {
                            // Moss goes on the y layer, directly above the lava block that
                            // qualified the cell.
                            world.m_7731_(BlockPos.m_274561_(x + offsetX, y, z + offsetZ), SorcerousnetherModBlocks.VOLCANIC_MOSS.get().m_49966_(), 3);
                        }
                        offsetZ = offsetZ + 1;
                    }
                    offsetX = offsetX + 1;
                }
            } else {
                // The 7x7 pass applies the same test on offsets -3 to 3 with the (±3, ±3) corners
                // skipped, which leaves 45 cells. Variant 1 has just turned eight of those floor
                // cells into stem: its seven roots plus the centre. So at most 37 cells can still
                // receive moss.
                offsetX = -3;
                offsetZ = -3;
                for (int index8 = 0; index8 < 7; index8++) {
                    offsetZ = -3;
                    for (int index9 = 0; index9 < 7; index9++) {
                        if ((world.m_8055_(BlockPos.m_274561_(x + offsetX, y - 1, z + offsetZ))).m_60734_() == Blocks.f_49991_ && world.m_46859_(BlockPos.m_274561_(x + offsetX, y, z + offsetZ)) && (!(offsetX == 3 && offsetZ == 3)) && (!(offsetX == 3 && offsetZ == -3)) && (!(offsetX == -3 && offsetZ == 3)) && (!(offsetX == -3 && offsetZ == -3)) && Math.random() <= 0.36) {
                            world.m_7731_(BlockPos.m_274561_(x + offsetX, y, z + offsetZ), SorcerousnetherModBlocks.VOLCANIC_MOSS.get().m_49966_(), 3);
                        }
                        offsetZ = offsetZ + 1;
                    }
                    offsetX = offsetX + 1;
                }
            }
        }
        // Both sides reach this line once every check has passed. Only the server has placed
        // roots, fungi and moss by this point.
        return true;
    }

    // Sets an enum property by name; leaves the state unchanged if the block lacks the property or the value is invalid.
    private static BlockState with(BlockState state, String propertyName, String value) {
        // The property is looked up on the state's own block, so the helper works for whatever
        // block's state is passed in. A name the block does not declare yields no property and
        // falls through to the unchanged state.
        Property<?> property = state.m_60734_().m_49965_().m_61081_(propertyName);
        // The value string is parsed into the property's enum constant as an Optional, once to
        // test it and once to read it. The raw EnumProperty and Enum casts are needed because the
        // value type is unknown at compile time. Example: with a PERSIMMON_STEM state and "axis",
        // "z", the state comes back with its axis set to z.
        return property instanceof EnumProperty enumProperty && enumProperty.m_6215_(value).isPresent() ? (BlockState) state.m_61124_(enumProperty, (Enum) enumProperty.m_6215_(value).get()) : state;
    }
}
