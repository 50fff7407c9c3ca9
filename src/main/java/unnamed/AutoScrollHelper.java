/*
 * Scrolls a target view automatically while a touch rests near the edges of a view. onTouch turns
 * each down or move position into a signed velocity per axis: the edge depth from
 * computeInterpolatedDelta, times a speed scaled to the target's size, clamped between the minimum
 * and maximum. It hands these velocities to the EdgeScroller. startAnimating then runs or posts
 * AutoScrollRunnable, which turns the scroller's ramped speed into pixel deltas for the subclass's
 * scrollTargetBy on each pass and reposts itself. Up or cancel asks the scroller to ramp down, and
 * subclasses supply the checks and the scrolling itself.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import androidx.annotation.NonNull;

public abstract class AutoScrollHelper implements View.OnTouchListener {
    public static final int DEFAULT_RAMP_DOWN_DURATION = 500;
    public static final int DEFAULT_RAMP_UP_DURATION = 500;
    public static final float FULL_RELATIVE_VELOCITY = 1.0f;
    /**
     * Float.MAX_VALUE, so edge bands and velocities have no cap until a setter narrows them.
     */
    public static final float MAX_EDGE_DEFAULT = 3.40282346638528860E+38f;
    /**
     * Speed limits in dp per second; the constructor converts them to pixels using the system
     * display density.
     */
    public static final int MAX_VELOCITY_DP = 1575;
    public static final float MIN_EDGE_DEFAULT = 0f;
    public static final int MIN_VELOCITY_DP = 315;
    public static final float MIN_VELOCITY_DEFAULT = 0f;
    public static final float NO_LIMIT = 3.40282346638528860E+38f;
    public static final float RELATIVE_EDGE_DEFAULT = 0.2f;
    /**
     * Selects the branch taken in computeEdgeValue.
     */
    public static final int EDGE_TYPE_INSIDE = 0;
    public static final int EDGE_TYPE_INSIDE_EXTEND = 1;
    public static final int EDGE_TYPE_OUTSIDE = 2;
    /**
     * Indexes into the two-element per-axis arrays below.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int DEFAULT_EDGE_TYPE = 1;
    /**
     * Read once, when the class loads, and used as the default activation delay.
     */
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    /**
     * Milliseconds that startAnimating waits before the first run after a touch-down.
     */
    public int activationDelay;
    /**
     * True while scrolling runs; the runnable clears it when the scroller finishes or the target
     * can no longer scroll.
     */
    public boolean active;
    public boolean enabled;
    public int edgeType;
    /**
     * Together with active, decides whether onTouch consumes events.
     */
    public boolean exclusive;
    public float[] maximumEdges;
    public float[] maximumVelocity;
    public float[] minimumVelocity;
    /**
     * Set on touch-down; the runnable sends one cancel event to the target before its first scroll
     * step.
     */
    public boolean needsCancel;
    /**
     * True from startAnimating until the runnable calls scroller.start(); while it is set,
     * stopAnimating only clears active.
     */
    public boolean needsReset;
    public final View target;
    public Runnable scrollRunnable;
    public final EdgeScroller scroller;
    /**
     * False from touch-down until the first startAnimating, so only that first start waits for
     * activationDelay.
     */
    public boolean started;
    public final Interpolator interpolator;
    public float[] relativeEdges;
    public float[] relativeVelocity;

    public AutoScrollHelper(@NonNull View target) {
        super();
        this.scroller = new EdgeScroller();
        this.interpolator = new AccelerateInterpolator();
        this.relativeEdges = new float[] {MIN_VELOCITY_DEFAULT, MIN_VELOCITY_DEFAULT};
        this.maximumEdges = new float[] {3.40282346638528860E+38f, 3.40282346638528860E+38f};
        this.relativeVelocity = new float[] {MIN_VELOCITY_DEFAULT, MIN_VELOCITY_DEFAULT};
        this.minimumVelocity = new float[] {MIN_VELOCITY_DEFAULT, MIN_VELOCITY_DEFAULT};
        this.maximumVelocity = new float[] {3.40282346638528860E+38f, 3.40282346638528860E+38f};
        this.target = target;
        // Example at density 2: the maximum is (int)(3150.5) = 3150 px/s and the minimum is 630
        // px/s, which the setters store as 3.15 and 0.63 px per millisecond.
        float density = Resources.getSystem().getDisplayMetrics().density;
        int maxVelSpeed = (int)(1575f * density + 0.5f);
        this.setMaximumVelocity(maxVelSpeed, maxVelSpeed);
        int minVelSpeed = (int)(density * 315f + 0.5f);
        this.setMinimumVelocity(minVelSpeed, minVelSpeed);
        this.setEdgeType(1);
        this.setMaximumEdges(3.40282346638528860E+38f, 3.40282346638528860E+38f);
        this.setRelativeEdges(RELATIVE_EDGE_DEFAULT, RELATIVE_EDGE_DEFAULT);
        // 1 is stored as 0.001 per ms, so at full edge depth the velocity equals the target's size
        // per second.
        this.setRelativeVelocity(1f, 1f);
        this.setActivationDelay(TAP_TIMEOUT);
        this.setRampUpDuration(500);
        this.setRampDownDuration(500);
    }

    /**
     * Checks max first, so when min exceeds max the result is max.
     */
    public static float clampFloat(float value, float min, float max) {
        return value > max ? max : (value < min ? min : value);
    }

    public static int clampInt(int value, int min, int max) {
        return value > max ? max : (value < min ? min : value);
    }

    /**
     * Action 3 is ACTION_CANCEL at 0,0. It is dispatched straight to the target's onTouchEvent, so
     * the target handles the current gesture as cancelled, and then the event is recycled.
     */
    public void cancelTouch() {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, 3, 0f, 0f, 0);
        this.target.onTouchEvent(event);
        event.recycle();
    }

    /**
     * Returns px per ms with the sign of the edge value. Example at density 2 with a 1000 px
     * target: edge -0.64 gives -0.64 × 1.0 = -0.64, within [0.63, 3.15]; edge -0.1 gives 0.1,
     * which rises to -0.63.
     */
    public final float computeScrollDelta(int direction, float coordinate, float srcSize, float dstSize) {
        float edgeSize = this.computeInterpolatedDelta(this.relativeEdges[direction], srcSize, this.maximumEdges[direction], coordinate);
        // Zero depth returns here, so the minimum velocity applies only inside the bands.
        if(edgeSize == 0f) {
            return 0f;
        }

        float relativeVelocity = this.relativeVelocity[direction];
        float minimumVelocity = this.minimumVelocity[direction];
        float maximumVelocity = this.maximumVelocity[direction];
        float targetVelocity = relativeVelocity * dstSize;
        return edgeSize > 0f ? AutoScrollHelper.clampFloat(edgeSize * targetVelocity, minimumVelocity, maximumVelocity) : -AutoScrollHelper.clampFloat(-edgeSize * targetVelocity, minimumVelocity, maximumVelocity);
    }

    /**
     * Gives the depth of coordinate inside a band of width size measured from one edge: 1 at the
     * edge, 0 at the band's inner side. Example: size 100 and coordinate 20 give 0.8, while
     * coordinate 120 gives 0.
     */
    public final float computeEdgeValue(float coordinate, float size) {
        // A band width of zero, from a zero relative edge or a zero view size, turns this edge
        // off.
        if(size == MIN_VELOCITY_DEFAULT) {
            return MIN_VELOCITY_DEFAULT;
        }

        if(this.edgeType != 0 && this.edgeType != 1) {
            if(this.edgeType != 2) {
                return MIN_VELOCITY_DEFAULT;
            }

            // The outside type counts only positions past the edge, and depth grows past 1 with
            // distance: -150 over 100 gives 1.5, which is clamped later.
            if(coordinate < MIN_VELOCITY_DEFAULT) {
                return coordinate / -size;
            }

            return MIN_VELOCITY_DEFAULT;
        }

        if(coordinate < size) {
            if(coordinate >= MIN_VELOCITY_DEFAULT) {
                return 1f - coordinate / size;
            }

            // A negative coordinate lies outside the view; inside-extend keeps full depth there
            // only while already scrolling, and plain inside gives 0.
            if(this.active && this.edgeType == 1) {
                return 1f;
            }
        }

        return MIN_VELOCITY_DEFAULT;
    }

    /**
     * Combines both edges of one axis. Start depth is measured from 0 and end depth from the far
     * side, through edgeSize minus coordinate, so a touch near the start is negative and near the
     * end positive. Example: width 500 and relative 0.2 give a 100 px band; x 20 gives 0 minus
     * 0.8, and the default AccelerateInterpolator squares it to -0.64.
     */
    public final float computeInterpolatedDelta(float relativeEdge, float edgeSize, float maximumEdge, float coordinate) {
        // Band width is the fraction of the size, kept non-negative and capped by maximumEdge.
        float edgeValue = AutoScrollHelper.clampFloat(edgeSize * relativeEdge, MIN_VELOCITY_DEFAULT, maximumEdge);
        float valueStart = this.computeEdgeValue(coordinate, edgeValue);
        float valueEnd = this.computeEdgeValue(edgeSize - coordinate, edgeValue);
        float interpolatedDelta = valueEnd - valueStart;
        // The interpolator gets the magnitude and the sign is put back, so both edges follow the
        // same curve.
        if(interpolatedDelta < MIN_VELOCITY_DEFAULT) {
            interpolatedDelta = -this.interpolator.getInterpolation(-interpolatedDelta);
        }
        else {
            // An exact zero, or a NaN where both comparisons are false, gives 0.
            if(!(interpolatedDelta > MIN_VELOCITY_DEFAULT)) {
                return MIN_VELOCITY_DEFAULT;
            }

            interpolatedDelta = this.interpolator.getInterpolation(interpolatedDelta);
        }

        // Outside-type depths above 1 stay above 1 after interpolation, so the result is held to
        // [-1, 1].
        return AutoScrollHelper.clampFloat(interpolatedDelta, -1f, 1f);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isExclusive() {
        return this.exclusive;
    }

    /**
     * Before the runnable has started the scroller, clearing active makes its pending run return
     * at once. After that, the scroller ramps down and the runnable ends once isFinished is true.
     */
    public final void stopAnimating() {
        if(this.needsReset) {
            this.active = false;
            return;
        }

        this.scroller.requestStop();
    }

    @NonNull
    public AutoScrollHelper setActivationDelay(int delayMillis) {
        this.activationDelay = delayMillis;
        return this;
    }

    @NonNull
    public AutoScrollHelper setEdgeType(int edgeType) {
        this.edgeType = edgeType;
        return this;
    }

    public AutoScrollHelper setEnabled(boolean enabled) {
        // Only a change from true to false stops scrolling in progress.
        if(this.enabled && !enabled) {
            this.stopAnimating();
        }

        this.enabled = enabled;
        return this;
    }

    @Override  // android.view.View$OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        // Returns true, consuming the event, only when exclusive and active; a disabled helper
        // always returns false.
        boolean consumed = true;
        if(!this.enabled) {
            return false;
        }

        switch(event.getActionMasked()) {
            // Down resets per-gesture state and falls through to move, so both compute velocities
            // from the touch position.
            case 0: {
                this.needsCancel = true;
                this.started = false;
            }
            case 2: {
                break;
            }
            // Up and cancel start the ramp-down.
            case 1: 
            case 3: {
                this.stopAnimating();
                if(!this.exclusive || !this.active) {
                    consumed = false;
                }

                return consumed;
            }
            // Any other action changes no state.
            default: {
                if(!this.exclusive || !this.active) {
                    consumed = false;
                }

                return consumed;
            }
        }

        // The position is measured in the touched view, while the velocity scales with the
        // target's size.
        float horizontalVelocity = this.computeScrollDelta(0, event.getX(), view.getWidth(), this.target.getWidth());
        float verticalVelocity = this.computeScrollDelta(1, event.getY(), view.getHeight(), this.target.getHeight());
        this.scroller.setTargetVelocity(horizontalVelocity, verticalVelocity);
        // Starts only when an axis with nonzero velocity is one the target can still scroll.
        if(!this.active && this.shouldAnimate()) {
            this.startAnimating();
        }

        if(!this.exclusive || !this.active) {
            consumed = false;
        }

        return consumed;
    }

    public AutoScrollHelper setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
        return this;
    }

    @NonNull
    public AutoScrollHelper setMaximumEdges(float maxEdgeX, float maxEdgeY) {
        this.maximumEdges[0] = maxEdgeX;
        this.maximumEdges[1] = maxEdgeY;
        return this;
    }

    @NonNull
    public AutoScrollHelper setMaximumVelocity(float maxVelocityX, float maxVelocityY) {
        // Converts px per second to px per ms, the unit EdgeScroller multiplies by elapsed
        // milliseconds.
        this.maximumVelocity[0] = maxVelocityX / 1000f;
        this.maximumVelocity[1] = maxVelocityY / 1000f;
        return this;
    }

    @NonNull
    public AutoScrollHelper setMinimumVelocity(float minVelocityX, float minVelocityY) {
        this.minimumVelocity[0] = minVelocityX / 1000f;
        this.minimumVelocity[1] = minVelocityY / 1000f;
        return this;
    }

    @NonNull
    public AutoScrollHelper setRampDownDuration(int durationMillis) {
        this.scroller.setRampDownDuration(durationMillis);
        return this;
    }

    @NonNull
    public AutoScrollHelper setRampUpDuration(int durationMillis) {
        this.scroller.setRampUpDuration(durationMillis);
        return this;
    }

    @NonNull
    public AutoScrollHelper setRelativeEdges(float relativeEdgeX, float relativeEdgeY) {
        this.relativeEdges[0] = relativeEdgeX;
        this.relativeEdges[1] = relativeEdgeY;
        return this;
    }

    @NonNull
    public AutoScrollHelper setRelativeVelocity(float vs, float vy) {
        // A fraction of the target size per second becomes a fraction per ms, matching the
        // velocity limits.
        this.relativeVelocity[0] = vs / 1000f;
        this.relativeVelocity[1] = vy / 1000f;
        return this;
    }

    public abstract boolean canTargetScrollHorizontally(int direction);

    public abstract boolean canTargetScrollVertically(int direction);

    /**
     * Vertical wins: true when the vertical direction is nonzero and scrollable, and otherwise the
     * horizontal axis alone decides.
     */
    public boolean shouldAnimate() {
        int yDirection = this.scroller.getDirectionY();
        int xDirection = this.scroller.getDirectionX();
        if((yDirection == 0 || !this.canTargetScrollVertically(yDirection))) {
            if(xDirection == 0) {
                return false;
            }

            return this.canTargetScrollHorizontally(xDirection) ? true : false;
        }

        return true;
    }

    public abstract void scrollTargetBy(int deltaX, int deltaY);

    /**
     * Creates the runnable lazily; needsReset makes its next run restart the scroller's ramp-up.
     */
    public final void startAnimating() {
        if(this.scrollRunnable == null) {
            this.scrollRunnable = new AutoScrollRunnable();
        }

        this.active = true;
        this.needsReset = true;
        // Only the first start after a touch-down waits for the activation delay.
        if(this.started || this.activationDelay <= 0) {
            this.scrollRunnable.run();
        }
        else {
            ViewAnimationHelper.postOnAnimationDelayed(this.target, this.scrollRunnable, this.activationDelay);
        }

        // Later starts in the same gesture run right away.
        this.started = true;
    }

    // Tracks ramp-up and ramp-down of the scroll speed over time.
    public static class EdgeScroller {
        /**
         * Both durations are in milliseconds.
         */
        public int rampUpDuration;
        public int rampDownDuration;
        public float targetVelocityX;
        public float targetVelocityY;
        /**
         * The getValueAt result when requestStop ran; ramp-down resumes from 1 minus this value.
         */
        public float stopValue;
        /**
         * Ramp-down length, never longer than the time since start.
         */
        public int effectiveRampDown;
        /**
         * Sentinels: startTime is MIN_VALUE before any start, stopTime is -1 while not stopping,
         * and lastComputeTime is 0 until start().
         */
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1L;
        public long lastComputeTime = 0L;
        public int deltaX = 0;
        public int deltaY = 0;

        /**
         * Example: 250 ms into a 500 ms ramp-up, getValueAt gives 0.25 and the parabola 0.75. With
         * 16 ms since the last call, scale is 12, and at 0.63 px/ms deltaX is (int)7.56 = 7. The
         * int cast truncates toward zero, so fractional pixels are dropped each pass.
         */
        public void computeScrollDelta() {
            if(this.lastComputeTime == 0L) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }

            long now = AnimationUtils.currentAnimationTimeMillis();
            float value = this.interpolateValue(this.getValueAt(now));
            long elapsed = now - this.lastComputeTime;
            // Updated at once, so each delta covers only the time since the previous call.
            this.lastComputeTime = now;
            float scale = elapsed * value;
            this.deltaX = (int)(this.targetVelocityX * scale);
            this.deltaY = (int)(scale * this.targetVelocityY);
        }

        public int getDeltaX() {
            return this.deltaX;
        }

        public int getDeltaY() {
            return this.deltaY;
        }

        /**
         * Gives -1 or 1; a zero velocity gives 0/0 = NaN, which the int cast turns into 0.
         */
        public int getDirectionX() {
            float velocity = this.targetVelocityX;
            return (int)(velocity / Math.abs(velocity));
        }

        // Rises to 0.5 during ramp-up and moves to 1 during ramp-down.
        public final float getValueAt(long currentTime) {
            long startTime = this.startTime;
            if(currentTime < startTime) {
                return 0f;
            }

            long stopTime = this.stopTime;
            if(stopTime >= 0L && currentTime >= stopTime) {
                float stopValue = this.stopValue;
                return 1f - stopValue + stopValue * AutoScrollHelper.clampFloat((float)(currentTime - stopTime) / this.effectiveRampDown, 0f, 1f);
            }

            return AutoScrollHelper.clampFloat((float)(currentTime - startTime) / this.rampUpDuration, 0f, 1f) * 0.5f;
        }

        public int getDirectionY() {
            float velocity = this.targetVelocityY;
            return (int)(velocity / Math.abs(velocity));
        }

        // Parabola that is 0 at 0 and 1, with its peak at 0.5.
        public final float interpolateValue(float value) {
            // Ramp-up takes speed from 0 to 1, and ramp-down from 1 minus stopValue up to 1 brings
            // it back to 0. Because 4v(1-v) is symmetric, stopping mid-ramp at v keeps the same
            // speed.
            return -4f * value * value + value * 4f;
        }

        public boolean isFinished() {
            // True only after requestStop, once its ramp-down time has passed; start() resets
            // stopTime to -1.
            return this.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > this.stopTime + this.effectiveRampDown;
        }

        public void requestStop() {
            long now = AnimationUtils.currentAnimationTimeMillis();
            // Example: stopping 200 ms after start with a 500 ms ramp-down gives a 200 ms
            // ramp-down.
            this.effectiveRampDown = AutoScrollHelper.clampInt((int)(now - this.startTime), 0, this.rampDownDuration);
            this.stopValue = this.getValueAt(now);
            this.stopTime = now;
        }

        public void setRampDownDuration(int durationMillis) {
            this.rampDownDuration = durationMillis;
        }

        public void setRampUpDuration(int durationMillis) {
            this.rampUpDuration = durationMillis;
        }

        public void setTargetVelocity(float velocityX, float velocityY) {
            this.targetVelocityX = velocityX;
            this.targetVelocityY = velocityY;
        }

        /**
         * Must run before computeScrollDelta. It restarts ramp-up from now and clears any stop,
         * and the deltas read 0 until the next computeScrollDelta.
         */
        public void start() {
            long now = AnimationUtils.currentAnimationTimeMillis();
            this.startTime = now;
            this.stopTime = -1L;
            this.lastComputeTime = now;
            this.stopValue = 0.5f;
            this.deltaX = 0;
            this.deltaY = 0;
        }
    }

    /**
     * Scrolls one step per run and reposts itself to the target until the scroller finishes or the
     * target cannot scroll, then clears active.
     */
    public class AutoScrollRunnable implements Runnable {
        @Override
        public void run() {
            // A stopAnimating before the first run clears active, so that run ends here without
            // scrolling.
            if(!AutoScrollHelper.this.active) {
                return;
            }

            if(AutoScrollHelper.this.needsReset) {
                AutoScrollHelper.this.needsReset = false;
                AutoScrollHelper.this.scroller.start();
            }

            EdgeScroller currentScroller = AutoScrollHelper.this.scroller;
            if(!currentScroller.isFinished() && AutoScrollHelper.this.shouldAnimate()) {
                // The cancel is sent only on the first scrolling step of a gesture, once scrolling
                // actually happens.
                if(AutoScrollHelper.this.needsCancel) {
                    AutoScrollHelper.this.needsCancel = false;
                    AutoScrollHelper.this.cancelTouch();
                }

                currentScroller.computeScrollDelta();
                int deltaX = currentScroller.getDeltaX();
                int deltaY = currentScroller.getDeltaY();
                AutoScrollHelper.this.scrollTargetBy(deltaX, deltaY);
                ViewAnimationHelper.postOnAnimation(AutoScrollHelper.this.target, this);
                return;
            }

            AutoScrollHelper.this.active = false;
        }
    }
}
