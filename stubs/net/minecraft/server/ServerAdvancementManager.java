// Stand-in for the game (Minecraft 1.20.1): the advancements, read from data/<namespace>/advancements/<path>.json on the classpath.
package net.minecraft.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

/**
 * A criterion list of "requirements" is met by any one of its criteria; all lists must be met.
 * Without "requirements" each criterion is its own list. The vanilla advancement the mod names
 * ("minecraft:adventure/kill_a_mob": any one of several kills) is built in.
 */
public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		List<String> kills = List.of("minecraft:zombie", "minecraft:skeleton", "minecraft:wither_skeleton", "minecraft:blaze", "minecraft:ghast", "minecraft:piglin_brute");
		ResourceLocation killAMob = new ResourceLocation("minecraft:adventure/kill_a_mob");
		advancements.put(killAMob, new Advancement(killAMob, kills, List.of(kills)));
	}

	/** getAdvancement: null when no such advancement exists */
	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.computeIfAbsent(id, ServerAdvancementManager::read);
	}

	@Nullable
	private static Advancement read(ResourceLocation id) {
		String path = "/data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
		try (InputStream in = ServerAdvancementManager.class.getResourceAsStream(path)) {
			if (in == null)
				return null;
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
			List<List<String>> requirements = new ArrayList<>();
			if (json.has("requirements")) {
				for (JsonElement group : json.getAsJsonArray("requirements")) {
					List<String> names = new ArrayList<>();
					for (JsonElement name : (JsonArray) group)
						names.add(name.getAsString());
					requirements.add(names);
				}
			} else {
				criteria.forEach(name -> requirements.add(List.of(name)));
			}
			return new Advancement(id, criteria, requirements);
		} catch (Exception e) {
			// A malformed file throws here, while the game logs it at load and leaves that
			// advancement out, so its lookup gives null.
			throw new IllegalStateException("Could not read advancement " + id, e);
		}
	}
}
