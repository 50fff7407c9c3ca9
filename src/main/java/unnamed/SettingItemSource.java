/*
 * Declares a source that supplies SettingItem entries as a set annotated non-null.
 */
package unnamed;

import java.util.Set;
import androidx.annotation.NonNull;

public interface SettingItemSource {

    @NonNull
    Set<SettingItem> getEntries();
}
