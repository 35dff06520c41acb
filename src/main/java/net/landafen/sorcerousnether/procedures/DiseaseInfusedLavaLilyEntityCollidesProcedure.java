/*
 * On contact, gives a living entity a 79-tick f_19614_ effect at amplifier 0 and a 79-tick
 * f_19597_ effect at amplifier 1, on the server only.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DiseaseInfusedLavaLilyEntityCollidesProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The first effect is reapplied only when it is absent or has under 60 ticks left, so
        // repeated contact tops it up rather than restarting it on every call. The second effect
        // is reapplied on every call.
        if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_) ? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0) < 60) {
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 79, 0, false, true));
        }

        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 79, 1, false, true));
    }
}
