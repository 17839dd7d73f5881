/*
 * Starts automatic scrolling of a ListView while a touch stays near one of its edges. onTouch
 * turns each down or move position into a signed speed per axis through computeDelta and
 * computeEdgeValue, and stores both speeds in the shared scrollState. When canScrollInDirection
 * finds content left in the vertical direction, onTouch sets scrolling and runs or posts the
 * shared runnable. Up and cancel go to runAnimationStep instead. The flags scrolling,
 * needsAnimation and animationRunning carry state from one touch event to the next.
 */
package app.ui.scroll;

import J.q_2;

import A0.i_2;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public final class EdgeAutoScroller implements View.OnTouchListener {
	public static final int tapTimeout = ViewConfiguration.getTapTimeout();
	public final ScrollState scrollState;
	public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
	public final float[] minRelativeVelocity = new float[]{0.0F, 0.0F};
	public final float[] maxRelativeVelocity = new float[]{3.4028235E38F, 3.4028235E38F};
	public final float[] minAccelerationFactor = new float[]{0.0F, 0.0F};
	public final float[] minVelocity = new float[]{0.0F, 0.0F};
	public final float[] maxVelocity = new float[]{3.4028235E38F, 3.4028235E38F};
	public final int delayMillis;
	public final int edgeType;
	public i_2 scrollRunnable;
	public final View target;
	public final ListView listView;
	public boolean needsAnimation;
	public boolean enabled;
	public boolean animationRunning;
	public boolean scrolling;
	public boolean pointerDown;

	/**
	 * Speed limits are in pixels per millisecond: dp per second times density, rounded to whole
	 * pixels, then divided by 1000. At density 2.0, 1575 gives 3150 px/s and a maxVelocity of
	 * 3.15, and 315 gives a minVelocity of 0.63.
	 */
	public EdgeAutoScroller(ListView listView) {
		ScrollState scrollState = new ScrollState();
		scrollState.startTime = Long.MIN_VALUE;
		scrollState.lastTime = -1L;
		scrollState.offset = 0L;
		this.scrollState = scrollState;
		this.target = listView;
		float deviceDensity = Resources.getSystem().getDisplayMetrics().density;
		float velocity = (float)((int)(1575.0F * deviceDensity + 0.5F)) / 1000.0F;
		this.maxVelocity[0] = velocity;
		this.maxVelocity[1] = velocity;
		velocity = (float)((int)(315.0F * deviceDensity + 0.5F)) / 1000.0F;
		this.minVelocity[0] = velocity;
		this.minVelocity[1] = velocity;
		this.edgeType = 1;
		this.maxRelativeVelocity[0] = 3.4028235E38F;
		this.maxRelativeVelocity[1] = 3.4028235E38F;
		this.minRelativeVelocity[0] = 0.2F;
		this.minRelativeVelocity[1] = 0.2F;
		this.minAccelerationFactor[0] = 0.001F;
		this.minAccelerationFactor[1] = 0.001F;
		this.delayMillis = tapTimeout;
		this.scrollState.rampUpDuration = 500;
		this.scrollState.maxDuration = 500;
		this.listView = listView;
	}

	public static float clamp(float value, float min, float max) {
		if (value > max) {
			value = max;
		} else if (value < min) {
			value = min;
		}

		return value;
	}

	/**
	 * Returns a signed speed for one axis. The edge zone is minRelativeVelocity times size.
	 * Strength is the pull toward the far edge minus the pull toward the near edge, eased by the
	 * interpolator, scaled by minAccelerationFactor times targetSize, and held between minVelocity
	 * and maxVelocity in magnitude. Example at density 2.0, with size and targetSize 1000 and
	 * position 50: zone 200, strength -0.75, eased to -0.5625, scaled by 1.0 to 0.5625, raised to
	 * the 0.63 minimum, and returned as -0.63.
	 */
	public final float computeDelta(float position, float size, float targetSize, int axis) {
		float edgeSize = clamp(this.minRelativeVelocity[axis] * size, 0.0F, this.maxRelativeVelocity[axis]);
		float leading = this.computeEdgeValue(position, edgeSize);
		float strength = this.computeEdgeValue(size - position, edgeSize) - leading;
		float value;
		if (strength < 0.0F) {
			// The interpolator expects an input from 0 to 1, so negative strength is eased on its
			// magnitude and the sign is restored afterwards.
			value = -this.interpolator.getInterpolation(-strength);
			value = clamp(value, -1.0F, 1.0F);
		} else if (strength > 0.0F) {
			value = this.interpolator.getInterpolation(strength);
			value = clamp(value, -1.0F, 1.0F);
		} else {
			value = 0.0F;
		}

		if (value == 0.0F) {
			return 0.0F;
		} else {
			float factor = this.minAccelerationFactor[axis];
			float minimum = this.minVelocity[axis];
			float maximum = this.maxVelocity[axis];
			float scaled = factor * targetSize;
			if (value > 0.0F) {
				return clamp(value * scaled, minimum, maximum);
			} else {
				return -clamp(-value * scaled, minimum, maximum);
			}
		}
	}

	/**
	 * Turns a distance from an edge into a strength from 0 to 1. Types 0 and 1 fall linearly from
	 * 1 at the edge to 0 at edgeSize; for example, 50 of 200 gives 0.75. A negative distance, with
	 * the pointer past the edge, gives 1 only for type 1 while scrolling. Type 2 scores only
	 * negative distances, and a zero edgeSize gives 0.
	 */
	public final float computeEdgeValue(float distance, float edgeSize) {
		float none = 0.0F;
		float edgeValue;
		if (edgeSize == 0.0F) {
			return 0.0F;
		} else {
			int type = this.edgeType;
			float result;
			if (type != 0 && type != 1) {
				result = none;
				if (type == 2) {
					result = none;
					if (distance < 0.0F) {
						result = distance / -edgeSize;
					}
				}

				return result;
			} else {
				if (distance < edgeSize) {
					if (distance >= 0.0F) {
						edgeValue = 1.0F - distance / edgeSize;
					} else {
						edgeValue = none;
						if (this.scrolling) {
							edgeValue = none;
							if (type == 1) {
								edgeValue = 1.0F;
							}
						}
					}
				} else {
					edgeValue = 0.0F;
				}

				return edgeValue;
			}
		}
	}

	/**
	 * While needsAnimation is set, this only clears scrolling. Otherwise it stores three things in
	 * scrollState: the time since startTime clamped to 0 through maxDuration, the result of
	 * computeScroll, and the current animation time.
	 */
	public final void runAnimationStep() {
		if (this.needsAnimation) {
			this.scrolling = false;
		} else {
			ScrollState state = this.scrollState;
			long now = AnimationUtils.currentAnimationTimeMillis();
			int elapsed = (int)(now - state.startTime);
			if (elapsed > state.maxDuration) {
				elapsed = state.maxDuration;
			} else if (elapsed < 0) {
				elapsed = 0;
			}

			state.elapsed = elapsed;
			state.scrollValue = state.computeScroll(now);
			state.lastTime = now;
		}
	}

	/**
	 * Checks only the vertical speed. A positive sign needs items after the visible ones or a last
	 * child reaching below the list's height. A negative sign needs a first visible position above
	 * 0 or a first child above the top. An empty list gives false.
	 */
	public final boolean canScrollInDirection() {
		ScrollState state = this.scrollState;
		float velocityY = state.velocityY;
		// A zero speed gives 0/0, which is NaN and casts to int 0, so the result is false.
		int direction = (int)(velocityY / Math.abs(velocityY));
		Math.abs(state.velocityX);

		boolean canScroll;
		label42: {
			if (direction != 0) {
				ListView list = this.listView;
				int count = list.getCount();
				if (count != 0) {
					int childCount = list.getChildCount();
					int firstVisible = list.getFirstVisiblePosition();
					if (direction > 0) {
						if (firstVisible + childCount < count
								|| list.getChildAt(childCount - 1).getBottom() > list.getHeight()) {
							canScroll = true;
							break label42;
						}
					} else if (direction < 0 && (firstVisible > 0
							|| list.getChildAt(0).getTop() < 0)) {
						canScroll = true;
						break label42;
					}
				}

				canScroll = false;
			} else {
				canScroll = false;
			}
		}

		return canScroll;
	}


	/**
	 * Always returns false so the touched view still handles the event, and does nothing unless
	 * enabled is set.
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		boolean isEnabled = this.enabled;

		if (!isEnabled) {
			return false;
		} else {
			int action = event.getActionMasked();
			if (action != 0) {
				if (action != 1) {
					if (action != 2) {
						if (action != 3) {
							return false;
						}

						this.runAnimationStep();
						return false;
					}
				} else {
					this.runAnimationStep();
					return false;
				}
			} else {
				this.pointerDown = true;
				this.animationRunning = false;
			}

			float deltaX = this.computeDelta(event.getX(), (float)v.getWidth(), (float)this.target.getWidth(), 0);
			float deltaY = this.computeDelta(event.getY(), (float)v.getHeight(), (float)this.target.getHeight(), 1);
			ScrollState state = this.scrollState;
			state.velocityX = deltaX;
			state.velocityY = deltaY;
			// Scrolling starts only while scrolling is false; later moves only refresh the speeds
			// in scrollState.
			if (!this.scrolling && this.canScrollInDirection()) {
				if (this.scrollRunnable == null) {
					this.scrollRunnable = new i_2(7, this);
				}

				this.scrolling = true;
				this.needsAnimation = true;

				// The first step after a touch down waits for the tap timeout.
				int delay;
				if (!this.animationRunning && (delay = this.delayMillis) > 0) {
					i_2 runnable = this.scrollRunnable;
					WeakHashMap viewMap = q_2.a;
					this.target.postOnAnimationDelayed(runnable, (long)delay);
				} else {
					this.scrollRunnable.run();
				}
				this.animationRunning = true;
			}

			return false;
		}
	}
}
