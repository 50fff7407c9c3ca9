package unnamed;

/**
 * The factory of data loader.
 */
public interface DataLoaderFactory {
  /**
   * Returns a {@link Listener} for the named data of the given type, using the given serializer.
   */
  @Deprecated
   <T> Listener<T> createLoader(
      String name, Class<T> type, Serializer<T, byte[]> serializer);

  /**
   * Returns a {@link Listener} for the named data of the given type, using the given encoding
   * and serializer.
   */
   <T> Listener<T> createLoaderWithOptions(
      String name, Class<T> type, Encoding enc, Serializer<T, byte[]> serializer);

}
