/*
 * Defines a wall with BiotiteBricksBlock's color, sound and m_60913_ values; unlike the brick slab
 * and stairs, its chain has no m_60988_ call.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.material.MapColor;

public class BiotiteBrickWallBlock extends WallBlock {

	public BiotiteBrickWallBlock() {
		super(Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_154678_).m_60913_(2.0F, 6.0F).m_60999_()
				.m_280606_());
	}

}
