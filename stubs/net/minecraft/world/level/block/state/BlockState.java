// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;

public record BlockState(Block m_60734_, float hardness, boolean m_278721_) {
	public boolean m_60795_() { return m_60734_ == Blocks.AIR; }
	public float m_60800_(Level level, BlockPos pos) { return hardness; }
	public boolean isSolid() { return !m_60795_() && !m_278721_; }
}
