/*
 * On the client only, registers TheCroakerRenderer's constructor as the renderer factory for the
 * type held by CroakerModEntities.THE_CROAKER, which is resolved with get() when the mod-bus event
 * fires.
 */
package dev.goofy.croaker.init;

import dev.goofy.croaker.client.renderer.TheCroakerRenderer;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CroakerModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(CroakerModEntities.THE_CROAKER.get(), TheCroakerRenderer::new);
	}
}
