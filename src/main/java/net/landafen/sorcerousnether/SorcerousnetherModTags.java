/*
 * Holds tag keys for structures in the sorcerousnether namespace. The single key,
 * lost_pearl_located, names a tag whose members come from data files.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;

public class SorcerousnetherModTags
{
	public static class Structures
	{
		public static final TagKey<Structure> LOST_PEARL_LOCATED = createStructureTag("lost_pearl_located");

		/**
		 * The key is only a name reference, so building it does not check that the tag exists.
		 */
		private static TagKey<Structure> createStructureTag(String name)
		{
			return TagKey.m_203882_(Registries.f_256944_, new ResourceLocation("sorcerousnether", name));
		}
	}
}
