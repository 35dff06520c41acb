package net.landafen.sorcerousnether;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipe;

/**
 * A brewing recipe whose input must be the same item carrying the same potion; a plain ingredient
 * compares only the item, so every potion bottle would match.
 */
public class FixedBrewingRecipe extends BrewingRecipe {
	public FixedBrewingRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
		super(input, ingredient, output);
	}

	@Override
	public boolean isInput(ItemStack stack) {
		// Matches when any listed stack has the same item and the same potion; an empty list
		// matches nothing.
		for (ItemStack candidate : this.getInput().m_43908_()) {
			// Potions are compared by reference, not by equals.
			if (candidate.m_41720_() == stack.m_41720_() && PotionUtils.m_43579_(candidate) == PotionUtils.m_43579_(stack))
				return true;
		}
		return false;
	}
}
