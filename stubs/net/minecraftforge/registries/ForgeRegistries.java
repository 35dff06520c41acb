// Stand-in for the loader (Forge): the registries the mod names; the host registers them in this order.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.of(Registries.<SoundEvent>key("sound_event"));
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = ForgeRegistry.of(Registries.<ParticleType<?>>key("particle_type"));

	static {
		ForgeRegistry.of(Registries.f_256969_);
	}
}
