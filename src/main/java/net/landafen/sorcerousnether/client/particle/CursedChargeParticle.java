/*
 * Client-only particle built by its nested provider, which passes one SpriteSet to each particle.
 * The starting horizontal motion comes from the shared RANDOM, not from the caller. Each m_5989_
 * call runs the inherited step, reapplies the sprite set through m_108339_ and feeds m_107271_ a
 * value derived from f_107230_.
 */
package net.landafen.sorcerousnether.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CursedChargeParticle extends TextureSheetParticle {
	/**
	 * Static, so every instance draws from this one source.
	 */
	private static final RandomSource RANDOM = RandomSource.m_216327_();
	private final SpriteSet spriteSet;

	public static CursedChargeParticleProvider provider(SpriteSet spriteSet) {
		return new CursedChargeParticleProvider(spriteSet);
	}

	public static class CursedChargeParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public CursedChargeParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new CursedChargeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected CursedChargeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		// vx and vz are not passed to super: each horizontal argument is 0.5 minus a RANDOM draw,
		// while vy goes through unchanged.
		super(world, x, y, z, 0.5D - RANDOM.m_188500_(), vy, 0.5D - RANDOM.m_188500_());
		this.spriteSet = spriteSet;
		// Math.random() lies in [0, 1), so the divisor runs from 0.2 to just under 1.0 and the
		// cast yields 8 to 40; a draw of 0.5 gives 8 / 0.6 = 13.33, stored as 13.
		this.f_107225_ = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
		this.f_172258_ = 0.96F;
		this.f_107226_ = -0.1F;
		this.f_107219_ = false;
		this.f_172259_ = true;
		this.f_107216_ *= 0.2;
		// vx and vz are read only here; when both are zero, f_107215_ and f_107217_ shrink to a
		// tenth of their current values.
		if (vx == 0 && vz == 0) {
			this.f_107215_ *= 0.1;
			this.f_107217_ *= 0.1;
		}
		this.f_107663_ *= 0.75F;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	public void m_5989_() {
		super.m_5989_();
		this.m_108339_(this.spriteSet);
		this.m_107271_(Mth.m_14179_(0.05F, this.f_107230_, 1F));
	}
}
