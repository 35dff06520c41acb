// Stand-in for the game (Minecraft 1.20.1): an animal that a living entity can own.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends PathfinderMob {
	@Nullable
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	/** isOwnedBy */
	public boolean m_21830_(LivingEntity entity) {
		// Nothing in this stub sets ownerUUID, so this is always false.
		return ownerUUID != null && ownerUUID.equals(entity.m_20148_());
	}
}
