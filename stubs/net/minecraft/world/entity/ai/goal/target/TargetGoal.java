// Stand-in for the game (Minecraft 1.20.1): a goal that picks the mob's target; it keeps it while alive and within follow range.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	/** mob */
	protected final Mob f_26135_;
	@Nullable
	protected LivingEntity f_26137_;

	/**
	 * mustSee is ignored here; the game also requires line of sight.
	 */
	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		if (target == null)
			target = f_26137_;
		if (target == null || !target.m_6084_() || !attackable(target))
			return false;
		double range = f_26135_.m_21133_(Attributes.f_22277_);
		if (f_26135_.m_20280_(target) > range * range)
			return false;
		f_26135_.m_6710_(target);
		return true;
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		f_26137_ = null;
	}

	/** Stand-in: a target may be attacked unless it is a creative or spectator player. */
	static boolean attackable(LivingEntity target) {
		return !(target instanceof Player player) || !(player.m_7500_() || player.m_5833_());
	}
}
