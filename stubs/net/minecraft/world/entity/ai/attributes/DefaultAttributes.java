// Stand-in for the game (Minecraft 1.20.1): the attribute sets of living entity types (vanilla ones and those the host puts).
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new LinkedHashMap<>();

	static {
		put(EntityType.f_20524_, AbstractSkeleton.m_32166_().m_22265_());
		put(EntityType.f_20497_, AbstractSkeleton.m_32166_().m_22265_());
		put(EntityType.f_20460_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22278_, 1.0).m_22268_(Attributes.f_22281_, 15.0).m_22265_());
		put(EntityType.f_20532_, Player.m_36340_().m_22265_());
	}

	/** Host: the attributes an EntityAttributeCreationEvent put for a type; a type given twice is refused. */
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		if (SUPPLIERS.putIfAbsent(type, supplier) != null)
			throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
	}

	/** getSupplier: throws for a type nobody gave attributes, as the game does */
	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes for entity type " + type);
		return supplier;
	}

}
