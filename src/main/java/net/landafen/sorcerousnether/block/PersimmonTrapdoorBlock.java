/*
 * Defines a trapdoor with the persimmon color, sound and m_60913_(2.0F, 3.0F) values, adds
 * m_60955_ and the predicate below, and uses BlockSetType.f_271400_ like the door and button.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;

public class PersimmonTrapdoorBlock extends TrapDoorBlock {

	public PersimmonTrapdoorBlock() {
		// The predicate always returns false, so the trapdoor never conducts redstone.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56736_).m_60913_(2.0F, 3.0F).m_60955_()
				.m_60924_((state, level, pos) -> false).m_60988_(), BlockSetType.f_271400_);
	}

}
