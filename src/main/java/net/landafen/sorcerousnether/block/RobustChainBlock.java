package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Chain along any axis with hardness 5 and resistance 6 (the vanilla chain's strength); it needs
 * the right tool to drop.
 */
public class RobustChainBlock extends ChainBlock {
	public RobustChainBlock() {
		// The last call turns off occlusion, so faces next to the thin chain still render.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_154680_).m_60913_(5.0F, 6.0F).m_60999_().m_60955_());
	}
}
