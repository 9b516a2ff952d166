/*
 * Entry point constructed once per load: it attaches the sound, entity and item deferred registers
 * to the mod event bus, whose RegisterEvent then creates their entries.
 */
package dev.goofy.croaker;

import dev.goofy.croaker.init.CroakerModEntities;
import dev.goofy.croaker.init.CroakerModItems;
import dev.goofy.croaker.init.CroakerModSounds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("croaker")
public class CroakerMod {
	public CroakerMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CroakerModSounds.REGISTRY.register(bus);
		CroakerModEntities.REGISTRY.register(bus);
		CroakerModItems.REGISTRY.register(bus);
	}
}
