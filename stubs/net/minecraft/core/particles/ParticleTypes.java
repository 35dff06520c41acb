// Stand-in for the game (Minecraft 1.20.1): the vanilla particle types the mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {
	/** ITEM */
	public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>(false) {
	};
	/** f_123755_ */
	public static final SimpleParticleType f_123755_ = new SimpleParticleType(false);
	/** f_123762_ */
	public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
	/** f_123795_ */
	public static final SimpleParticleType f_123795_ = new SimpleParticleType(false);
}
