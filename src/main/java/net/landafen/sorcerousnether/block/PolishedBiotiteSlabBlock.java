/*
 * Slab form of polished biotite: the property chain matches PolishedBiotiteBlock's with m_60988_
 * and m_280606_ appended, and no methods are overridden.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class PolishedBiotiteSlabBlock extends SlabBlock {
	public PolishedBiotiteSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_154680_).m_60913_(2f, 6f).m_60999_().m_60988_().m_280606_());
	}
}
