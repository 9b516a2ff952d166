/*
 * Registers one spawn-egg item under croaker; it takes the THE_CROAKER registry object rather than
 * its value, so the entity type is looked up later, and the two int arguments are the egg's
 * colors.
 */
package dev.goofy.croaker.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CroakerModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "croaker");
	public static final RegistryObject<Item> THE_CROAKER_SPAWN_EGG = REGISTRY.register("the_croaker_spawn_egg",
			() -> new ForgeSpawnEggItem(CroakerModEntities.THE_CROAKER, -16751104, -13382656, new Item.Properties()));
}
