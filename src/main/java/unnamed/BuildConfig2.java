/*
 * Fixed build settings: a release build with debugging off, for the named library.
 */
package unnamed;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_NAME = "androidx.databinding.library.baseAdapters";
  public static final String BUILD_TYPE = "release";
}
