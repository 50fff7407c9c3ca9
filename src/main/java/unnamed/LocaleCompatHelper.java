/*
 * Returns the configuration's locales as a LocaleListCompat. On API 24 and later this is the full
 * locale list; before that, the list is built from the single legacy locale field.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import androidx.annotation.NonNull;

public final class LocaleCompatHelper {

    @NonNull
    public static LocaleListCompat getAppLocales(final @NonNull Configuration config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleListCompat.wrap(config.getLocales());
        } else {
            return LocaleListCompat.create(config.locale);
        }
    }
}
