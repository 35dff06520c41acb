/*
 * Decides whether the moss drops, based on the breaking entity's main-hand item. Shears always
 * allow the drop. Any other item needs Silk Touch and must not be an enchanted book. A null entity
 * gives no drop.
 */
package net.landafen.sorcerousnether.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class VolcanicMossDropConditionProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// An entity that is not living counts as holding an empty stack, which has no Silk Touch,
		// so it gets no drop.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_)
				.m_41720_() != Items.f_42574_) {
			// Without shears, the moss drops only from a Silk Touch tool; an enchanted book does
			// not count.
			if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == Items.f_42690_
					|| EnchantmentHelper.m_44843_(
							Enchantments.f_44985_, entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_) == 0) {
				return false;
			}
			return true;
		}
		return true;
	}
}
