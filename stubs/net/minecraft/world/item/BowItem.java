// Stand-in for the game (Minecraft 1.20.1): the bow.
package net.minecraft.world.item;

/**
 * Cannot be drawn or fired, unlike the game's bow.
 */
public class BowItem extends Item {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	/** getPowerForTime: the draw (0-1) after the given ticks of pulling */
	public static float m_40661_(int ticks) {
		float f = ticks / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		return Math.min(f, 1.0F);
	}
}
