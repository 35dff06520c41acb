/*
 * Bucklerine trapdoor: a TrapDoorBlock using BlockSetType.f_271400_, with strength 0.6 and 3.0, no
 * occlusion, and a properties lambda that returns false for any state, level and position.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;

/**
 * Glass trapdoor with no occlusion that never conducts redstone.
 */
public class BucklerineTrapdoorBlock extends TrapDoorBlock {

	public BucklerineTrapdoorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283808_).m_60918_(SoundType.f_56744_).m_60913_(0.6F, 3.0F).m_60955_()
				.m_60924_((state, level, pos) -> false).m_60988_(), BlockSetType.f_271400_);
	}

}
