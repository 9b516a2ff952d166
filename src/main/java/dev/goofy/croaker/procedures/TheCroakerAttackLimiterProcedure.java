/*
 * Reads the limiter the tick procedure advances; with no objective yet the score is 0, so melee
 * starts out refused.
 */
package dev.goofy.croaker.procedures;

import net.minecraft.world.entity.Entity;

public class TheCroakerAttackLimiterProcedure {
	// Melee is allowed in the second half of the 40-tick attack cycle.
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return TheCroakerOnTickProcedure.getScore(entity, "tc-CroakerAttackLimiter") >= 20;
	}
}
