// Stand-in for the game (Minecraft 1.20.1): the keys of the game's registries that the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BannerPattern;

public class Registries {
	/** BANNER_PATTERN */
	public static final ResourceKey<Registry<BannerPattern>> f_256969_ = key("banner_pattern");

	public static <T> ResourceKey<Registry<T>> key(String name) {
		return ResourceKey.m_135788_(new ResourceLocation(name));
	}
}
