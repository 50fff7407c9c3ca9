/*
 * Static string helpers: an empty-to-null converter, a blank check and a pattern for ${name}
 * placeholders.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;
import androidx.annotation.Nullable;
import androidx.annotation.Keep;

/**
 * Class containing common helper methods for working with strings.
 */
@Keep
@com.google.android.gms.common.annotation.KeepForSdk
public class StringUtils {

    // Matches ${...} placeholders
    public static final Pattern VARIABLE_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

    @Nullable
    @Keep
    public static String nullIfEmpty(@Nullable String string) {
        // Null and "" both give null; any other string, including whitespace, is returned
        // unchanged.
        return TextUtils.isEmpty(string) ? null : string;
    }


    @EnsuresNonNullIf(expression = "#1", result = false)
    @Keep
    public static boolean isBlank(@Nullable String s) {
        // A whitespace-only string counts as blank because of trim. The annotation tells the
        // nullness checker that s is non-null when this returns false.
        return s == null || s.trim().isEmpty();
    }

}
