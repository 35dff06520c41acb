// Stand-in for the game (Minecraft 1.20.1): something entities are found in.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
	/** getEntitiesOfClass: those of the class whose boxes overlap the area and pass the filter */
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter);

	/** getEntities(except, area): every entity but one whose box overlaps the area */
	List<Entity> m_45933_(@Nullable Entity except, AABB area);

	/** getEntitiesOfClass(type, area) */
	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
		// Spectators pass; the game leaves them out.
		return m_6443_(type, area, e -> true);
	}
}
