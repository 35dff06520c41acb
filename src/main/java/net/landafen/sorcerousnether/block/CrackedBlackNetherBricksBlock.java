/*
 * Defines a block whose properties and override are the same as BlackNetherBricksBlock's: the same
 * color, SoundType.f_56721_, m_60913_(2.0F, 6.0F) and m_60999_.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class CrackedBlackNetherBricksBlock extends Block {
	public CrackedBlackNetherBricksBlock() {
		super(Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_56721_).m_60913_(2.0F, 6.0F).m_60999_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 15 for every input, as BlackNetherBricksBlock and the other brick blocks do.
		return 15;
	}
}
