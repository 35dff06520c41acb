/*
 * Places the mod's features through a generation region backed by a test level and checks when
 * they may grow, then asks the nether surface structure for a start over made-up chunk columns.
 * Features always run at the origin (0, 32, 0), and fill and count take offsets from it. start
 * pairs a generator that returns one fixed column everywhere with a fixed start height, so each
 * test controls both where the scan starts and what it meets.
 */
package net.landafen.sorcerousnether;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Optional;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;
import net.landafen.sorcerousnether.init.SorcerousnetherModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldGenerationContext;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.TerrainAdjustment;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** The mod's features placed through a generation region, and the nether surface structure's start. */
class WorldGenTest {
	final ModLoader loader = ModLoader.load(SorcerousnetherMod.class, Dist.DEDICATED_SERVER);
	final ServerLevel level = new ServerLevel();
	final WorldGenRegion region = new WorldGenRegion(level);
	final BlockPos origin = new BlockPos(0, 32, 0);

	private void fill(int radius, int y, Block block) {
		// Covers a square with sides of 2 × radius + 1 at height offset y, so fill(4, -1, ...)
		// lays 81 blocks just under the origin.
		for (int dx = -radius; dx <= radius; dx++)
			for (int dz = -radius; dz <= radius; dz++)
				level.m_7731_(origin.m_7918_(dx, y, dz), block.m_49966_(), 16);
	}

	private boolean place(Feature<?> feature) {
		@SuppressWarnings("unchecked")
		Feature<NoneFeatureConfiguration> plain = (Feature<NoneFeatureConfiguration>) feature;
		return plain.m_225028_(NoneFeatureConfiguration.f_67816_, region, level.m_7726_().m_8481_(), RandomSource.m_216335_(1), origin);
	}

	private long count(int radius, int height, Block block) {
		long found = 0;
		for (int dx = -radius; dx <= radius; dx++)
			for (int dy = -1; dy <= height; dy++)
				for (int dz = -radius; dz <= radius; dz++)
					if (level.m_8055_(origin.m_7918_(dx, dy, dz)).m_60713_(block))
						found++;
		return found;
	}

	@Test
	void lavaLilyPatchGrowsOnALavaLakeAndNowhereElse() {
		fill(4, -1, Blocks.f_49991_);
		// Turning one corner of the 9 × 9 lava square into another block is enough to refuse the
		// whole patch.
		level.m_7731_(origin.m_7918_(4, -1, 4), Blocks.f_50069_.m_49966_(), 16);
		assertFalse(place(SorcerousnetherModFeatures.LAVA_LILY_PATCH.get()), "one corner is not lava");
		assertEquals(0, count(4, 13, SorcerousnetherModBlocks.LAVA_LILY_STEM.get()));
		fill(4, -1, Blocks.f_49991_);
		// The refill restored that corner; now a block 12 above the origin takes the main lily's
		// room.
		level.m_7731_(origin.m_6630_(12), Blocks.f_50069_.m_49966_(), 16);
		assertFalse(place(SorcerousnetherModFeatures.LAVA_LILY_PATCH.get()), "no room for the main lily");
		level.m_7731_(origin.m_6630_(12), Blocks.f_50016_.m_49966_(), 16);
		assertTrue(place(SorcerousnetherModFeatures.LAVA_LILY_PATCH.get()));
		BlockState base = level.m_8055_(origin);
		assertTrue(base.m_61143_(net.landafen.sorcerousnether.block.LavaLilyStemBlock.BOTTOM));
		// Walks up from offset 1 while stems continue; the first other block must be the lily, and
		// its offset ends up in top.
		int top = 1;
		while (level.m_8055_(origin.m_6630_(top)).m_60713_(SorcerousnetherModBlocks.LAVA_LILY_STEM.get()))
			top++;
		assertSame(SorcerousnetherModBlocks.LAVA_LILY.get(), level.m_8055_(origin.m_6630_(top)).m_60734_());
		assertTrue(top >= 8 && top <= 11, "main lily at height 9 to 12");
	}

	@Test
	void plantedHugeFungusNeedsItsLavaPadAndRoom() {
		fill(1, -1, Blocks.f_49991_);
		// The 3 × 3 pad is lava, but a block at (1, 1, 0) above its edge is enough to refuse the
		// planted fungus, and the count checks that no stem was left anywhere in a 5 × 5 area 6
		// high.
		level.m_7731_(origin.m_7918_(1, 1, 0), Blocks.f_50069_.m_49966_(), 16);
		assertFalse(place(SorcerousnetherModFeatures.HUGE_PERSIMMON_FUNGUS_PLANTED.get()), "blocked above the pad");
		assertEquals(0, count(2, 6, SorcerousnetherModBlocks.PERSIMMON_STEM.get()));
	}

