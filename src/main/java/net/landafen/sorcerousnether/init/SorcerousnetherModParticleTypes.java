/*
 * Registers the mod's particle types with Forge's particle type registry in the sorcerousnether
 * namespace. Each is a SimpleParticleType, which carries no extra data and acts as its own
 * particle options, so spawning code can pass the type itself. Every type is built lazily by its
 * supplier when the registry event fires.
 */
package net.landafen.sorcerousnether.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SorcerousnetherModParticleTypes {
	/**
	 * Nothing is created until this DeferredRegister is attached to the mod event bus. Reading
	 * get() on the fields below before the particle type registry event fails.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "sorcerousnether");
	/**
	 * The name becomes the type's id, sorcerousnether:lava_lily_air, which vanilla also uses to
	 * find the particle's definition under the mod's particles assets.
	 */
	public static final RegistryObject<SimpleParticleType> LAVA_LILY_AIR = REGISTRY.register("lava_lily_air", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> INFUSED_LILY_CONDUIT = REGISTRY.register("infused_lily_conduit", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> INFUSED_LILY_STRENGTH = REGISTRY.register("infused_lily_strength", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> INFUSED_LILY_GUARD = REGISTRY.register("infused_lily_guard", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> INFUSED_LILY_HEALING = REGISTRY.register("infused_lily_healing", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> INFUSED_LILY_DISEASE = REGISTRY.register("infused_lily_disease", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> INFUSED_LILY_MOBILITY = REGISTRY.register("infused_lily_mobility", () -> new SimpleParticleType(false));
	/**
	 * This is the only type constructed with true. Vanilla's ParticleType treats that flag as
	 * overriding the particle limiter, so mist clouds can show where the others would be dropped.
	 */
	public static final RegistryObject<SimpleParticleType> MIST_CLOUD = REGISTRY.register("mist_cloud", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> INFUSED_LILY_CURSE = REGISTRY.register("infused_lily_curse", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CURSED_CHARGE = REGISTRY.register("cursed_charge", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CURSED_CHARGE_SHOCK = REGISTRY.register("cursed_charge_shock", () -> new SimpleParticleType(false));
}
