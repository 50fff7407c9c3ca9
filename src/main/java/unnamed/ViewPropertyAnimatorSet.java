package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;

/**
 * A set of view animations that are configured, started and cancelled together.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ViewPropertyAnimatorSet {

    /**
     * A negative value leaves each animation's own duration unchanged; zero is applied.
     */
    public long duration = -1;
    public Interpolator interpolator;
    public ViewAnimatorListener listener;
    public boolean started;

    /**
     * The set of objects being animated in this set.
     */
    public final ArrayList<ViewPropertyAnimation> animators = new ArrayList<ViewPropertyAnimation>();

    /**
     * Listener that is passed into each of the animations in this set. It reports the first
     * start and the end of the last animation to this set's listener.
     */
    public final ViewAnimatorListenerAdapter listenerAdapter = new ViewAnimatorListenerAdapter() {

        /**
         * Keeps track of how many animations have ended.
         */
        private int animatorCount = 0;

        /**
         * Tracks whether we have called onAnimationStart() and not yet called onAnimationEnd().
         */
        private boolean startedCalled = false;

        // The set's end is reported once every animation has ended. For example, with three
        // animations only the third end calls the listener, then counting restarts.
        @Override
        public void onAnimationEnd(final View view) {
            ++animatorCount;
            if (animatorCount == animators.size()) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                resetCounters();
            }
        }

        @Override
        public void onAnimationStart(final View view) {
            if (!startedCalled) {
                startedCalled = true;
                if (listener != null) {
                    // The set is starting rather than one view, so no view is passed.
                    listener.onAnimationStart(null);
                }
            }
        }

        /**
         * Resets the counters that track the running animations and marks the set as not started.
         */
        protected void resetCounters() {
            animatorCount = 0;
            startedCalled = false;
            // Clears started so the set can be started again.
            ViewPropertyAnimatorSet.this.reset();
        }
    };

    /**
     * Cancels all animations that are currently running as a single unit.
     */
    public void cancel() {
        if (!started) {
            return;
        }
        for (ViewPropertyAnimation item : animators) {
            item.cancel();
        }
        started = false;
    }

    public void reset() {
        started = false;
    }

    /**
     * Adds an animation to the set, unless the set has already started.
     *
     * @param item An animation to be added to the set.
     * @return This object, used for chaining commands when adding multiple items.
     */
    public ViewPropertyAnimatorSet addAnimator(ViewPropertyAnimation item) {
        // Additions after start are ignored; playSequentially does not check this.
        if (!started) {
            animators.add(item);
        }
        return this;
    }

    /**
     * Adds two animations to this set, delaying the second one by the duration of the first.
     *
     * @param items The animation to play first.
     * @param nextAnimation The animation to play after it.
     * @return This object, used for chaining commands when adding multiple items.
     */
    public ViewPropertyAnimatorSet playSequentially(ViewPropertyAnimation items, ViewPropertyAnimation nextAnimation) {
        animators.add(items);
        // The delay is read now, so a later setDuration on the set does not change it. A 300 ms
        // first animation delays the second by 300 ms.
        nextAnimation.setStartDelay(items.getDuration());
        animators.add(nextAnimation);
        return this;
    }

    /**
     * Sets the duration, in milliseconds, that is applied to every animation in this set
     * when it starts (using {@link ViewPropertyAnimation#setDuration(long)}).
     *
     * @param duration The number of milliseconds that the animation should last.
     */
    public ViewPropertyAnimatorSet setDuration(long duration) {
        // Like the other setters, this has no effect once started.
        if (!started) {
            this.duration = duration;
        }
        return this;
    }

    public ViewPropertyAnimatorSet setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public ViewPropertyAnimatorSet setListener(ViewAnimatorListener listener) {
        if (!started) {
            this.listener = listener;
        }
        return this;
    }

    /**
     * Starts all the items in the set, applying the values of {@link #setDuration(long)} and
     * {@link #setInterpolator(Interpolator)}.
     */
    public void start() {
        if (started) {
            return;
        }
        for (final ViewPropertyAnimation item : animators) {
            if (duration >= 0) {
                item.setDuration(duration);
            }
            if (interpolator != null) {
                item.setInterpolator(interpolator);
            }
            // The adapter is attached only when a listener is set. It is what clears started after
            // the last end, so without it only cancel or reset do.
            if (listener != null) {
                item.setListener(listenerAdapter);
            }
            item.start();
        }
        // Set after all items start; further start calls return early until it is cleared.
        started = true;
    }
}
