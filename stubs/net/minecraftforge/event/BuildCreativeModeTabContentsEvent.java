// Stand-in for the loader (Forge): posted on the mod bus while a creative tab's entries are built; listeners add and move entries.
package net.minecraftforge.event;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistry;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
	private final CreativeModeTab tab;
	private final MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries;

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) {
		this(tab, new MutableHashedLinkedMap<>());
	}

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries) {
		this.tab = tab;
		this.entries = entries;
	}

	/** The key the tab is registered under. */
	public ResourceKey<CreativeModeTab> getTabKey() {
		ResourceLocation id = ForgeRegistry.of(Registries.f_279569_).getKey(tab);
		return ResourceKey.m_135785_(Registries.f_279569_, id);
	}

	public MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> getEntries() {
		return entries;
	}

	/** accept: puts the stack at the end */
	@Override
	public void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
		entries.put(stack, visibility);
	}
}
