// Stand-in for the game (Minecraft 1.20.1): the difficulty at a place and time.
package net.minecraft.world;

/**
 * Works out the effective difficulty once, in the constructor, and keeps nothing else.
 */
public class DifficultyInstance {
	private final float effectiveDifficulty;

	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
		this.effectiveDifficulty = calculate(base, levelTime, chunkInhabitedTime, moonBrightness);
	}

	private static float calculate(Difficulty difficulty, long levelTime, long inhabited, float moon) {
		if (difficulty == Difficulty.PEACEFUL)
			return 0;
		float time = Math.min(Math.max((levelTime - 72000.0F) / 1440000.0F, 0), 1) * 0.25F;
		float local = Math.min(Math.max(inhabited / 3600000.0F, 0), 1) * (difficulty == Difficulty.HARD ? 1.0F : 0.75F) + Math.min(Math.max(moon * 0.25F, 0), time);
		if (difficulty == Difficulty.EASY)
			local *= 0.5F;
		return difficulty.m_19028_() * (0.75F + time + local);
	}

	/** getSpecialMultiplier: 0 below effective 2, 1 above 4, linear between */
	public float m_19057_() {
		return effectiveDifficulty < 2.0F ? 0 : effectiveDifficulty > 4.0F ? 1 : (effectiveDifficulty - 2.0F) / 2.0F;
	}
}
