// Stand-in for the game (Minecraft 1.20.1): a creative mode tab: title, icon and the generator of its entries.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	private final DisplayItemsGenerator displayItemsGenerator;
	private List<ItemStack> displayItems = new ArrayList<>();

	CreativeModeTab(Builder builder) {
		this.displayName = builder.displayName;
		this.iconGenerator = builder.iconGenerator;
		this.displayItemsGenerator = builder.displayItemsGenerator;
	}

	/** Forge: a tab builder */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Host: runs the tab's generator, then posts BuildCreativeModeTabContentsEvent on the mod bus
	 * so listeners can add and move entries; keeps the resulting tab entries in order.
	 */
	public void buildContents(IEventBus modBus) {
		MutableHashedLinkedMap<ItemStack, TabVisibility> entries = new MutableHashedLinkedMap<>();
		displayItemsGenerator.m_257865_(new ItemDisplayParameters(), (stack, visibility) -> {
			if (stack.m_41613_() != 1)
				throw new IllegalArgumentException("Stack size must be exactly 1");
			if (entries.contains(stack) && visibility != TabVisibility.SEARCH_TAB_ONLY)
				throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab");
			entries.put(stack, visibility);
		});
		modBus.post(new BuildCreativeModeTabContentsEvent(this, entries));
		List<ItemStack> items = new ArrayList<>();
		for (Map.Entry<ItemStack, TabVisibility> entry : entries)
			if (entry.getValue() != TabVisibility.SEARCH_TAB_ONLY)
				items.add(entry.getKey());
		// Search-only entries are dropped; this stub keeps no search-tab list, unlike the game.
		this.displayItems = items;
	}

	/** The entries the tab shows, in order (after buildContents). */
	public List<ItemStack> getDisplayItems() {
		return displayItems;
	}

	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
	}

	public interface Output {
		/** accept */
		void m_246267_(ItemStack stack, TabVisibility visibility);

		/** accept an item's default stack, shown in the tab and in search */
		default void m_246326_(ItemLike item) {
			m_246267_(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS);
		}
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		/** accept */
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}

	/** What the game tells the generator (features, permissions); nothing here. */
	public static final class ItemDisplayParameters {
	}

	public static class Builder {
		private Component displayName = Component.m_237113_("");
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
		private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
		};

		/** title */
		public Builder m_257941_(Component title) {
			this.displayName = title;
			return this;
		}

		/** icon */
		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.iconGenerator = icon;
			return this;
		}

		/** displayItems */
		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.displayItemsGenerator = generator;
			return this;
		}

		/** build */
		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}
}
