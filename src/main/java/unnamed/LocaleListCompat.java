/*
 * Holds a list of locales behind one delegate that is chosen by API level. On API 24 and above the
 * factories wrap a platform LocaleList in LocaleListWrapper; below that they wrap a plain array in
 * LocaleArrayWrapper. Every instance method forwards to that delegate, so size, lookups, equality,
 * hashing and text output all follow whichever wrapper was picked.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.IntRange;
import androidx.annotation.Size;

public final class LocaleListCompat {
    /**
     * Built once, when the class loads, by calling create with no locales; forLanguageTags returns
     * this shared instance for null or empty input.
     */
    public static final LocaleListCompat EMPTY = create();
    /**
     * Two instances are equal only when their delegates are equal, and hashCode follows the
     * delegate, so replacing this field also changes equality.
     */
    public LocaleListCompat2 delegate;

    public LocaleListCompat(LocaleListCompat2 localeListCompat2) {
        this.delegate = localeListCompat2;
    }

    @NonNull
    public static LocaleListCompat create(@NonNull Locale... localeArr) {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(new LocaleList(localeArr));
        }
        return new LocaleListCompat(new LocaleArrayWrapper(localeArr));
    }

    @NonNull
    public static LocaleListCompat forLanguageTags(@Nullable String str) {
        Locale parseLocale;
        if (str != null && !str.isEmpty()) {
            // The limit of -1 keeps trailing empty pieces: "en,fr" gives two locales, and "en,"
            // gives two entries, the second parsed from an empty tag.
            String[] split = str.split(",", -1);
            Locale[] localeArr = new Locale[split.length];
            for (int i = 0; i < localeArr.length; i++) {
                // Locale.forLanguageTag exists only from API 21 on, so older devices fall back to
                // the hand-written parser below.
                if (Build.VERSION.SDK_INT >= 21) {
                    parseLocale = Locale.forLanguageTag(split[i]);
                } else {
                    parseLocale = parseLocale(split[i]);
                }
                localeArr[i] = parseLocale;
            }
            return create(localeArr);
        }
        return getEmptyLocaleList();
    }

    @NonNull
    @Size(min = 1)
    public static LocaleListCompat getAdjustedDefault() {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(LocaleList.getAdjustedDefault());
        }
        return create(Locale.getDefault());
    }

    @NonNull
    @Size(min = 1)
    public static LocaleListCompat getDefault() {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(LocaleList.getDefault());
        }
        return create(Locale.getDefault());
    }

    @NonNull
    public static LocaleListCompat getEmptyLocaleList() {
        return EMPTY;
    }

    /**
     * Splits on "-" if the string has one, otherwise on "_"; a string with neither becomes a
     * language-only locale. The first three pieces map to language, country and variant, and any
     * further pieces are dropped: "en_US" gives Locale("en","US") and "zh-Hant-TW" gives
     * Locale("zh","Hant","TW").
     */
    public static Locale parseLocale(String str) {
        String[] split;
        if (!str.contains("-")) {
            if (str.contains("_")) {
                split = str.split("_", -1);
            } else {
                return new Locale(str);
            }
        } else {
            split = str.split("-", -1);
        }
        if (split.length > 2) {
            return new Locale(split[0], split[1], split[2]);
        }
        if (split.length > 1) {
            return new Locale(split[0], split[1]);
        }
        if (split.length == 1) {
            return new Locale(split[0]);
        }
        throw new IllegalArgumentException("Can not parse language tag: [" + str + "]");
    }

    @RequiresApi(24)
    @NonNull
    public static LocaleListCompat wrap(@NonNull LocaleList localeList) {
        return new LocaleListCompat(new LocaleListWrapper(localeList));
    }

    @RequiresApi(24)
    @Deprecated
    public static LocaleListCompat wrap(Object obj) {
        // A cast is needed here, so an argument that is not a LocaleList throws
        // ClassCastException.
        return wrap((LocaleList) obj);
    }

    public Locale get(int i) {
        return this.delegate.get(i);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Both the type check and delegate equality must hold, so a LocaleListCompat never equals
        // a bare LocaleList.
        return (obj instanceof LocaleListCompat) && this.delegate.equals(((LocaleListCompat) obj).delegate);
    }

    @Nullable
    public Locale getFirstMatch(@NonNull String[] strArr) {
        return this.delegate.getFirstMatch(strArr);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @IntRange(from = -1)
    public int indexOf(Locale locale) {
        return this.delegate.indexOf(locale);
    }

    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @IntRange(from = 0)
    public int size() {
        return this.delegate.size();
    }

    @NonNull
    public String toLanguageTags() {
        return this.delegate.toLanguageTags();
    }

    @Override // java.lang.Object
    public String toString() {
        return this.delegate.toString();
    }

    @Nullable
    public Object unwrap() {
        // Returns whatever the delegate reports as its platform list, so the result depends on
        // which wrapper was built.
        return this.delegate.getLocaleList();
    }
}
