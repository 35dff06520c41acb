/*
 * Keeps wither II topped up and re-adds weakness each time a living entity touches the lily;
 * entities that are not living are ignored.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Contact with this lily applies wither and 81 ticks of weakness, on the server only.
 */
public class CurseInfusedLavaLilyEntityCollidesProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Wither is re-added for 80 ticks only when fewer than 61 ticks remain, or when none is
		// active, since that reads as 0; weakness is re-added on every call.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19615_) ? _livEnt.m_21124_(MobEffects.f_19615_).m_19557_() : 0) < 61) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 80, 1, false, true));
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 81, 0, false, true));
	}
}
