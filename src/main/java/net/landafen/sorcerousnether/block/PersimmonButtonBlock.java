/*
 * Defines a button that uses MapColor.f_283808_ rather than the f_283750_ of the other persimmon
 * blocks, and m_60978_(0.5F) in place of a two-argument m_60913_.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class PersimmonButtonBlock extends ButtonBlock {

	public PersimmonButtonBlock() {
		// PushReaction.DESTROY breaks the button when a piston pushes it; the 20 and true go
		// straight to ButtonBlock.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283808_).m_60918_(SoundType.f_56736_).m_60978_(0.5F)
				.m_60910_().m_278166_(PushReaction.DESTROY).m_60988_(), BlockSetType.f_271400_, 20, true);
	}

}
