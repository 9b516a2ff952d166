/*
 * Renders the croaker through GeckoLib's GeoEntityRenderer, giving every renderer built from a
 * provider context its own TheCroakerModel.
 */
package dev.goofy.croaker.client.renderer;

import dev.goofy.croaker.entity.TheCroakerEntity;
import dev.goofy.croaker.entity.model.TheCroakerModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheCroakerRenderer extends GeoEntityRenderer<TheCroakerEntity> {
	public TheCroakerRenderer(EntityRendererProvider.Context context) {
		super(context, new TheCroakerModel());
	}
}
