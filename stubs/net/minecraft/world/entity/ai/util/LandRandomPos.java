// Stand-in for the game (Minecraft 1.20.1): random walk targets on land.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
	/**
	 * getPosTowards: a point up to the given distance from the mob toward the target point, a
	 * block or two to either side, at the mob's height; null when the mob is already there.
	 */
	@Nullable
	public static Vec3 m_148492_(PathfinderMob mob, int radius, int yRange, Vec3 towards) {
		double dx = towards.f_82479_ - mob.m_20185_(), dz = towards.f_82481_ - mob.m_20189_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 1.0E-4)
			return null;
		double step = Math.min(radius, distance);
		double sideX = mob.m_217043_().m_188503_(5) - 2, sideZ = mob.m_217043_().m_188503_(5) - 2;
		// Unlike the game, yRange is unused and no ground is checked.
		return new Vec3(mob.m_20185_() + dx / distance * step + sideX, mob.m_20186_(), mob.m_20189_() + dz / distance * step + sideZ);
	}
}
