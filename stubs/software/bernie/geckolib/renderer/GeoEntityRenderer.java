// GeckoLib stand-in: loads the model's three files and runs the controllers; draws nothing.
package software.bernie.geckolib.renderer;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
	private final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	private static InputStream open(ResourceLocation location) {
		InputStream in = GeoEntityRenderer.class.getResourceAsStream("/assets/" + location.namespace() + "/" + location.path());
		if (in == null)
			throw new IllegalStateException("Missing resource " + location);
		return in;
	}

	/**
	 * Draws nothing and returns the names of the animations now playing, unlike GeckoLib, whose
	 * render draws the model and returns void.
	 */
	@Override
	public List<String> render(T entity, float partialTick) {
		open(model.getModelResource(entity));
		open(model.getTextureResource(entity));
		JsonObject file = JsonParser.parseReader(new InputStreamReader(open(model.getAnimationResource(entity)))).getAsJsonObject();
		Map<String, Double> lengths = new HashMap<>();
		for (Map.Entry<String, JsonElement> e : file.getAsJsonObject("animations").entrySet()) {
			JsonElement length = e.getValue().getAsJsonObject().get("animation_length");
			lengths.put(e.getKey(), length == null ? 0 : length.getAsDouble() * 20);
		}
		float limbSwingAmount = (float) Math.min(1, 4 * Math.hypot(entity.m_20185_() - entity.f_19790_, entity.m_20189_() - entity.f_19792_));
		double time = entity.m_9236_().m_46467_() + partialTick;
		List<String> playing = new ArrayList<>();
		for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getControllers()) {
			String now = ((AnimationController<T>) controller).process(new AnimationState<>(limbSwingAmount, partialTick, limbSwingAmount >= 0.15F), lengths, time);
			if (now != null)
				playing.add(now);
		}
		return playing;
	}
}
