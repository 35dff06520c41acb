/*
 * Reports how far an entity has drawn the given wand stack as 0, 1 or 2. It compares the item the
 * entity is using, and how long it has used it, against the configured draw time. Entities that
 * are not living read as using the empty stack for 0 ticks.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;

public class CursedWandIsUsingProcedure {

    public static double execute(Entity entity, ItemStack itemstack) {
        // A null entity counts as not in use. The stack match uses identity (==), so only the
        // exact stack object in use counts, not an equal copy. The 2 test runs first, so a use
        // time at or above the draw time never gives 1.
        if (entity == null) {
            return 0.0;
        } else {
            // 2: fully drawn (use time has reached the configured draw time), 1: in use, 0: not in use
            return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_) == itemstack &&
                (entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) >= SorcerousNetherCommonConfiguration.CURSED_WAND_DRAW_TIME.get()
                    ? 2.0
                    : (entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_) == itemstack &&
                        (entity instanceof LivingEntity _livEnt ? _livEnt.m_21252_() : 0) > 0
                            ? 1.0
                            : 0.0;
        }
    }
}
