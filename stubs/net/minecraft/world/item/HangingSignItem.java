// Stand-in for the game (Minecraft 1.20.1): a hanging sign item placing a ceiling or a wall hanging sign.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class HangingSignItem extends StandingAndWallBlockItem {
	public HangingSignItem(Block ceiling, Block wall, Item.Properties properties) {
		super(ceiling, wall, properties);
	}
}
