// Stand-in for the game (Minecraft 1.20.1): a kind of block entity: how to make one, and for which blocks.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
	/** SIGN */
	public static final BlockEntityType<SignBlockEntity> f_58924_ = Builder.m_155273_(SignBlockEntity::new, Blocks.f_50673_, Blocks.f_50675_).m_58966_(null);
	/** HANGING_SIGN */
	public static final BlockEntityType<HangingSignBlockEntity> f_244529_ = Builder.m_155273_(HangingSignBlockEntity::new, Blocks.f_244147_, Blocks.f_244281_).m_58966_(null);

	private final BlockEntitySupplier<? extends T> factory;
	private final Set<Block> validBlocks;

	/**
	 * The data-fixer type is dropped here, while the game's type keeps it.
	 */
	public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks, @Nullable com.mojang.datafixers.types.Type<?> dataType) {
		this.factory = factory;
		this.validBlocks = validBlocks;
	}

	/** create */
	@Nullable

	/** isValid */
	public boolean m_155262_(BlockState state) {
		return validBlocks.contains(state.m_60734_());
	}

	public Set<Block> validBlocks() {
		return validBlocks;
	}

	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> {
		/** create */
		T m_155267_(BlockPos pos, BlockState state);
	}

	public static final class Builder<T extends BlockEntity> {
		private final BlockEntitySupplier<? extends T> factory;
		private final Set<Block> validBlocks;

		private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
			this.factory = factory;
			this.validBlocks = validBlocks;
		}

		/** of */
		public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
			// Set.of throws on a block listed twice, while the game's builder copies the blocks
			// into an immutable set that keeps just one.
			return new Builder<>(factory, Set.of(blocks));
		}

		/** build */
		public BlockEntityType<T> m_58966_(@Nullable com.mojang.datafixers.types.Type<?> dataType) {
			return new BlockEntityType<>(factory, validBlocks, dataType);
		}
	}
}
