// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.Map;

public class Blocks {
	public static final Block AIR = new Block(0, false), STONE = new Block(1.5F, false), WATER = new Block(100, true),
			BEDROCK = new Block(-1, false);
	public static final Map<String, Block> BY_NAME = Map.of("air", AIR, "stone", STONE, "water", WATER, "bedrock", BEDROCK);
}
