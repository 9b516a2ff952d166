/*
 * Copies the world config onto a spawning croaker's attributes; entities that are not living are
 * left alone.
 */
package dev.goofy.croaker.procedures;

import dev.goofy.croaker.network.CroakerModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class TheCroakerOnSpawnProcedure {
	// Takes max health (filling health), movement speed and attack damage from the config.
	public static void execute(LevelAccessor world, Entity entity) {
		if (!(entity instanceof LivingEntity living))
			return;
		CroakerModVariables.MapVariables config = CroakerModVariables.MapVariables.get(world);
		living.m_21051_(Attributes.f_22276_).m_22100_(config.CroakerHealth);
		// Set after max health so the new maximum already applies; Croaker_Health 50 leaves both
		// health and max health at 50.
		living.m_21153_((float) config.CroakerHealth);
		living.m_21051_(Attributes.f_22279_).m_22100_(config.CroakerMovementSpeed);
		living.m_21051_(Attributes.f_22281_).m_22100_(config.AttackDamage);
	}
}
