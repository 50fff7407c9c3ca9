package unnamed;

import androidx.annotation.RestrictTo;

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
    @ql3
    CharSequence getText();
}
