// Minecraft stand-in: render returns what it plays instead of drawing.
package net.minecraft.client.renderer.entity;

import java.util.List;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) { }

	/**
	 * Minecraft's render returns void and also takes a pose stack, buffers and packed light.
	 */
	public abstract List<String> render(T entity, float partialTick);
}
