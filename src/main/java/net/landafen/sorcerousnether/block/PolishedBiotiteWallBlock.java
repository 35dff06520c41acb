/*
 * Wall form of polished biotite; its chain is the slab's without m_60988_, keeping the same
 * MapColor, SoundType and 2f, 6f arguments.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class PolishedBiotiteWallBlock extends WallBlock {
	public PolishedBiotiteWallBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_154680_).m_60913_(2f, 6f).m_60999_().m_280606_());
	}
}
