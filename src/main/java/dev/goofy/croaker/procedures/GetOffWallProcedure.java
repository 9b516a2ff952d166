/*
 * Detaches a climbing entity by replacing its velocity rather than adding to it.
 */
package dev.goofy.croaker.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class GetOffWallProcedure {
	// Pushes it back from the wall it faces and down, so the climb ends.
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		Vec3 look = entity.m_20154_();
		// Looking along +x gives (-0.5, -0.1, 0); the look's vertical part is ignored.
		entity.m_20256_(new Vec3(-look.f_82479_ * 0.5, -0.1, -look.f_82481_ * 0.5));
	}
}
