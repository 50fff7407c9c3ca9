package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.Observer;

/**
 * A source that observers can subscribe to.
 * @param <T> the type of the items emitted by this source.
 */
public interface SubscribableSource<T> {
    /**
     * Subscribes the given observer to this source.
     * @param observer the observer, not null
     */
    void subscribe(@NonNull Observer<? super T> observer);
}
