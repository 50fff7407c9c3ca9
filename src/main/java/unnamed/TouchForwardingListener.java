package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.RestrictTo;

/**
 * A touch listener that enables forwarding of touch events after a drag gesture
 * begins on a source view.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class TouchForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Source view whose touches are watched. The constructor marks it long-clickable and registers
     * this listener for its attach and detach events.
     */
    public final View view;

    /**
     * Distance in pixels a pointer may go past the view's edges before a drag counts as leaving
     * the view.
     */
    public final float touchSlop;

    /**
     * Delay after the first touch in milliseconds before we disallow the parent from intercepting touch events.
     */
    public final int tapTimeout;

    /**
     * Delay in milliseconds from the ACTION_DOWN before we begin forwarding events.
     */
    public final int longPressTimeout;
    /**
     * Reused buffer for getLocationOnScreen, so converting coordinates allocates nothing per
     * event. Both offset methods overwrite it, so each call's result is valid only until the next
     * call.
     */
    public final int[] screenLocation = new int[2];
    public Runnable disallowInterceptRunnable;
    public Runnable longPressRunnable;
    /**
     * True while events go to the popup instead of the source view. onTouch rewrites it after
     * every event.
     */
    public boolean forwarding;

    /**
     * Pointer used to transfer a touch event.
     */
    public int activePointerId;

    public TouchForwardingListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);

        final Context context = view.getContext();
        final ViewConfiguration viewConfig = ViewConfiguration.get(context);
        touchSlop = viewConfig.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the tap and long-press timeouts, so the popup appears before a normal long
        // press would. For example, 100 ms and 400 ms give 250 ms.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Returns a {@link ListMenuPopup} to forward touch events to.
     *
     * @return a {@link ListMenuPopup} to forward touch events to
     */
    public abstract ListMenuPopup getPopup();

    /**
     * Bounds test in the view's local coordinates, widened by slop on every side, with the right
     * and bottom edges exclusive. With width 100 and slop 8, any x in [-8, 108) is inside.
     */
    public static boolean isPointInsideView(
            View view, float localX, float localY, float slop) {
        return localX >= -slop && localY >= -slop
                && localX < (view.getRight() - view.getLeft()) + slop
                && localY < (view.getBottom() - view.getTop()) + slop;
    }

    /**
     * Both runnables are created on the first ACTION_DOWN, so either may still be null here.
     */
    public final void cancelPendingRunnables() {
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        if (disallowInterceptRunnable != null) {
            view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    /**
     * Called when forwarded event should trigger a popup.
     *
     * @return whether a popup is displayed
     */
    public boolean showPopup() {
        final ListMenuPopup popup = getPopup();
        if (popup != null && !popup.isShowing()) {
            popup.show();
        }
        return true;
    }

    /**
     * Called when a popup should be dismissed.
     *
     * @return {@code true}
     */
    public boolean dismissPopup() {
        final ListMenuPopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    /**
     * Called when a popup should be shown due to the long press timeout.
     */
    public void onLongPressTriggered() {
        cancelPendingRunnables();

        final View src = view;
        if (!src.isEnabled() || src.isLongClickable()) {
            // Ignore long-press if the view is disabled or is long-clickable.
            return;
        }

        if (!showPopup()) {
            return;
        }

        // Prevent any ancestors from intercepting this or any future events
        // in the current event stream, e.g. scrolling.
        src.getParent()
                .requestDisallowInterceptTouchEvent(true);

        // Cancel the touch events currently being handled by the view.
        final long now = SystemClock.uptimeMillis();
        // The synthetic cancel ends the press state the source view began on ACTION_DOWN.
        final MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        src.onTouchEvent(cancelEvent);
        cancelEvent.recycle();

        forwarding = true;
    }

    public final boolean forwardEventToPopup(MotionEvent event) {
        final View src = view;
        final ListMenuPopup popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return false;
        }

        // forwardTouch exists only on PopupWindowView, so the popup's list view must be of that
        // type.
        final PopupWindowView popupList = (PopupWindowView) popup.getListView();
        if (popupList == null || !popupList.isShown()) {
            return false;
        }

        // Convert event to popup coordinates.
        final MotionEvent popupEvent = MotionEvent.obtainNoHistory(event);
        // The copy is shifted from source-local to screen coordinates, then from screen to
        // list-local coordinates. The caller's event is left unchanged.
        offsetEventToWindow(src, popupEvent);
        offsetEventFromWindow(popupList, popupEvent);
        final boolean handled = popupList.forwardTouch(popupEvent, activePointerId);
        popupEvent.recycle();

        final int action = event.getActionMasked();
        // UP or CANCEL ends the gesture, so forwarding stops even when the popup handled that last
        // event.
        final boolean keepForwarding = (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);

        return handled && keepForwarding;
    }

    public final boolean handleForwardingEvent(MotionEvent event) {
        final View src = view;
        if (!src.isEnabled()) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the first pointer is tracked. Later moves look it up by ID, not by index,
                // because indices shift as pointers come and go.
                activePointerId = event.getPointerId(0);

                if (disallowInterceptRunnable == null) {
                    disallowInterceptRunnable = new DisallowInterceptRunnable();
                }
                // Once the tap timeout passes, ancestors stop intercepting, so a scrolling parent
                // cannot take over the gesture.
                src.postDelayed(disallowInterceptRunnable, tapTimeout);
                if (longPressRunnable == null) {
                    longPressRunnable = new LongPressRunnable();
                }
                src.postDelayed(longPressRunnable, longPressTimeout);

                break;
            case MotionEvent.ACTION_MOVE:
                // Locate the pointer used to start forwarding.
                final int activePointerIndex = event.findPointerIndex(activePointerId);
                if (activePointerIndex >= 0) {
                    // If the pointer has moved out of the source view, remove the
                    // tap and long-press callbacks and start forwarding.
                    final float x = event.getX(activePointerIndex);
                    final float y = event.getY(activePointerIndex);
                    // Leaving the slop-widened bounds is the drag that starts forwarding.
                    // Returning true lets onTouch try to show the popup.
                    if (!isPointInsideView(src, x, y, touchSlop)) {
                        cancelPendingRunnables();
                        src.getParent()
                                .requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                cancelPendingRunnables();
                break;
        }

        // Down, up, cancel, and moves that stay inside never start forwarding from here.
        return false;
    }

    public final boolean offsetEventToWindow(View view, MotionEvent event) {
        final int[] location = screenLocation;
        view.getLocationOnScreen(location);
        event.offsetLocation(location[0], location[1]);
        return true;
    }

    public final boolean offsetEventFromWindow(View view, MotionEvent event) {
        final int[] location = screenLocation;
        view.getLocationOnScreen(location);
        event.offsetLocation(-location[0], -location[1]);
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final boolean wasForwarding = forwarding;
        // Whether events keep being forwarded after this one.
        boolean touchInteraction;

        if (wasForwarding) {
            // If the popup stops taking events, it is dismissed. With the base dismissPopup
            // returning true, touchInteraction becomes false and forwarding ends.
            touchInteraction = forwardEventToPopup(event) || !dismissPopup();
        } else {
            touchInteraction = handleForwardingEvent(event) && showPopup();

            if (touchInteraction) {
                // Make sure we cancel any ongoing source event stream.
                final long now = SystemClock.uptimeMillis();
                // With the base showPopup returning true, any drag out of bounds reaches this
                // cancel.
                final MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        }

        forwarding = touchInteraction;
        // The event that ends forwarding is still consumed, because wasForwarding was true.
        return touchInteraction || wasForwarding;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        forwarding = false;
        // -1 matches no pointer, so moves are ignored until the next ACTION_DOWN sets a real ID.
        activePointerId = -1;
        if (disallowInterceptRunnable != null) {
            view.removeCallbacks(disallowInterceptRunnable);
        }
    }

    public class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            onLongPressTriggered();
        }
    }

    public class DisallowInterceptRunnable implements Runnable {
        @Override
        public void run() {
            // The view may be detached by the time this runs, so the parent can be null.
            final ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }
}
