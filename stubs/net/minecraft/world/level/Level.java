// Stand-in for the game (Minecraft 1.20.1): a level: block states by position (air elsewhere), block entities, entities, and what was asked to be shown or played.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	/** The order the game tells neighbours in. */
	private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
	/** isClientSide */
	public final boolean f_46443_;
	/** random: seed it for a test with m_213780_().m_188584_(seed) */
	protected final RandomSource f_46441_ = RandomSource.m_216327_();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private Difficulty difficulty = Difficulty.NORMAL;
	protected long gameTime;
	/** Scheduled block ticks: position, block, game time due; one pending per position and block. */
	protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	/** Stand-in records: particles and sounds asked for (nothing is drawn or played). */
	public final List<ParticleCall> particles = new ArrayList<>();
	public final List<SoundCall> sounds = new ArrayList<>();

	protected Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	public record ParticleCall(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
	}

	protected record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	public record SoundCall(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	@Override
	public int m_141928_() {
		// Build height, minimum height and sea level are fixed at the overworld's values here,
		// where the game reads them from the level's dimension.
		return 384;
	}

	@Override
	public int m_141937_() {
		return -64;
	}

	@Override
	public int m_5736_() {
		return 63;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	/** damageSources */
	public DamageSources m_269111_() {
		return new DamageSources(m_9598_());
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public Difficulty m_46791_() {
		return difficulty;
	}

	@Override
	public net.minecraft.world.DifficultyInstance m_6436_(BlockPos pos) {
		// Local difficulty gets zero inhabited time and moon brightness here, unlike the game,
		// which reads them from the chunk and the moon phase.
		return new net.minecraft.world.DifficultyInstance(difficulty, gameTime, 0, 0);
	}

	/** hasChunkAt */
	public boolean m_46805_(BlockPos pos) {
		// Any position inside the build height counts as loaded here; the game asks whether its
		// chunk is loaded.
		return !m_151570_(pos);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return m_6933_(pos, state, flags, 512);
	}

	/** setBlock with a limit on the chain of shape updates it starts */
	public boolean m_6933_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		if (m_151570_(pos))
			return false;
		pos = pos.m_7949_();
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		Block oldBlock = old.m_60734_(), newBlock = state.m_60734_();
		if (!f_46443_)
			old.m_60753_(this, pos, state, false);
		if (oldBlock != newBlock) {
			BlockEntity removed = blockEntities.remove(pos);
			if (removed != null)
				removed.m_7651_();
			if (newBlock instanceof EntityBlock entityBlock) {
				BlockEntity created = entityBlock.m_142194_(pos, state);
				if (created != null) {
					created.m_142339_(this);
					blockEntities.put(pos, created);
				}
			}
		} else if (blockEntities.get(pos) != null) {
			blockEntities.get(pos).m_155250_(state);
		}
		if (!f_46443_)
			state.m_60696_(this, pos, old, false);
		if ((flags & 2) != 0)
			m_7260_(pos, old, state, flags);
		if ((flags & 1) != 0)
			m_46672_(pos, oldBlock);
		// Only the six direct neighbours get shape updates here. The game also sends indirect
		// shape updates and comparator output updates, which are skipped.
		if ((flags & 16) == 0 && recursionLeft > 0) {
			int shapeFlags = flags & ~(1 | 32);
			for (Direction direction : UPDATE_ORDER) {
				BlockPos neighbourPos = pos.m_121945_(direction);
				BlockState neighbour = m_8055_(neighbourPos);
				BlockState updated = neighbour.m_60728_(direction.m_122424_(), state, this, neighbourPos, pos);
				if (updated != neighbour) {
					if (updated.m_60795_() && !neighbour.m_60795_())
						m_7740_(neighbourPos, (shapeFlags & 32) == 0, null, recursionLeft - 1);
					else
						m_6933_(neighbourPos, updated, shapeFlags, recursionLeft - 1);
				}
			}
		}
		return true;
	}

	/** updateNeighborsAt: each of the six neighbours hears that the block at pos changed */
	public void m_46672_(BlockPos pos, Block from) {
		for (Direction direction : UPDATE_ORDER) {
			BlockPos neighbourPos = pos.m_121945_(direction);
			m_8055_(neighbourPos).m_60690_(this, neighbourPos, from, pos, false);
		}
	}

	@Override
	public boolean m_7740_(BlockPos pos, boolean drop, @Nullable Entity breaker, int recursionLeft) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (drop)
			Block.m_49881_(state, this, pos, m_7702_(pos), breaker, ItemStack.f_41583_);
		// Always leaves air and shows no break effect here. The game leaves the block's fluid,
		// such as water from a waterlogged block, and plays the break event.
		return m_6933_(pos, Blocks.f_50016_.m_49966_(), 3, recursionLeft);
	}

	/** sendBlockUpdated: nothing is sent */
	public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) {
	}

	@Override
	public boolean m_7967_(Entity entity) {
		// Always adds the entity and returns true, where the game may refuse it, for example when
		// Forge's join event is cancelled.
		entities.add(entity);
		return true;
	}

	/** Stand-in: every entity in the level, in the order added. */
	public List<Entity> entities() {
		return Collections.unmodifiableList(entities);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(area) && filter.test((T) entity))
				found.add((T) entity);
		return found;
	}

	@Override
	public List<Entity> m_45933_(@Nullable Entity except, AABB area) {
		return m_6443_(Entity.class, area, entity -> entity != except);
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(new ParticleCall(particle, x, y, z, 1, dx, dy, dz, 0));
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	/** playSound at a point */
	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new SoundCall(player, x, y, z, sound, source, volume, pitch));
	}

	/** playLocalSound */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new SoundCall(null, x, y, z, sound, source, volume, pitch));
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		for (ScheduledTick pending : scheduledTicks)
			if (pending.pos().equals(pos) && pending.block() == block)
				return;
		scheduledTicks.add(new ScheduledTick(pos.m_7949_(), block, gameTime + delay));
	}

	/** Stand-in: the corners of the 16-block sections that hold any non-air block. */
	protected Set<BlockPos> sectionsWithBlocks() {
		Set<BlockPos> sections = new LinkedHashSet<>();
		for (BlockPos pos : blocks.keySet())
			sections.add(new BlockPos(pos.m_123341_() & ~15, pos.m_123342_() & ~15, pos.m_123343_() & ~15));
		return sections;
	}

	/** Stand-in: the block entities by position. */
	public Map<BlockPos, BlockEntity> blockEntities() {
		return Collections.unmodifiableMap(blockEntities);
	}
}
