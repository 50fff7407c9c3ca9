// Stand-in for the Umeng share SDK's platform keys.
package com.umeng.socialize;

public class PlatformConfig {
    public static String qqAppId;
    public static String qqAppKey;

    public static void setQQZone(String appId, String appKey) {
        qqAppId = appId;
        qqAppKey = appKey;
    }
}
