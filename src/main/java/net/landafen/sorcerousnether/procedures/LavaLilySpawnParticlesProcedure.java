/*
 * Spawns plain lava lily particles within five blocks of a block centre horizontally and from two
 * below to five above it, drifting up to 0.2 sideways and up to 0.4 upward. The loop bound is
 * re-rolled as 1 or 2 on each check, so one particle always appears and a second one about half
 * the time.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.landafen.sorcerousnether.init.SorcerousnetherModParticleTypes;

public class LavaLilySpawnParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 1, 2); index0++) {
			world.m_7106_(SorcerousnetherModParticleTypes.LAVA_LILY_AIR.get(), (x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -5, 5)),
					(y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -2, 5)), (z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -5, 5)),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), Mth.m_216263_(RandomSource.m_216327_(), 0, 0.4),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
		}
	}
}
