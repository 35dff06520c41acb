// Stand-in for the game (Minecraft 1.20.1): the serializers of the synced value kinds the mod uses.
package net.minecraft.network.syncher;

import net.minecraft.world.item.ItemStack;

public class EntityDataSerializers {
	/** BOOLEAN */
	public static final EntityDataSerializer<Boolean> f_135035_ = value -> value;
	/** STRING */
	public static final EntityDataSerializer<String> f_135030_ = value -> value;
	/** ITEM_STACK */
	public static final EntityDataSerializer<ItemStack> f_135033_ = ItemStack::m_41777_;
}
