package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.mbms.ServiceInfo;

import java.util.Locale;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A helper utility class to assist with getting names related to the
 * {@link ServiceInfo} class from various APIs.
 */
public final class ServiceInfoNames {

    /**
     * Gets the most suitable descriptive name for this service in the current locale.
     *
     * @param context The current application context.
     * @param info The {@link ServiceInfo} instance to get a localized name for.
     * @return The resolved name for the service if one was found, {@code null} otherwise.
     */
    @SuppressLint("BanTargetApiAnnotation")
    @TargetApi(28)
    public static @Nullable CharSequence getLocalizedName(@NonNull Context context,
            @NonNull ServiceInfo info) {
        // The ServiceInfo locale methods used below need API 28, so older devices always get null.
        if (Build.VERSION.SDK_INT < 28) {
            return null;
        }
        Configuration config = context.getResources().getConfiguration();
        LocaleList locales = config.getLocales();

        final int descriptorCount = info.getNamedContentLocales().size();
        // With no named locales there is nothing to match against, so return null before building
        // the tag array.
        if (descriptorCount == 0 ) {
            return null;
        }
        String[] languageTags = new String[descriptorCount];
        int i = 0;
        for (Locale loc : info.getNamedContentLocales()) {
            languageTags[i] = loc.toLanguageTag();
            i++;
        }

        // getFirstMatch weighs the device's preferred locale list against these tags; a null
        // result gives a null name.
        Locale resolved = locales.getFirstMatch(languageTags);
        if (resolved != null) {
            return info.getNameForLocale(resolved);
        }
        return null;
    }
}
