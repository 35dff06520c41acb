/*
 * Defines a door with the persimmon color, wood sound and m_60913_(2.0F, 3.0F) values, paired with
 * BlockSetType.f_271400_ as the button and trapdoor are.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;

public class PersimmonDoorBlock extends DoorBlock {

	public PersimmonDoorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56736_).m_60913_(2.0F, 3.0F)
				.m_60988_(), BlockSetType.f_271400_);
	}

}
