// Stand-in for the loader (Forge): posts Forge's hook events for the game.
package net.minecraftforge.event;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public class ForgeEventFactory {
	/** Posts ProjectileImpactEvent on the Forge bus; true when a listener cancelled the impact. */
	public static boolean onProjectileImpact(Projectile projectile, HitResult ray) {
		return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(projectile, ray));
	}
}
