// Stand-in for the game (Minecraft 1.20.1): the composter; COMPOSTABLES holds each item's chance to raise the level.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.ItemLike;

/**
 * This stub holds only the chance map, while the game's composter is also a block.
 */
public class ComposterBlock {
	/** COMPOSTABLES */
	public static final Map<ItemLike, Float> f_51914_ = new HashMap<>();
}
