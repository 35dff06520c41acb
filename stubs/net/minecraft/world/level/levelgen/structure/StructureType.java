// Stand-in for the game (Minecraft 1.20.1): a structure type: the codec its structures are read with.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;

@FunctionalInterface
public interface StructureType<S extends Structure> {
	/** codec */
	Codec<S> m_226880_();
}
