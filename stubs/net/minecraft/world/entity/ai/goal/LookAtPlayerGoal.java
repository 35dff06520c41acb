// Stand-in for the game (Minecraft 1.20.1): now and then look at the nearest entity of a class.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Starts on a 2% chance a tick when such an entity is within the distance; looks for 40 ticks. */
public class LookAtPlayerGoal extends Goal {
	private final Mob mob;
	private final Class<? extends LivingEntity> lookAtType;
	private final float lookDistance;
	@Nullable
	private Entity lookAt;
	private int lookTime;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		this.m_7021_(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (mob.m_217043_().m_188501_() >= 0.02F)
			return false;
		this.lookAt = mob.m_9236_().m_6443_(lookAtType, mob.m_20191_().m_82400_(lookDistance), e -> e != mob).stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
		return lookAt != null;
	}

	@Override
	public boolean m_8045_() {
		return lookAt != null && lookAt.m_6084_() && lookTime > 0 && mob.m_20280_(lookAt) <= lookDistance * lookDistance;
	}

	@Override
	public void m_8056_() {
		// The game looks for 40 to 79 ticks; this stub always uses 40.
		this.lookTime = 40;
	}

	@Override
	public void m_8041_() {
		this.lookAt = null;
	}

	@Override
	public void m_8037_() {
		if (lookAt == null)
			return;
		double dx = lookAt.m_20185_() - mob.m_20185_(), dz = lookAt.m_20189_() - mob.m_20189_();
		mob.m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
		--this.lookTime;
	}
}
