// Stand-in for the game (Minecraft 1.20.1): a sign item placing a standing or a wall sign.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class SignItem extends StandingAndWallBlockItem {
	public SignItem(Item.Properties properties, Block standing, Block wall) {
		super(standing, wall, properties);
	}
}
