// Stand-in for the game (Minecraft 1.20.1): a level's data registries (damage types, configured features, ...).
package net.minecraft.core;

import java.util.*;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	/** Stand-in: what a new registry is filled with (by registry key); another group may add one. */
	private static final Map<ResourceKey<?>, BiConsumer<RegistryAccess, MappedRegistry<?>>> BOOTSTRAPS = new LinkedHashMap<>();
	/** Stand-in: how a registry reads a missing entry from data (configured features). */
	private static final Map<ResourceKey<?>, Function<ResourceKey<?>, ?>> LOADERS = new LinkedHashMap<>();
	private final Map<ResourceKey<?>, MappedRegistry<?>> registries = new LinkedHashMap<>();

	static {
		loader(net.minecraft.core.registries.Registries.f_256911_, net.minecraft.world.level.levelgen.feature.ConfiguredFeature::fromData);
	}

	@SuppressWarnings("unchecked")
	public static <T> void bootstrap(ResourceKey<? extends Registry<T>> key, BiConsumer<RegistryAccess, MappedRegistry<T>> filler) {
		BOOTSTRAPS.put(key, (BiConsumer<RegistryAccess, MappedRegistry<?>>) (BiConsumer<?, ?>) filler);
	}

	@SuppressWarnings("unchecked")
	public static <T> void loader(ResourceKey<? extends Registry<T>> key, Function<ResourceKey<T>, T> loader) {
		LOADERS.put(key, (Function<ResourceKey<?>, ?>) (Function<?, ?>) loader);
	}

	/** registryOrThrow */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		MappedRegistry<?> registry = registries.get(key);
		// The game throws for an unknown registry; here an empty one is made and filled.
		if (registry == null) {
			Function loader = LOADERS.get(key);
			registry = new MappedRegistry<>((ResourceKey) key, loader);
			registries.put(key, registry);
			BiConsumer<RegistryAccess, MappedRegistry<?>> filler = BOOTSTRAPS.get(key);
			if (filler != null)
				filler.accept(this, registry);
		}
		return (Registry<E>) registry;
	}
}
