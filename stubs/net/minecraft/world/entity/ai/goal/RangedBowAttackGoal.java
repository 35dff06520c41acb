// Stand-in for the game (Minecraft 1.20.1): draw a bow for 20 ticks at a target within range, shoot, wait the interval.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.BowItem;

/**
 * Ignores line of sight and never strafes: it walks straight through MoveControl only while out of
 * range, where the game tracks sight time, strafes near the target and looks at it.
 */
public class RangedBowAttackGoal<T extends Monster & RangedAttackMob> extends Goal {
	private final T mob;
	private final double speedModifier;
	private int attackIntervalMin;
	private final float attackRadiusSqr;
	private int attackTime = -1;

	public RangedBowAttackGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.attackIntervalMin = attackIntervalMin;
		this.attackRadiusSqr = attackRadius * attackRadius;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	/** setMinAttackInterval */
	public void m_25797_(int interval) {
		this.attackIntervalMin = interval;
	}

	@Override
	public boolean m_8036_() {
		return mob.m_5448_() != null && mob.m_5448_().m_6084_() && mob.m_21205_().m_41720_() instanceof BowItem;
	}

	@Override
	public void m_8041_() {
		mob.m_5810_();
		this.attackTime = -1;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (target == null)
			return;
		boolean inRange = mob.m_20280_(target) <= attackRadiusSqr;
		if (!inRange)
			mob.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), speedModifier);
		if (mob.m_6117_()) {
			if (!inRange) {
				mob.m_5810_();
			} else if (mob.m_21252_() >= 20) {
				mob.m_5810_();
				mob.m_6504_(target, BowItem.m_40661_(mob.m_21252_()));
				this.attackTime = attackIntervalMin;
			}
		} else if (--this.attackTime <= 0 && inRange) {
			mob.m_6672_(InteractionHand.MAIN_HAND);
		}
	}
}
