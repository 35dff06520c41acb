/*
 * Defines a beneficial effect with a fixed colour that does nothing of its own; m_6584_ returns
 * true for every duration and amplifier.
 */
package net.landafen.sorcerousnether.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BlastResistanceMobEffect extends MobEffect {
    public BlastResistanceMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -12171380);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
