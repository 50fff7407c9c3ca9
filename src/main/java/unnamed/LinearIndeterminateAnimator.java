/*
 * Drives a linear indeterminate drawing with three colored segments. An ObjectAnimator repeats a
 * 0-to-1 fraction forever; each frame turns that fraction into segment bounds, may rotate colors,
 * and invalidates the drawable. Each repeat advances the color index through spec.indicatorColors
 * and flags a color update, which is applied on the next frame where segmentBounds[3] is below 1.
 * startAnimator builds the animator lazily and resets the colors before starting.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

/**
 * Animates the segments and colors of a linear indeterminate indicator.
 */
public final class LinearIndeterminateAnimator extends IndeterminateAnimator<ObjectAnimator> {

  public static final int HALF_CYCLE_DURATION = 333;

  /**
   * 667 ms, the full span that updateSegments measures playtime against.
   */
  public static final int ANIMATOR_DURATION = HALF_CYCLE_DURATION * 2 + 1;

  /**
   * Lets the ObjectAnimator drive setAnimationFraction, so each animated value recomputes segments
   * and colors.
   */
  public static final Property<LinearIndeterminateAnimator, Float> ANIMATION_FRACTION =
      new Property<LinearIndeterminateAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(LinearIndeterminateAnimator object) {
          return object.getAnimationFraction();
        }

        @Override
        public void set(LinearIndeterminateAnimator object, Float value) {
          object.setAnimationFraction(value);
        }
      };

  public final IndicatorSpec spec;

  public ObjectAnimator animator;

  public float animationFraction;
  // The index for next color to be used in the cycle of colors
  public int colorIndex = 1;

  public boolean needsColorUpdate;

  public AnimationInterpolator interpolator;

  public LinearIndeterminateAnimator(@NonNull LinearProgressIndicatorSpec spec) {
    // The code below writes six segment bounds (indices 0–5) and three segment colors.
    super(/* indicatorNum= */ 3);
    this.spec = spec;
    interpolator = new AnimationInterpolator();
  }

  @Override
  public void startAnimator() {
    ensureAnimator();
    resetColorsAndState();
    animator.start();
  }

  @Override
  public void cancelAnimator() {
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public void registerAnimationCallback(@Nullable AnimatedDrawable.AnimationCallbackHolder animationCallback) {
  }

  @Override
  public void clearAnimationCallbacks() {
  }

  @Override
  public void resetAnimatorState() {
    resetColorsAndState();
  }

  @Override
  public void invalidateSpecValues() {
    // Do nothing since we use the spec value all the time.
  }

  public final float getAnimationFraction() {
    return animationFraction;
  }

  public final void ensureAnimator() {
    if (animator == null) {
      animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0, 1);
      // Each run covers a half cycle, while updateSegments scales playtime against the 667 ms full
      // span.
      animator.setDuration(HALF_CYCLE_DURATION);
      // A null interpolator makes the ValueAnimator advance linearly; the easing comes from the
      // interpolator used in updateSegments.
      animator.setInterpolator(null);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
              super.onAnimationRepeat(animation);
              // Wraps through the palette, e.g. with 3 colors the index goes 1, 2, 0, 1.
              colorIndex = (colorIndex + 1) % spec.indicatorColors.length;
              needsColorUpdate = true;
            }
          });
    }
  }

  public final void updateSegments(int playtime) {
    segmentBounds[0] = 0;

    int animationInOutStartFraction = 0;
    // The second pair of bounds trails the first by about half a cycle.
    float easeInFraction =
        computeFraction(playtime, animationInOutStartFraction, ANIMATOR_DURATION);
    // The first inner pair of bounds; e.g. fraction 0.5 gives playtime 166 against the 667 ms
    // span.
    segmentBounds[1] = segmentBounds[2] = interpolator.getInterpolation(easeInFraction);
    // The offset 0.49925038 equals 333/667, the half cycle as a share of the full span.
    segmentBounds[3] = segmentBounds[4] = interpolator.getInterpolation(easeInFraction + 0.49925038f);

    segmentBounds[5] = 1;
  }

  public final void updateColors() {
    // A pending update waits for a frame where segmentBounds[3] is below 1.
    if (needsColorUpdate && (segmentBounds[3] < 1)) {
      // rotate color into the futhest segment
      segmentColors[2] = segmentColors[1];
      segmentColors[1] = segmentColors[0];

      // Segment 0 receives the new palette color, with the drawable's alpha blended in.
      segmentColors[0] = ColorUtils.blendAlpha(spec.indicatorColors[colorIndex], drawable.getAlpha());

      needsColorUpdate = false;
    }
  }

  /** Resets and initializes the segment colors to the start. */
  @UiThread
  public void resetColorsAndState() {
    needsColorUpdate = true;
    colorIndex = 1;
    // All three segments start with color 0 and colorIndex is set to 1; because the flag is set,
    // the first eligible frame moves colors[1] into segment 0.
    Arrays.fill(segmentColors, ColorUtils.blendAlpha(spec.indicatorColors[0], drawable.getAlpha()));
  }

  @UiThread
  public void setAnimationFraction( float animationFraction) {
    this.animationFraction = animationFraction;
    // Maps the 0–1 fraction to a playtime of 0–333 ms.
    updateSegments((int) (animationFraction * HALF_CYCLE_DURATION));
    updateColors();

    // Update the view.
    drawable.invalidateSelf();
  }

}
