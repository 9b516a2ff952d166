// GeckoLib stand-in: runs its predicate each frame and plays what it sets.
package software.bernie.geckolib.core.animation;

import java.util.Map;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T> {
	public enum State {
		RUNNING, STOPPED
	}

	public interface AnimationStateHandler<A> { PlayState handle(AnimationState<A> state); }

	private final String name;
	private final AnimationStateHandler<T> handler;
	private Map<String, Double> animations = Map.of();
	private RawAnimation current;
	private State state = State.STOPPED;
	private double start, now;

	/**
	 * transitionTicks is ignored, so animations switch at once, while GeckoLib blends between them
	 * over that many ticks.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public State getAnimationState() { return state; }

	public void setAnimation(RawAnimation animation) {
		if (animation.equals(current))
			return;
		current = animation;
		start = now;
		state = animations.containsKey(animation.name()) ? State.RUNNING : State.STOPPED;
	}

	public void forceAnimationReset() { current = null; }

	/** One frame; animations: each name in the file with its length in ticks. */
	public String process(AnimationState<T> frame, Map<String, Double> animations, double time) {
		this.animations = animations;
		this.now = time;
		frame.controller = this;
		if (handler.handle(frame) == PlayState.STOP) {
			state = State.STOPPED;
			current = null;
		} else if (state == State.RUNNING && !current.loop() && time - start >= animations.get(current.name())) { state = State.STOPPED; }
		return state == State.RUNNING ? name + "=" + current.name() : null;
	}
}
