/*
 * Plays death effects at a position. It always emits a burst of 20 particles around the body.
 * Unless the configuration disables death effects, it then finds the ground below, emits 12 more
 * particles there, summons a mist cloud at that spot and plays a spill sound. The cloud is marked
 * as not from a flask, which MistCloudOnTickProcedure uses to choose the non-flask effects and the
 * 400-tick lifetime.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;

public class LostEntityDeathTimeReachedProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Holds the distance in blocks from y down to the first non-air probe point. It stays 0
		// when the point just below is not air.
		double downY = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, x, (y + 0.975), z, 20, 0.3, 0.75, 0.3, 0.02);
		if (!((boolean) SorcerousNetherCommonConfiguration.DISABLE_LOST_DEATH_EFFECTS.get() == true)) {
			// Probes up to 8 quarter-block steps downward through air to find the ground, up to 2
			// blocks in total. After the first non-air position the remaining iterations re-test
			// it, so the probe effectively stops there.
			for (int index0 = 0; index0 < (int) (8); index0++) {
				if (world.m_46859_(BlockPos.m_274561_(x, (y - (downY + 0.25)), z))) {
					downY = downY + 0.25;
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, (y - (downY - 0.2)), z, 12, 0.3, 0.3, 0.3, 0.05);
			if (world instanceof ServerLevel _level) {
				// BlockPos floors the coordinates, so the cloud spawns in the block containing y -
				// downY rather than at the exact probe height.
				Entity entityToSpawn = SorcerousnetherModEntities.MIST_CLOUD.get().m_262496_(_level,
						BlockPos.m_274561_(x, (y - downY), z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(0f);
					// The flag is written explicitly even though the mist cloud tick would also
					// read a missing key as false.
					entityToSpawn.getPersistentData().m_128379_("FromFlask", (false));
				}
			}
			if (world instanceof Level _level) {
				// On the server the sound is broadcast with no excluded player. On a client it is
				// played only locally. In both branches the pitch is random between 0.8 and 1.1.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(
									new ResourceLocation("sorcerousnether:entity.mist_cloud.spill")),
							SoundSource.HOSTILE, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.1));
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(
									new ResourceLocation("sorcerousnether:entity.mist_cloud.spill")),
							SoundSource.HOSTILE, 0.5f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.1),
							false);
				}
			}
		}
	}

}
