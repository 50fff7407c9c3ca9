// Stand-in for the Getui one-key login SDK's GYManager: no carrier login is reachable here, so pre-login reports failure.
package com.g.gysdk;

import com.cmic.sso.sdk.AuthRegisterViewConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class GYManager {
    private static final GYManager INSTANCE = new GYManager();

    private boolean debug;
    private String channel;
    private GyConfig config;
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void init(GyConfig config) {
        this.config = config;
    }

    /** There is no carrier gateway to pre-login against, so the callback gets a failure. */
    public void ePreLogin(int timeout, GyCallBack callBack) {
        String msg = config == null ? "sdk not initialised" : "one-key login is not available";
        callBack.onFailed(new GYResponse(null, msg));
    }

    public void addRegisterViewConfig(String name, AuthRegisterViewConfig viewConfig) {
        registerViews.put(name, viewConfig);
    }

    public void releaseAll() {
        registerViews.clear();
        config = null;
    }
}
