/*
 * Runs per tick for an entity. Each tick has a 20% chance of spawning 3 particles around it, caps
 * its falling speed, and, for a LostEntity, switches between the ground and flight animations.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.landafen.sorcerousnether.entity.LostEntity;

public class LostOnTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((Math.random() <= 0.2)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, x, (y + 0.7), z, 3, 0.3, 0.6, 0.3, 0);
		}
		// Vertical velocity below -0.12 is clamped to -0.12 and horizontal motion is kept. The
		// entity therefore sinks slowly instead of speeding up as it falls.
		if (((entity.m_20184_().f_82480_ < -0.12))) {
			entity.m_20334_(entity.m_20184_().f_82479_, -0.12, entity.m_20184_().f_82481_);
		}
		if (((entity.m_20096_() == true) && (entity instanceof LostEntity))) {
			((LostEntity) entity).setAnimation("empty");
		}
		// Flight needs the entity airborne, with empty blocks at its position and at the two
		// below. When neither this nor the ground case applies, the current animation is left as
		// it is.
		if (((world.m_46859_(BlockPos.m_274561_(x, y, z)) && world.m_46859_(BlockPos.m_274561_(x, (y - 1), z))
				&& world.m_46859_(BlockPos.m_274561_(x, (y - 2), z)) && (entity.m_20096_() == false)
				&& (entity instanceof LostEntity)))) {
			((LostEntity) entity).setAnimation("lost.flight");
		}
	}

}
