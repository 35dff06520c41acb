// Stand-in for the game (Minecraft 1.20.1): one instance of damage: its type, direct entity and causing entity.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable
	private final Entity directEntity;
	@Nullable
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	/** the entity is both direct and causing */
	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	/** getEntity: the entity responsible (the shooter of a projectile) */
	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}

	/** is: of the damage type under this key */
	public boolean m_276093_(ResourceKey<DamageType> key) {
		DamageType value = DamageTypes.get(key);
		return value != null && value == type.m_203334_();
	}

	/** getMsgId */
	public String m_19385_() {
		return type.m_203334_().msgId();
	}

	@Override
	public String toString() {
		return "DamageSource (" + m_19385_() + ")";
	}
}
