/*
 * Spawns ambient particles around an infused lava lily block, picking the particle type by which
 * of seven lily blocks the given state belongs to. Every branch uses the same pair. A wide
 * particle lands somewhere in a large box around the block centre and drifts slowly. A close
 * particle appears near the centre and gets a stronger upward push. Branches differ only in the
 * particle type and in whether each particle is gated by a random roll or by the waterlogged
 * property. A state whose block matches none of the seven spawns nothing.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.landafen.sorcerousnether.init.SorcerousnetherModBlocks;
import net.landafen.sorcerousnether.init.SorcerousnetherModParticleTypes;

public class InfusedLavaLilySpawnParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Blocks are compared by identity with the registered instances, so only these exact lily
		// blocks match. The order of the checks does not matter because the seven blocks are
		// distinct.
		if (blockstate.m_60734_() == SorcerousnetherModBlocks.HEALING_INFUSED_LAVA_LILY.get()) {
			// For the wide particle, the offsets from the centre are drawn in [-8, 8) horizontally
			// and [-3, 8) vertically, so it can appear up to about eight blocks away and mostly
			// above the block. Its velocity drifts up to 0.2 sideways and between -0.1 and 0.4
			// vertically.
			world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_HEALING.get(),
					(x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), (y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -3, 8)),
					(z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
					Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.4), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
			// The close particle stays within a quarter block of the centre horizontally and
			// between 0.4 below and 0.2 above it vertically. It always rises, with a vertical
			// speed between 0.1 and 0.6.
			world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_HEALING.get(),
					(x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), (y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.2)),
					(z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
					Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.6), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.STRENGTH_INFUSED_LAVA_LILY.get()) {
			// Same wide and close pair as the healing branch, with the strength particle type.
			world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_STRENGTH.get(),
					(x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), (y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -3, 8)),
					(z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
					Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.4), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
			world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_STRENGTH.get(),
					(x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), (y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.2)),
					(z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
					Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.6), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.MOBILITY_INFUSED_LAVA_LILY.get()) {
			// Same pair again, with the mobility particle type.
			world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_MOBILITY.get(),
					(x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), (y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -3, 8)),
					(z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
					Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.4), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
			world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_MOBILITY.get(),
					(x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), (y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.2)),
					(z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
					Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.6), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.FIRE_RESISTANCE_INFUSED_LAVA_LILY.get()) {
			// This branch uses the plain lava lily particle rather than an infused one, and each
			// particle is rolled on its own. The wide one appears about half the time and the
			// close one about 40% of the time, so a call may spawn neither.
			if (Math.random() <= 0.5) {
				world.m_7106_(SorcerousnetherModParticleTypes.LAVA_LILY_AIR.get(),
						(x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), (y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -3, 8)),
						(z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
						Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.4), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
			}
			if (Math.random() <= 0.4) {
				world.m_7106_(SorcerousnetherModParticleTypes.LAVA_LILY_AIR.get(),
						(x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), (y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.2)),
						(z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
						Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.6), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
			}
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.GUARD_INFUSED_LAVA_LILY.get()) {
			// The guard lily spawns both particles on every call, as the healing branch does.
			world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_GUARD.get(), (x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)),
					(y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -3, 8)), (z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.4),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
			world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_GUARD.get(), (x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)),
					(y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.2)), (z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.6),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.CONDUIT_INFUSED_LAVA_LILY.get()) {
			// The loop bound is re-rolled as 1 or 2 on every check. At index 0 the check always
			// passes, at index 1 only when the roll is 2, and at index 2 never. So one wide
			// particle is always spawned and a second one about half the time.
			for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 1, 2); index0++) {
				world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_CONDUIT.get(),
						(x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), (y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -3, 8)),
						(z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
						Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.4), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
			}
			// The close-range particle only appears while the lily is waterlogged
			if ((blockstate.m_60734_().m_49965_().m_61081_("waterlogged") instanceof BooleanProperty _getbp4
					&& blockstate.m_61143_(_getbp4))) {
				// Reached only when the block defines a boolean property named "waterlogged" and
				// it is true. A block without that property skips the close particle rather than
				// failing.
				world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_CONDUIT.get(),
						(x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), (y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.2)),
						(z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
						Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.6), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
			}
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.DISEASE_INFUSED_LAVA_LILY.get()) {
			// Disease and curse lilies spawn the wide particle on every call.
			world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_DISEASE.get(), (x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)),
					(y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -3, 8)), (z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.4),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
			// Here the close particle appears on about half the calls.
			if (Math.random() <= 0.5) {
				world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_DISEASE.get(),
						(x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), (y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.2)),
						(z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
						Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.6), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
			}
		} else if (blockstate.m_60734_() == SorcerousnetherModBlocks.CURSE_INFUSED_LAVA_LILY.get()) {
			world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_CURSE.get(), (x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)),
					(y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -3, 8)), (z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -8, 8)),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2), Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.4),
					Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
			// The same half-chance gate applies to the curse lily's close particle.
			if (Math.random() <= 0.5) {
				world.m_7106_(SorcerousnetherModParticleTypes.INFUSED_LILY_CURSE.get(),
						(x + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), (y + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.2)),
						(z + 0.5 + Mth.m_216263_(RandomSource.m_216327_(), -0.25, 0.25)), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2),
						Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.6), Mth.m_216263_(RandomSource.m_216327_(), -0.2, 0.2));
			}
		}
	}
}
