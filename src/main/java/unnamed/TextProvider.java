package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.Nullable;

/**
 * Provides the text of an element.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface TextProvider {
    /**
     * Gets the associated text.
     *
     * @return text of the element.
     */
    @Nullable
    CharSequence getText();
}
