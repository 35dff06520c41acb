/*
 * Defines a harmful effect that attaches five attribute modifiers while it is active and, through
 * m_6742_, runs CursedShockOnActiveTickProcedure with the entity's level and the entity. m_6584_
 * returns true for every duration and amplifier, so the procedure is not gated by any timing rule.
 */
package net.landafen.sorcerousnether.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.landafen.sorcerousnether.procedures.CursedShockOnActiveTickProcedure;

public class CursedShockMobEffect extends MobEffect {
    public CursedShockMobEffect() {
        // Each modifier carries a fixed UUID string, so the same modifier can be found and removed
        // again. Four of the modifiers use -1 with MULTIPLY_TOTAL, which at the base level
        // multiplies the final value by 1 + (-1) = 0; for example, 0.1 becomes 0. SWIM_SPEED and
        // ENTITY_REACH come from ForgeMod.
        super(MobEffectCategory.HARMFUL, -8544256);
        this.m_19472_(Attributes.f_22281_, "8df62e90-7aeb-32e5-a1ef-30c99974d5eb", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
        // This is the only modifier that adds: +1 through ADDITION on Attributes.f_22278_.
        this.m_19472_(Attributes.f_22278_, "e8f43775-c29e-3a6c-9bf3-0d62caae0ec7", 1, AttributeModifier.Operation.ADDITION);
        this.m_19472_(Attributes.f_22279_, "d9c6be7c-b6d4-3b6d-987b-88caafb88d9e", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
        this.m_19472_(ForgeMod.SWIM_SPEED.get(), "79e23738-4583-3adb-87e1-379894f9dc9e", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
        this.m_19472_(ForgeMod.ENTITY_REACH.get(), "dd771fb4-58fb-3344-9fc8-d0f29da8510d", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        Level world = entity.m_9236_();

        CursedShockOnActiveTickProcedure.execute(world, entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
