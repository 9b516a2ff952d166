/*
 * Declares the entity type in a deferred register under croaker and handles two mod-bus events:
 * common setup queues TheCroakerEntity.init() through enqueueWork, and attribute creation pairs
 * the type with TheCroakerEntity.createAttributes().
 */
package dev.goofy.croaker.init;

import dev.goofy.croaker.entity.TheCroakerEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CroakerModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"croaker");
	/**
	 * The builder settings run when the class loads, but the EntityType itself is only built
	 * later, when the supplier made in register is called.
	 */
	public static final RegistryObject<EntityType<TheCroakerEntity>> THE_CROAKER = register("the_croaker",
			EntityType.Builder.<TheCroakerEntity>m_20704_(TheCroakerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(TheCroakerEntity::new).m_20719_().m_20699_(0.8f, 3.5f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// m_20712_ receives the same registryname as the register key, so the two stay in step.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			TheCroakerEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// THE_CROAKER.get() only works once REGISTRY has registered its entries, so this event
		// must come after that.
		event.put(THE_CROAKER.get(), TheCroakerEntity.createAttributes().m_22265_());
	}
}
