/*
 * Client-side particle built through a nested provider. The provider holds the sprite set it was
 * made with, and for each spawn request it builds one particle with that set and the requested
 * position and velocity. The constructor sets the particle's shape values, draws a random
 * lifetime, scales the requested velocity down and assigns a sprite from the set.
 */
package net.landafen.sorcerousnether.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only particle drifting in the air around lava lilies, at the default size, passing
 * through blocks with a random still sprite.
 */
@OnlyIn(Dist.CLIENT)
public class LavaLilyAirParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Each call makes a new provider bound to the given sprite set.
	 */
	public static LavaLilyAirParticleProvider provider(SpriteSet spriteSet) {
		return new LavaLilyAirParticleProvider(spriteSet);
	}

	public static class LavaLilyAirParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public LavaLilyAirParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * The particle type argument is ignored; every spawn gets the same kind of particle with
		 * the shared sprite set.
		 */
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new LavaLilyAirParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected LavaLilyAirParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// The value is 200 plus a random draw minus 100: a draw of 0 gives 100 and a draw of 150
		// gives 250, and the max with 1 keeps it at least one.
		this.f_107225_ = Math.max(1, 200 + (this.f_107223_.m_188503_(200) - (200 / 2)));
		this.f_107226_ = 0.005F;
		this.f_107219_ = false;
		// The requested velocity is cut to a fifth on each axis, so 0.5 becomes 0.1.
		this.f_107215_ = vx * 0.2;
		this.f_107216_ = vy * 0.2;
		this.f_107217_ = vz * 0.2;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	public void m_5989_() {
		super.m_5989_();
	}
}
