/*
 * Drives a ViewPager2 through fake drags. beginFakeDrag starts the drag through the scroll event
 * adapter and resets the velocity tracker. fakeDragBy scrolls the RecyclerView by whole pixels and
 * feeds synthetic move events to the tracker. endFakeDrag turns the tracked motion into a velocity
 * for recyclerView.l0, and calls viewPager.u() when l0 returns false. fakeDragBy and endFakeDrag
 * return false unless adapter.j() reports a drag in progress, so callers must begin first, all on
 * the UI thread.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.UiThread;

public final class FakeDragHelper {
    /**
     * Running drag position with its sign flipped, kept as a float so fractions of a pixel add up
     * across calls.
     */
    public float dragOffset;
    public long fakeDragTime;
    public int maximumFlingVelocity;
    public final androidx.viewpager2.widget.e scrollEventAdapter;
    /**
     * Whole pixels actually scrolled so far; the gap to dragOffset is the fraction not yet
     * scrolled.
     */
    public int scrolledPixels;
    public final RecyclerView recyclerView;
    public final ViewPager2 viewPager;
    public VelocityTracker velocityTracker;

    public FakeDragHelper(ViewPager2 viewPager2, androidx.viewpager2.widget.e scrollEventAdapter, RecyclerView recyclerView) {
        this.viewPager = viewPager2;
        this.scrollEventAdapter = scrollEventAdapter;
        this.recyclerView = recyclerView;
    }

    public final void sendMotionEvent(final long eventTime, final int action, final float x, final float y) {
        // All synthetic events share fakeDragTime as their down time, so the tracker sees them as
        // one gesture.
        final MotionEvent obtain = MotionEvent.obtain(this.fakeDragTime, eventTime, action, x, y, 0);
        this.velocityTracker.addMovement(obtain);
        obtain.recycle();
    }

    @UiThread
    public boolean beginFakeDrag() {
        if (this.scrollEventAdapter.i()) {
            return false;
        }
        // Resets both offsets so each drag measures from zero.
        this.scrolledPixels = 0;
        this.dragOffset = 0;
        this.fakeDragTime = SystemClock.uptimeMillis();
        this.prepareVelocityTracker();
        this.scrollEventAdapter.m();
        if (!this.scrollEventAdapter.k()) {
            this.recyclerView.N1();
        }
        // Action 0 (ACTION_DOWN) at the origin gives the tracker its starting point.
        this.sendMotionEvent(this.fakeDragTime, 0, 0.0f, 0.0f);
        return true;
    }

    // 准备速率追踪器
    public final void prepareVelocityTracker() {
        final VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            // 如果已经实例化，则进行重置
            velocityTracker.clear();
        } else {
            // 如果没有实例化，则实例化并拿到最大的滚动速率
            this.velocityTracker = VelocityTracker.obtain();
            this.maximumFlingVelocity = ViewConfiguration.get(this.viewPager.getContext()).getScaledMaximumFlingVelocity();
        }
    }

    @UiThread
    public boolean endFakeDrag() {
        if (!this.scrollEventAdapter.j()) {
            return false;
        }
        this.scrollEventAdapter.o();
        final VelocityTracker velocityTracker = this.velocityTracker;
        // Units of 1000 give pixels per second, capped at the velocity read in
        // prepareVelocityTracker.
        velocityTracker.computeCurrentVelocity(1000, this.maximumFlingVelocity);
        final int n = (int) velocityTracker.getXVelocity();
        final int n2 = (int) velocityTracker.getYVelocity();
        if (!this.recyclerView.l0(n, n2)) {
            this.viewPager.u();
        }
        return true;
    }

    @UiThread
    public boolean fakeDragBy(final float n) {
        if (!this.scrollEventAdapter.j()) {
            return false;
        }
        // Only the whole-pixel part is scrolled. For example, 0.4 then 0.5 makes dragOffset -0.4
        // (round gives 0, nothing scrolls), then -0.9 (round gives -1, one pixel scrolls).
        this.dragOffset -= n;
        final int round = Math.round(this.dragOffset - this.scrolledPixels);
        this.scrolledPixels += round;
        final long uptimeMillis = SystemClock.uptimeMillis();
        // Orientation 0 is horizontal, so the delta and position go on x, and otherwise on y.
        final boolean b = this.viewPager.getOrientation() == 0;
        final int n2 = b ? round : 0;
        final int n3 = b ? 0 : round;
        final float n4 = b ? this.dragOffset : 0.0f;
        final float dragOffset = this.dragOffset;
        float n5;
        if (b) {
            n5 = 0.0f;
        } else {
            n5 = dragOffset;
        }
        this.recyclerView.scrollBy(n2, n3);
        // Action 2 (ACTION_MOVE) reports the absolute drag position, not the step.
        this.sendMotionEvent(uptimeMillis, 2, n4, n5);
        return true;
    }

    public boolean isFakeDragging() {
        return this.scrollEventAdapter.j();
    }
}
