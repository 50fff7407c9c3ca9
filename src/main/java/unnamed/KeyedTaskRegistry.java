/*
 * Keeps tasks by string key in a HashMap, notifying a task when it is replaced and clearing every
 * task when the registry is emptied.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class KeyedTaskRegistry {
    public final HashMap<String, KeyedTask> entries;

    public KeyedTaskRegistry() {
        entries = new HashMap<String, KeyedTask>();
    }

    public final void clearAll() {
        // Each task is cleared before the map is emptied, while the map still references it.
        for (KeyedTask entry : entries.values()) {
            entry.clear();
        }
        entries.clear();
    }

    public final KeyedTask getEntry(String key) {
        return entries.get(key);
    }

    public Set<String> keys() {
        // Returns a copy, so callers may iterate it while entries change.
        return new HashSet<String>(entries.keySet());
    }

    public final void put(String key, KeyedTask task) {
        KeyedTask entry2 = entries.put(key, task);
        if (entry2 != null) {
            // A replaced task gets onCleared, not clear; a new key returns null and notifies
            // nothing.
            entry2.onCleared();
        }
    }
}
