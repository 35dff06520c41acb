// Stand-in for the loader (Forge): events of an explosion; Detonate comes with the entities it is about to affect.
package net.minecraftforge.event.level;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event {
	private final Level level;

	/**
	 * The explosion argument is dropped here; Forge's event keeps it and returns it from
	 * getExplosion.
	 */
	public ExplosionEvent(Level level, Explosion explosion) {
		this.level = level;
	}

	public Level getLevel() {
		return level;
	}

	public static class Detonate extends ExplosionEvent {
		private final List<Entity> entityList;

		public Detonate(Level level, Explosion explosion, List<Entity> entityList) {
			super(level, explosion);
			this.entityList = entityList;
		}

		/** The live list the explosion then hurts: removing an entity spares it. */
		public List<Entity> getAffectedEntities() {
			return entityList;
		}
	}
}
