package unnamed;

import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;

/**
 * Map that, besides the base map's own entries, indexes its nodes in a {@link java.util.HashMap}
 * for fast lookup by key.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class SafeHashMap<K, V> extends BaseMap<K, V> {
    /**
     * Holds one node per key; every insertion and removal has to update this index, or getEntry
     * and contains give wrong answers.
     */
    public HashMap<K, BaseMap.Node<K, V>> hashMap = new HashMap<>();

    @Override
    public BaseMap.Node<K, V> getEntry(K k) {
        return hashMap.get(k);
    }

    @Override
    public V putIfAbsent(@NonNull K key, @NonNull V v) {
        // An existing key returns its current value and changes nothing. A null return means the
        // pair was inserted.
        BaseMap.Node<K, V> current = getEntry(key);
        if (current != null) {
            return current.value;
        }
        hashMap.put(key, createEntry(key, v));
        return null;
    }

    @Override
    public V remove(@NonNull K key) {
        V removed = super.remove(key);
        // Removes from the base map first, then from the index. A missing key leaves the index
        // unchanged.
        hashMap.remove(key);
        return removed;
    }

    /**
     * Returns the {@link Map.Entry} linked to the node stored for the given key.
     *
     * @param k a key
     * @return the linked {@link Map.Entry} if the key is in the {@link SafeHashMap},
     * {@code null} otherwise
     */
    public Map.Entry<K, V> getMapEntry(K k) {
        // The contains check avoids dereferencing a null node for a missing key.
        if (contains(k)) {
            return hashMap.get(k).entry;
        }
        return null;
    }

    public boolean contains(K k) {
        return hashMap.containsKey(k);
    }
}
