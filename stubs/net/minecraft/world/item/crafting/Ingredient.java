// Stand-in for the game (Minecraft 1.20.1): a recipe ingredient: the stacks it accepts, matched by item only.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	private final ItemStack[] items;

	private Ingredient(ItemStack[] items) {
		this.items = items;
	}

	/** of(ItemStack...) */
	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient(Arrays.stream(stacks).filter(s -> !s.m_41619_()).map(ItemStack::m_41777_).toArray(ItemStack[]::new));
	}

	/** of(ItemLike...) */
	public static Ingredient m_43929_(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
	}

	/** getItems */
	public ItemStack[] m_43908_() {
		return items;
	}

	/** test: the stack's item is one of the ingredient's (tags are not compared) */
	@Override
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null)
			return false;
		// An itemless ingredient matches nothing here; the game's matches empty stacks.
		for (ItemStack item : items)
			if (item.m_150930_(stack.m_41720_()))
				return true;
		return false;
	}
}
