// Minecraft stand-in.
package net.minecraft.util;

public class Mth {
	/**
	 * Exact here; Minecraft's version uses a lookup-table approximation.
	 */
	public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
	public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
	public static int m_216271_(RandomSource random, int min, int max) { return min + random.m_188503_(max - min + 1); }
}
