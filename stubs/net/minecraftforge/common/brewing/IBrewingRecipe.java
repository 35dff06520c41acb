// Stand-in for the loader (Forge): a brewing stand recipe.
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.ItemStack;

public interface IBrewingRecipe {
	boolean isInput(ItemStack input);

	boolean isIngredient(ItemStack ingredient);

	/** The result, or an empty stack when input and ingredient do not fit. */
	ItemStack getOutput(ItemStack input, ItemStack ingredient);
}
