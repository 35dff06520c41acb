/*
 * Stair form of polished biotite, sharing the slab's property chain and overriding two methods
 * with fixed answers.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class PolishedBiotiteStairsBlock extends StairBlock {
	public PolishedBiotiteStairsBlock() {
		// The base state supplier gives air (Blocks.f_50016_).
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_154680_).m_60913_(2f, 6f).m_60999_().m_60988_().m_280606_());
	}

	@Override
	public float m_7325_() {
		// Matches the second argument given to m_60913_ in the constructor.
		return 6f;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// The state argument is not read.
		return false;
	}
}
