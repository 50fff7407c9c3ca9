// Stand-in for the Android-PickerView library's WheelView: the enums the pickers use and the two calls its handler makes.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Settles the wheel after a scroll; nothing here scrolls, so it only redraws. */
    public void s(ACTION action) {
        invalidate();
    }

    /** The wheel came to rest on an item; the app sets no item listener, so there is no one to tell. */
    public void o() {
    }
}
