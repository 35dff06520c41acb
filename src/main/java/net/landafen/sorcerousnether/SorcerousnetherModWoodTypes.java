/*
 * Holds the persimmon wood type, named sorcerousnether:persimmon and built on
 * BlockSetType.f_271290_, passed through WoodType.m_61844_.
 */
package net.landafen.sorcerousnether;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class SorcerousnetherModWoodTypes
{
	public static final WoodType PERSIMMON = WoodType.m_61844_(new WoodType("sorcerousnether:persimmon", BlockSetType.f_271290_));
}
