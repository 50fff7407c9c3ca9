/*
 * Observable of T that also carries one key of type K. The key is fixed at construction, may be
 * null and is read through getKey.
 */
package unnamed;

import androidx.annotation.Nullable;
import io.reactivex.Observable;

public abstract class KeyedHolder<K, T> extends Observable<T> {
    public final K key;

    public KeyedHolder(@Nullable K key) {
        this.key = key;
    }

    @Nullable
    public K getKey() {
        return this.key;
    }
}
