// Stand-in for the game (Minecraft 1.20.1): a source of random numbers.
package net.minecraft.util;

import net.minecraft.world.level.levelgen.LegacyRandomSource;

public interface RandomSource {
	/** create: seeded from the clock */
	static RandomSource m_216327_() {
		return new LegacyRandomSource(System.nanoTime());
	}

	/** create(seed) */
	static RandomSource m_216335_(long seed) {
		return new LegacyRandomSource(seed);
	}

	/** setSeed */
	void m_188584_(long seed);

	/** nextInt(bound) */
	int m_188503_(int bound);

	/** nextInt */
	int m_188502_();

	/** nextLong */
	long m_188505_();

	/** nextBoolean */
	boolean m_188499_();

	/** nextFloat */
	float m_188501_();

	/** nextDouble */
	double m_188500_();

	/** nextGaussian */
	double m_188583_();

	/** triangle(mean, spread) */
	default double m_216328_(double mean, double spread) {
		return mean + spread * (m_188500_() - m_188500_());
	}
}
