// Stand-in for the game (Minecraft 1.20.1): a mob's goals by priority; each tick stops, starts and ticks them.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.stream.Stream;

/**
 * A goal starts when it can be used and each of its flags is free or held by a running goal that
 * it may replace (smaller priority number, interruptable); a running goal stops once it cannot
 * continue or when replaced.
 */
public class GoalSelector {
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

	/** addGoal */
	public void m_25352_(int priority, Goal goal) {
		availableGoals.add(new WrappedGoal(priority, goal));
	}

	/** removeGoal: stops it if running */
	public void m_25363_(Goal goal) {
		availableGoals.stream().filter(wrapped -> wrapped.m_26015_() == goal).filter(WrappedGoal::m_7620_).forEach(WrappedGoal::m_8041_);
		availableGoals.removeIf(wrapped -> wrapped.m_26015_() == goal);
	}

	/** tick */
	public void m_25373_() {
		for (WrappedGoal wrapped : new ArrayList<>(availableGoals))
			if (wrapped.m_7620_() && !wrapped.m_8045_())
				wrapped.m_8041_();
		lockedFlags.entrySet().removeIf(entry -> !entry.getValue().m_7620_());
		for (WrappedGoal wrapped : new ArrayList<>(availableGoals)) {
			if (wrapped.m_7620_() || !availableGoals.contains(wrapped))
				continue;
			// The game also skips goals that use a disabled flag; this stub has no disabled flags.
			boolean free = wrapped.m_7684_().stream().allMatch(flag -> !lockedFlags.containsKey(flag) || lockedFlags.get(flag).m_26002_(wrapped));
			if (free && wrapped.m_8036_()) {
				for (Goal.Flag flag : wrapped.m_7684_()) {
					WrappedGoal old = lockedFlags.get(flag);
					if (old != null)
						old.m_8041_();
					lockedFlags.put(flag, wrapped);
				}
				wrapped.m_8056_();
			}
		}
		for (WrappedGoal wrapped : new ArrayList<>(availableGoals))
			if (wrapped.m_7620_())
				wrapped.m_8037_();
	}

	/** getRunningGoals */
	public Stream<WrappedGoal> m_25386_() {
		return availableGoals.stream().filter(WrappedGoal::m_7620_);
	}

}
