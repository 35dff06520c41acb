// Stand-in for the game (Minecraft 1.20.1): a block state property over enum values named by StringRepresentable.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;
import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
	private final Collection<T> values;

	protected EnumProperty(String name, Class<T> type, Collection<T> values) {
		super(name, type);
		this.values = values;
	}

	/** create(name, class) */
	public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> m_61587_(String name, Class<T> type) {
		return new EnumProperty<>(name, type, Arrays.asList(type.getEnumConstants()));
	}

	public Collection<T> m_6908_() {
		return values;
	}

	public String m_6940_(T value) {
		return value.m_7912_();
	}
}
