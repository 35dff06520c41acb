// Stand-in for the game (Minecraft 1.20.1): the dispenser block: its facing and the behaviour registered for each item.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Maps each item to its dispense behaviour, with a shared plain fallback.
 */
public class DispenserBlock extends Block {
	/** FACING */
	public static final DirectionProperty f_52659_ = BlockStateProperties.f_61372_;
	/** DISPENSER_REGISTRY */
	public static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();
	private static final DispenseItemBehavior DEFAULT_BEHAVIOR = new DefaultDispenseItemBehavior();

	public DispenserBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/** registerBehavior */
	public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) {
		f_52661_.put(item.m_5456_(), behavior);
	}

	/** getDispenseMethod: the item's behaviour, or the plain one */
	public DispenseItemBehavior m_7216_(ItemStack stack) {
		return f_52661_.getOrDefault(stack.m_41720_(), DEFAULT_BEHAVIOR);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Only facing is added; vanilla's dispenser also has a triggered property.
		builder.m_61104_(f_52659_);
	}
}
