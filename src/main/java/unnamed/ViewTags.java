/*
 * Typed wrappers over View's keyed tags: getTag casts the stored value to the caller's type, and
 * setTag stores a value and returns the previous one, or null. The casts are unchecked, so a wrong
 * type fails only where the result is used.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewTags {
  public static final SparseArray<WeakHashMap<View, WeakReference<?>>> sKeyedTags =
      new SparseArray<>();

  @SuppressWarnings("unchecked")
  public static <T> T getTag(final View view, final int key) {
    return (T) view.getTag(key);
  }

  @SuppressWarnings("unchecked")
  public static <T> T setTag(final View view, final T value, final int key) {
    T lastValue = (T) view.getTag(key);
    view.setTag(key, value);
    return lastValue;
  }
}
