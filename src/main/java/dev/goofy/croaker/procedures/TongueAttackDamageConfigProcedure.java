/*
 * Stores the command's number argument as the tongue lash damage and marks the config for saving;
 * the tick procedure reads it at each lash, so existing croakers use the new value.
 */
package dev.goofy.croaker.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import dev.goofy.croaker.network.CroakerModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class TongueAttackDamageConfigProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		CroakerModVariables.MapVariables.get(world).TongueAttackDamage = DoubleArgumentType.getDouble(arguments, "number");
		CroakerModVariables.MapVariables.get(world).syncData(world);
	}
}
