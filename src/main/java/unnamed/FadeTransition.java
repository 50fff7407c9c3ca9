/*
 * Fade animations for views. a fades a view out over the start of the animation and b fades it in
 * over the rest. Both rely on fade to drive the view's alpha from a ValueAnimator running from 0
 * to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class FadeTransition implements VisibilityAnimatorProvider {
    public static final float DEFAULT_FADE_VALUE = 0.35f;

    public float fadeFactor = DEFAULT_FADE_VALUE;

    /**
     * On each frame the animator's progress from 0 to 1 is passed to TransitionUtils.lerp together
     * with the fromFraction to toFraction window. When the animation ends the view is set to
     * finalAlpha, so a fade-out leaves the view back at its starting alpha.
     */
    public static Animator fade(View view, float startAlpha, float endAlpha, @FloatRange(from = 0.0D, to = 1.0D) float fromFraction, @FloatRange(from = 0.0D, to = 1.0D) float toFraction, float finalAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                float alpha = TransitionUtils.lerp(startAlpha, endAlpha, fromFraction, toFraction, progress);
                view.setAlpha(alpha);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(finalAlpha);
            }
        });
        return animator;
    }

    @Nullable
    @Override
    public Animator a(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        // An alpha of 0 is read as 1, so a fully transparent view still fades between 0 and full
        // opacity.
        float alpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
        return fade(view, alpha, 0.0f, 0.0f, fadeFactor, alpha);
    }

    @Nullable
    @Override
    public Animator b(@NonNull ViewGroup sceneRoot, @NonNull View view) {
        float alpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
        return fade(view, 0.0f, alpha, fadeFactor, 1.0f, alpha);
    }

    public float getFadeFactor() {
        return fadeFactor;
    }

    public void setFadeFactor(@FloatRange(from = 0.0D, to = 1.0D) float factor) {
        fadeFactor = factor;
    }
}
