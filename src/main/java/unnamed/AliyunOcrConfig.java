/*
 * Compile-time constants describing a release build with debugging off, its application id, and
 * version code 160 named 1.6.0.
 */
package unnamed;

public final class AliyunOcrConfig {
  public static final String APPLICATION_ID = "com.aliyun.aliyunocr";
  /**
   * Deprecated alias holding the same id as APPLICATION_ID.
   */
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.aliyun.aliyunocr";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 160;
  public static final String VERSION_NAME = "1.6.0";
}
