// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;

public class RandomStrollGoal extends Goal {
	protected final Mob mob;
	private final double speed;
	private final int interval;

	public RandomStrollGoal(Mob mob, double speed) { this(mob, speed, 120); }

	public RandomStrollGoal(Mob mob, double speed, int interval) {
		this.mob = mob;
		this.speed = speed;
		this.interval = interval;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() { return mob.m_217043_().m_188503_(interval) == 0; }

	@Override
	public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }

	@Override
	public void m_8056_() {
		RandomSource random = mob.m_217043_();
		// The target is up to 10 blocks away in x and z at the same height, while Minecraft's goal
		// picks a reachable spot whose height can differ.
		mob.m_21573_().m_26519_(mob.m_20185_() + random.m_188503_(21) - 10, mob.m_20186_(), mob.m_20189_() + random.m_188503_(21) - 10, speed);
	}
}
