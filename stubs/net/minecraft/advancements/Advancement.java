// Stand-in for the game (Minecraft 1.20.1): an advancement: its criteria and the requirement lists over them.
package net.minecraft.advancements;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;
	private final List<List<String>> requirements;

	public Advancement(ResourceLocation id, List<String> criteria, List<List<String>> requirements) {
		this.id = id;
		this.criteria = List.copyOf(criteria);
		this.requirements = requirements.stream().map(List::copyOf).toList();
	}

	/** Stand-in: the criterion names. */
	public List<String> criteria() {
		return criteria;
	}

	/** Stand-in: each list is met by any one of its criteria. */
	public List<List<String>> requirements() {
		return requirements;
	}
}
