/*
 * Returns true only when the given duration is exactly 1.
 */
package net.landafen.sorcerousnether.procedures;

public class CursedGraspActiveTickConditionProcedure {
	public static boolean execute(double duration) {
		return duration == 1;
	}
}
