// Stand-in for the game (Minecraft 1.20.1): the client's particle engine (only its provider-from-sprites factory).
package net.minecraft.client.particle;

public class ParticleEngine {
	@FunctionalInterface
	public interface SpriteParticleRegistration<T> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
