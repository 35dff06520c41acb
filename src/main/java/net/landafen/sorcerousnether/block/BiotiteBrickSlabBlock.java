/*
 * Defines a slab with the same color, SoundType.f_154678_ and m_60913_(2.0F, 6.0F) values as
 * BiotiteBricksBlock, with m_60988_ and m_280606_ added at the end of the chain.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public class BiotiteBrickSlabBlock extends SlabBlock {
	public BiotiteBrickSlabBlock() {
		super(Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_154678_).m_60913_(2.0F, 6.0F).m_60999_().m_60988_().m_280606_());
	}
}
