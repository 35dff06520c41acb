// Stand-in for the game (Minecraft 1.20.1): a standing sign.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class StandingSignBlock extends SignBlock {
	public StandingSignBlock(Properties properties, WoodType type) {
		super(properties, type);
	}
}
