/*
 * Build constants for a library package. Because they are static final primitives and strings,
 * they are inlined into any code that reads them, so changing them needs that code to be
 * recompiled.
 */
package unnamed;

public final class GlideBuildConfig {

  public static final String LIBRARY_PACKAGE_NAME = "com.bumptech.glide";
  public static final boolean DEBUG = true;
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "4.7.1";
}
