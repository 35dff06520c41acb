/*
 * Places the dispensed stack's block in the cell one step from (x, y, z) along the facing, and
 * tags any block entity there with the stack's damage. The static execute method picks that
 * neighbour cell from the direction and checks whether it holds Blocks.f_49990_. It then writes
 * either a waterlogged or a plain state there. Afterwards, when m_5776_ reports false, it copies
 * the damage into the block entity's persistent data and sends an update for that position. The
 * class keeps no fields, so each call works only from its arguments and the world.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Has no fields or constructor logic; callers use the static execute method directly, so no
 * instance is needed.
 */
public class InfusedLavaLilyOnDispenseAttemptProcedure {
	/**
	 * The target cell is (x, y, z) moved by exactly one on a single axis. The success flag gates
	 * all work, and itemstack supplies both the block to place and the damage value.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, ItemStack itemstack, boolean success) {
		// Nothing to do without a facing.
		if (direction == null)
			return;
		// When success is false, the call ends with no placement and no data write.
		if (success) {
			// All six faces repeat the same steps with a different offset.
			if (direction == Direction.UP) {
				// Example: from (10, 64, 5) facing UP, the target is (10, 65, 5). That same cell
				// is rebuilt for the check, the write and the block entity read.
				if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_49990_) {
					// Replacing water: place the block waterlogged if it supports it
					world.m_7731_(BlockPos.m_274561_(x, y + 1, z),
							(itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
									.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _withbp
											? (itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_61124_(_withbp, true)
											: itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(),
							3);
				} else {
					// If the item is not a BlockItem, air is placed instead.
					world.m_7731_(BlockPos.m_274561_(x, y + 1, z),
							itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
				}
				// The block entity is read only after placement, so that it belongs to the block
				// just placed.
				if (!world.m_5776_()) {
					// The position is rebuilt from the same offset so that the block entity and
					// state are read from the cell just written.
					BlockPos _bp = BlockPos.m_274561_(x, y + 1, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					// The state is read after the write, so both state arguments passed to m_7260_
					// are the placed state, not the one it replaced.
					BlockState _bs = world.m_8055_(_bp);
					// The "damage" value is the stack's damage value (an int), stored as a double.
					// Blocks without a block entity skip this step and keep no damage value.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("damage", (itemstack.m_41773_()));
					// Sends a block update with the unchanged state so the new persistent data is
					// pushed out. This only runs when the accessor is a Level.
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (direction == Direction.NORTH) {
				// NORTH moves one step toward negative z, so from (10, 64, 5) the target is (10,
				// 64, 4).
				if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_49990_) {
					// The chained conditional evaluates the stack's block default state up to
					// three times. "waterlogged" is set true only if the lookup by that name
					// yields a BooleanProperty; any other result writes the unmodified default
					// state. A stack whose item is not a BlockItem yields Blocks.f_50016_'s
					// default state on every path.
					world.m_7731_(BlockPos.m_274561_(x, y, z - 1),
							(itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
									.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _withbp
											? (itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_61124_(_withbp, true)
											: itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(),
							3);
				} else {
					// Taken whenever the target holds anything other than Blocks.f_49990_. The
					// stack's block default state then replaces whatever is there, with no
					// waterlogging applied.
					world.m_7731_(BlockPos.m_274561_(x, y, z - 1),
							itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
				}
				// Same block entity step as the UP branch, on the NORTH target. The damage is read
				// from the stack as it stands when execute is called.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z - 1);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("damage", (itemstack.m_41773_()));
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (direction == Direction.SOUTH) {
				// SOUTH moves one step toward positive z, so from (10, 64, 5) the target is (10,
				// 64, 6).
				if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_49990_) {
					world.m_7731_(BlockPos.m_274561_(x, y, z + 1),
							(itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
									.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _withbp
											? (itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_61124_(_withbp, true)
											: itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(),
							3);
				} else {
					world.m_7731_(BlockPos.m_274561_(x, y, z + 1),
							itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
				}
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z + 1);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					// A stack with damage 0 still writes 0.0 under "damage", so the key is present
					// whenever the placed block has a block entity.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("damage", (itemstack.m_41773_()));
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (direction == Direction.EAST) {
				// EAST adds one to x, so from (10, 64, 5) the target is (11, 64, 5).
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_49990_) {
					world.m_7731_(BlockPos.m_274561_(x + 1, y, z),
							(itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
									.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _withbp
											? (itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_61124_(_withbp, true)
											: itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(),
							3);
				} else {
					world.m_7731_(BlockPos.m_274561_(x + 1, y, z),
							itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
				}
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x + 1, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("damage", (itemstack.m_41773_()));
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (direction == Direction.WEST) {
				// WEST subtracts one from x, so from (10, 64, 5) the target is (9, 64, 5).
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_49990_) {
					world.m_7731_(BlockPos.m_274561_(x - 1, y, z),
							(itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
									.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _withbp
											? (itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_61124_(_withbp, true)
											: itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(),
							3);
				} else {
					world.m_7731_(BlockPos.m_274561_(x - 1, y, z),
							itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
				}
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x - 1, y, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("damage", (itemstack.m_41773_()));
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else if (direction == Direction.DOWN) {
				// DOWN subtracts one from y, so from (10, 64, 5) the target is (10, 63, 5).
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_49990_) {
					world.m_7731_(BlockPos.m_274561_(x, y - 1, z),
							(itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
									.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _withbp
											? (itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_61124_(_withbp, true)
											: itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(),
							3);
				} else {
					world.m_7731_(BlockPos.m_274561_(x, y - 1, z),
							itemstack.m_41720_() instanceof BlockItem _blockItem ? _blockItem.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
				}
				// When m_5776_ reports true, the placement above still happens, but no damage is
				// stored and no update is sent.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(x, y - 1, z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("damage", (itemstack.m_41773_()));
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			}
		}
	}
}
