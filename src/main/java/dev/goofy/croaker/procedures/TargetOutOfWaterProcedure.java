/*
 * Replaces a targeting mob's velocity with an upward 0.4 and a 0.3-scaled push toward its target;
 * a target along +x at the same height gives (0.3, 0.4, 0).
 */
package dev.goofy.croaker.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TargetOutOfWaterProcedure {
	// Pushes the entity up and toward its target, out of the water.
	public static void execute(LevelAccessor world, Entity entity) {
		if (!(entity instanceof Mob mob) || mob.m_5448_() == null)
			return;
		Vec3 toTarget = mob.m_5448_().m_20182_().m_82546_(mob.m_20182_()).m_82541_();
		mob.m_20256_(new Vec3(toTarget.f_82479_ * 0.3, 0.4, toTarget.f_82481_ * 0.3));
	}
}
