/*
 * Callbacks for page range, tab list, page selection and scale changes, plus two source-only
 * annotation types that declare no members.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.IntRange;

public interface GestureListener {
    @Retention(RetentionPolicy.SOURCE)
    @interface ModeDef {}

    @Retention(RetentionPolicy.SOURCE)
    @interface FlagsDef {}


    /**
     * Lint flags negative visibleItemCount arguments.
     */
    void onRangeChanged(final int pagerPosition, final int visibleStartIndex, final @IntRange(from = 0L) int visibleItemCount);
    void onItemsChanged(final String[] tabs, final @c95 int currentIndex);
    void onPageSelected(final int position);
    void onScaleChanged(final float scaling);
}
