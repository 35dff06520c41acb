// Stand-in for the loader (Forge): a projectile is about to hit something; cancelling stops the impact.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;

public class ProjectileImpactEvent extends EntityEvent {
	private final Projectile projectile;

	public ProjectileImpactEvent(Projectile projectile, HitResult ray) {
		super(projectile);
		this.projectile = projectile;
	}

	public Projectile getProjectile() {
		return projectile;
	}
}
