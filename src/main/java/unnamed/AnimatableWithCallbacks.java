package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * An animatable drawable which can manage its own animation callbacks.
 *
 */
public interface AnimatableWithCallbacks extends Animatable {

    /**
     * Register a callback to be invoked when an animation event occurs.
     */
    void registerAnimationCallback(@NonNull AnimationCallbackHolder callbackHolder);

    /**
     * Remove the specified animation callback.
     */
    boolean unregisterAnimationCallback(@NonNull AnimationCallbackHolder callbackHolder);

    /**
     * Clear all registered animation callbacks.
     */
    void clearAnimationCallbacks();

    /**
     * Holds an Animatable2.AnimationCallback, which needs api 23, and forwards its events.
     */
    abstract class AnimationCallbackHolder {
        /**
         * Created on the first getCallback call and then reused.
         */
        public Animatable2.AnimationCallback callback;

        /**
         * Runs when the drawable animation starts.
         */
        public void onAnimationStart2(Drawable drawable) {}

        /**
         * Runs when the drawable animation completes.
         */
        public void onAnimationEnd2(Drawable drawable) {}

        /**
         * Returns a callback that forwards to #onAnimationStart2 and #onAnimationEnd2.
         */
        @RequiresApi(23)
        public Animatable2.AnimationCallback getCallback() {
            // Built once and cached, so registering and later unregistering with Animatable2 pass
            // the same object. There is no locking around the check.
            if (this.callback == null) {
                this.callback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        // Forwards to the overridable hooks, which do nothing by default.
                        AnimationCallbackHolder.this.onAnimationStart2(drawable);
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        AnimationCallbackHolder.this.onAnimationEnd2(drawable);
                    }
                };
            }
            return this.callback;
        }
    }
}
