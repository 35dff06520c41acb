package net.landafen.sorcerousnether.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.landafen.sorcerousnether.init.SorcerousnetherModParticleTypes;

/**
 * Runs every tick of Cursed Shock: shock sparks around the entity's body, and its horizontal
 * motion is cleared, on top of the effect's modifiers zeroing its movement speed.
 */
public class CursedShockOnActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(SorcerousnetherModParticleTypes.CURSED_CHARGE_SHOCK.get(), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() / 2, entity.m_20189_(), 1, entity.m_20205_() / 2, entity.m_20206_() / 2, entity.m_20205_() / 2, 0);
		// Vertical motion is kept, so the entity can still fall.
		entity.m_20334_(0, entity.m_20184_().f_82480_, 0);
	}
}
