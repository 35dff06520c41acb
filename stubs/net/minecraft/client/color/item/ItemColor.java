// Stand-in for the game (Minecraft 1.20.1): an item's tint per tint layer.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ItemColor {
	/** getColor: the tint of the layer as 0xRRGGBB, or -1 for none */
	int m_92671_(ItemStack stack, int tintIndex);
}
