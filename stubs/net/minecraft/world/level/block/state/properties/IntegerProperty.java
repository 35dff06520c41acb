// Stand-in for the game (Minecraft 1.20.1): a block state property over an int range.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
	private final Collection<Integer> values;

	protected IntegerProperty(String name, int min, int max) {
		super(name, Integer.class);
		// Unchecked here; the game throws unless 0 ≤ min < max.
		this.values = IntStream.rangeClosed(min, max).boxed().toList();
	}

	/** create(name, min, max) */
	public static IntegerProperty m_61631_(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	public Collection<Integer> m_6908_() {
		return values;
	}

	public String m_6940_(Integer value) {
		return value.toString();
	}
}
