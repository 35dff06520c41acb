/*
 * Defines a wall with BlackNetherBricksBlock's color, sound and m_60913_ values; its chain ends in
 * m_280606_ without the m_60988_ call that the slab and stairs make.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.material.MapColor;

public class BlackNetherBrickWallBlock extends WallBlock {

	public BlackNetherBrickWallBlock() {
		super(Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_56721_).m_60913_(2.0F, 6.0F).m_60999_()
				.m_280606_());
	}

}
