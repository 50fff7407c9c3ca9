// Stand-in for the Aliyun face-verify SDK's ZIMFacade: no face engine runs here, so verify reports that it failed to start.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    /** SDK code for a failed verification, with the reason for an engine that could not start. */
    private static final int CODE_FAILED = 1001;
    private static final String REASON_ENGINE_INIT = "Z1001";

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    /** Nothing to install: the face engine is not part of this build. */
    public static void install(Context context) {
    }

    /** The device description that the server's certify call takes. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
        } catch (JSONException ignored) {
            // only non-finite numbers make put throw
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_FAILED;
        response.reason = REASON_ENGINE_INIT;
        callback.response(response);
    }
}
