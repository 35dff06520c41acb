/*
 * Uncommon enchantment in the breakable category whose equipment slots are passed in by whoever
 * creates it. Its m_6586_ returns a fixed 3, and both item checks compare the stack's item with
 * the registered cursed wand by identity.
 */
package net.landafen.sorcerousnether.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.landafen.sorcerousnether.init.SorcerousnetherModItems;

public class PatienceEnchantment extends Enchantment {
	public PatienceEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	// Only the cursed wand takes this enchantment, at the table and on an anvil.
	@Override
	public boolean m_6081_(ItemStack itemstack) {
		return itemstack.m_41720_() == SorcerousnetherModItems.CURSED_WAND.get();
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// Same identity check as m_6081_, so both paths agree; any other item, an empty stack
		// included, is refused.
		return itemstack.m_41720_() == SorcerousnetherModItems.CURSED_WAND.get();
	}
}
