// Stand-in for the game (Minecraft 1.20.1): the shared block state properties the blocks here use.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	/** AXIS */
	public static final EnumProperty<Direction.Axis> f_61365_ = EnumProperty.m_61587_("axis", Direction.Axis.class);
	/** FACING */
	public static final DirectionProperty f_61372_ = DirectionProperty.m_61549_("facing", Direction.values());
}
