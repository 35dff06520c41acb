/*
 * Fires a ThrownMistFlaskEntity out of the face given by direction, for the block at x, y, z.
 * Nothing happens on a null direction or a level that is not a ServerLevel. Unlike a hand throw,
 * it passes no shooter to m_5602_ and adds no extra velocity.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.landafen.sorcerousnether.entity.ThrownMistFlaskEntity;
import net.landafen.sorcerousnether.init.SorcerousnetherModEntities;

public class MistFlaskOnDispenseAttemptProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction) {
		if (direction == null)
			return;
		if (world instanceof ServerLevel _level) {
			// The anonymous object only wraps construction; it sets no shooter on the projectile.
			Projectile _entityToSpawn = new Object() {
				public Projectile getProjectile(Level level) {
					Projectile entityToSpawn = new ThrownMistFlaskEntity(SorcerousnetherModEntities.THROWN_MIST_FLASK.get(), level);
					return entityToSpawn;
				}
			}.getProjectile(_level);
			// Each branch starts the flask at the centre of the matching block face, e.g. NORTH
			// gives (x+0.5, y+0.5, z), and passes that face's unit vector with 1 and 1 to m_6686_.
			if (direction == Direction.UP) {
				_entityToSpawn.m_6034_(x + 0.5, (y + 1), z + 0.5);
				_entityToSpawn.m_6686_(0, 1, 0, 1, (float) 1);
				_level.m_7967_(_entityToSpawn);
			} else if (direction == Direction.NORTH) {
				_entityToSpawn.m_6034_(x + 0.5, y + 0.5, z);
				_entityToSpawn.m_6686_(0, 0, -1, 1, (float) 1);
				_level.m_7967_(_entityToSpawn);
			} else if (direction == Direction.SOUTH) {
				_entityToSpawn.m_6034_(x + 0.5, y + 0.5, (z + 1));
				_entityToSpawn.m_6686_(0, 0, 1, 1, (float) 1);
				_level.m_7967_(_entityToSpawn);
			} else if (direction == Direction.EAST) {
				_entityToSpawn.m_6034_((x + 1), y + 0.5, (z + 0.5));
				_entityToSpawn.m_6686_(1, 0, 0, 1, (float) 1);
				_level.m_7967_(_entityToSpawn);
			} else if (direction == Direction.WEST) {
				_entityToSpawn.m_6034_(x, y + 0.5, z + 0.5);
				_entityToSpawn.m_6686_(-1, 0, 0, 1, (float) 1);
				_level.m_7967_(_entityToSpawn);
			} else {
				// Of the six directions only DOWN is left here, so the flask starts at the bottom
				// face centre (x+0.5, y, z+0.5) with vector (0, -1, 0).
				_entityToSpawn.m_6034_(x + 0.5, y, z + 0.5);
				_entityToSpawn.m_6686_(0, -1, 0, 1, (float) 1);
				_level.m_7967_(_entityToSpawn);
			}
		}
	}
}
