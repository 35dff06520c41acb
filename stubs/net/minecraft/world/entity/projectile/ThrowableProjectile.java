// Stand-in for the game (Minecraft 1.20.1): a thrown projectile: gravity 0.03, drag 0.99.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
		this(type, level);
		this.m_6034_(x, y, z);
	}

	/** from just below the shooter's eyes, owned by it */
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		this.m_5602_(shooter);
	}

	/** Each tick: hits along its motion, moves, slows by 0.99, falls by the gravity. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.hitAlongMotion())
			return;
		Vec3 motion = this.m_20184_();
		ProjectileUtil.m_37284_(this, 0.2F);
		this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
		// Drag is always 0.99, unlike the game's 0.8 in water; gravity ignores no-gravity.
		this.m_20256_(motion.m_82490_(0.99).m_82520_(0, -this.m_7139_(), 0));
	}

	/** getGravity */
	protected float m_7139_() {
		return 0.03F;
	}
}
