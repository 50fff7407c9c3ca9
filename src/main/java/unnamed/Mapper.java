package unnamed;

/**
 * Maps the whole incoming SourceStream, not single items. It must not return null.
 */
public interface Mapper<T, R> {
    @NonNullType
    R apply(@NonNullType SourceStream<T> incoming);
}
