/*
 * Static pass-throughs to the relative-margin and layout-direction methods of
 * ViewGroup.MarginLayoutParams, so callers reach them through one helper. getLayoutDirection is
 * the only method that adds logic; the others forward their arguments unchanged.
 */
package unnamed;

import android.view.ViewGroup;

/** Helper for accessing features in {@link android.view.ViewGroup.MarginLayoutParams}. */
public final class MarginLayoutParamsHelper {
  /** Returns the layout direction; anything other than LTR (0) or RTL (1) is reported as 0. */
  public static int getLayoutDirection(ViewGroup.MarginLayoutParams lp) {
    int layoutDirection = lp.getLayoutDirection();
    // Example: a reported value of 2 comes back as 0, while 0 and 1 pass through.
    return layoutDirection != 0 && layoutDirection != 1 ? 0 : layoutDirection;
  }

  public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
    return lp.getMarginEnd();
  }

  public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
    return lp.getMarginStart();
  }

  public static boolean isMarginRelative(ViewGroup.MarginLayoutParams lp) {
    return lp.isMarginRelative();
  }

  public static void resolveLayoutDirection(
      ViewGroup.MarginLayoutParams lp, int layoutDirection) {
    lp.resolveLayoutDirection(layoutDirection);
  }

  public static void setLayoutDirection(
      ViewGroup.MarginLayoutParams lp, int layoutDirection) {
    lp.setLayoutDirection(layoutDirection);
  }

  public static void setMarginEnd(ViewGroup.MarginLayoutParams lp, int marginEnd) {
    lp.setMarginEnd(marginEnd);
  }

  public static void setMarginStart(
      ViewGroup.MarginLayoutParams lp, int marginStart) {
    lp.setMarginStart(marginStart);
  }
}
