/*
 * Stores the command's double argument "number" in the world's CroakerHealth map variable and then
 * syncs; the assignment must come before syncData for the new value to be included.
 */
package dev.goofy.croaker.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import dev.goofy.croaker.network.CroakerModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class HealthConfigProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		CroakerModVariables.MapVariables.get(world).CroakerHealth = DoubleArgumentType.getDouble(arguments, "number");
		CroakerModVariables.MapVariables.get(world).syncData(world);
	}
}
