// Stand-in for the library (JEI): what a plugin registers recipes and information pages with.
package mezz.jei.api.registration;

import java.util.Collection;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.network.chat.Component;

public interface IRecipeRegistration {
	/** Adds an information page shown for each of the ingredients. */
	<T> void addIngredientInfo(Collection<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents);
}
