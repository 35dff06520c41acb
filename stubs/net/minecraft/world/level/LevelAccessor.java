// Stand-in for the game (Minecraft 1.20.1): a level that blocks, entities, particles and sounds go into.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader, EntityGetter {
	/** setBlock: flags 1 tell the neighbours, 2 send to clients, 16 skip neighbour shape updates */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** destroyBlock: air there, dropping the block's loot if asked */
	boolean m_7740_(BlockPos pos, boolean drop, @Nullable Entity breaker, int recursionLeft);

	/** addFreshEntity */
	boolean m_7967_(Entity entity);

	/** addParticle: recorded, nothing is drawn */
	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	/** playSound: recorded, nothing is played */
	void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	/** getRandom */
	RandomSource m_213780_();

	/** getDifficulty */
	Difficulty m_46791_();

	/** getCurrentDifficultyAt */
	default DifficultyInstance m_6436_(BlockPos pos) {
		// This stub passes zero level time, zero inhabited time and zero moon phase, while the
		// game uses the level's and chunk's real values.
		return new DifficultyInstance(m_46791_(), 0, 0, 0);
	}

	/** scheduleTick: the block's tick runs after the delay if it is still there */
	void m_186460_(BlockPos pos, Block block, int delay);
}
