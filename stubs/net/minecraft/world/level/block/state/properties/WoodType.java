// Stand-in for the game (Minecraft 1.20.1): a wood type; registering one twice by name is refused.
package net.minecraft.world.level.block.state.properties;

import java.util.LinkedHashMap;
import java.util.Map;

public record WoodType(String name, BlockSetType setType) {
	private static final Map<String, WoodType> VALUES = new LinkedHashMap<>();
	/** OAK */
	public static final WoodType f_61830_ = m_61844_(new WoodType("oak", BlockSetType.f_271198_));

	/** register */
	public static WoodType m_61844_(WoodType type) {
		if (VALUES.putIfAbsent(type.name, type) != null)
			throw new IllegalStateException("Duplicate wood type " + type.name);
		return type;
	}
}
