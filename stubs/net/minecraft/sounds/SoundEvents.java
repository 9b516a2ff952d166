// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents { public static final SoundEvent f_12347_ = new SoundEvent(new ResourceLocation("item.shield.break")); }
