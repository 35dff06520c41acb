/*
 * Plain solid block with no behaviour beyond its constructor's property chain and a constant from
 * m_7753_.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class PolishedBiotiteBlock extends Block {
	public PolishedBiotiteBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_154680_).m_60913_(2f, 6f).m_60999_());
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The same 15 that PersimmonWartBlockBlock returns, regardless of state or position.
		return 15;
	}
}
