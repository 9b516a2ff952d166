// Minecraft stand-in: saved data by name, kept in a map of tags (the disk).
package net.minecraft.world.level.saveddata.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, CompoundTag> disk;
	private final Map<String, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Map<String, CompoundTag> disk) { this.disk = disk; }

	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) { return (T) cache.computeIfAbsent(name, n -> disk.containsKey(n) ? load.apply(disk.get(n)) : create.get()); }

	public void save() {
		cache.forEach((name, data) -> {
			if (data.isDirty())
				disk.put(name, data.m_7176_(new CompoundTag()));
			data.setDirty(false);
		});
	}
}
