// Minecraft stand-in.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
	/**
	 * Not random here: it moves straight toward the point within xzRange and yRange and ignores
	 * maxAngle.
	 */
	public static Vec3 m_148412_(Mob mob, int xzRange, int yRange, Vec3 towards, double maxAngle) {
		Vec3 d = towards.m_82546_(mob.m_20182_());
		double scale = Math.min(1, xzRange / Math.max(1.0E-3, Math.hypot(d.f_82479_, d.f_82481_)));
		return mob.m_20182_().m_82520_(d.f_82479_ * scale, Math.max(-yRange, Math.min(yRange, d.f_82480_)), d.f_82481_ * scale);
	}
}
