/*
 * Defines a pressure plate with Sensitivity.EVERYTHING, so any entity on it counts, and
 * BlockSetType.f_271132_, which differs from the f_271400_ used by the persimmon button, door and
 * trapdoor.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class PersimmonPressurePlateBlock extends PressurePlateBlock {

	public PersimmonPressurePlateBlock() {
		super(PressurePlateBlock.Sensitivity.EVERYTHING,
				BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56736_).m_60978_(0.5F)
						.m_60910_().m_278166_(PushReaction.DESTROY).m_60988_().m_280606_(),
				BlockSetType.f_271132_);
	}

}
