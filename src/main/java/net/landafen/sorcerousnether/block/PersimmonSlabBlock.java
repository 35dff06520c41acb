/*
 * Defines a slab with PersimmonPlanksBlock's color, sound and m_60913_(2.0F, 3.0F), plus m_60988_
 * and m_280606_.
 */
package net.landafen.sorcerousnether.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public class PersimmonSlabBlock extends SlabBlock {
	public PersimmonSlabBlock() {
		super(Properties.m_284310_().m_284180_(MapColor.f_283750_).m_60918_(SoundType.f_56736_).m_60913_(2.0F, 3.0F).m_60988_().m_280606_());
	}
}
