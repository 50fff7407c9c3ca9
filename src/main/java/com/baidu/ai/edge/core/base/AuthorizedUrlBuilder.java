package com.baidu.ai.edge.core.base;

import android.content.Context;

import com.baidu.ai.edge.core.util.HttpUtil;
import com.baidu.ai.edge.core.util.Util;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AuthorizedUrlBuilder: build authorize string by  serverUrl,clientId and clientSecret
 */
public class AuthorizedUrlBuilder {
    protected String baseUrl;
    protected String clientId;
    protected String clientSecret;
    protected String url;

    private String accessToken;

    public AuthorizedUrlBuilder(String serverUrl, String clientId, String clientSecret) {
        this.url = serverUrl;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.accessToken = null;
        this.extractBaseUrl();
    }

    private String fetchAccessToken() {
        // A fetched token is cached for the life of this builder. A failed fetch leaves it null,
        // so the next call tries again.
        if (this.accessToken != null) {
            return this.accessToken;
        } else {
            StringBuffer url = new StringBuffer();
            url.append(this.baseUrl + "/oauth/2.0/token?")
                    .append("grant_type=client_credentials").append("&")
                    .append("client_id=" + this.clientId + "&")
                    .append("client_secret=" + this.clientSecret);
            try {
                String e = HttpUtil.get(url.toString());
                JSONObject json = null;

                json = new JSONObject(e);
                this.accessToken = json.getString("access_token");
            } catch (IOException | JSONException e1) {
                e1.printStackTrace();
                this.accessToken = null;
            }
            return this.accessToken;
        }
    }

    private void extractBaseUrl() {
        int endIndex = this.url.indexOf("/", 8);
        this.baseUrl = this.url.substring(0, endIndex);
    }

    /**
     * build Request Url Method
     * @param appContext app Context
     * @return String
     */
    public String buildRequestUrl(Context appContext) {
        if (this.url == null) {
            return null;
        } else {
            String token = this.fetchAccessToken();
            // If the token fetch failed, no request url is built.
            if (token == null) {
                return null;
            }
            StringBuffer url = new StringBuffer();
            url.append(this.url).append("?access_token=")
                    .append(token).
                    append("&aipSdk=" + "Android")
                    .append("&aipSdkVersion=" + "0.9.7")
                    .append("&aipDevid=").append(Util.getDeviceId(appContext));
            return url.toString();
        }
    }
}
