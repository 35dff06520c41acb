/*
 * Defines one creative mode tab that groups the mod's blocks and items. The tab is created by a
 * supplier registered on a deferred register, so nothing in the builder chain runs until the
 * register fires on the mod event bus. Its entry callback passes block entries through each
 * block's m_5456_ result and passes plain items directly. The entries follow a fixed sequence:
 * biotite stone, bucklerine, black nether brick, persimmon wood, lily, then spawn eggs.
 */
package net.landafen.sorcerousnether.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SorcerousnetherModTabs {
	/**
	 * The key comes from the vanilla Registries class rather than ForgeRegistries; the
	 * DeferredRegister type parameter ties it to CreativeModeTab.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "sorcerousnether");

	/**
	 * The builder receives three things. The first is a translatable component whose key needs a
	 * matching language entry. The second is a supplier that builds a lava lily ItemStack only
	 * when it is called, so the block RegistryObject is read after registration. The third is a
	 * callback that takes parameters and tabData and adds the entries.
	 */
	public static final RegistryObject<CreativeModeTab> SORCEROUS_NETHER = REGISTRY.register("sorcerous_nether", () ->

		CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.sorcerousnether.sorcerous_nether"))
				.m_257737_(() -> new ItemStack(SorcerousnetherModBlocks.LAVA_LILY.get())).m_257501_((parameters, tabData) -> {
					// The callback repeats these calls every time it is invoked, so entries are
					// produced in exactly this sequence. The biotite group runs through the base,
					// polished and brick sets, each with its stairs, slab and wall.
					tabData.m_246326_(SorcerousnetherModBlocks.BIOTITE.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BIOTITE_STAIRS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BIOTITE_SLAB.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BIOTITE_WALL.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.POLISHED_BIOTITE.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.POLISHED_BIOTITE_STAIRS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.POLISHED_BIOTITE_SLAB.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.POLISHED_BIOTITE_WALL.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BIOTITE_BRICKS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.CRACKED_BIOTITE_BRICKS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BIOTITE_BRICK_STAIRS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BIOTITE_BRICK_SLAB.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BIOTITE_BRICK_WALL.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.CHISELED_BIOTITE_BRICKS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BUCKLERINE_GLASS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BUCKLERINE_DOOR.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BUCKLERINE_TRAPDOOR.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BUCKLERINE_LAMP.get().m_5456_());
					// Entries from SorcerousnetherModItems are passed directly, while the block
					// entries above and below first go through m_5456_.
					tabData.m_246326_(SorcerousnetherModItems.BUCKLERINE_SHARD.get());
					tabData.m_246326_(SorcerousnetherModItems.BUDDING_BUCKLERINE.get());
					tabData.m_246326_(SorcerousnetherModItems.GOLDEN_BUDDING_BUCKLERINE.get());
					tabData.m_246326_(SorcerousnetherModItems.SORCEROUS_MIST_BOTTLE.get());
					tabData.m_246326_(SorcerousnetherModItems.MIST_FLASK.get());
					tabData.m_246326_(SorcerousnetherModItems.EMPTY_SORCEROUS_VESSEL.get());
					tabData.m_246326_(SorcerousnetherModBlocks.BLACK_NETHER_BRICKS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.CRACKED_BLACK_NETHER_BRICKS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BLACK_NETHER_BRICK_STAIRS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BLACK_NETHER_BRICK_SLAB.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.BLACK_NETHER_BRICK_WALL.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.CHISELED_BLACK_NETHER_BRICKS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.ROBUST_CHAIN.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModItems.LOST_PEARL.get());
					tabData.m_246326_(SorcerousnetherModItems.CURSED_ORB.get());
					tabData.m_246326_(SorcerousnetherModItems.CURSED_WAND.get());
					tabData.m_246326_(SorcerousnetherModBlocks.STRIPPED_PERSIMMON_STEM.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.STRIPPED_PERSIMMON_HYPHAE.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.PERSIMMON_PLANKS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.PERSIMMON_STAIRS.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.PERSIMMON_SLAB.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.PERSIMMON_FENCE.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.PERSIMMON_FENCE_GATE.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.PERSIMMON_DOOR.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.PERSIMMON_TRAPDOOR.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.PERSIMMON_PRESSURE_PLATE.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.PERSIMMON_BUTTON.get().m_5456_());
					tabData.m_246326_(SorcerousnetherModBlocks.PERSIMMON_WART_BLOCK.get().m_5456_());
					// The seeds are listed immediately before the lava lily block entry, the same
					// block whose stack the builder's supplier creates.
					tabData.m_246326_(SorcerousnetherModItems.LAVA_LILY_SEEDS.get());
					tabData.m_246326_(SorcerousnetherModBlocks.LAVA_LILY.get().m_5456_());
					// The spawn eggs close the list, so any entry added after this point would be
					// passed after the eggs.
					tabData.m_246326_(SorcerousnetherModItems.LOST_SPAWN_EGG.get());
					tabData.m_246326_(SorcerousnetherModItems.WITHER_WAYFARER_SPAWN_EGG.get());
				})
						.m_257652_());
}
