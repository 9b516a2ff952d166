// Minecraft stand-in.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
	public final String textName;
	public final MinecraftServer server;
	private final Vec3 position;
	private final ServerLevel level;
	private final Entity entity;
	private final int permission;

	/**
	 * The source, rotation and display name are dropped here, unlike Minecraft, which keeps them
	 * for their getters.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission,
			String textName, Component displayName, MinecraftServer server, Entity entity) {
		this.position = position;
		this.level = level;
		this.textName = textName;
		this.server = server;
		this.entity = entity;
		this.permission = permission;
	}

	public ServerLevel m_81372_() { return level; }
	public Vec3 m_81371_() { return position; }
	public Entity m_81373_() { return entity; }
	public boolean m_6761_(int level) { return permission >= level; }
}
