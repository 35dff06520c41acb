/*
 * When eaten, gives a living entity f_19605_ at amplifier 1 for 100 ticks and f_19606_ at
 * amplifier 0 for 600 ticks, server side only.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GoldenBuddingBucklerineEatenProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Each effect has its own type and side check, so the two grants run independently of each
        // other.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1));

        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 0));
    }
}
