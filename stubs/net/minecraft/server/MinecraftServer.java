// Minecraft stand-in: one level, a scoreboard, chat, commands and the tick loop.
package net.minecraft.server;

import java.util.*;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.storage.DimensionDataStorage;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final Scoreboard scoreboard = new Scoreboard();
	public final List<String> chat = new ArrayList<>();
	private final Commands commands = new Commands();
	private final ServerLevel overworld;

	public MinecraftServer(Map<String, CompoundTag> savedData) { overworld = new ServerLevel(this, new DimensionDataStorage(savedData)); }
	public ServerLevel m_129783_() { return overworld; }
	public Commands m_129892_() { return commands; }

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	/**
	 * Writes only the overworld's saved data; Minecraft also saves chunks, players and every other
	 * level.
	 */
	public void save() { overworld.m_8895_().save(); }
}
