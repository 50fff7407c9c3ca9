/*
 * A ListView with its dividers turned off that reads two padding values from its styled
 * attributes. When told that the enclosing dialog has no title or no buttons, it swaps those
 * values in for its top or bottom padding.
 */
package com.alvilix.lib.commlib.views.alert;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.alvilix.app.R;

public class RecycleListView extends ListView
{
    private final int bottomPaddingNoButtons;
    private final int topPaddingNoTitle;

    public RecycleListView(Context context)
    {
        this(context, null);
    }

    public RecycleListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecycleListView);
        // If the attribute is absent, the value stays -1 and is passed to setPadding unchanged.
        // Both values are read once here and are final.
        this.bottomPaddingNoButtons = ta.getDimensionPixelOffset(R.styleable.RecycleListView_paddingBottomNoButtons, -1);
        this.topPaddingNoTitle = ta.getDimensionPixelOffset(R.styleable.RecycleListView_paddingTopNoTitle, -1);
        ta.recycle();
        setDivider(null);
    }

    public void setHasDecor(boolean hasTitle, boolean hasButtons)
    {
        // With both a title and buttons present, the padding set by layout or style is left
        // untouched. Otherwise only the missing side changes, while left and right keep their
        // current values.
        if (!hasButtons || !hasTitle)
        {
            int l = getPaddingLeft();
            int t = hasTitle ? getPaddingTop() : this.topPaddingNoTitle;
            int r = getPaddingRight();
            int b = hasButtons ? getPaddingBottom() : this.bottomPaddingNoButtons;
            setPadding(l, t, r, b);
        }
    }
}
