// Stand-in for the loader (Forge): the client's colour handler registration, posted on the mod bus.
package net.minecraftforge.client.event;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
	/** Item tints; the registered tints stay in getItemColors(). */
	public static class Item extends RegisterColorHandlersEvent {
		private final ItemColors itemColors = new ItemColors();

		public Item() {
		}

		public ItemColors getItemColors() {
			return itemColors;
		}

		public void register(ItemColor itemColor, ItemLike... items) {
			itemColors.m_92689_(itemColor, items);
		}
	}
}
