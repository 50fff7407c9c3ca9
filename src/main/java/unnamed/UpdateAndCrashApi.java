/*
 * Sends update-check and report requests through RequestBuilder, each carrying the SDK version in
 * a request header. checkLatestVersion builds a lookup address from appId and channel and runs it
 * with execute. The three report methods send their string body through postCrashReport to fixed
 * collector paths.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Update check and crash report requests.
 */
public final class UpdateAndCrashApi {

    /**
     * check latest version information of current appId.
     */
    public static void checkLatestVersion(HttpCallback callback, String appId, String token, int channel) {
        String url = "";
        // Channels 0 and 1 pick different services; for any other value, url keeps its initial
        // value.
        switch (channel) {
            case 0:
                // With a non-empty token, the token is added as api_token before the type
                // parameter; otherwise only type is sent.
                if (!TextUtils.isEmpty(token)) {
                    url = String.format("https://api.fir.im/apps/latest/%1s", appId) + "?api_token=" + token + "&type="
                            + "android";
                } else {
                    url = String.format("https://api.fir.im/apps/latest/%1s", appId) + "?type=android";
                }
                Logger4.debug(url);
                break;
            case 1:
                url = String.format("https://apps.wandoujia.com/api/v1/apps/%s", appId);
                break;
        }


        // The lookup is run with execute and no body, whereas postCrashReport attaches a body and
        // uses post.
        new RequestBuilder()
                .url(url)
                .header("HTTP_FIR_SDK_VERSION", BugHdSdk.sdkVersion)
                .execute(callback);
    }

    /**
     * report crash to server.
     */
    public static void reportCrash(String paramsInString, HttpCallback callback) {
        postCrashReport("https://collector.bughd.com/crashes", paramsInString, callback);
    }

    /**
     * Shared by reportCrash, reportDeviceActive and reportAppOpening, which differ only in the
     * target path.
     */
    public static void postCrashReport(String url, String paramsInString, HttpCallback callback) {
        new RequestBuilder()
                .url(url)
                .header("HTTP_FIR_SDK_VERSION", BugHdSdk.sdkVersion)
                .body(paramsInString)
                .post(callback);
    }

    public static void reportDeviceActive(String paramsInString, HttpCallback callback) {
        postCrashReport("https://collector.bughd.com/android_actived", paramsInString, callback);
    }

    public static void reportAppOpening(String paramsInString, HttpCallback callback) {
        postCrashReport("https://collector.bughd.com/android_opening", paramsInString, callback);
    }
}
