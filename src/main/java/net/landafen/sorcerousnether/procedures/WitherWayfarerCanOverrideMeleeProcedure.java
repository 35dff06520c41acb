package net.landafen.sorcerousnether.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Gates the Wither Wayfarer's melee goal, which outranks its bow goal: melee is allowed when it
 * holds no bow, or when its target has come within 4 blocks.
 */
public class WitherWayfarerCanOverrideMeleeProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// A holder with any main-hand item other than a bow may always melee; a non-living entity
		// counts as holding the empty stack and passes too.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof BowItem))
			return true;
		// A non-mob has no target, so a bow holder without a target never switches to melee.
		Entity target = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
		// Compared squared: a target exactly 4 blocks away still counts as close.
		if (target != null && target.m_20238_(entity.m_20182_()) <= 4 * 4)
			return true;
		return false;
	}
}
