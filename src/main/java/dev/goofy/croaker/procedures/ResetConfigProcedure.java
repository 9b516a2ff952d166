/*
 * Reporting comes after the reset and the save mark, so the chat shows the restored values rather
 * than the old ones.
 */
package dev.goofy.croaker.procedures;

import dev.goofy.croaker.network.CroakerModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ResetConfigProcedure {
	// Puts the six values back to their defaults, then reports them as Defaults does.
	public static void execute(LevelAccessor world, Entity entity) {
		CroakerModVariables.MapVariables.get(world).setDefaults();
		CroakerModVariables.MapVariables.get(world).syncData(world);
		DefaultConfigProcedure.execute(world, entity);
	}
}
