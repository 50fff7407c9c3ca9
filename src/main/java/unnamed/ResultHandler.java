package unnamed;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

/**
 * @param <T> The result type of the processing.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class ResultHandler<T> {

    /**
     * Result handler that handles void results, i.e. does nothing in the implementing methods.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static class VoidResultHandler extends ResultHandler<Void> {
        @Override
        public Void handleNone() {
            return null;
        }

        @Override
        public Void handleNames(List<String> itemNames) {
            return null;
        }

        @Override
        public Void handleItems(List<ActionItem> list) {
            return null;
        }
    }

    @ItemSource
    public List<ActionItem> getItems() throws Exception {
        return new ArrayList<>();
    }

    @AbstractResult
    public abstract T handleNone();

    @AbstractResult
    public abstract T handleNames(List<String> itemNames);

    @AbstractResult
    public abstract T handleItems(List<ActionItem> list);

}
