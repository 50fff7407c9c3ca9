/*
 * String-keyed store of T values supporting put, get and remove.
 */
package unnamed;

public interface KeyValueStore<T> {
    void put(String key, T value);
    T get(String key);
    void remove(String key);
}
