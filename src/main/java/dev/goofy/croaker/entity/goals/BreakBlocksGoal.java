/*
 * Lets a mob dig through blocks ahead of it while mob.m_5448_() is non-null and mob.f_19862_ is
 * set. Each m_8037_ call either picks a block through findBlockToBreak or counts breakProgress up
 * on targetBlock, and removes the block once the count reaches breakTimeRequired. A clear f_19862_
 * drops both the target and the count.
 */
package dev.goofy.croaker.entity.goals;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class BreakBlocksGoal extends Goal {
    private final Mob mob;
    /**
     * Null means no block is chosen; it is cleared after a break, on finding air, when f_19862_ is
     * clear, and by m_8041_.
     */
    private BlockPos targetBlock;
    private int breakProgress;
    private int breakTimeRequired;

    public BreakBlocksGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_5448_() != null;
    }

    @Override
    public void m_8041_() {
        targetBlock = null;
    }

    @Override
    public void m_8037_() {
        if (mob.m_5448_() == null) return;

        Level world = mob.m_9236_();
        
        if (mob.f_19862_) {
            if (targetBlock == null) {
                findBlockToBreak();
            }

            if (targetBlock != null) {
                BlockState state = world.m_8055_(targetBlock);
                
                // Check if block is already air (broken)
                if (state.m_60795_()) {
                    targetBlock = null;
                    return;
                }

                breakProgress++;
                
                // Hardness 0 gives breakTimeRequired 0, so the first increment already reaches it
                // and the block goes on that same call.
                if (breakProgress >= breakTimeRequired) {
                    world.m_46953_(targetBlock, true, mob);
                    targetBlock = null;
                    breakProgress = 0;
                } else if (breakProgress % 5 == 0) {
                    spawnBreakingParticles(world, targetBlock, state);
                }
            }
        } else {
            targetBlock = null;
            breakProgress = 0;
        }
    }

    private void findBlockToBreak() {
        Vec3 lookVec = mob.m_20154_();
        BlockPos mobPos = mob.m_20183_();
        Level world = mob.m_9236_();
    
        int mobHeight = (int) Math.ceil(mob.m_20206_());
        int maxDistance = 2;
    
        // The lowest layer and the nearer distance come first, and the first match wins; an
        // m_20206_ of 3.5 rounds up to 4, giving layers 0 to 5 and twelve positions.
        for (int yOffset = 0; yOffset <= mobHeight + 1; yOffset++) {
            for (int distance = 1; distance <= maxDistance; distance++) {
                // First and third look components of 0.6 and 0.8 give offsets (1, 1) at distance 1
                // and (1, 2) at distance 2 after rounding.
                BlockPos checkPos = new BlockPos(
                    mobPos.m_123341_() + (int) Math.round(lookVec.f_82479_ * distance),
                    mobPos.m_123342_() + yOffset,
                    mobPos.m_123343_() + (int) Math.round(lookVec.f_82481_ * distance)
                );
    
                BlockState state = world.m_8055_(checkPos);
                if (!state.m_60795_() && 
                    state.m_60800_(world, checkPos) >= 0 && 
                    !state.m_60734_().m_49966_().m_278721_()) {
                    // Set the break time based on block hardness
                    float hardness = state.m_60800_(world, checkPos);
                    // Hardness 1.5 gives sqrt 1.22 times 5, truncated to 6 calls; hardness 4 gives
                    // 10; negative hardness was already excluded above.
                    breakTimeRequired = (int)(Math.sqrt(hardness) * 5);
                    
                    targetBlock = checkPos;
                    breakProgress = 0;
                    return;
                }
            }
        }
    }

    private void spawnBreakingParticles(Level world, BlockPos pos, BlockState state) {
        if (world.f_46443_) return;
        
        // Just spawn particles
        world.m_46796_(2001, pos, Block.m_49956_(state));
    }
}
