// Stand-in for the NewbieGuide library's Controller: lays the current page's tip view over the activity's content, beside the view it points at.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.b;

import java.util.List;

public class Controller {
    protected final Activity activity;
    protected final List<b> pages;
    private FrameLayout layer;

    public Controller(Activity activity, List<b> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    /** Shows the guide from its first page. */
    public void p() {
        s(0);
    }

    /** Shows page index; an index past the last page removes the guide. */
    public void s(int index) {
        if (index >= pages.size()) {
            l();
            return;
        }
        boolean first = layer == null;
        if (first) {
            layer = new FrameLayout(activity);
            layer.setClickable(true);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        layer.removeAllViews();
        View tip = pages.get(index).tipView;
        if (tip.getParent() instanceof ViewGroup) {
            ((ViewGroup) tip.getParent()).removeView(tip);
        }
        layer.addView(tip, placeBy(tip, pages.get(index).highlight, (View) layer.getParent()));
        if (first) {
            onShowed();
        }
    }

    /**
     * A tip that points at a view lies beside it: above it when the tip's layout gravity is TOP,
     * else below it. A tip without one fills the content.
     */
    private static FrameLayout.LayoutParams placeBy(View tip, View anchor, View content) {
        if (anchor == null) {
            return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        boolean above = tip.getLayoutParams() instanceof FrameLayout.LayoutParams
                && (((FrameLayout.LayoutParams) tip.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] at = new int[2];
        int[] origin = new int[2];
        anchor.getLocationInWindow(at);
        content.getLocationInWindow(origin);
        int top = at[1] - origin[1];
        if (above) {
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = content.getHeight() - top;
        } else {
            params.gravity = Gravity.TOP;
            params.topMargin = top + anchor.getHeight();
        }
        return params;
    }

    /** Removes the guide; does nothing when it is not showing. */
    public void l() {
        if (layer == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) layer.getParent();
        if (parent != null) {
            parent.removeView(layer);
        }
        layer = null;
        onRemoved();
    }

    /** Called once the guide appears; builders override it to tell their listener. */
    protected void onShowed() {
    }

    /** Called once the guide is removed; builders override it to tell their listener. */
    protected void onRemoved() {
    }
}
