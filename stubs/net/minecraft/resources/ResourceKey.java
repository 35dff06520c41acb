// Stand-in for the game (Minecraft 1.20.1): an id inside a named registry.
package net.minecraft.resources;

import java.util.Objects;

public class ResourceKey<T> {
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	/** create */
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, ResourceLocation location) {
		return new ResourceKey<>(registry.location, location);
	}

	/** createRegistryKey */
	public static <T> ResourceKey<net.minecraft.core.Registry<T>> m_135788_(ResourceLocation location) {
		return new ResourceKey<>(new ResourceLocation("root"), location);
	}

	/** location */
	public ResourceLocation m_135782_() {
		return location;
	}

	public ResourceLocation registry() {
		return registryName;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceKey<?> other && registryName.equals(other.registryName) && location.equals(other.location);
	}

	@Override
	public int hashCode() {
		return Objects.hash(registryName, location);
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
