// Stand-in for the game (Minecraft 1.20.1): math helpers.
package net.minecraft.util;

public class Mth {
	/** nextInt(random, min, max): inclusive of both ends; min when max is below min */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}

	/** nextDouble(random, min, max) */
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}

	/** lerp(float delta, float start, float end) */
	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	/** lerp(double delta, double start, double end) */
	public static double m_14139_(double delta, double start, double end) {
		return start + delta * (end - start);
	}

	/** atan2 */
	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	/** floor */
	public static int m_14107_(double value) {
		return (int) Math.floor(value);
	}
}