	@Test
	void naturalHugeFungusNeedsAWideLavaFloorAndAnOpenColumn() {
		fill(3, -1, Blocks.f_49991_);
		// A block 17 above the origin refuses the natural fungus; once it is cleared, the same
		// spot succeeds and stems appear within one block of the floor.
		level.m_7731_(origin.m_6630_(17), Blocks.f_50069_.m_49966_(), 16);
		assertFalse(place(SorcerousnetherModFeatures.HUGE_PERSIMMON_FUNGUS.get()), "the column above is blocked");
		assertEquals(0, count(3, 1, SorcerousnetherModBlocks.PERSIMMON_STEM.get()));
		level.m_7731_(origin.m_6630_(17), Blocks.f_50016_.m_49966_(), 16);
		assertTrue(place(SorcerousnetherModFeatures.HUGE_PERSIMMON_FUNGUS.get()));
		assertTrue(count(3, 1, SorcerousnetherModBlocks.PERSIMMON_STEM.get()) > 0, "roots laid");
	}

	// --- nether surface structure ---

	private static HeightProvider height(int y) {
		// Returns y whatever the random source and context are, so each test fixes where the
		// structure's scan begins.
		return new HeightProvider() {
			@Override
			public int m_213859_(RandomSource random, WorldGenerationContext context) {
				return y;
			}
		};
	}

	/** The start found in a chunk whose every column is made of the given blocks from y = -64 up. */
	private Optional<Structure.GenerationStub> start(int startHeight, BlockState... column) {
		ChunkGenerator generator = new ChunkGenerator() {
			@Override
			public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor heightAccessor, RandomState randomState) {
				// Every x and z gets a fresh copy of the same column with its bottom at y = -64,
				// so the whole chunk is uniform.
				return new NoiseColumn(-64, column.clone());
			}
		};
		NetherSurfaceStructure structure = new NetherSurfaceStructure(new Structure.StructureSettings("#minecraft:is_nether", "surface_structures", TerrainAdjustment.BEARD_BOX),
				Holder.m_205709_(new StructureTemplatePool(new ResourceLocation("sorcerousnether:start"))), Optional.empty(), 7, height(startHeight), false, Optional.empty(), 80);
		// Chunk (2, 3) spans x 32 to 47 and z 48 to 63, the bounds the first test checks.
		Structure.GenerationContext context = new Structure.GenerationContext(level.m_9598_(), generator, new RandomState(), new WorldgenRandom(RandomSource.m_216335_(7)), 7L,
				new ChunkPos(2, 3), level);
		return structure.m_214086_(context);
	}

	/** A column: air except the given block at y. */
	private static BlockState[] columnWith(int y, Block block) {
		// The 384 entries cover y = -64 through 319, so y sits at index y + 64; for example, y =
		// 90 is index 154.
		BlockState[] column = new BlockState[384];
		Arrays.fill(column, Blocks.f_50016_.m_49966_());
		column[y + 64] = block.m_49966_();
		return column;
	}

	@Test
	void surfaceStructureStartsOnTheSurfaceUnderTheFirstAirBlock() {
		Optional<Structure.GenerationStub> stub = start(120, columnWith(90, Blocks.f_50069_));
		assertTrue(stub.isPresent());
		BlockPos at = stub.get().f_226675_();
		assertEquals(90, at.m_123342_());
		assertTrue(at.m_123341_() >= 32 && at.m_123341_() < 48 && at.m_123343_() >= 48 && at.m_123343_() < 64, "inside the chunk");
		assertEquals(80, start(120, columnWith(80, Blocks.f_50135_)).get().f_226675_().m_123342_(), "soul sand counts");
	}

	@Test
	void surfaceStructureFindsNoneWithoutASurfaceAboveSeaLevel() {
		// columnWith(-60, air) changes nothing, so this column is air from bottom to top.
		assertTrue(start(120, columnWith(-60, Blocks.f_50016_)).isEmpty(), "all air");
		assertTrue(start(120, columnWith(50, Blocks.f_50069_)).isEmpty(), "surface below sea level");
		assertTrue(start(120, columnWith(90, Blocks.f_49991_)).isEmpty(), "lava is no surface");
		// The start height of 80 is below the block at 90, so a scan from 80 downward never meets
		// it.
		assertTrue(start(80, columnWith(90, Blocks.f_50069_)).isEmpty(), "the scan starts at the sampled height and goes down");
	}
}
