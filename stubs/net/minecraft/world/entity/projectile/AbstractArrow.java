// Stand-in for the game (Minecraft 1.20.1): an arrow: flies with gravity 0.05, hurts what it hits by speed times base damage, sticks in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private final double baseDamage = 2.0;
	/** inGround */
	protected boolean f_36703_;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/** from just below the shooter's eyes, owned by it */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		this.m_5602_(shooter);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// A stuck arrow never despawns here, unlike the game's after 1200 ticks.
		if (this.f_36703_)
			return;
		if (!this.hitAlongMotion() || this.f_36703_)
			return;
		Vec3 motion = this.m_20184_();
		this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
		this.m_20256_(motion.m_82490_(0.99).m_82520_(0, -0.05, 0));
	}

	/** onHitEntity: damage is the speed times the base damage, rounded up; a hit living entity hears doPostHurtEffects */
	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		int damage = (int) Math.ceil(Math.max(this.m_20184_().m_82553_() * baseDamage, 0.0));
		Entity owner = this.m_19749_();
		DamageSource source = new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_), this, owner == null ? this : owner);
		// A refused hit leaves it flying on; the game's arrow bounces back.
		if (target.m_6469_(source, damage)) {
			if (target instanceof LivingEntity living)
				this.m_7761_(living);
			this.m_146870_();
		}
	}

	/** onHitBlock: stops in the block */
	@Override
	protected void m_8060_(BlockHitResult result) {
		Vec3 at = result.m_82450_();
		this.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		this.m_20256_(Vec3.f_82478_);
		this.f_36703_ = true;
	}

	/** doPostHurtEffects */
	protected void m_7761_(LivingEntity target) {
	}

	@Override
	protected void m_8097_() {
	}
}
