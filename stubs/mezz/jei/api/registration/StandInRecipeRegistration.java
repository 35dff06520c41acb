// Stand-in for the library (JEI): the registration the host hands to a plugin; keeps the information pages.
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.network.chat.Component;

public class StandInRecipeRegistration implements IRecipeRegistration {
	/** One information page: the ingredients it is shown for and its text. */
	public record InfoPage(List<?> ingredients, IIngredientType<?> type, List<Component> description) {
	}

	private final List<InfoPage> infoPages = new ArrayList<>();

	@Override
	public <T> void addIngredientInfo(Collection<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents) {
		infoPages.add(new InfoPage(List.copyOf(ingredients), ingredientType, List.of(descriptionComponents)));
	}

	public List<InfoPage> getInfoPages() {
		return infoPages;
	}
}
