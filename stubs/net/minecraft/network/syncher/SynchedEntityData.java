// Stand-in for the game (Minecraft 1.20.1): an entity's synced values by id (kept, not sent).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;

/** A value must be defined (in defineSynchedData) before it is read or set. */
public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/** defineId: ids of a class follow those of its superclasses */
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> type, EntityDataSerializer<T> serializer) {
		int id;
		if (ENTITY_ID_POOL.containsKey(type)) {
			id = ENTITY_ID_POOL.get(type) + 1;
		} else {
			id = 0;
			for (Class<?> parent = type.getSuperclass(); parent != null; parent = parent.getSuperclass())
				if (ENTITY_ID_POOL.containsKey(parent)) {
					id = ENTITY_ID_POOL.get(parent) + 1;
					break;
				}
		}
		ENTITY_ID_POOL.put(type, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	/** define: a second definition of the id is refused */
	public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
		if (values.containsKey(accessor.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + accessor.m_135015_() + "!");
		values.put(accessor.m_135015_(), value);
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> accessor) {
		if (!values.containsKey(accessor.m_135015_()))
			throw new IllegalArgumentException("Unknown data id " + accessor.m_135015_() + " for " + entity);
		return (T) values.get(accessor.m_135015_());
	}

	/** set */
	public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
		this.m_135370_(accessor);
		// Unlike the game, the entity is never told of a changed value.
		values.put(accessor.m_135015_(), value);
	}
}
