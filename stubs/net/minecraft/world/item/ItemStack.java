// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * Holds only an item here, with no count or tag as Minecraft's stack has.
 */
public record ItemStack(Item item) {
	public boolean m_150930_(Item item) { return this.item == item; }
}
