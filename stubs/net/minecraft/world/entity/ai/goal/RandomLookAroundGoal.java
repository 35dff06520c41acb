// Stand-in for the game (Minecraft 1.20.1): now and then turn to a random direction.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

/** Starts on a 2% chance a tick; turns for 20 to 39 ticks. */
public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private float relYaw;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_217043_().m_188501_() < 0.02F;
	}

	@Override
	public boolean m_8045_() {
		return lookTime >= 0;
	}

	@Override
	public void m_8056_() {
		this.relYaw = (float) (mob.m_217043_().m_188500_() * 360.0 - 180.0);
		this.lookTime = 20 + mob.m_217043_().m_188503_(20);
	}

	@Override
	public void m_8037_() {
		--this.lookTime;
		mob.m_146922_(mob.m_146908_() + relYaw / 20.0F);
	}
}
