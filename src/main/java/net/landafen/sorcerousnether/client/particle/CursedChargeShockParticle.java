/*
 * Client-only particle set up exactly like CursedChargeParticle except that f_107663_ is scaled by
 * 1.2 instead of 0.75. Its provider likewise shares one SpriteSet across all the particles it
 * creates. Each m_5989_ call runs the inherited step, then reapplies that set and updates
 * m_107271_ from f_107230_.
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
public class CursedChargeShockParticle extends TextureSheetParticle {
	private static final RandomSource RANDOM = RandomSource.m_216327_();
	private final SpriteSet spriteSet;

	public static CursedChargeShockParticleProvider provider(SpriteSet spriteSet) {
		return new CursedChargeShockParticleProvider(spriteSet);
	}

	public static class CursedChargeShockParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public CursedChargeShockParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new CursedChargeShockParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected CursedChargeShockParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		// Horizontal motion ignores the caller: x and z get 0.5 minus a draw from the static
		// RANDOM, and y gets vy.
		super(world, x, y, z, 0.5D - RANDOM.m_188500_(), vy, 0.5D - RANDOM.m_188500_());
		this.spriteSet = spriteSet;
		// The divisor spans 0.2 to just under 1.0, so the int ranges from 8 to 40; Math.random() =
		// 0.75 gives 8 / 0.8 = 10.
		this.f_107225_ = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
		this.f_172258_ = 0.96F;
		this.f_107226_ = -0.1F;
		this.f_107219_ = false;
		this.f_172259_ = true;
		this.f_107216_ *= 0.2;
		// This is the only use of vx and vz: when both are zero, f_107215_ and f_107217_ are cut
		// to a tenth.
		if (vx == 0 && vz == 0) {
			this.f_107215_ *= 0.1;
			this.f_107217_ *= 0.1;
		}
		this.f_107663_ *= 1.2F;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	public void m_5989_() {
		super.m_5989_();
		// Reads the stored field, which the constructor assigns right after super.
		this.m_108339_(this.spriteSet);
		this.m_107271_(Mth.m_14179_(0.05F, this.f_107230_, 1F));
	}
}
