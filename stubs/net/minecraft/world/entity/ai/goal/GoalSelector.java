// Minecraft stand-in: goals sharing a flag run one at a time, a lower priority number first.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		boolean conflicts(Entry other) { return other != this && other.running && !Collections.disjoint(goal.getFlags(), other.goal.getFlags()); }
	}

	private final List<Entry> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	private static void stop(Entry entry) {
		entry.running = false;
		entry.goal.m_8041_();
	}

	public void tick() {
		for (Entry entry : goals)
			if (entry.running && !entry.goal.m_8045_())
				stop(entry);
		for (Entry entry : goals) {
			// Any running goal with a lower or equal number that shares a flag blocks this one.
			// Unlike Minecraft, a running goal is pushed aside without asking whether it can be
			// interrupted.
			if (entry.running || goals.stream().anyMatch(o -> entry.conflicts(o) && o.priority <= entry.priority) || !entry.goal.m_8036_())
				continue;
			goals.stream().filter(entry::conflicts).forEach(GoalSelector::stop);
			entry.running = true;
			entry.goal.m_8056_();
		}
		for (Entry entry : goals)
			if (entry.running)
				entry.goal.m_8037_();
	}
}
