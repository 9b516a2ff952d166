// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomSwimmingGoal extends RandomStrollGoal {
	public RandomSwimmingGoal(Mob mob, double speed, int interval) { super(mob, speed, interval); }

	@Override
	public boolean m_8036_() { return mob.m_20069_() && super.m_8036_(); }
}
