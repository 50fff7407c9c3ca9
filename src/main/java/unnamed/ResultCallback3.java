package unnamed;

/**
 * The same callback as ResultCallback, under the name these callers use.
 */
public interface ResultCallback3<T> extends ResultCallback<T> {
}
