/*
 * Sets CroakerMaxCount from the command's "number" argument, read as a double, then calls syncData
 * on what MapVariables.get(world) returns, looking it up once for each step.
 */
package dev.goofy.croaker.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import dev.goofy.croaker.network.CroakerModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class MaxCountConfigProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		CroakerModVariables.MapVariables.get(world).CroakerMaxCount = DoubleArgumentType.getDouble(arguments, "number");
		CroakerModVariables.MapVariables.get(world).syncData(world);
	}
}
