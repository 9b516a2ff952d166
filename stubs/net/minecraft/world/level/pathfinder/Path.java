// Minecraft stand-in.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

/**
 * Holds one target block here, while Minecraft's path is a list of nodes.
 */
public record Path(BlockPos m_77406_) { }
