// Stand-in for the game (Minecraft 1.20.1): a block item with a second, wall-mounted block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class StandingAndWallBlockItem extends BlockItem {
	protected final Block f_43246_;

	public StandingAndWallBlockItem(Block block, Block wallBlock, Item.Properties properties) {
		super(block, properties);
		this.f_43246_ = wallBlock;
		f_41373_.put(wallBlock, this);
	}
}
