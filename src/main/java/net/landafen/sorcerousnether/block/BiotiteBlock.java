/*
 * Declares the base biotite block, whose property chain uses MapColor.f_283927_,
 * SoundType.f_154677_ and m_60913_(1.25F, 6.0F), the same values as BiotiteSlabBlock,
 * BiotiteStairsBlock and BiotiteWallBlock.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

/**
 * Full stone-like block using the deepslate sound type, with hardness 1.25 and blast resistance
 * 6.
 */
public class BiotiteBlock extends Block {
	public BiotiteBlock() {
		super(Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_154677_).m_60913_(1.25F, 6.0F).m_60999_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Constant 15 for every state, level and position, since none of the arguments are read.
		return 15;
	}
}
