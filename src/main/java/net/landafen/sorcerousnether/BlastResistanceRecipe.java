/*
 * Registers six brewing recipes for each of three bottle forms: plain, splash and lingering. For
 * each form, a potion made from Potions.f_43602_ plus BUDDING_BUCKLERINE brews into
 * BLAST_RESISTANCE, and BLAST_RESISTANCE plus Items.f_42451_ brews into LONG_BLAST_RESISTANCE. The
 * bottle form is kept, so a splash input gives a splash output. Nothing is registered until the
 * common setup event fires.
 */
package net.landafen.sorcerousnether;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;
import net.landafen.sorcerousnether.init.SorcerousnetherModPotions;

/**
 * Sits on the mod event bus, which is where FMLCommonSetupEvent is posted to init.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlastResistanceRecipe {

	/**
	 * Each call builds a fresh stack; the three helpers differ only in the base item passed to
	 * PotionUtils together with the potion.
	 */
	public static ItemStack createPotion(Potion potion) {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion);
    }
	
	public static ItemStack createSplashPotion(Potion potion) {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42736_), potion);
    }
	
	public static ItemStack createLingeringPotion(Potion potion) {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42739_), potion);
    }
	
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each recipe is queued through enqueueWork rather than added directly, and the registry
		// lookups run inside the lambdas when the queued work executes. Within each pair, the
		// second recipe's input equals the first recipe's output, which chains base to
		// BLAST_RESISTANCE to LONG_BLAST_RESISTANCE.
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new FixedBrewingRecipe(Ingredient.m_43927_(createPotion(Potions.f_43602_)), Ingredient.m_43929_(SorcerousnetherModItems.BUDDING_BUCKLERINE.get()), createPotion(SorcerousnetherModPotions.BLAST_RESISTANCE.get()))));
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new FixedBrewingRecipe(Ingredient.m_43927_(createPotion(SorcerousnetherModPotions.BLAST_RESISTANCE.get())), Ingredient.m_43929_(Items.f_42451_), createPotion(SorcerousnetherModPotions.LONG_BLAST_RESISTANCE.get()))));
		
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new FixedBrewingRecipe(Ingredient.m_43927_(createSplashPotion(Potions.f_43602_)), Ingredient.m_43929_(SorcerousnetherModItems.BUDDING_BUCKLERINE.get()), createSplashPotion(SorcerousnetherModPotions.BLAST_RESISTANCE.get()))));
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new FixedBrewingRecipe(Ingredient.m_43927_(createSplashPotion(SorcerousnetherModPotions.BLAST_RESISTANCE.get())), Ingredient.m_43929_(Items.f_42451_), createSplashPotion(SorcerousnetherModPotions.LONG_BLAST_RESISTANCE.get()))));
		
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new FixedBrewingRecipe(Ingredient.m_43927_(createLingeringPotion(Potions.f_43602_)), Ingredient.m_43929_(SorcerousnetherModItems.BUDDING_BUCKLERINE.get()), createLingeringPotion(SorcerousnetherModPotions.BLAST_RESISTANCE.get()))));
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new FixedBrewingRecipe(Ingredient.m_43927_(createLingeringPotion(SorcerousnetherModPotions.BLAST_RESISTANCE.get())), Ingredient.m_43929_(Items.f_42451_), createLingeringPotion(SorcerousnetherModPotions.LONG_BLAST_RESISTANCE.get()))));
	}
}
