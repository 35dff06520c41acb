// Stand-in for the game (Minecraft 1.20.1): a structure: where it starts in a chunk and how it is read from data.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;

public abstract class Structure {
	/** settings */
	protected final StructureSettings f_226555_;

	protected Structure(StructureSettings settings) {
		this.f_226555_ = settings;
	}

	/** settingsCodec: the settings' fields ("biomes", "step", optional "terrain_adaptation") inside the structure's object */
	protected static <S extends Structure> RecordCodecBuilder<S, StructureSettings> m_226567_(RecordCodecBuilder.Instance<S> instance) {
		return StructureSettings.FIELDS.forGetter(structure -> structure.f_226555_);
	}

	/** findGenerationPoint */
	public abstract Optional<GenerationStub> m_214086_(GenerationContext context);

	/** type */
	public abstract StructureType<?> m_213658_();

	/** terrainAdaptation */
	public TerrainAdjustment m_226620_() {
		return f_226555_.f_226691_();
	}

	/** The structure's settings; biomes and step are kept as the ids the data names. */
	public record StructureSettings(String f_226688_, String f_226690_, TerrainAdjustment f_226691_) {
		/**
		 * An unknown terrain_adaptation throws IllegalArgumentException here, where the game's
		 * codec returns an error result.
		 */
		static final com.mojang.serialization.MapCodec<StructureSettings> FIELDS = object -> Codec.STRING.fieldOf("biomes").decodeFields(object)
				.flatMap(biomes -> Codec.STRING.fieldOf("step").decodeFields(object)
						.flatMap(step -> Codec.STRING.optionalFieldOf("terrain_adaptation", "none").decodeFields(object)
								.map(adaptation -> new StructureSettings(biomes, step, TerrainAdjustment.valueOf(adaptation.toUpperCase())))));
	}

	/** What a structure is asked with: the generator, the chunk, a random seeded for it. */
	public record GenerationContext(RegistryAccess f_226621_, ChunkGenerator f_226622_, RandomState f_226624_, WorldgenRandom f_226626_, long f_226627_, ChunkPos f_226628_, LevelHeightAccessor f_226629_) {
	}

	/** Where a structure starts. */
	public record GenerationStub(BlockPos f_226675_) {
	}
}
