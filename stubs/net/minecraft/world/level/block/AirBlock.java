// Stand-in for the game (Minecraft 1.20.1): the empty block.
package net.minecraft.world.level.block;

public class AirBlock extends Block {
	public AirBlock(Properties properties) {
		super(properties);
	}

	@Override
	public boolean isAir() {
		return true;
	}
}
