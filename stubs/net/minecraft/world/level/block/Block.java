// Stand-in for the game (Minecraft 1.20.1): a block type with its states.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block extends BlockBehaviour implements ItemLike {
	/** stateDefinition */
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState defaultBlockState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		this.m_7926_(builder);
		this.f_49792_ = builder.m_61101_(Block::m_49966_, BlockState::new);
		this.m_49959_(this.f_49792_.m_61090_());
	}

	/** createBlockStateDefinition: a block adds its properties here */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
	}

	/** registerDefaultState */
	protected final void m_49959_(BlockState state) {
		this.defaultBlockState = state;
	}

	/** defaultBlockState */
	public final BlockState m_49966_() {
		return defaultBlockState;
	}

	/** getStateDefinition */
	public StateDefinition<Block, BlockState> m_49965_() {
		return f_49792_;
	}

	/** asItem: this block's item, or air's when it has none */
	@Override
	public Item m_5456_() {
		Item item = Item.f_41373_.get(this);
		return item != null ? item : Items.f_41852_;
	}

	/** animateTick: client-side effects (particles) */
	public void m_214162_(BlockState state, Level level, BlockPos pos, net.minecraft.util.RandomSource random) {
	}

	/** getExplosionResistance */
	public float m_7325_() {
		return f_60444_;
	}

	/** isRandomlyTicking */
	public boolean m_6724_(BlockState state) {
		return f_60445_;
	}

	/** playerDestroy: a player broke the block; it drops its loot */
	public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
		// Unlike the game, this stub awards no mined-block stat and adds no food exhaustion before
		// dropping.
		m_49881_(state, level, pos, blockEntity, player, tool);
	}

	/** dropResources: stand-in loot table, the block's own item (none for air or a block without an item) */
	public static void m_49881_(BlockState state, Level level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable net.minecraft.world.entity.Entity entity, ItemStack tool) {
		Item item = state.m_60734_().m_5456_();
		if (!level.m_5776_() && item != Items.f_41852_)
			m_49840_(level, pos, new ItemStack(item));
	}

	/** popResource: an item entity at the block's centre */
	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
		if (!level.m_5776_() && !stack.m_41619_())
			level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
	}

	@Override
	public String toString() {
		return "Block{" + Blocks.nameOf(this) + "}";
	}
}
