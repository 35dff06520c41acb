// Stand-in for the game (Minecraft 1.20.1): a seedable random source (java.util.Random underneath).
package net.minecraft.world.level.levelgen;

import java.util.Random;
import net.minecraft.util.RandomSource;

public class LegacyRandomSource implements RandomSource {
	private final Random random;

	public LegacyRandomSource(long seed) {
		this.random = new Random(seed);
	}

	public void m_188584_(long seed) {
		random.setSeed(seed);
	}

	public int m_188503_(int bound) {
		return random.nextInt(bound);
	}

	public int m_188502_() {
		return random.nextInt();
	}

	public long m_188505_() {
		return random.nextLong();
	}

	public boolean m_188499_() {
		return random.nextBoolean();
	}

	public float m_188501_() {
		return random.nextFloat();
	}

	public double m_188500_() {
		return random.nextDouble();
	}

	public double m_188583_() {
		return random.nextGaussian();
	}
}
