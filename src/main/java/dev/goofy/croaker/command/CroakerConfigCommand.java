/*
 * Registers the croakerconfig command tree and hands each branch's input to a matching config
 * procedure. Forge calls registerCommand through the event bus. Each branch reads the world from
 * the command source with m_81372_ before delegating. Numeric branches pass the whole command
 * context rather than a parsed value. Reset and Defaults pass the world and an entity instead.
 */
package dev.goofy.croaker.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import dev.goofy.croaker.procedures.AttackDamageConfigProcedure;
import dev.goofy.croaker.procedures.DefaultConfigProcedure;
import dev.goofy.croaker.procedures.HealthConfigProcedure;
import dev.goofy.croaker.procedures.MaxCountConfigProcedure;
import dev.goofy.croaker.procedures.MovementSpeedConfigProcedure;
import dev.goofy.croaker.procedures.ResetConfigProcedure;
import dev.goofy.croaker.procedures.SpawnTimerConfigProcedure;
import dev.goofy.croaker.procedures.TongueAttackDamageConfigProcedure;

import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation lets Forge find the static subscriber below when commands are registered.
 */
@Mod.EventBusSubscriber
public class CroakerConfigCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Brigadier rejects any double below a branch's doubleArg minimum before a procedure runs.
		// Speed and both damages accept 0, while health, spawn timer and max count need at least
		// 1, so 0.5 fails only on those three.
		event.getDispatcher()
				.register(Commands.m_82127_("croakerconfig").requires(s -> s.m_6761_(2))
						.then(Commands.m_82127_("Croaker_Movement_Speed")
								.then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(0D)).executes(arguments -> {
									var world = arguments.getSource().m_81372_();
									MovementSpeedConfigProcedure.execute(world, arguments);
									// Every branch returns 0 as its Brigadier result, whatever the
									// procedure did.
									return 0;
								})))
						.then(Commands.m_82127_("Croaker_Health")
								.then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(1D)).executes(arguments -> {
									var world = arguments.getSource().m_81372_();
									HealthConfigProcedure.execute(world, arguments);
									return 0;
								})))
						.then(Commands.m_82127_("Croaker_Spawn_Timer")
								.then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(1D)).executes(arguments -> {
									var world = arguments.getSource().m_81372_();
									SpawnTimerConfigProcedure.execute(world, arguments);
									return 0;
								})))
						.then(Commands.m_82127_("Croaker_Max_Count")
								.then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(1D)).executes(arguments -> {
									var world = arguments.getSource().m_81372_();
									MaxCountConfigProcedure.execute(world, arguments);
									return 0;
								})))
						.then(Commands.m_82127_("Attack_Damage")
								.then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(0D)).executes(arguments -> {
									var world = arguments.getSource().m_81372_();
									AttackDamageConfigProcedure.execute(world, arguments);
									return 0;
								})))
						.then(Commands.m_82127_("Tongue_Attack_Damage")
								.then(Commands.m_82129_("number", DoubleArgumentType.doubleArg(0D)).executes(arguments -> {
									var world = arguments.getSource().m_81372_();
									TongueAttackDamageConfigProcedure.execute(world, arguments);
									return 0;
								})))
						.then(Commands.m_82127_("Reset").executes(arguments -> {
							var world = arguments.getSource().m_81372_();
							var entity = arguments.getSource().m_81373_();
							// A source may have no entity, so a Forge fake player for this world
							// is used instead, and ResetConfigProcedure always gets a non-null
							// entity.
							if (entity == null)
								entity = net.minecraftforge.common.util.FakePlayerFactory.getMinecraft(world);
							ResetConfigProcedure.execute(world, entity);
							return 0;
						}))
						.then(Commands.m_82127_("Defaults").executes(arguments -> {
							var world = arguments.getSource().m_81372_();
							var entity = arguments.getSource().m_81373_();
							// Same null fallback as Reset, so DefaultConfigProcedure also always
							// gets a non-null entity.
							if (entity == null)
								entity = net.minecraftforge.common.util.FakePlayerFactory.getMinecraft(world);
							DefaultConfigProcedure.execute(world, entity);
							return 0;
						})));
	}
}
