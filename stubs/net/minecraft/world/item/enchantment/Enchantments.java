// Stand-in for the game (Minecraft 1.20.1): the vanilla enchantments the mod names, each distinct.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
	/** SILK_TOUCH */
	public static final Enchantment f_44985_ = new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, new EquipmentSlot[0]) {
	};
}
