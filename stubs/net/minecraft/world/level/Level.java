// Minecraft stand-in: a flat world (stone below y 0), its entities, the sounds played and game time.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

public class Level implements LevelAccessor {
	public final boolean f_46443_ = false;
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final MinecraftServer server;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private long time;

	public Level(MinecraftServer server) { this.server = server; }
	public boolean m_5776_() { return f_46443_; }

	@Override
	public MinecraftServer m_7654_() { return server; }
	public Scoreboard m_6188_() { return server.scoreboard; }
	public int m_5736_() { return 63; }
	public long m_46467_() { return time; }
	/**
	 * Unless a block was set at a position, it is stone below y 0 and air elsewhere.
	 */
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, (pos.y() < 0 ? Blocks.STONE : Blocks.AIR).m_49966_()); }
	public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

	/**
	 * drop and breaker are ignored, so nothing drops and no break effect plays, unlike Minecraft.
	 */
	public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
		if (m_8055_(pos).m_60795_())
			return false;
		setBlock(pos, Blocks.AIR.m_49966_());
		return true;
	}

	/**
	 * Does nothing here, while Minecraft sends the event to nearby clients.
	 */
	public void m_46796_(int type, BlockPos pos, int data) { }

	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (sound != null)
			sounds.add(sound);
	}

	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public List<Entity> entities() { return entities; }
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && box.intersects(e.m_20191_())).map(type::cast).toList(); }
	public List<Player> m_6907_() { return m_45976_(Player.class, new AABB(-3.0E7, -1.0E4, -3.0E7, 3.0E7, 1.0E4, 3.0E7)); }

	public Player m_45924_(double x, double y, double z, double maxDistance, boolean excludeCreativeAndSpectators) {
		// excludeCreativeAndSpectators is ignored. A negative maxDistance is squared here, while
		// Minecraft takes it as no limit.
		return m_6907_().stream().filter(p -> p.m_20275_(x, y, z) <= maxDistance * maxDistance)
				.min(Comparator.comparingDouble(p -> p.m_20275_(x, y, z))).orElse(null);
	}

	public void tick() {
		for (Entity entity : List.copyOf(entities))
			if (!entity.isRemoved())
				entity.m_6075_();
		entities.removeIf(Entity::isRemoved);
		time++;
	}
}
