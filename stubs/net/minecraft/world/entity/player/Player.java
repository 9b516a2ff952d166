// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public static final EntityType<Player> TYPE = new EntityType<>(null, "player", 0.6F, 1.8F);
	private final String name;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	/**
	 * Every player defaults to level 4 here, while Minecraft reads the level from the server's
	 * operator list.
	 */
	public int permissionLevel = 4;

	public Player(Level level, String name) {
		super(TYPE, level);
		this.name = name;
	}

	public ItemCooldowns m_36335_() { return cooldowns; }

	@Override
	public Component m_7755_() { return Component.m_237113_(name); }

	@Override
	public String m_6302_() { return name; }
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(CommandSource.f_80164_, m_20182_(), m_20155_(), (ServerLevel) m_9236_(), permissionLevel, name, m_7755_(), m_20194_(), this); }
}
