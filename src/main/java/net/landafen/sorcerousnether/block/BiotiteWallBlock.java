/*
 * Defines a wall using BiotiteBlock's color, sound and m_60913_ values, ending its chain with
 * m_280606_ but not m_60988_.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.material.MapColor;

public class BiotiteWallBlock extends WallBlock {

	public BiotiteWallBlock() {
		super(Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_154677_).m_60913_(1.25F, 6.0F).m_60999_()
				.m_280606_());
	}

}
