// Stand-in for the game (Minecraft 1.20.1): a still fluid block (water, lava): no collision, not sturdy, nothing to drop.
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
	public LiquidBlock(Properties properties) {
		super(properties);
	}
}
