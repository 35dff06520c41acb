// Stand-in for the game (Minecraft 1.20.1): what a dispenser does with an item.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public interface DispenseItemBehavior {
	/** dispense: returns the stack left in the slot */
	ItemStack m_6115_(BlockSource source, ItemStack stack);
}
