/*
 * Builds a client-only particle whose provider passes spawn data and a shared SpriteSet to the
 * constructor. The constructor sets a 0.8 by 0.6 size, f_107225_ of 200 plus m_188503_(100), a
 * negative f_107226_ and f_107219_ true, and cuts the speeds to a hundredth. m_5902_ multiplies
 * the inherited result by a factor that MistCloudParticleVisualScaleProcedure computes from
 * f_107224_. m_5989_ lowers f_107230_ in steps once f_107224_ enters the last 40 of f_107225_.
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
import net.landafen.sorcerousnether.procedures.MistCloudParticleVisualScaleProcedure;

@OnlyIn(Dist.CLIENT)
public class MistCloudParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	
	public static MistCloudParticleProvider provider(SpriteSet spriteSet) {
		return new MistCloudParticleProvider(spriteSet);
	}
	
	public static class MistCloudParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;
			
		public MistCloudParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
				double xSpeed, double ySpeed, double zSpeed) {
			return new MistCloudParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
		
	}
	
	
	protected MistCloudParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		
		this.m_107250_(0.8f, 0.6f);
		
		// Unlike the lily particles there is no Math.max floor here; the base of 200 is added to
		// the draw directly.
		this.f_107225_ = 200 + (this.f_107223_.m_188503_(100));
		
		this.f_107226_ = -0.02F;
		this.f_107219_ = true;
		
		// Speeds are cut to a hundredth, so a spawn speed of 2 becomes 0.02.
		this.f_107215_ = vx * 0.01;
		this.f_107216_ = vy * 0.01;
		this.f_107217_ = vz * 0.01;
		
		this.m_108335_(spriteSet);
	}
	
	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
	
	@Override
	public float m_5902_(float partialTick) {
		// The factor is recomputed on every call from the current f_107224_, so the drawn size
		// follows that value as it changes.
		return super.m_5902_(partialTick) * (float) MistCloudParticleVisualScaleProcedure.execute(f_107224_);
	}
	
	@Override
	public void m_5989_() {
		super.m_5989_();
		
		// Fade-out
		if (this.f_107224_ < this.f_107225_) {
			if (!(this.f_107230_ <= 0.0F)) {
				// With f_107225_ of 250, the reduction starts once f_107224_ reaches 210 and
				// repeats each call while it stays below 250.
				if (this.f_107224_ >= this.f_107225_ - 40) {
					// Subtracts only while f_107230_ is above 0.025, so the step never takes it to
					// zero or below; a value of 0.02 is left as it is.
					if (this.f_107230_ > 0.025F) {
						this.f_107230_ -= 0.025F;
					}
				}
			}
		}
		
	}
	
}
