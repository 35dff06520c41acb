/*
 * Succeeds when Math.random(), which lies in [0, 1), falls below the configured chance, so a
 * chance of 0 never succeeds.
 */
package net.landafen.sorcerousnether.procedures;

import net.landafen.sorcerousnether.configuration.SorcerousNetherCommonConfiguration;

public class PersimmonWartBlockBoneMealSuccessConditionProcedure {
	public static boolean execute() {
		if (Math.random() < SorcerousNetherCommonConfiguration.PERSIMMON_WART_BLOCK_BONE_MEAL_CHANCE.get()) {
			return true;
		}
		return false;
	}
}
