/*
 * Defines a stackable item that declares a crafting remainder. m_41470_ returns true, and
 * getCraftingRemainingItem gives a stack of Items.f_42590_ back to the crafting code.
 */
package net.landafen.sorcerousnether.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class SorcerousMistBottleItem extends Item {
    public SorcerousMistBottleItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    @Override
    public boolean m_41470_() {
	    return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
	    // A new stack is built on every call, so no caller shares a remainder instance with
	    // another.
	    return new ItemStack(Items.f_42590_);
    }
}
