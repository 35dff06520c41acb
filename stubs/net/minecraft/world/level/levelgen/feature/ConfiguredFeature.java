// Stand-in for the game (Minecraft 1.20.1): a feature with its configuration; the mod's come from data/<ns>/worldgen/configured_feature/<path>.json ({"type": feature id, "config": {...}}).
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F f_65377_, FC f_65378_) {
	/** place */
	public boolean m_224953_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
		return f_65377_.m_225028_(f_65378_, level, generator, random, origin);
	}

	/** Stand-in: reads a configured feature's data file, or null when there is none. */
	public static ConfiguredFeature<?, ?> fromData(ResourceKey<ConfiguredFeature<?, ?>> key) {
		ResourceLocation id = key.m_135782_();
		String file = "data/" + id.m_135827_() + "/worldgen/configured_feature/" + id.m_135815_() + ".json";
		try (InputStream in = ConfiguredFeature.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return null;
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			Feature<?> feature = ForgeRegistries.FEATURES.getValue(new ResourceLocation(json.get("type").getAsString()));
			if (feature == null)
				throw new IllegalStateException("Unknown feature " + json.get("type") + " in " + file);
			// A file without "config" is decoded from an empty object, which a unit codec such as
			// the none configuration accepts, while the game's codec requires the config field.
			return of(feature, json.has("config") ? json.get("config") : new JsonObject(), file);
		} catch (IOException e) {
			throw new IllegalStateException("Could not read " + file, e);
		}
	}

	private static <C extends FeatureConfiguration> ConfiguredFeature<C, Feature<C>> of(Feature<C> feature, com.google.gson.JsonElement config, String file) {
		C decoded = feature.configCodec().decodeJson(config).result().orElseThrow(() -> new IllegalStateException("Bad config in " + file));
		return new ConfiguredFeature<>(feature, decoded);
	}
}
