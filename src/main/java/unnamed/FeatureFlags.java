package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvilix.app.application.BaseApplication;

import java.util.Set;

/**
 * The app's settings store: typed values under SP_* keys in the "PushService" SharedPreferences
 * file, which the push service process reads as well (PreferenceDbHelper resets its
 * SP_GOIM_SYNBEGIN there). Writes are applied asynchronously.
 */
public final class FeatureFlags {
    public static final String PREFS_NAME = "PushService";

    public static SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
    }

    /**
     * Reloads the settings file if another process (the push service) has written it since it was
     * read, so that a write that follows starts from its current values.
     */
    public static void reset() {
        prefs();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Sets the main page's voice-call mark (SP_MAIN_VOIPCOSTSHOW), shown again once voice calls
     * are opened.
     */
    public static void resetVoipMark(boolean show) {
        putBoolean("SP_MAIN_VOIPCOSTSHOW", show);
    }

    public static Set<String> getStringSet(String key) {
        return prefs().getStringSet(key, null);
    }

    public static void putStringSet(String key, Set<String> value) {
        prefs().edit().putStringSet(key, value).apply();
    }

    /**
     * Stores a String, Integer, Long or Boolean by its runtime type; null removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
