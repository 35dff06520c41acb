/*
 * Defines a harmful effect whose work is done by two procedures. m_6584_ asks
 * CursedGraspActiveTickConditionProcedure whether the current duration qualifies. m_6742_ runs
 * CursedGraspExpiresProcedure with the entity's level, the entity and the amplifier.
 */
package net.landafen.sorcerousnether.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.landafen.sorcerousnether.procedures.CursedGraspActiveTickConditionProcedure;
import net.landafen.sorcerousnether.procedures.CursedGraspExpiresProcedure;

public class CursedGraspMobEffect extends MobEffect {
    public CursedGraspMobEffect() {
        super(MobEffectCategory.HARMFUL, -16735977);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        Level world = entity.m_9236_();

        CursedGraspExpiresProcedure.execute(world, entity, amplifier);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Only the duration is passed, so the amplifier has no effect on when the effect acts.
        return CursedGraspActiveTickConditionProcedure.execute(duration);
    }
}
