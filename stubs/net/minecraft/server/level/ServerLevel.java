// Stand-in for the game (Minecraft 1.20.1): a server level; new ServerLevel() is empty (air, no entities), Overworld-like (sea level 63, min y -64).
package net.minecraft.server.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;

public class ServerLevel extends Level implements WorldGenLevel {
	private final ServerChunkCache chunkSource;
	private final List<Map.Entry<ResourceLocation, BlockPos>> structureStarts = new ArrayList<>();

	public ServerLevel() {
		super(false);
		ServerLevel level = this;
		this.chunkSource = new ServerChunkCache(new ChunkGenerator() {
			@Override
			public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor height, RandomState randomState) {
				// The column holds the level's present blocks, not the terrain the generator would
				// make.
				BlockState[] column = new BlockState[level.m_141928_()];
				for (int i = 0; i < column.length; i++)
					column[i] = level.m_8055_(new BlockPos(x, level.m_141937_() + i, z));
				return new NoiseColumn(level.m_141937_(), column);
			}
		});
	}

	/** tick: one game tick: time +1, due scheduled block ticks, 3 random ticks per 16-block section holding blocks, block entity tickers, entity ticks, removed entities dropped */
	public void m_8793_(BooleanSupplier haveTime) {
		gameTime++;
		List<ScheduledTick> due = new ArrayList<>();
		scheduledTicks.removeIf(tick -> tick.due() <= gameTime && due.add(tick));
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.m_60713_(tick.block()))
				state.m_222963_(this, tick.pos(), f_46441_);
		}
		for (BlockPos section : sectionsWithBlocks())
			for (int i = 0; i < 3; i++)
				randomTick(section.m_7918_(f_46441_.m_188503_(16), f_46441_.m_188503_(16), f_46441_.m_188503_(16)));
		for (BlockEntity blockEntity : new ArrayList<>(blockEntities().values()))
			tickBlockEntity(blockEntity);
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.m_213877_()) {
				entity.f_19797_++;
				entity.m_8119_();
			}
		entities.removeIf(Entity::m_213877_);
	}

	@SuppressWarnings("unchecked")
	private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
		BlockState state = m_8055_(blockEntity.m_58899_());
		if (!blockEntity.m_58901_() && state.m_60734_() instanceof EntityBlock entityBlock) {
			BlockEntityTicker<T> ticker = entityBlock.m_142354_(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<T>) blockEntity.m_58903_());
			if (ticker != null)
				ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
		}
	}

	/** Stand-in helper: runs the random tick of the block at pos (if it ticks randomly) with the level's random. */
	public void randomTick(BlockPos pos) {
		BlockState state = m_8055_(pos);
		if (state.m_60823_())
			state.m_222972_(this, pos, f_46441_);
	}

	/** sendParticles: recorded; returns the count */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Returns the requested count, while the game returns how many players the particles were
		// sent to.
		particles.add(new ParticleCall(particle, x, y, z, count, dx, dy, dz, speed));
		return count;
	}

	/** getEntity(uuid) */
	@Nullable
	public Entity m_8791_(UUID uuid) {
		for (Entity entity : entities)
			if (uuid.equals(entity.m_20148_()))
				return entity;
		return null;
	}

	/** Stand-in helper: a structure (by id) starts at pos, for findNearestMapStructure. */
	public void addStructureStart(ResourceLocation structure, BlockPos pos) {
		structureStarts.add(Map.entry(structure, pos));
	}

	/** findNearestMapStructure: the nearest start of a structure in the tag within the radius (in chunks), or null */
	@Nullable
	public BlockPos m_215011_(TagKey<Structure> tag, BlockPos from, int radius, boolean skipKnown) {
		// Only starts added through addStructureStart are found; nothing comes from the chunk
		// generator.
		Set<ResourceLocation> ids = tag.ids(List.of());
		BlockPos nearest = null;
		for (Map.Entry<ResourceLocation, BlockPos> start : structureStarts) {
			BlockPos pos = start.getValue();
			int dx = pos.m_123341_() - from.m_123341_(), dz = pos.m_123343_() - from.m_123343_();
			if (ids.contains(start.getKey()) && Math.abs(dx) <= radius * 16 && Math.abs(dz) <= radius * 16
					&& (nearest == null || (double) dx * dx + (double) dz * dz < Math.pow(nearest.m_123341_() - from.m_123341_(), 2) + Math.pow(nearest.m_123343_() - from.m_123343_(), 2)))
				nearest = pos;
		}
		return nearest;
	}

	/** getChunkSource */
	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}
}
