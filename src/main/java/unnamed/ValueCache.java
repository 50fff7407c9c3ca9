package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.GuardedBy;

/**
 * Caches one value per key, creating it on first request.
 */
@Beta
public abstract class ValueCache<K, V> {
    /**
     * All reads and writes go through synchronized (instances).
     */
    @GuardedBy("instances")
    public final Map<K, V> instances = new HashMap<>();

    /**
     * Returns the cached value for `key`, creating and caching it if absent.
     *
     * @param key key for the value to be returned
     * @return the value cached for `key`
     */
    @Beta
    public @NonNull
    V getOrCreate(@NonNull K key) {
        // The lock is held during create, so create runs at most once per key. Callers for every
        // key wait meanwhile.
        synchronized (instances) {
            if (instances.containsKey(key)) {
                return instances.get(key);
            }
            V instance =  create(key);
            instances.put(key,instance);
            return instance;
        }
    }

    /**
     * Creates the value for the provided `key`.
     *
     * @param key key to create a value for
     * @return a new value for `key`
     */
    @Beta
    public abstract @NonNull
    V create(@NonNull K key);

}
