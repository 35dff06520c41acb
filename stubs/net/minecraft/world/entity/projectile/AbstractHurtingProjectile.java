// Stand-in for the game (Minecraft 1.20.1): a fireball-like projectile pushed by a constant power each tick.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Each tick: hits along its motion, moves, then motion = (motion + power) * 0.95; burns while shouldBurn. */
public abstract class AbstractHurtingProjectile extends Projectile {
	/** xPower */
	public double f_36813_;
	/** yPower */
	public double f_36814_;
	/** zPower */
	public double f_36815_;

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
		super(type, level);
	}

	/** at (x, y, z) with the power 0.1 along (ax, ay, az) */
	public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double ax, double ay, double az, Level level) {
		this(type, level);
		this.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
		double length = Math.sqrt(ax * ax + ay * ay + az * az);
		if (length != 0.0) {
			this.f_36813_ = ax / length * 0.1;
			this.f_36814_ = ay / length * 0.1;
			this.f_36815_ = az / length * 0.1;
		}
	}

	/** from the shooter's position, owned by it */
	public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double ax, double ay, double az, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), ax, ay, az, level);
		this.m_5602_(shooter);
		this.m_146922_(shooter.m_146908_());
		this.m_146926_(shooter.m_146909_());
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.hitAlongMotion())
			return;
		Vec3 motion = this.m_20184_();
		ProjectileUtil.m_37284_(this, 0.2F);
		// Always 0.95 here; the game slows by 0.8 in water.
		this.m_20256_(motion.m_82520_(f_36813_, f_36814_, f_36815_).m_82490_(0.95));
		this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
		if (this.m_5931_())
			this.m_20254_(1);
	}

	/** shouldBurn */
	protected boolean m_5931_() {
		return true;
	}

	@Override
	public boolean m_6087_() {
		return true;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// The game saves these as one "power" list, so its saves read here as zero power.
		tag.m_128347_("XPower", f_36813_);
		tag.m_128347_("YPower", f_36814_);
		tag.m_128347_("ZPower", f_36815_);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		f_36813_ = tag.m_128459_("XPower");
		f_36814_ = tag.m_128459_("YPower");
		f_36815_ = tag.m_128459_("ZPower");
	}
}
