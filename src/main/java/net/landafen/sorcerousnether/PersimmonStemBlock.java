package net.landafen.sorcerousnether;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Stem with the plank strength of 2, set along any "axis".
 */
public class PersimmonStemBlock extends RotatedPillarBlock {
	public PersimmonStemBlock() {
		// Same properties as PersimmonHyphaeBlock; change both together to keep them alike.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56736_).m_60978_(2f));
	}
}
