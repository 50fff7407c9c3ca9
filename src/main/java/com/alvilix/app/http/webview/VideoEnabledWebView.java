/*
 * A WebView that turns on JavaScript, plugins and mixed content whenever a chrome client is set.
 * Before any page or data load, it registers a one-time JavaScript bridge. Through that bridge,
 * page script can report that a video ended, which hides the custom view of the stored
 * SslWebChromeClient on the main thread. Fullscreen state is read from that same stored client, so
 * only a client of that type enables the video features.
 */
package com.alvilix.app.http.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import unnamed.SslWebChromeClient;

/**
 *@Description: WebView supporting HTML5 video through a custom chrome client
 */
public class VideoEnabledWebView extends WebView {
    /**
     * This holds the last SslWebChromeClient passed to setWebChromeClient. It stays null until one
     * is set, and while null, isFullscreenVideo returns false and video-end calls do nothing.
     */
    public SslWebChromeClient customChromeClient;
    /**
     * This guards addVideoJsInterface so that the bridge object is added to this view at most
     * once, however many loads follow.
     */
    public boolean jsInterfaceAdded = false;


    /**
     * Calls the parent WebView constructor
     */
    public VideoEnabledWebView(Context context) {
        super(wrapContext(context));
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(wrapContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(wrapContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * This has the same API 21–22 context handling as MyWebView.wrapContext; it is kept separate
     * because this class extends WebView directly.
     */
    public static Context wrapContext(Context context) {
        Context newContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Configuration configuration = new Configuration();
            newContext = context.createConfigurationContext(configuration);
        }

        return newContext;
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        // The bridge is registered before the superclass starts loading, so the page can already
        // reach _VideoEnabledWebView while it runs.
        addVideoJsInterface();

        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        addVideoJsInterface();

        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        addVideoJsInterface();

        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        addVideoJsInterface();

        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * Settings are changed on every call, even when client is null. Mixed-content compatibility
     * mode is applied only on API 21 and above, the first level where the setter exists.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // A client of any other type is still installed on the WebView but leaves
        // customChromeClient as it was.
        if (client instanceof SslWebChromeClient) {
            customChromeClient = (SslWebChromeClient) client;
        }
        super.setWebChromeClient(client);
    }

    /**
     * This reports the stored client's fullscreen state, and false when no SslWebChromeClient has
     * been set.
     */
    public boolean isFullscreenVideo() {
        if (customChromeClient != null) {
            return customChromeClient.isVideoFullscreen();
        }
        return false;
    }

    /**
     * This is final and called from every load override; the flag makes repeated calls cheap
     * no-ops after the first.
     */
    @SuppressLint("AddJavascriptInterface")
    public final void addVideoJsInterface() {
        if (jsInterfaceAdded == false) {
            addJavascriptInterface(new VideoEndBridge(), "_VideoEnabledWebView");
            jsInterfaceAdded = true;
        }
    }

    public class VideoEndBridge {
        @JavascriptInterface
        public void notifyVideoEnd() {
            // Android needs to set a handler here otherwise it happens on a separate thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The null check runs inside the posted task, so it sees the field's value at
                    // the time the main thread executes it.
                    if (customChromeClient != null) {
                        customChromeClient.onHideCustomView();
                    }
                }
            });
        }
    }
}
