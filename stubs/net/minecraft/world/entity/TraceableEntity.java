// Stand-in for the game (Minecraft 1.20.1): an entity that names the entity behind it.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

public interface TraceableEntity {
	/** getOwner */
	@Nullable
	Entity m_19749_();
}
