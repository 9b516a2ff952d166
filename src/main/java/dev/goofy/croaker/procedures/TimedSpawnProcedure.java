/*
 * Counts server ticks and, each time the count reaches the configured timer, picks a random
 * overworld player and adds one croaker near them unless enough croakers are already around.
 */
package dev.goofy.croaker.procedures;

import dev.goofy.croaker.entity.TheCroakerEntity;
import dev.goofy.croaker.init.CroakerModEntities;
import dev.goofy.croaker.network.CroakerModVariables;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TimedSpawnProcedure {
	private static final RandomSource RANDOM = RandomSource.m_216327_();
	/**
	 * Static, so one count serves every server in the process; it restarts at each attempt,
	 * whether or not a croaker spawns.
	 */
	private static int ticks = 0;

	// Every Croaker_Spawn_Timer seconds, a croaker near a random player unless Croaker_Max_Count are in the level.
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		ServerLevel level = event.getServer().m_129783_();
		CroakerModVariables.MapVariables config = CroakerModVariables.MapVariables.get(level);
		// The timer is in seconds: 300 means an attempt every 6000 ticks, 1 means one every 20.
		if (++ticks < config.CroakerSpawnTimer * 20)
			return;
		ticks = 0;
		List<? extends Player> players = level.m_6907_();
		if (players.isEmpty())
			return;
		Player player = players.get(RANDOM.m_188503_(players.size()));
		// The box grows by 3.0E7 each way, so croakers across the whole level count toward the
		// maximum.
		if (level.m_45976_(TheCroakerEntity.class, player.m_20191_().m_82400_(3.0E7)).size() >= config.CroakerMaxCount)
			return;
		TheCroakerEntity croaker = CroakerModEntities.THE_CROAKER.get().m_20615_(level);
		// Offsets run from -8 to 8 on x and z at the player's height, so a new croaker is at most
		// about 11.3 blocks away.
		croaker.m_7678_(player.m_20185_() + RANDOM.m_188503_(17) - 8, player.m_20186_(), player.m_20189_() + RANDOM.m_188503_(17) - 8, 0, 0);
		croaker.m_6518_(level, level.m_6436_(croaker.m_20183_()), MobSpawnType.EVENT, null, null);
		level.m_7967_(croaker);
	}
}
