/*
 * Loads the mod on the client side, takes the JEI recipe registration that the load posted, and
 * checks the four item information pages it received, in order.
 */
package net.landafen.sorcerousnether;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.StandInRecipeRegistration;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** JEI (client side) gets the mod's four information pages. */
class ItemJeiTest {
	final ModLoader loader = ModLoader.load(SorcerousnetherMod.class, Dist.CLIENT);

	@Test
	void jeiGetsFourInformationPages() {
		List<StandInRecipeRegistration.InfoPage> pages = loader.posted(StandInRecipeRegistration.class).getInfoPages();
		// Expected order: mist bottle, budding bucklerine, lost pearl, cursed wand, each page with
		// an item stack as its first ingredient.
		assertEquals(4, pages.size());
		List<?> items = List.of(SorcerousnetherModItems.SORCEROUS_MIST_BOTTLE.get(), SorcerousnetherModItems.BUDDING_BUCKLERINE.get(), SorcerousnetherModItems.LOST_PEARL.get(),
				SorcerousnetherModItems.CURSED_WAND.get());
		for (int i = 0; i < 4; i++) {
			StandInRecipeRegistration.InfoPage page = pages.get(i);
			assertSame(VanillaTypes.ITEM_STACK, page.type());
			assertSame(items.get(i), ((ItemStack) page.ingredients().get(0)).m_41720_());
			// The text is translated from the lang file, not left as its key.
			assertFalse(page.description().get(0).getString().startsWith("jei."));
		}
		// Only the first page's text is compared in full; the others are only checked for being
		// translated.
		assertEquals("Use a glass bottle on a mist cloud to fill it.", pages.get(0).description().get(0).getString());
	}
}
