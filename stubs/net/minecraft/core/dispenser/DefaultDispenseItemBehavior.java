// Stand-in for the game (Minecraft 1.20.1): the plain dispense: one item flies out of the front as an item entity (sound and animation are not played).
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
	@Override
	public final ItemStack m_6115_(BlockSource source, ItemStack stack) {
		return m_7498_(source, stack);
	}

	/** execute */
	protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
		Direction direction = source.m_6414_().m_61143_(DispenserBlock.f_52659_);
		BlockPos pos = source.m_7961_();
		ItemStack one = stack.m_41620_(1);
		// Unlike the game, the item gets no throw speed.
		source.m_7727_().m_7967_(new ItemEntity(source.m_7727_(), pos.m_123341_() + 0.5 + 0.7 * direction.m_122429_(), pos.m_123342_() + 0.5 + 0.7 * direction.m_122430_() - 0.125,
				pos.m_123343_() + 0.5 + 0.7 * direction.m_122431_(), one));
		return stack;
	}
}
