// Stand-in for the game (Minecraft 1.20.1): an explosion hurting and pushing the entities around it (blocks are not broken).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;

/**
 * Entities within twice the radius (except those that ignore explosions) are collected, Forge's
 * ExplosionEvent.Detonate may take some out, then each left is hurt as explosion damage by
 * (i * i + i) / 2 * 7 * 2r + 1, where i = 1 - distance / 2r (nothing blocks the blast in the
 * stand-in), and pushed away by i.
 */
public class Explosion {
	private final Level level;
	@Nullable
	private final Entity source;
	private final double x, y, z;
	private final float radius;

	public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
	}

	/** explode: the first phase, which hurts the entities */
	public void m_46061_() {
		float diameter = radius * 2.0F;
		Vec3 center = new Vec3(x, y, z);
		AABB area = new AABB(x - diameter - 1, y - diameter - 1, z - diameter - 1, x + diameter + 1, y + diameter + 1, z + diameter + 1);
		List<Entity> affected = new ArrayList<>(level.m_45933_(source, area));
		DamageSource damageSource = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), source);
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(level, this, affected));
		for (Entity entity : affected) {
			if (entity.m_6128_())
				continue;
			double distance = Math.sqrt(entity.m_20238_(center)) / diameter;
			if (distance > 1.0)
				continue;
			// The game measures primed TNT from its feet, not its eye height.
			double dx = entity.m_20185_() - x, dy = entity.m_20188_() - y, dz = entity.m_20189_() - z;
			double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
			double impact = 1.0 - distance;
			entity.m_6469_(damageSource, (float) ((int) ((impact * impact + impact) / 2.0 * 7.0 * diameter + 1.0)));
			if (length != 0.0)
				entity.m_20256_(entity.m_20184_().m_82520_(dx / length * impact, dy / length * impact, dz / length * impact));
		}
	}
}
