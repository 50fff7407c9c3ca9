/*
 * Declares the nested scrolling calls (start, pre-scroll, scroll, stop and the parent check), each
 * taking an extra int type alongside the usual arguments. It also extends cb3.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface NestedScrollingHelper extends cb3 {

    public boolean hasNestedScrollingParent(int type);

    public boolean startNestedScroll(int axes, int type);

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow,int type);

    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow,int type);

    public void stopNestedScroll(int type);
}
