/*
 * Grows the scale linearly with age until age 5, then holds it at 4.
 */
package net.landafen.sorcerousnether.procedures;

public class MistCloudParticleVisualScaleProcedure {
	public static double execute(double age) {
		if (age > 5) {
			return 4;
		}
		return 4 * (age / 5);
	}
}
