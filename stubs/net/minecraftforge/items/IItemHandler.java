// Stand-in for the loader (Forge): an object's item slots.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * This stub lacks Forge's insertItem, extractItem, getSlotLimit and isItemValid.
 */
public interface IItemHandler {
	int getSlots();

	/** The stack in the slot (the live stack; callers must not change it). */
	ItemStack getStackInSlot(int slot);
}
