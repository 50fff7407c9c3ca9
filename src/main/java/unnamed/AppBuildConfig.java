/*
 * Compile-time constants for a release build with debugging switched off.
 */
package unnamed;

public final class AppBuildConfig {
    public static final String APPLICATION_ID = "com.example.lib.gyloginlib";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
