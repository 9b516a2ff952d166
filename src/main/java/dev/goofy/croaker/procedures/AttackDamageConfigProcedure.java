/*
 * Command handler that reads the double argument "number" and stores it as AttackDamage in the
 * world's map variables, then calls syncData, so the new value is written before the sync.
 */
package dev.goofy.croaker.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import dev.goofy.croaker.network.CroakerModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class AttackDamageConfigProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		CroakerModVariables.MapVariables.get(world).AttackDamage = DoubleArgumentType.getDouble(arguments, "number");
		CroakerModVariables.MapVariables.get(world).syncData(world);
	}
}
