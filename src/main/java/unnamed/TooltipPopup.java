package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;

/**
 * Utility class for managing the creation and display of a tooltip popup window.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TooltipPopup {
    /**
     * Logging tag.
     */
    public static final String TAG = "TooltipPopup";

    /**
     * Popup context (context of the anchor view).
     */
    public final Context mContext;

    /**
     * Popup that displays the tooltip message.
     */
    public final View mContentView;

    /**
     * Tooltip message.
     */
    public final TextView mMessageView;

    /**
     * Parameters for the popup window.
     */
    public final WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();

    /**
     * Visible display frame of the parent window, used to keep the tooltip on screen.
     */
    public final Rect mTmpDisplayFrame = new Rect();

    // Locals used in show
    public final int[] mTmpAnchorPos = new int[2];
    /**
     * Scratch arrays that computePosition overwrites on every call, so nothing is allocated per
     * show.
     */
    public final int[] mTmpAppPos = new int[2];


    /**
     * Constructs an instance of the tooltip popup using the anchor view's context.
     *
     * @param context anchor view's context
     */
    public TooltipPopup(@NonNull Context context) {
        mContext = context;
        mContentView = LayoutInflater.from(mContext).inflate(androidx.appcompat.R.layout.abc_tooltip, null);
        mMessageView = (TextView) mContentView.findViewById(androidx.appcompat.R.id.message);

        final WindowManager.LayoutParams lp = mLayoutParams;
        lp.setTitle(this.getClass().getSimpleName());
        lp.packageName = context.getPackageName();
        // A sub-panel window needs a parent token, which computePosition supplies. The flags let
        // touches pass through to the views below and keep focus away from the tooltip.
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.format = PixelFormat.TRANSLUCENT;
        lp.windowAnimations = androidx.appcompat.R.style.Animation_AppCompat_Tooltip;
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }

    /**
     * Finds the suitable parent view for displaying the tooltip popup.
     *
     * @param anchorView anchor view from which to obtain a parent view
     * @return a suitable parent view
     */
    public static View findSuitableParentView(View anchorView) {
        final View rootView = anchorView.getRootView();

        final ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        if (lp instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) lp).type == WindowManager.LayoutParams.TYPE_APPLICATION) {
            // This covers regular top-level windows.
            return rootView;
        }

        // This is a bit tricky... We might not have a window, but we want to preserve
        // visibility semantics with the view tree and LayoutParams.FLAG_NOT_TOUCHABLE
        // will think that these windows belong to the top-most window and will
        // dispatch window visibility change events based on what they see there
        // so our tooltips will not appear if any of these windows are on the
        // top of the app. If we can find a window and attach to it this will
        // ensure that we are visible when the window we got is visible.
        for (Context c = anchorView.getContext(); c instanceof ContextWrapper;
                c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                return ((Activity) c).getWindow().getDecorView();
            }
        }

        return rootView;
    }

    /**
     * Compute the position and size for the tooltip
     *
     * @param anchorView       the contextual information to obtain the points on the display
     * @param anchorX          the left X relative to anchorView
     * @param anchorY          the top Y relative to anchorView
     * @param fromTouch indicates whether triggered from a touch gesture
     * @param outParams        the computed display size for the tooltip
     */
    public final void computePosition(View anchorView, int anchorX, int anchorY, boolean fromTouch, WindowManager.LayoutParams outParams) {
        // The token must be set before addView, or a sub-panel window has no parent to attach to.
        outParams.token = anchorView.getApplicationWindowToken();

        final int tooltipPreciseAnchorThreshold = mContext.getResources().getDimensionPixelOffset(androidx.appcompat.R.dimen.tooltip_precise_anchor_threshold);
        // For narrow anchors the horizontal anchor snaps to the center; a 40 px width gives
        // anchorX 20.
        if (anchorView.getWidth() < tooltipPreciseAnchorThreshold) {
            anchorX = anchorView.getWidth() / 2;
        }

        final int anchorPointBottom;
        final int anchorPointTop;
        // Tall anchors place the tooltip around anchorY, shifted by the extra offset. Short
        // anchors use the view's bottom and top edges instead.
        if (anchorView.getHeight() >= tooltipPreciseAnchorThreshold) {
            final int tooltipPreciseAnchorExtraOffset = mContext.getResources().getDimensionPixelOffset(androidx.appcompat.R.dimen.tooltip_precise_anchor_extra_offset);
            anchorPointTop = anchorY + tooltipPreciseAnchorExtraOffset;
            anchorPointBottom = anchorY - tooltipPreciseAnchorExtraOffset;
        } else {
            anchorPointTop = anchorView.getHeight();
            anchorPointBottom = 0;
        }

        // Horizontal centering makes x an offset from the middle of appView, which is why half its
        // width is subtracted below. For example, an anchor at 100 with anchorX 20 in a 400 px
        // view gives x = 120 - 200 = -80.
        outParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        final int yOffset;
        if (fromTouch) {
            yOffset = mContext.getResources().getDimensionPixelOffset(androidx.appcompat.R.dimen.tooltip_y_offset_touch);
        } else {
            yOffset = mContext.getResources().getDimensionPixelOffset(androidx.appcompat.R.dimen.tooltip_y_offset_non_touch);
        }

        final View appView = findSuitableParentView(anchorView);
        if (appView == null) {
            return;
        }

        // Ensure tooltip placement correctness on screen.
        appView.getWindowVisibleDisplayFrame(mTmpDisplayFrame);

        if (mTmpDisplayFrame.left < 0 && mTmpDisplayFrame.top < 0) {
            // In some devices, window visible display frame may be abnormal.
            // we need to use another way to get android.intenal.R.dimen.status_bar_height
            final Resources res = mContext.getResources();
            final int statusBarHeightResId = res.getIdentifier(
                    "status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the resource is missing, and the status bar height then
            // stays 0.
            int statusBarHeight = 0;
            if (statusBarHeightResId != 0) {
                statusBarHeight = res.getDimensionPixelSize(statusBarHeightResId);
            }
            final DisplayMetrics metrics = res.getDisplayMetrics();
            mTmpDisplayFrame.set(0, statusBarHeight, metrics.widthPixels, metrics.heightPixels);
        }

        appView.getLocationOnScreen(mTmpAppPos);
        anchorView.getLocationOnScreen(mTmpAnchorPos);

        // Converts the anchor position into coordinates relative to appView.
        mTmpAnchorPos[0] -= mTmpAppPos[0];
        mTmpAnchorPos[1] -= mTmpAppPos[1];
        outParams.x = mTmpAnchorPos[0] + anchorX - appView.getWidth() / 2;

        // Measuring with UNSPECIFIED gives the tooltip's natural height, which the fit checks
        // below depend on.
        final int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mContentView.measure(spec, spec);
        final int tooltipHeight = mContentView.getMeasuredHeight();
        final int yOffsetAbove = mTmpAnchorPos[1] + anchorPointBottom - yOffset - tooltipHeight;
        final int yOffsetBelow = mTmpAnchorPos[1] + anchorPointTop + yOffset;
        // Touch prefers above the anchor and falls back to below only when above would start
        // before y 0. Non-touch prefers below when it fits within the display frame height.
        if (fromTouch) {
            // Tooltip touch origin is beneath the view.
            if (yOffsetAbove >= 0) {
                outParams.y = yOffsetAbove;
            } else {
                outParams.y = yOffsetBelow;
            }
        } else {
            // Tooltip touch origin is at the view's center.
            if (yOffsetBelow + tooltipHeight <= mTmpDisplayFrame.height()) {
                outParams.y = yOffsetBelow;
            } else {
                outParams.y = yOffsetAbove;
            }
        }
    }

    public void hide() {
        // Removing a view that is not attached would fail, so calling hide twice is harmless.
        if (!isShowing()) {
            return;
        }

        final WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.removeView(mContentView);
    }

    public boolean isShowing() {
        // The content view has a parent only while it is added to the window manager.
        return mContentView.getParent() != null;
    }

    public void show(View anchorView,
              int anchorX,
              int anchorY,
              boolean fromTouch,
              CharSequence tooltipText) {
        // The old window is removed first, because adding a view that is already added fails.
        if (isShowing()) {
            hide();
        }

        // Set and layout.
        mMessageView.setText(tooltipText);
        // The text is set before computing the position, so the measured height reflects the new
        // message.
        computePosition(anchorView, anchorX, anchorY, fromTouch, mLayoutParams);

        // Display.
        final WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.addView(mContentView, mLayoutParams);
    }
}
