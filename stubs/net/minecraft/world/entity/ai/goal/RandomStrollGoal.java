// Stand-in for the game (Minecraft 1.20.1): now and then walk to a random nearby position.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/** Starts on a 1 in 120 chance a tick with a position from getPosition; runs until the mob is there. */
public class RandomStrollGoal extends Goal {
	/** mob */
	private final PathfinderMob mob;
	private double wantedX, wantedY, wantedZ;
	private final double speedModifier;
	private int interval;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		this.m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (mob.m_217043_().m_188503_(interval) != 0)
			return false;
		Vec3 pos = this.m_7037_();
		if (pos == null)
			return false;
		this.wantedX = pos.f_82479_;
		this.wantedY = pos.f_82480_;
		this.wantedZ = pos.f_82481_;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return mob.m_21566_().m_24995_() && mob.m_5448_() == null;
	}

	@Override
	public void m_8056_() {
		mob.m_21566_().m_6849_(wantedX, wantedY, wantedZ, speedModifier);
	}

	/** getPosition: within 10 blocks sideways and 7 up or down */
	@Nullable
	protected Vec3 m_7037_() {
		// The game picks a reachable spot and may find none; this stub never returns null.
		return new Vec3(mob.m_20185_() + mob.m_217043_().m_188503_(21) - 10, mob.m_20186_() + mob.m_217043_().m_188503_(15) - 7, mob.m_20189_() + mob.m_217043_().m_188503_(21) - 10);
	}
}
