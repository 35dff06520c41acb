// Stand-in for the game (Minecraft 1.20.1): a namespaced id, "minecraft" when none is given.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
	/** CODEC */
	public static final com.mojang.serialization.Codec<ResourceLocation> f_135803_ = com.mojang.serialization.Codec.STRING.xmap(ResourceLocation::new, ResourceLocation::toString);
	private final String namespace;
	private final String path;

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public ResourceLocation(String id) {
		// ":foo" gives an empty namespace here, while the game reads it as minecraft:foo.
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	/** getNamespace */
	public String m_135827_() {
		return namespace;
	}

	/** getPath */
	public String m_135815_() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public int compareTo(ResourceLocation o) {
		// The game compares paths first, then namespaces.
		return toString().compareTo(o.toString());
	}
}
