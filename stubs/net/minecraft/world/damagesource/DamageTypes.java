// Minecraft stand-in: the three SRG-named types get neutral keys.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceLocation f_268631_ = new ResourceLocation("f_268631_"),
			f_268671_ = new ResourceLocation("f_268671_"), f_268722_ = new ResourceLocation("f_268722_"),
			MOB_ATTACK = new ResourceLocation("mob_attack"), GENERIC = new ResourceLocation("generic");
}
