package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Stripped hyphae with strength 2 (hardness and resistance), placed along any axis.
 */
public class StrippedPersimmonHyphaeBlock extends RotatedPillarBlock {
	public StrippedPersimmonHyphaeBlock() {
		// One value sets hardness and resistance both to 2, the same as the stripped stem.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56736_).m_60978_(2f));
	}
}
