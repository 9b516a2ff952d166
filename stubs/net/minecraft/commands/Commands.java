// Minecraft stand-in: host commands say, summon, tick, setblock and tp.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.UnaryOperator;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		ArgumentType<String> word = token -> token;
		ArgumentType<String> message = new ArgumentType<>() {
			public String parse(String rest) { return rest; }
			public boolean greedy() { return true; }
		};
		dispatcher.register(m_82127_("say").then(m_82129_("message", message).executes(c -> {
			c.getSource().server.chat.add("[" + c.getSource().textName + "] " + c.getArgument("message", String.class));
			return 1;
		})));
		dispatcher.register(m_82127_("tick").then(m_82129_("ticks", DoubleArgumentType.doubleArg(0)).executes(c -> {
			for (int i = 0; i < DoubleArgumentType.getDouble(c, "ticks"); i++)
				c.getSource().server.tick();
			return 1;
		})));
		dispatcher.register(m_82127_("summon").then(m_82129_("entity", word).executes(c -> summon(c, c.getSource().m_81371_()))
				.then(xyz(z -> z.executes(c -> summon(c, at(c)))))));
		dispatcher.register(m_82127_("setblock").then(xyz(z -> z.then(m_82129_("block", word).executes(c -> {
			Block block = Blocks.BY_NAME.get(c.getArgument("block", String.class));
			if (block == null)
				throw new CommandSyntaxException("Unknown block " + c.getArgument("block", String.class));
			c.getSource().m_81372_().setBlock(BlockPos.containing(at(c)), block.m_49966_());
			return 1;
		})))));
		dispatcher.register(m_82127_("tp").then(xyz(z -> z.executes(c -> {
			// With no entity this fails with a NullPointerException, where Minecraft's tp throws a
			// CommandSyntaxException through getEntityOrException.
			Entity entity = c.getSource().m_81373_();
			Vec3 to = at(c);
			entity.m_7678_(to.f_82479_, to.f_82480_, to.f_82481_, entity.m_146908_(), entity.m_20155_().x());
			return 1;
		}))));
	}

	/**
	 * Only plain numbers are read here, while Minecraft's coordinate arguments also accept
	 * relative ~ and local ^ forms.
	 */
	private static RequiredArgumentBuilder<CommandSourceStack, Double> xyz(UnaryOperator<RequiredArgumentBuilder<CommandSourceStack, Double>> z) { return m_82129_("x", DoubleArgumentType.doubleArg()).then(m_82129_("y", DoubleArgumentType.doubleArg()).then(z.apply(m_82129_("z", DoubleArgumentType.doubleArg())))); }
	private static Vec3 at(CommandContext<CommandSourceStack> c) { return new Vec3(DoubleArgumentType.getDouble(c, "x"), DoubleArgumentType.getDouble(c, "y"), DoubleArgumentType.getDouble(c, "z")); }

	private static int summon(CommandContext<CommandSourceStack> c, Vec3 at) throws CommandSyntaxException {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(c.getArgument("entity", String.class)));
		if (type == null)
			throw new CommandSyntaxException("Unknown entity " + c.getArgument("entity", String.class));
		type.spawn(c.getSource().m_81372_(), at.f_82479_, at.f_82480_, at.f_82481_, MobSpawnType.COMMAND);
		return 1;
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new LiteralArgumentBuilder<>(name); }
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }
	public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

	public int m_230957_(CommandSourceStack source, String command) {
		// Strips one leading slash as Minecraft does, but a syntax failure goes into server chat
		// with result 0 instead of being sent to the source as a failure message.
		try { return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source); } catch (CommandSyntaxException e) {
			source.server.chat.add(e.getMessage());
			return 0;
		}
	}
}
