// Stand-in for the game (Minecraft 1.20.1): a wall sign.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class WallSignBlock extends SignBlock {
	public WallSignBlock(Properties properties, WoodType type) {
		super(properties, type);
	}
}
