/*
 * Tests whether an infused lava lily can be placed in the cell next to x, y, z in the given
 * direction, as a dispenser would. Each direction checks that target cell against the
 * minecraft:replaceable tag. Every direction except UP also needs the block directly under the
 * target to have a sturdy top face. A null direction or any failed check returns false.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class InfusedLavaLilyDispenseConditionProcedure {
//controls where an infused lava lily can be placed from a dispenser

	public static boolean execute(LevelAccessor world, double x, double y, double z, Direction direction) {

		// Rejects null up front; otherwise a null direction would fall through every comparison to
		// the same false.
		if (direction == null)
			return false;
		// UP needs only a replaceable cell at y + 1; the block under it is the one at x, y, z, so
		// no support check is made.
		if (direction == Direction.UP && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable")))) {
			return true;
		}
		// For the horizontal and DOWN faces, the target must be replaceable and the block below it
		// must have a sturdy top face.
		if (direction == Direction.NORTH && world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable")))
				&& world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1)).m_60783_(world, BlockPos.m_274561_(x, y - 1, z - 1), Direction.UP)) {
			return true;
		}
		if (direction == Direction.SOUTH && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable")))
				&& world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1)).m_60783_(world, BlockPos.m_274561_(x, y - 1, z + 1), Direction.UP)) {
			return true;
		}
		if (direction == Direction.EAST && world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable")))
				&& world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z)).m_60783_(world, BlockPos.m_274561_(x + 1, y - 1, z), Direction.UP)) {
			return true;
		}
		if (direction == Direction.WEST && world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable")))
				&& world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z)).m_60783_(world, BlockPos.m_274561_(x - 1, y - 1, z), Direction.UP)) {
			return true;
		}
		// DOWN targets y - 1, so its support is tested at y - 2, one block lower than in the
		// horizontal cases.
		if (direction == Direction.DOWN && world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable")))
				&& world.m_8055_(BlockPos.m_274561_(x, y - 2, z)).m_60783_(world, BlockPos.m_274561_(x, y - 2, z), Direction.UP)) {
			return true;
		}
		return false;
	}
}
