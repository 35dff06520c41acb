/*
 * Declares a deferred register for structure types in the sorcerousnether namespace, holding a
 * single entry: the nether surface structure.
 */
package net.landafen.sorcerousnether;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SorcerousnetherModStructureTypes
{
	public static final DeferredRegister<StructureType<?>> REGISTRY = DeferredRegister.create(Registries.f_256938_, "sorcerousnether");

	/**
	 * The outer supplier runs at registration. The inner lambda is the structure type itself, and
	 * it returns NetherSurfaceStructure.CODEC.
	 */
	public static final RegistryObject<StructureType<NetherSurfaceStructure>> NETHER_SURFACE_STRUCTURE = REGISTRY.register("nether_surface_structure", () -> () -> NetherSurfaceStructure.CODEC);
}
