/*
 * Registers ten sound events in a deferred register under croaker. Each entry pairs a registry
 * name with a ResourceLocation whose path is that same string. The suppliers only run when the
 * register fires, so a RegistryObject here holds nothing before then.
 */
package dev.goofy.croaker.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CroakerModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"croaker");
	/**
	 * The key and the id inside the event both come out as croaker:croaker.attack; renaming one
	 * means changing both strings together, or the registered key and the event's own location
	 * drift apart.
	 */
	public static final RegistryObject<SoundEvent> CROAKER_ATTACK = REGISTRY.register("croaker.attack",
			() -> SoundEvent.m_262824_(new ResourceLocation("croaker", "croaker.attack")));
	public static final RegistryObject<SoundEvent> CROAKER_BREATHING = REGISTRY.register("croaker.breathing",
			() -> SoundEvent.m_262824_(new ResourceLocation("croaker", "croaker.breathing")));
	public static final RegistryObject<SoundEvent> CROAKER_CRY = REGISTRY.register("croaker.cry",
			() -> SoundEvent.m_262824_(new ResourceLocation("croaker", "croaker.cry")));
	public static final RegistryObject<SoundEvent> CROAKER_CRY_BREATH = REGISTRY.register("croaker.cry_breath",
			() -> SoundEvent.m_262824_(new ResourceLocation("croaker", "croaker.cry_breath")));
	/**
	 * Dots and underscores, as in croaker.cry_clicking, are allowed because these names only form
	 * the path part of the location.
	 */
	public static final RegistryObject<SoundEvent> CROAKER_CRY_CLICKING = REGISTRY.register("croaker.cry_clicking",
			() -> SoundEvent.m_262824_(new ResourceLocation("croaker", "croaker.cry_clicking")));
	public static final RegistryObject<SoundEvent> CROAKER_CRY_LURKING = REGISTRY.register("croaker.cry_lurking",
			() -> SoundEvent.m_262824_(new ResourceLocation("croaker", "croaker.cry_lurking")));
	public static final RegistryObject<SoundEvent> CROAKER_CRY_SOB = REGISTRY.register("croaker.cry_sob",
			() -> SoundEvent.m_262824_(new ResourceLocation("croaker", "croaker.cry_sob")));
	public static final RegistryObject<SoundEvent> CROAKER_HURT = REGISTRY.register("croaker.hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("croaker", "croaker.hurt")));
	public static final RegistryObject<SoundEvent> CROAKER_WALK = REGISTRY.register("croaker.walk",
			() -> SoundEvent.m_262824_(new ResourceLocation("croaker", "croaker.walk")));
	public static final RegistryObject<SoundEvent> CROAKER_CROAK = REGISTRY.register("croaker.croak",
			() -> SoundEvent.m_262824_(new ResourceLocation("croaker", "croaker.croak")));

}
