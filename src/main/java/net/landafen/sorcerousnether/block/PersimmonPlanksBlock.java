/*
 * Defines the persimmon planks block; unlike the stone and brick blocks, its chain has no m_60999_
 * call, and m_60913_ takes 3.0F rather than 6.0F.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class PersimmonPlanksBlock extends Block {
	public PersimmonPlanksBlock() {
		super(Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56736_).m_60913_(2.0F, 3.0F));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Constant 15, independent of the arguments.
		return 15;
	}
}
