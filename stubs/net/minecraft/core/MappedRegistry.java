// Stand-in for the game (Minecraft 1.20.1): a registry held by a level's RegistryAccess: values by key, in order.
package net.minecraft.core;

import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceKey<T>, T> values = new LinkedHashMap<>();
	private final Function<ResourceKey<T>, T> loader;

	/** loader: reads a missing entry from the mod's data (or gives null) */
	public MappedRegistry(ResourceKey<? extends Registry<T>> key, Function<ResourceKey<T>, T> loader) {
		this.key = key;
		this.loader = loader;
	}

	/** register: a duplicate key is refused */
	public T register(ResourceKey<T> id, T value) {
		if (values.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate key " + id + " in " + key);
		return value;
	}

	/** get(key) */
	public T m_6246_(ResourceKey<T> id) {
		T value = values.get(id);
		// Unlike the game, a missing entry is loaded here and kept.
		if (value == null && loader != null && (value = loader.apply(id)) != null)
			values.put(id, value);
		return value;
	}

	@Override
	public Holder<T> m_246971_(ResourceKey<T> id) {
		T value = m_6246_(id);
		if (value == null)
			throw new IllegalStateException("Missing key in " + key.m_135782_() + ": " + id.m_135782_());
		return () -> value;
	}
}
