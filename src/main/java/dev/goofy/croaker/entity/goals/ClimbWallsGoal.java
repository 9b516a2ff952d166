/*
 * Pushes the mob upward while mob.f_19862_ is true: each m_8037_ call adds 0.2 to the second
 * component of the m_20184_ vector and writes it back through m_20256_, so repeated calls add up.
 * isClimbing is true between m_8056_ and m_8041_.
 */
package dev.goofy.croaker.entity.goals;

import dev.goofy.croaker.entity.TheCroakerEntity;

import net.minecraft.world.entity.ai.goal.Goal;

public class ClimbWallsGoal extends Goal {

    private final TheCroakerEntity mob;
    private boolean isClimbing = false;

    public ClimbWallsGoal(TheCroakerEntity mob) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        return mob.f_19862_;
    }

    @Override
    public void m_8056_() {
        this.isClimbing = true;
    }

    @Override
    public void m_8041_() {
        this.isClimbing = false;
    }

    @Override
    public void m_8037_() {
        mob.m_20256_(mob.m_20184_().m_82520_(0, 0.2D, 0)); // Move upwards to simulate climbing
    }

    public boolean isClimbing() {
        return isClimbing;
    }
}
