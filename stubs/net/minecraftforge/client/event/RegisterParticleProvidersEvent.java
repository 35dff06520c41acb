// Stand-in for the loader (Forge): the client's particle provider registration, posted on the mod bus; it keeps what was registered.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class RegisterParticleProvidersEvent extends Event {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();

	public RegisterParticleProvidersEvent() {
	}

	/** Makes the type's sprite set (one sprite, "namespace:particle/path", as no art is shipped) and its provider from it. */
	public <T> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ((ForgeRegistry<ParticleType<?>>) ForgeRegistries.PARTICLE_TYPES).getKeys().stream()
				.filter(key -> ForgeRegistries.PARTICLE_TYPES.getValue(key) == type).findFirst()
				.orElseThrow(() -> new IllegalStateException("Particle type not registered: " + type));
		register(type, registration.create(new Sprites(List.of(new TextureAtlasSprite(new ResourceLocation(id.m_135827_(), "particle/" + id.m_135815_()))))));
	}

	private void register(ParticleType<?> type, ParticleProvider<?> provider) {
		// A second provider for a type throws here; the game's particle engine replaces the first.
		if (providers.putIfAbsent(type, provider) != null)
			throw new IllegalStateException("A provider is already registered for " + type);
	}

	/** Stand-in reading for tests: the provider registered for the type, or null. */
	@SuppressWarnings("unchecked")
	public <T> ParticleProvider<T> getProvider(ParticleType<T> type) {
		return (ParticleProvider<T>) providers.get(type);
	}

	/** A sprite set: by age it walks through the sprites over the lifetime. */
	private record Sprites(List<TextureAtlasSprite> sprites) implements SpriteSet {
		@Override
		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			return sprites.get(Math.min(sprites.size() - 1, age * (sprites.size() - 1) / Math.max(1, lifetime)));
		}

		@Override
		public TextureAtlasSprite m_213979_(RandomSource random) {
			return sprites.get(random.m_188503_(sprites.size()));
		}
	}
}
