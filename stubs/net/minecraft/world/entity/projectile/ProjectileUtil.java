// Stand-in for the game (Minecraft 1.20.1): finding what a moving projectile hits, and turning it to its motion.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	/**
	 * getHitResultOnMoveVector: along this tick's motion, the first non-air block, else nothing;
	 * then the nearest entity (allowed by the filter) whose box, grown by 0.3, the path up to
	 * that point crosses.
	 */
	public static HitResult m_278158_(Entity projectile, Predicate<Entity> filter) {
		Level level = projectile.m_9236_();
		Vec3 from = projectile.m_20182_();
		Vec3 motion = projectile.m_20184_();
		Vec3 to = from.m_82549_(motion);
		HitResult result = clipBlocks(level, from, to);
		if (result.m_6662_() != HitResult.Type.MISS)
			to = result.m_82450_();
		AABB box = projectile.m_20191_();
		AABB search = new AABB(Math.min(box.f_82288_, box.f_82288_ + motion.f_82479_), Math.min(box.f_82289_, box.f_82289_ + motion.f_82480_), Math.min(box.f_82290_, box.f_82290_ + motion.f_82481_),
				Math.max(box.f_82291_, box.f_82291_ + motion.f_82479_), Math.max(box.f_82292_, box.f_82292_ + motion.f_82480_), Math.max(box.f_82293_, box.f_82293_ + motion.f_82481_)).m_82400_(1.0);
		EntityHitResult entityHit = m_37304_(level, projectile, from, to, search, filter);
		return entityHit != null ? entityHit : result;
	}

	/** getEntityHitResult */
	@Nullable
	public static EntityHitResult m_37304_(Level level, Entity projectile, Vec3 from, Vec3 to, AABB search, Predicate<Entity> filter) {
		double best = Double.MAX_VALUE;
		Entity found = null;
		Vec3 at = null;
		for (Entity entity : level.m_6443_(Entity.class, search, e -> e != projectile && filter.test(e))) {
			Double t = clip(entity.m_20191_().m_82400_(0.3), from, to);
			if (t != null && t < best) {
				best = t;
				found = entity;
				at = from.m_82549_(to.m_82546_(from).m_82490_(t));
			}
		}
		return found == null ? null : new EntityHitResult(found, at);
	}

	/** The fraction of the segment where it enters the box (0 when it starts inside), or null. */
	@Nullable
	private static Double clip(AABB box, Vec3 from, Vec3 to) {
		double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] delta = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
		double[] min = {box.f_82288_, box.f_82289_, box.f_82290_};
		double[] max = {box.f_82291_, box.f_82292_, box.f_82293_};
		double enter = 0.0, exit = 1.0;
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(delta[axis]) < 1.0E-9) {
				if (start[axis] < min[axis] || start[axis] > max[axis])
					return null;
				continue;
			}
			double t1 = (min[axis] - start[axis]) / delta[axis], t2 = (max[axis] - start[axis]) / delta[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
			if (enter > exit)
				return null;
		}
		return enter;
	}

	/** Steps along the segment a twentieth of a block at a time; the first non-air block is hit on the face it was entered by. */
	private static HitResult clipBlocks(Level level, Vec3 from, Vec3 to) {
		Vec3 delta = to.m_82546_(from);
		int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() * 20));
		BlockPos previous = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
		for (int i = 1; i <= steps; i++) {
			Vec3 point = from.m_82549_(delta.m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
			if (!pos.equals(previous) && !level.m_46859_(pos)) {
				Direction face = pos.m_123342_() < previous.m_123342_() ? Direction.UP : pos.m_123342_() > previous.m_123342_() ? Direction.DOWN
						: pos.m_123341_() < previous.m_123341_() ? Direction.EAST : pos.m_123341_() > previous.m_123341_() ? Direction.WEST
						: pos.m_123343_() < previous.m_123343_() ? Direction.SOUTH : Direction.NORTH;
				return new BlockHitResult(point, face, pos, false);
			}
			previous = pos;
		}
		return BlockHitResult.m_82426_(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
	}

	/** rotateTowardsMovement: yaw and pitch move the given part of the way toward the motion */
	public static void m_37284_(Entity entity, float factor) {
		Vec3 motion = entity.m_20184_();
		if (motion.m_82556_() == 0.0)
			return;
		double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
		float yaw = (float) (Math.atan2(motion.f_82481_, motion.f_82479_) * 180.0 / Math.PI) + 90.0F;
		float pitch = (float) (Math.atan2(horizontal, motion.f_82480_) * 180.0 / Math.PI) - 90.0F;
		float xRot = entity.m_146909_(), yRot = entity.m_146908_();
		while (pitch - xRot < -180.0F)
			xRot -= 360.0F;
		while (pitch - xRot >= 180.0F)
			xRot += 360.0F;
		while (yaw - yRot < -180.0F)
			yRot -= 360.0F;
		while (yaw - yRot >= 180.0F)
			yRot += 360.0F;
		entity.m_146926_(xRot + (pitch - xRot) * factor);
		entity.m_146922_(yRot + (yaw - yRot) * factor);
	}

	/** Forge: the hand whose item passes the test, the main hand first; else the off hand */
	public static InteractionHand getWeaponHoldingHand(LivingEntity entity, Predicate<Item> test) {
		return test.test(entity.m_21205_().m_41720_()) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
	}
}
