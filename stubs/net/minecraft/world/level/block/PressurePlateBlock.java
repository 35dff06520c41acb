// Stand-in for the game (Minecraft 1.20.1): a pressure plate; not sturdy.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PressurePlateBlock extends Block {
	private final Sensitivity sensitivity;

	public PressurePlateBlock(Sensitivity sensitivity, Properties properties, BlockSetType type) {
		// The set type is dropped here, while the game keeps it.
		super(properties);
		this.sensitivity = sensitivity;
	}

	@Override
	public boolean isFaceSturdy(BlockState state, Direction face) {
		return false;
	}

	/** Which entities press the plate. */
	public enum Sensitivity {
		EVERYTHING, MOBS
	}
}
