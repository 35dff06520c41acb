/*
 * Returns false when the entity is a Mob whose current target is a WitherSkeleton, a Skeleton or a
 * WitherWayfarerEntity. It returns true for every other non-null entity, including non-Mobs and
 * mobs without a target.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.landafen.sorcerousnether.entity.WitherWayfarerEntity;

public class LostDoesAttackBackProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// WitherSkeleton is tested on its own because in vanilla it extends AbstractSkeleton
		// rather than Skeleton.
		if (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof WitherSkeleton)
				|| ((entity instanceof Mob _mobEnt_1 ? _mobEnt_1.m_5448_() : null) instanceof Skeleton)
				|| ((entity instanceof Mob _mobEnt_2 ? _mobEnt_2.m_5448_() : null) instanceof WitherWayfarerEntity)))) {
			return (false);
		}
		return (true);
	}

}
