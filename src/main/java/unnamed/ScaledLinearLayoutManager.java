/*
 * LinearLayoutManager whose smooth scrolls run at a fixed physical speed, slower than the library
 * default.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScaledLinearLayoutManager extends LinearLayoutManager {

  public static final float SMOOTH_SCROLL_DPI_FACTOR = 100f;

  public ScaledLinearLayoutManager(Context context, int orientation,
                                   boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                     int position) {
    // Speed is milliseconds per pixel, 100 divided by densityDpi. At 480 dpi that is about 0.21 ms
    // per pixel, so 1000 pixels take about 208 ms. That is four times slower than
    // LinearSmoothScroller's default of 25 per dpi.
    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
      @Override
      public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return SMOOTH_SCROLL_DPI_FACTOR / displayMetrics.densityDpi;
      }
    };
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }
}
