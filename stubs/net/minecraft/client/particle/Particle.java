// Stand-in for the game (Minecraft 1.20.1): a client particle that moves and ages each tick; it draws nothing.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	/** level */
	protected final ClientLevel f_107208_;
	/** xo, yo, zo: the position before this tick */
	protected double f_107209_, f_107210_, f_107211_;
	/** x, y, z */
	protected double f_107212_, f_107213_, f_107214_;
	/** xd, yd, zd: motion */
	protected double f_107215_, f_107216_, f_107217_;
	/** hasPhysics (blocks stop it; the stand-in moves it freely) */
	protected boolean f_107219_ = true;
	/** removed */
	protected boolean f_107220_;
	/** bbWidth, bbHeight */
	protected float f_107221_ = 0.6F, f_107222_ = 1.8F;
	/** random */
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	/** age */
	protected int f_107224_;
	/** lifetime */
	protected int f_107225_;
	/** gravity */
	protected float f_107226_;
	/** alpha */
	protected float f_107230_ = 1.0F;
	/** friction */
	protected float f_172258_ = 0.98F;
	/** speedUpWhenYMotionIsBlocked */
	protected boolean f_172259_;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		m_107250_(0.2F, 0.2F);
		m_107264_(x, y, z);
		this.f_107209_ = x;
		this.f_107210_ = y;
		this.f_107211_ = z;
		this.f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
	}

	/** Given motion, nudged at random and brought to a small speed, with a lift of 0.1 upward. */
	public Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		double dx = xd + (Math.random() * 2.0 - 1.0) * 0.4F;
		double dy = yd + (Math.random() * 2.0 - 1.0) * 0.4F;
		double dz = zd + (Math.random() * 2.0 - 1.0) * 0.4F;
		double speed = (Math.random() + Math.random() + 1.0) * 0.15F;
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		this.f_107215_ = dx / length * speed * 0.4F;
		this.f_107216_ = dy / length * speed * 0.4F + 0.1F;
		this.f_107217_ = dz / length * speed * 0.4F;
	}

	/** tick: ages it (removed once past its lifetime), pulls it by gravity, moves it, slows it by friction. */
	public void m_5989_() {
		f_107209_ = f_107212_;
		f_107210_ = f_107213_;
		f_107211_ = f_107214_;
		if (f_107224_++ >= f_107225_) {
			m_107274_();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		m_6257_(f_107215_, f_107216_, f_107217_);
		if (f_172259_ && f_107213_ == f_107210_) {
			f_107215_ *= 1.1;
			f_107217_ *= 1.1;
		}
		// No ground slowdown here; the game also multiplies xd and zd by 0.7 while on the ground.
		f_107215_ *= f_172258_;
		f_107216_ *= f_172258_;
		f_107217_ *= f_172258_;
	}

	/** getRenderType */
	public abstract ParticleRenderType m_7556_();

	/** remove */
	public void m_107274_() {
		f_107220_ = true;
	}

	/** isAlive */
	public boolean m_107276_() {
		return !f_107220_;
	}

	/** setSize */
	protected void m_107250_(float width, float height) {
		f_107221_ = width;
		f_107222_ = height;
	}

	/** setPos */
	public void m_107264_(double x, double y, double z) {
		f_107212_ = x;
		f_107213_ = y;
		f_107214_ = z;
	}

	/** move */
	public void m_6257_(double dx, double dy, double dz) {
		m_107264_(f_107212_ + dx, f_107213_ + dy, f_107214_ + dz);
	}

	/** setAlpha */
	protected void m_107271_(float alpha) {
		f_107230_ = alpha;
	}

	/** Stand-in reading for tests: alpha. */
	public float alpha() {
		return f_107230_;
	}
}
