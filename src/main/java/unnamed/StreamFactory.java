package unnamed;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

/**
 * Creates event streams and publishers whose element type is E.
 */
public interface StreamFactory<E> {
    @CheckReturnValue
    @Nonnull
    <T> EventStream<T> createEmptyStream();

    @CheckReturnValue
    @Nonnull
    Observable2<E> createPublisher();

    @CheckReturnValue
    @Nonnull
    <T> EventStream<T> createStreamOf(@Nonnull E value);
}
