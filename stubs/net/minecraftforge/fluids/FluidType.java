// Forge stand-in.
package net.minecraftforge.fluids;

public class FluidType {
	public static final FluidType EMPTY = new FluidType(), WATER = new FluidType();

	public boolean isAir() { return this == EMPTY; }
}
