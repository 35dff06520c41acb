// Stand-in for the game (Minecraft 1.20.1, with Forge's create): block tags; the vanilla ones a job needs have their members here.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockTags {
	/** Built-in members of vanilla tags (the part of them the mod's jobs meet). */
	private static final Map<ResourceLocation, List<ResourceLocation>> VANILLA = Map.of(
			new ResourceLocation("minecraft:replaceable"), List.of(new ResourceLocation("air"), new ResourceLocation("water"), new ResourceLocation("lava")),
			new ResourceLocation("minecraft:replaceable_by_trees"), List.of(new ResourceLocation("water")));

	/** Forge: create(location) */
	public static TagKey<Block> create(ResourceLocation location) {
		return TagKey.m_203882_(Registries.<Block>key("block"), location);
	}

	/** Stand-in: whether the tag holds the block. */
	public static boolean contains(TagKey<Block> tag, Block block) {
		for (ResourceLocation id : tag.ids(VANILLA.getOrDefault(tag.location(), List.of())))
			if (Blocks.byName(id) == block)
				return true;
		return false;
	}
}
