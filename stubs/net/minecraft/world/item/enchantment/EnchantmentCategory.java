// Stand-in for the game (Minecraft 1.20.1): the kinds of item an enchantment can go on.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;

public enum EnchantmentCategory {
	BREAKABLE(Item::m_41465_), BOW(item -> item instanceof BowItem), VANISHABLE(item -> true);

	private final Predicate<Item> delegate;

	EnchantmentCategory(Predicate<Item> delegate) {
		this.delegate = delegate;
	}

	/** canEnchant */
	public boolean m_7454_(Item item) {
		return delegate.test(item);
	}
}
