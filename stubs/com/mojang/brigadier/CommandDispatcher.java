// Brigadier stand-in: a tree of literal and argument nodes that parses a typed line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	/**
	 * Returns nothing here; Brigadier's register returns the built command node.
	 */
	public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		String rest = input.strip();
		while (!rest.isEmpty()) {
			int space = rest.indexOf(' ');
			String token = space < 0 ? rest : rest.substring(0, space);
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : children)
				if (child.type == null && child.name.equals(token) && child.requirement.test(source))
					next = child;
			for (ArgumentBuilder<S, ?> child : children)
				if (next == null && child.type != null && child.requirement.test(source)) {
					next = child;
					if (child.type.greedy())
						token = rest;
					arguments.put(child.name, child.type.parse(token));
				}
			if (next == null)
				throw new CommandSyntaxException("Unknown or incomplete command: " + input);
			node = next;
			children = next.children;
			rest = rest.substring(token.length()).strip();
		}
		if (node == null || node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
