// Stand-in for the game (Minecraft 1.20.1): a projectile: its owner, leaving the owner, shooting, hits.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

/** Until it has left its owner's box (leftOwner), it cannot hit the owner. */
public abstract class Projectile extends Entity implements TraceableEntity {
	@Nullable
	private UUID ownerUUID;
	@Nullable
	private Entity cachedOwner;
	/** leftOwner */
	private boolean f_37245_;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/** setOwner */
	public void m_5602_(@Nullable Entity owner) {
		this.cachedOwner = owner;
		this.ownerUUID = owner == null ? null : owner.m_20148_();
	}

	/** getOwner: found again by id on the server after a reload */
	@Nullable
	@Override
	public Entity m_19749_() {
		if (cachedOwner != null && !cachedOwner.m_213877_())
			return cachedOwner;
		if (ownerUUID != null && this.m_9236_() instanceof ServerLevel level) {
			cachedOwner = level.m_8791_(ownerUUID);
			return cachedOwner;
		}
		return null;
	}

	@Override
	public void m_8119_() {
		if (!this.f_37245_)
			this.f_37245_ = this.m_37276_();
		super.m_8119_();
	}

	/** checkLeftOwner: the owner's box no longer meets this box stretched by the motion */
	private boolean m_37276_() {
		Entity owner = this.m_19749_();
		if (owner == null)
			return true;
		Vec3 motion = this.m_20184_();
		AABB box = this.m_20191_();
		AABB swept = new AABB(Math.min(box.f_82288_, box.f_82288_ + motion.f_82479_), Math.min(box.f_82289_, box.f_82289_ + motion.f_82480_), Math.min(box.f_82290_, box.f_82290_ + motion.f_82481_),
				Math.max(box.f_82291_, box.f_82291_ + motion.f_82479_), Math.max(box.f_82292_, box.f_82292_ + motion.f_82480_), Math.max(box.f_82293_, box.f_82293_ + motion.f_82481_)).m_82400_(1.0);
		// The game also waits while the owner's vehicle or fellow riders are near.
		return !owner.m_20191_().m_82381_(swept);
	}

	/** shoot: along (x, y, z) at the velocity, spread by the inaccuracy; faces that way */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 direction = new Vec3(x, y, z).m_82541_();
		Vec3 motion = direction.m_82520_(this.f_19796_.m_216328_(0.0, 0.0172275 * inaccuracy), this.f_19796_.m_216328_(0.0, 0.0172275 * inaccuracy), this.f_19796_.m_216328_(0.0, 0.0172275 * inaccuracy)).m_82490_(velocity);
		this.m_20256_(motion);
		double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
		this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * 180.0 / Math.PI));
		this.m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * 180.0 / Math.PI));
		this.f_19859_ = this.m_146908_();
		this.f_19860_ = this.m_146909_();
	}

	/** onHit: to onHitEntity or onHitBlock by the kind of hit */
	protected void m_6532_(HitResult result) {
		if (result.m_6662_() == HitResult.Type.ENTITY)
			this.m_5790_((EntityHitResult) result);
		else if (result.m_6662_() == HitResult.Type.BLOCK)
			this.m_8060_((BlockHitResult) result);
	}

	/** onHitEntity */
	protected void m_5790_(EntityHitResult result) {
	}

	/** onHitBlock */
	protected void m_8060_(BlockHitResult result) {
	}

	/** canHitEntity: a living, pickable non-spectator; the owner only once left */
	/** Hits what lies along its motion, unless an impact listener cancels; false once that removed it. */
	protected boolean hitAlongMotion() {
		HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
		if (hit.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit))
			this.m_6532_(hit);
		return !this.m_213877_();
	}

	protected boolean m_5603_(Entity target) {
		if (target.m_5833_() || !target.m_6084_() || !target.m_6087_())
			return false;
		Entity owner = this.m_19749_();
		// The game also spares anything riding with the owner until it has left.
		return owner == null || this.f_37245_ || target != owner;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		if (ownerUUID != null)
			tag.m_128362_("Owner", ownerUUID);
		if (f_37245_)
			tag.m_128379_("LeftOwner", true);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128403_("Owner")) {
			this.ownerUUID = tag.m_128342_("Owner");
			this.cachedOwner = null;
		}
		this.f_37245_ = tag.m_128471_("LeftOwner");
	}
}
