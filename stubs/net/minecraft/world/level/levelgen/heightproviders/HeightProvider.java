// Stand-in for the game (Minecraft 1.20.1): picks a height; the codec reads a constant ({"absolute": y}, a number, or {"type":..., "value": ...}).
package net.minecraft.world.level.levelgen.heightproviders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public abstract class HeightProvider {
	/** CODEC */
	public static final Codec<HeightProvider> f_161970_ = HeightProvider::decode;

	/** sample */
	public abstract int m_213859_(RandomSource random, WorldGenerationContext context);

	private static DataResult<HeightProvider> decode(JsonElement json) {
		if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber())
			return DataResult.success(constant(json.getAsInt()));
		if (json.isJsonObject()) {
			JsonObject object = json.getAsJsonObject();
			if (object.has("absolute"))
				return DataResult.success(constant(object.get("absolute").getAsInt()));
			// Any type name is ignored and "value" is read as a constant, while the game
			// dispatches on type to uniform, trapezoid and other providers.
			if (object.has("value"))
				return decode(object.get("value"));
		}
		return DataResult.error("Not a height: " + json);
	}

	private static HeightProvider constant(int y) {
		return new HeightProvider() {
			@Override
			public int m_213859_(RandomSource random, WorldGenerationContext context) {
				return y;
			}
		};
	}
}
