// Stand-in for the game (Minecraft 1.20.1): steers a mob toward a wanted position at its movement speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/** Straight-line walking: no path finding in the stand-in. */
public class MoveControl {
	private final Mob mob;
	private double wantedX, wantedY, wantedZ;
	private double speedModifier;
	private boolean moving;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	/** setWantedPosition */
	public void m_6849_(double x, double y, double z, double speed) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.speedModifier = speed;
		this.moving = true;
	}

	/** hasWanted */
	public boolean m_24995_() {
		return moving;
	}

	/** tick: horizontal motion toward the wanted position, stopping within half a block */
	public void m_8126_() {
		if (!moving)
			return;
		double dx = wantedX - mob.m_20185_(), dz = wantedZ - mob.m_20189_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		Vec3 motion = mob.m_20184_();
		if (distance < 0.5) {
			moving = false;
			mob.m_20334_(0, motion.f_82480_, 0);
			return;
		}
		double speed = Math.min(distance, speedModifier * mob.m_21133_(Attributes.f_22279_));
		mob.m_20334_(dx / distance * speed, motion.f_82480_, dz / distance * speed);
		// The game turns at most 90 degrees a tick; this stub faces the goal at once.
		mob.m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
	}
}
