/*
 * Launches a grounded mob with a target at it; the code 3 it sets is what the tick procedure keeps
 * until landing.
 */
package dev.goofy.croaker.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class LeapAtTargetAbilityProcedure {
	// Leaps from the ground toward the target and upward; the animation code is 3 while airborne.
	public static void execute(Entity entity) {
		if (!(entity instanceof Mob mob) || mob.m_5448_() == null || !mob.m_20096_())
			return;
		Vec3 toTarget = mob.m_5448_().m_20182_().m_82546_(mob.m_20182_()).m_82541_();
		// A target straight along +x gives (1.5, 0.6, 0); a higher target shortens the horizontal
		// push.
		mob.m_20256_(new Vec3(toTarget.f_82479_ * 1.5, 0.6, toTarget.f_82481_ * 1.5));
		mob.m_21051_(Attributes.f_22280_).m_22100_(3);
	}
}
