/*
 * Stores and reads single values in the private preferences file BUGHD. The typed
 * SharedPreferences call is chosen from the simple class name of the value or of the default.
 * Supported types are String, Integer, Boolean, Float and Long.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsHelper {
    public static void putPreferenceValue(Context context, String key, Object value) {
        // A null value throws NullPointerException here, before the preferences file is opened.
        String simpleName = value.getClass().getSimpleName();
        SharedPreferences.Editor editor = context.getSharedPreferences("BUGHD", Context.MODE_PRIVATE).edit();
        // A value of any other type matches no branch, so nothing is written, but commit still
        // runs.
        if ("String".equals(simpleName)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(simpleName)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(simpleName)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(simpleName)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(simpleName)) {
            editor.putLong(key, (Long) value);
        }
        // commit writes synchronously and returns whether the write succeeded.
        editor.commit();
    }
    
    public static Object getPreferenceValue(Context context, String key, Object defaultValue) {
        // The default's type decides which getter runs, so it must match the stored type. For
        // example, a default of 0 (an Integer) calls getInt, and getInt throws ClassCastException
        // if the key holds a Long.
        String simpleName = defaultValue.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences("BUGHD", Context.MODE_PRIVATE);
        if ("String".equals(simpleName)) {
            return sp.getString(key, (String) defaultValue);
        } else if ("Integer".equals(simpleName)) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(simpleName)) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if ("Float".equals(simpleName)) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(simpleName)) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // For an unsupported default type, the method returns null without reading anything.
        return null;
    }
}
