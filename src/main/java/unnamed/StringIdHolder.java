/*
 * Republishes the app's app_name string resource id inside a nested Strings holder.
 */
package unnamed;

public final class StringIdHolder {
    public static final class Strings {
        public static final int app_name = com.alvilix.app.R.string.app_name;
    }

}
