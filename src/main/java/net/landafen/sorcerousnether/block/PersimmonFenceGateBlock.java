/*
 * Defines a fence gate with the same property values as PersimmonFenceBlock, and passes
 * WoodType.f_61830_ as the second FenceGateBlock constructor argument.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;

public class PersimmonFenceGateBlock extends FenceGateBlock {

	public PersimmonFenceGateBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56736_).m_60913_(2.0F, 3.0F).m_280606_(),
				WoodType.f_61830_);
	}

}
