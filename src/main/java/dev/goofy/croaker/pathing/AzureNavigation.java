/*
 * Plain ground path navigation: the subclass adds nothing to GroundPathNavigation.
 */
package dev.goofy.croaker.pathing;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;

public class AzureNavigation extends GroundPathNavigation {
	public AzureNavigation(Mob mob, Level level) {
		super(mob, level);
	}
}
