/*
 * Defines a stair block whose color, SoundType.f_56721_ and m_60913_ values match
 * BlackNetherBricksBlock, with two overrides that return constants.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class BlackNetherBrickStairsBlock extends StairBlock {

	public BlackNetherBrickStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283927_).m_60918_(SoundType.f_56721_).m_60913_(2.0F, 6.0F).m_60999_().m_60988_().m_280606_());
	}

	@Override
	public float m_7325_() {
		// Equal to the second m_60913_ argument in the constructor, but written separately, so a
		// change must touch both.
		return 6f;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// False for any state.
		return false;
	}

}
