/*
 * Client-only particle whose provider shares one SpriteSet among all the particles it creates. The
 * constructor sets size, lifetime and motion and chooses the sprite once through m_108335_;
 * m_5989_ adds nothing to the inherited step. Among the particles here, only this one sets
 * f_107219_ to true.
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

@OnlyIn(Dist.CLIENT)
public class InfusedLilyConduitParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static InfusedLilyConduitParticleProvider provider(SpriteSet spriteSet) {
		return new InfusedLilyConduitParticleProvider(spriteSet);
	}

	public static class InfusedLilyConduitParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public InfusedLilyConduitParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new InfusedLilyConduitParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected InfusedLilyConduitParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// 200 / 2 is integer 100, and Math.max keeps the result at least 1; if m_188503_(200)
		// returns 50, the value is 200 + (50 - 100) = 150.
		this.f_107225_ = Math.max(1, 200 + (this.f_107223_.m_188503_(200) - (200 / 2)));
		this.f_107226_ = 0.005F;
		this.f_107219_ = true;
		// Motion is taken from the caller after super, which received only the position, with each
		// component scaled to a fifth: vx = 0.5 becomes 0.1.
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
