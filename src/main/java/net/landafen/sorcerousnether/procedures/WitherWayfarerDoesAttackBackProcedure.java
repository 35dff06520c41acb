/*
 * Returns false for null, or for a Mob whose m_5448_ result is a WitherWayfarerEntity, and true
 * otherwise.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.landafen.sorcerousnether.entity.WitherWayfarerEntity;

public class WitherWayfarerDoesAttackBackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof WitherWayfarerEntity) {
			return false;
		}
		return true;
	}
}
