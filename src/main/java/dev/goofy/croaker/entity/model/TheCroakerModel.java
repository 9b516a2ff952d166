/*
 * Supplies the GeckoLib model with fixed animation and geometry files in the croaker namespace and
 * a texture chosen per entity.
 */
package dev.goofy.croaker.entity.model;

import dev.goofy.croaker.entity.TheCroakerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TheCroakerModel extends GeoModel<TheCroakerEntity> {
	@Override
	public ResourceLocation getAnimationResource(TheCroakerEntity entity) {
		return new ResourceLocation("croaker", "animations/thecroaker.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TheCroakerEntity entity) {
		return new ResourceLocation("croaker", "geo/thecroaker.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TheCroakerEntity entity) {
		// The path is rebuilt from entity.getTexture() on every call, so a value v resolves to
		// croaker:textures/entities/v.png.
		return new ResourceLocation("croaker", "textures/entities/" + entity.getTexture() + ".png");
	}

}
