// Stand-in for the game (Minecraft 1.20.1): a particle to show, with its type and options.
package net.minecraft.core.particles;

public interface ParticleOptions {
	/** getType */
	ParticleType<?> m_6012_();
}
