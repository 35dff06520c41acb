/*
 * Sets an entity on fire for eight seconds when the lava lily ignition option in the common
 * configuration is on; a null entity is ignored.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.world.entity.Entity;
import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;

public class LavaLilyEntityCollidesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (SorcerousNetherCommonConfiguration.LAVA_LILY_IGNITES.get() == true) {
			entity.m_20254_(8);
		}
	}
}
