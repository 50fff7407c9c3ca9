/*
 * Compile-time constants for a release library build with debugging off.
 */
package unnamed;

public final class PayConfig {
  public static final String APPLICATION_ID = "com.sampleapp.lib.pay";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
