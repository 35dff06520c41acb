// Stand-in for the game (Minecraft 1.20.1): a registry of values by id.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	/** getHolderOrThrow: a holder of the value under the key; throws when none is registered */
	default Holder<T> m_246971_(ResourceKey<T> key) {
		// This default always throws, even for a registered key; the game looks the key up first.
		throw new IllegalStateException("Missing key in registry: " + key);
	}
}
