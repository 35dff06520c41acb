// Stand-in for the game (Minecraft 1.20.1): the level world generation writes into: the server level's blocks, set without neighbour or shape updates.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Passes every read and write to the wrapped server level at any position, unlike the game's
 * region, which covers only the chunks being generated.
 */
public class WorldGenRegion implements WorldGenLevel {
	private final ServerLevel level;

	public WorldGenRegion(ServerLevel level) {
		this.level = level;
	}

	/** setBlock: only the state changes (and its block entity); no neighbour is told */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		return level.m_6933_(pos, state, 16, 0);
	}

	public boolean m_7740_(BlockPos pos, boolean drop, @Nullable Entity breaker, int recursionLeft) {
		// The drop flag and breaker are ignored here, so nothing drops, unlike the game, where
		// drop true drops the block's resources.
		return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public BlockState m_8055_(BlockPos pos) {
		return level.m_8055_(pos);
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return level.m_7702_(pos);
	}

	public boolean m_7967_(Entity entity) {
		return level.m_7967_(entity);
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public RandomSource m_213780_() {
		return level.m_213780_();
	}

	public Difficulty m_46791_() {
		return level.m_46791_();
	}

	public void m_186460_(BlockPos pos, Block block, int delay) {
		level.m_186460_(pos, block, delay);
	}

	public boolean m_5776_() {
		return false;
	}

	public RegistryAccess m_9598_() {
		return level.m_9598_();
	}

	public int m_5736_() {
		return level.m_5736_();
	}

	public int m_141928_() {
		return level.m_141928_();
	}

	public int m_141937_() {
		return level.m_141937_();
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		return level.m_6443_(type, area, filter);
	}

	public List<Entity> m_45933_(@Nullable Entity except, AABB area) {
		return level.m_45933_(except, area);
	}

	public ServerLevel m_6018_() {
		return level;
	}
}
