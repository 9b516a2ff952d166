// GeckoLib stand-in.
package software.bernie.geckolib.core.animatable.instance;

import java.util.List;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.*;

public class AnimatableInstanceCache {
	private final GeoEntity animatable;
	private AnimatableManager.ControllerRegistrar registrar;

	public AnimatableInstanceCache(GeoEntity animatable) { this.animatable = animatable; }

	public List<AnimationController<?>> getControllers() {
		if (registrar == null) {
			registrar = new AnimatableManager.ControllerRegistrar();
			animatable.registerControllers(registrar);
		}
		return registrar.controllers;
	}
}
