package unnamed;

import java.util.Set;

/**
 * Supplies setting items as a set, so equal entries appear once. Implementations must return a
 * set, never null.
 */
public interface SettingItemSource {

    @NonNull2
    Set<SettingItem> getEntries();
}
