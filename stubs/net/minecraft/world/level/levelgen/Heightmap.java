// Stand-in for the game (Minecraft 1.20.1): the kinds of surface height maps.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Arrays;

public class Heightmap {
	public enum Types {
		WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;

		/** CODEC: by name */
		public static final Codec<Types> f_64274_ = Codec.STRING.flatXmap(name -> Arrays.stream(values()).filter(t -> t.name().equals(name)).findFirst()
				.map(DataResult::success).orElseGet(() -> DataResult.error("Unknown heightmap type " + name)));
	}
}
