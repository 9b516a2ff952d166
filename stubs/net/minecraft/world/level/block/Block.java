// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private static int next;
	/**
	 * Ids count up in the order blocks are made, while Minecraft's state ids come from the
	 * block-state registry.
	 */
	private final int id = next++;
	private final BlockState state;

	public Block(float hardness, boolean liquid) { this.state = new BlockState(this, hardness, liquid); }
	public BlockState m_49966_() { return state; }
	public static int m_49956_(BlockState state) { return state.m_60734_().id; }
}
