/*
 * Holds fixed build constants; as compile-time constants they are copied into each class that
 * reads them, so changing one needs those classes recompiled.
 */
package unnamed;

/**
 * 常量
 */
public final class SdkConstants {
    public final static String PACKAGE_NAME = "com.alipay.sdk";
    public final static String BUILD_TYPE = "release";
    public final static String UTDID_KEY = "utdidSec";
    public final static int SCHEMA_VERSION = 1;
    public final static String API_VERSION = "1.0";
    public final static String GIT_REVISION = "2fd7d18-clean";
    public final static String SDK_VERSION = "15.6.5";
    public final static String DEFAULT_TAG = "";
    /**
     * Being a constant false, code under if (DEBUG) can be left out of compiled callers.
     */
    public final static boolean DEBUG = false;
}
