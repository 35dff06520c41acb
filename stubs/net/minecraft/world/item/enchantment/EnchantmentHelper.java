// Stand-in for the game (Minecraft 1.20.1): reads and adds enchantments on item stacks.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class EnchantmentHelper {
	/** getItemEnchantmentLevel: 0 when the stack does not carry it */
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		return stack.m_41619_() ? 0 : stack.getEnchantmentLevel(enchantment);
	}

	/**
	 * enchantItem: puts one randomly chosen registered enchantment that suits the stack on it,
	 * at a level rising with the given enchanting level (treasure ones only when allowed).
	 */
	public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean allowTreasure) {
		List<Enchantment> suitable = new ArrayList<>();
		ForgeRegistry<Enchantment> registry = (ForgeRegistry<Enchantment>) ForgeRegistries.ENCHANTMENTS;
		for (var id : registry.getKeys()) {
			Enchantment enchantment = registry.getValue(id);
			if (enchantment.canApplyAtEnchantingTable(stack) && (allowTreasure || !enchantment.m_6591_()))
				suitable.add(enchantment);
		}
		if (!suitable.isEmpty()) {
			Enchantment chosen = suitable.get(random.m_188503_(suitable.size()));
			// Unlike the game, only one enchantment is added, and a book stays a book.
			stack.m_41663_(chosen, Math.max(chosen.m_44702_(), Math.min(chosen.m_6586_(), 1 + level / 10)));
		}
		return stack;
	}
}
