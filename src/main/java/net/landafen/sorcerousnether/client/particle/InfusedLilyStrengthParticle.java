/*
 * Builds a client-only textured particle through a nested provider that shares one SpriteSet
 * across every particle it creates. The provider's m_6966_ forwards position, speeds and SpriteSet
 * to the protected constructor. The constructor sets a 0.2 by 0.2 size, a randomized f_107225_, a
 * small positive f_107226_ and f_107219_ false. It scales the speeds by 0.2 and finally passes the
 * SpriteSet to m_108335_.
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
public class InfusedLilyStrengthParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	
	public static InfusedLilyStrengthParticleProvider provider(SpriteSet spriteSet) {
		return new InfusedLilyStrengthParticleProvider(spriteSet);
	}
	
	public static class InfusedLilyStrengthParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;
			
		public InfusedLilyStrengthParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
				double xSpeed, double ySpeed, double zSpeed) {
			return new InfusedLilyStrengthParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
		
	}
	
	
	protected InfusedLilyStrengthParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		
		this.m_107250_(0.2f, 0.2f);
		
		// A draw of 150 from m_188503_(200) becomes 200 + 50 = 250; Math.max only matters if the
		// draw makes the sum fall below 1.
		this.f_107225_ = Math.max(1, 200 + (this.f_107223_.m_188503_(200) - 100));
		
		this.f_107226_ = 0.005F;
		this.f_107219_ = false;
		
		// Scaling by 0.2 turns a spawn speed of (1, 0.5, 0) into (0.2, 0.1, 0).
		this.f_107215_ = vx * 0.2;
		this.f_107216_ = vy * 0.2;
		this.f_107217_ = vz * 0.2;
		
		// Runs last, after size, f_107225_ and motion are set, using the same SpriteSet kept in
		// the field.
		this.m_108335_(spriteSet);
	}
	
	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}
	
	@Override
	public void m_5989_() {
		super.m_5989_();
		
	}
	
}
