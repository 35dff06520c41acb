/*
 * Bucklerine lamp: a plain block with strength 0.3 whose light function ignores the state and
 * returns 15.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Glass lamp that always gives off full light (15).
 */
public class BucklerineLampBlock extends Block {
	public BucklerineLampBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283808_).m_60918_(SoundType.f_56744_).m_60978_(0.3f).m_60953_(s -> 15));
	}
}
