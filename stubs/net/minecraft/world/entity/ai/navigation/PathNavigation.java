// Minecraft stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob mob;
	private Path path;
	private double speed;

	public PathNavigation(Mob mob, Level level) { this.mob = mob; }

	public boolean m_26519_(double x, double y, double z, double speed) {
		// The path is always one step straight to the block and the result is true, while
		// Minecraft's pathfinder can route around blocks or fail.
		path = new Path(BlockPos.containing(new Vec3(x, y, z)));
		this.speed = speed;
		return true;
	}

	public Path m_26570_() { return path; }
	public boolean m_26571_() { return path == null; }
	public void stop() { path = null; }

	public void tick() {
		if (path == null)
			return;
		BlockPos to = path.m_77406_();
		if (mob.m_20275_(to.x() + 0.5, mob.m_20186_(), to.z() + 0.5) < 0.25)
			path = null;
		else
			mob.m_21566_().setWantedPosition(to.x() + 0.5, to.y(), to.z() + 0.5, speed);
	}
}
