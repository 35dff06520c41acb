/*
 * Fills the mod's creative tab whenever the tab's contents are built. It first reorders the
 * persimmon wood, fungus, sign and infused lava lily entries into chains, then appends one
 * sorcerous vessel per listed potion. Each insertion anchors on a stack placed by an earlier call
 * or already in the tab, so the call order decides the final order.
 */
package net.landafen.sorcerousnether;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;
import net.landafen.sorcerousnether.init.SorcerousnetherModPotions;
import net.landafen.sorcerousnether.init.SorcerousnetherModTabs;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TabEventSubscriber
{
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event)
	{
		new TabEventSubscriber();
	}

	/**
	 * Adds one sorcerous vessel per potion, in array order. Each fresh vessel stack is passed with
	 * its potion to PotionUtils.m_43549_ and then handed to event.m_246267_. buildContents calls
	 * this last, inside the mod tab check.
	 */
	protected static void acceptVessels(BuildCreativeModeTabContentsEvent event)
	{
		// Holds 44 potions: a group of 25 vanilla entries, a group of 17, then the mod's two blast
		// resistance potions. This order is the order in which the vessels appear.
		Potion[] potions = {
				// Vanilla potions
				Potions.f_43599_,
				Potions.f_43600_,
				Potions.f_43601_,
				Potions.f_43602_,
				Potions.f_43603_,
				Potions.f_43604_,
				Potions.f_43605_,
				Potions.f_43606_,
				Potions.f_43607_,
				Potions.f_43608_,
				Potions.f_43609_,
				Potions.f_43610_,
				Potions.f_43611_,
				Potions.f_43612_,
				Potions.f_43613_,
				Potions.f_43614_,
				Potions.f_43615_,
				Potions.f_43616_,
				Potions.f_43617_,
				Potions.f_43618_,
				Potions.f_43619_,
				Potions.f_43620_,
				Potions.f_43621_,
				Potions.f_43622_,
				Potions.f_43623_,

				Potions.f_43581_,
				Potions.f_43582_,
				Potions.f_43583_,
				Potions.f_43584_,
				Potions.f_43585_,
				Potions.f_43586_,
				Potions.f_43587_,
				Potions.f_43588_,
				Potions.f_43589_,
				Potions.f_43590_,
				Potions.f_43591_,
				Potions.f_43592_,
				Potions.f_43593_,
				Potions.f_43594_,
				Potions.f_43595_,
				Potions.f_43596_,
				Potions.f_43597_,

				// Mod potions
				SorcerousnetherModPotions.BLAST_RESISTANCE.get(), SorcerousnetherModPotions.LONG_BLAST_RESISTANCE.get()};

		// Adds one vessel for each array entry, so 44 vessels in all. Each is visible both in the
		// tab and in search results.
		for (Potion potion : potions)
		{
			event.m_246267_(PotionUtils.m_43549_(new ItemStack(SorcerousnetherModItems.SORCEROUS_VESSEL.get()), potion), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}
	}

	@SubscribeEvent
	public static void buildContents(BuildCreativeModeTabContentsEvent event)
	{
		// The event fires for every tab, so this check keeps all changes to the mod's own tab. The
		// == compares keys by reference, so it matches only when both sides hold the same key
		// instance.
		if (event.getTabKey() == SorcerousnetherModTabs.SORCEROUS_NETHER.getKey())
		{
			// putBefore puts the second stack ahead of the first, and its anchor, the stripped
			// stem, must already be an entry. Traced with the next call: first hyphae then
			// stripped stem, then stem then hyphae, giving stem, hyphae, stripped stem.
			event.getEntries().putBefore(SorcerousnetherModBlocks.STRIPPED_PERSIMMON_STEM.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.PERSIMMON_HYPHAE.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			// Anchors on the hyphae placed just above, so this must run after the previous call.
			event.getEntries().putBefore(SorcerousnetherModBlocks.PERSIMMON_HYPHAE.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.PERSIMMON_STEM.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			// From here putAfter places each new stack right after its anchor, building a chain:
			// wart block, volcanic moss, fungus, sign, hanging sign.
			event.getEntries().putAfter(SorcerousnetherModBlocks.PERSIMMON_WART_BLOCK.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.VOLCANIC_MOSS.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			event.getEntries().putAfter(SorcerousnetherModBlocks.VOLCANIC_MOSS.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			event.getEntries().putAfter(SorcerousnetherModBlocks.PERSIMMON_FUNGUS.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.PERSIMMON_SIGN.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
			// The hanging sign lands right after the sign that the previous call placed.
			event.getEntries().putAfter(SorcerousnetherModBlocks.PERSIMMON_SIGN.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.PERSIMMON_HANGING_SIGN.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			// A second chain starts at the plain lava lily and runs through the healing, strength,
			// mobility, fire resistance, guard, conduit, disease and curse infused lilies. It ends
			// with the hatred banner pattern.
			event.getEntries().putAfter(SorcerousnetherModBlocks.LAVA_LILY.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.HEALING_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			event.getEntries().putAfter(SorcerousnetherModBlocks.HEALING_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.STRENGTH_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			event.getEntries().putAfter(SorcerousnetherModBlocks.STRENGTH_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.MOBILITY_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			event.getEntries().putAfter(SorcerousnetherModBlocks.MOBILITY_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.FIRE_RESISTANCE_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			event.getEntries().putAfter(SorcerousnetherModBlocks.FIRE_RESISTANCE_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.GUARD_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			event.getEntries().putAfter(SorcerousnetherModBlocks.GUARD_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.CONDUIT_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			event.getEntries().putAfter(SorcerousnetherModBlocks.CONDUIT_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(), SorcerousnetherModBlocks.DISEASE_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			event.getEntries().putAfter(SorcerousnetherModBlocks.DISEASE_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(), SorcerousnetherModItems.CURSE_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			// The banner pattern is placed last in the chain, right after the curse-infused lily.
			event.getEntries().putAfter(SorcerousnetherModBlocks.CURSE_INFUSED_LAVA_LILY.get().m_5456_().m_7968_(), SorcerousnetherModItems.HATRED_BANNER_PATTERN.get().m_5456_().m_7968_(),
					CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);

			// Vessels are added only after every reordering and only inside the tab check, so they
			// appear in the mod tab alone.
			acceptVessels(event);
		}
	}
}
