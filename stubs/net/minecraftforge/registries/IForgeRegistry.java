// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
	private final Map<ResourceLocation, T> values = new HashMap<>();

	public void register(ResourceLocation id, T value) { values.put(id, value); }
	public T getValue(ResourceLocation id) { return values.get(id); }
}
