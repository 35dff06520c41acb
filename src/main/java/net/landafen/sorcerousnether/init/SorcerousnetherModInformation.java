/*
 * Provides a JEI plugin, found by JEI through the @JeiPlugin annotation, that adds information
 * pages for four mod items. JEI calls getPluginUid to identify the plugin and registerRecipes
 * during its own registration phase.
 */
package net.landafen.sorcerousnether.init;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class SorcerousnetherModInformation implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // The id must differ from every other JEI plugin's; the string parses as namespace
        // sorcerousnether and path information.
        return new ResourceLocation("sorcerousnether:information");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Each page is keyed to a fresh single-item ItemStack, with its text built from the key
        // string by m_237115_; get() resolves because JEI runs after registries are filled.
        registration.addIngredientInfo(List.of(new ItemStack(SorcerousnetherModItems.SORCEROUS_MIST_BOTTLE.get())), VanillaTypes.ITEM_STACK,
                Component.m_237115_("jei.sorcerousnether.sorcerous_mist_bottle_info"));
        registration.addIngredientInfo(List.of(new ItemStack(SorcerousnetherModItems.BUDDING_BUCKLERINE.get())), VanillaTypes.ITEM_STACK,
                Component.m_237115_("jei.sorcerousnether.budding_bucklerine_info"));
        registration.addIngredientInfo(List.of(new ItemStack(SorcerousnetherModItems.LOST_PEARL.get())), VanillaTypes.ITEM_STACK,
                Component.m_237115_("jei.sorcerousnether.lost_pearl_info"));
        registration.addIngredientInfo(List.of(new ItemStack(SorcerousnetherModItems.CURSED_WAND.get())), VanillaTypes.ITEM_STACK,
                Component.m_237115_("jei.sorcerousnether.cursed_wand_info"));
    }
}
