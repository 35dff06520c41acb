// Stand-in for the game (Minecraft 1.20.1): the skeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Its step sound is null here, unlike the game's skeleton.
 */
public class Skeleton extends AbstractSkeleton {
	public Skeleton(EntityType<? extends Skeleton> type, Level level) {
		super(type, level);
	}

	@Override
	protected SoundEvent m_7878_() {
		return null;
	}
}
