/*
 * Defines a stair block with PersimmonPlanksBlock's color, sound and m_60913_ values and two
 * overrides that return constants.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class PersimmonStairsBlock extends StairBlock {

	public PersimmonStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56736_).m_60913_(2.0F, 3.0F).m_60988_().m_280606_());
	}

	@Override
	public float m_7325_() {
		// Mirrors the 3.0F second argument to m_60913_ in the constructor, but the two literals
		// are independent, so edit both together.
		return 3f;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		// False for every state.
		return false;
	}

}
