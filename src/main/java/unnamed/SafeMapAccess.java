/*
 * Wraps Map.get and Map.containsKey so that a map which refuses a key's type, or a null key,
 * yields null or false instead of throwing.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * Map lookups that return a default instead of throwing when the map rejects the key.
 */
public final class SafeMapAccess {
    @CheckForNull
    public static Object get(Map<?, ?> map, @CheckForNull Object key) {
        Object value;
        // The null check runs outside the try, so a null map still throws NullPointerException
        // rather than being reported as a missing key.
        Objects.requireNonNull(map);
        try {
            // A null result can mean no mapping, a mapping to null or a rejected key, and callers
            // cannot tell these apart.
            value = map.get(key);
            return value;
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
    }

    public static boolean containsKey(Map<?, ?> map, @CheckForNull Object key) {
        boolean containsKey;
        Objects.requireNonNull(map);
        try {
            containsKey = map.containsKey(key);
            return containsKey;
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }
}
