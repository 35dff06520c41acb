/*
 * Defines a plain item with no overrides of its own, built with the value 64 and Rarity.COMMON.
 */
package net.landafen.sorcerousnether.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BucklerineShardItem extends Item {
    public BucklerineShardItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }
}
