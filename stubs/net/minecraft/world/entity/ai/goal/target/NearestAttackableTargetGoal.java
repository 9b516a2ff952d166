// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> type;
	private T candidate;

	/**
	 * mustSee and mustReach are ignored and no flags are set, while Minecraft's goal uses both and
	 * claims the TARGET flag.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee, boolean mustReach) {
		this.mob = mob;
		this.type = type;
	}

	@Override
	public boolean m_8036_() {
		double range = mob.m_21133_(Attributes.f_22277_);
		candidate = mob.m_9236_().m_45976_(type, mob.m_20191_().m_82400_(range)).stream()
				.filter(e -> e.m_6084_() && mob.m_20270_(e) <= range).min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
		return candidate != null;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_() && mob.m_20270_(target) <= mob.m_21133_(Attributes.f_22277_);
	}

	@Override
	public void m_8056_() { mob.m_6710_(candidate); }

	@Override
	public void m_8041_() { mob.m_6710_(null); }
}
