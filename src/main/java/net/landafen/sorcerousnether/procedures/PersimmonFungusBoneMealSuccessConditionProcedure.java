/*
 * Reports bone meal success with probability 0.4 via Math.random().
 */
package net.landafen.sorcerousnether.procedures;

public class PersimmonFungusBoneMealSuccessConditionProcedure {
	public static boolean execute() {
		if (Math.random() <= 0.4) {
			return true;
		}
		return false;
	}
}
