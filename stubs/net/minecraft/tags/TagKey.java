// Stand-in for the game (Minecraft 1.20.1): a named tag in a registry; its members come from data files (data/<ns>/tags/<folder>/<path>.json) on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Reads its members itself from tag files on the classpath, taking only the first file found per
 * id, unlike the game, where a TagKey is only a registry and location and members are merged
 * across all data packs.
 */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, String> FOLDERS = Map.of("block", "blocks", "item", "items", "entity_type", "entity_types", "fluid", "fluids", "game_event", "game_events");

	/** create */
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** Stand-in: the ids the tag's data files list (nested "#tags" resolved), in order; "extra" are built-in members. */
	public Set<ResourceLocation> ids(Collection<ResourceLocation> extra) {
		Set<ResourceLocation> ids = new LinkedHashSet<>(extra);
		collect(location, ids, new HashSet<>());
		return ids;
	}

	private void collect(ResourceLocation tag, Set<ResourceLocation> ids, Set<ResourceLocation> seen) {
		if (!seen.add(tag))
			return;
		String registryPath = registry.m_135782_().m_135815_();
		String file = "data/" + tag.m_135827_() + "/tags/" + FOLDERS.getOrDefault(registryPath, registryPath) + "/" + tag.m_135815_() + ".json";
		try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return;
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			if (json.has("replace") && json.get("replace").getAsBoolean())
				ids.clear();
			for (JsonElement value : json.getAsJsonArray("values")) {
				String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
				if (id.startsWith("#"))
					collect(new ResourceLocation(id.substring(1)), ids, seen);
				else
					ids.add(new ResourceLocation(id));
			}
		} catch (IOException e) {
			throw new IllegalStateException("Could not read tag " + file, e);
		}
	}
}
