package unnamed;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;
import io.reactivex.Observable;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * Creates event streams and publishers whose element type is E.
 */
public interface StreamFactory<E> {
    @CheckReturnValue
    @Nonnull
    <T> LifecycleTransformer<T> createEmptyStream();

    @CheckReturnValue
    @Nonnull
    Observable<E> createPublisher();

    @CheckReturnValue
    @Nonnull
    <T> LifecycleTransformer<T> createStreamOf(@Nonnull E value);
}
