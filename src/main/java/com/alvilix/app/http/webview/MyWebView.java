/*
 * A WebView subclass whose constructors all pass the caller's context through wrapContext before
 * it reaches the WebView superclass. On API 21 and 22 the view is therefore built from a context
 * created with a fresh Configuration. On every other API level it is built from the caller's own
 * context.
 */
package com.alvilix.app.http.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

/**
 *@Description: WebView
 */

public class MyWebView extends WebView {
    public MyWebView(Context context) {
        super(wrapContext(context));
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

    /**
     * This constructor exists only from API 21 because it forwards to WebView's four-argument
     * constructor, which needs that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(wrapContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(wrapContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * This is static so that the constructors can call it inside their super(...) argument, before
     * the instance exists. It returns the given context itself unless the running device reports
     * SDK_INT 21 or 22, so the same call can give different contexts on different devices.
     */
    public static Context wrapContext(Context context) {
        Context newContext = context;

        // On API 21-22 the WebView is built from a context with a default configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // A newly constructed Configuration has no fields set. The returned context is derived
            // from the caller's context through createConfigurationContext rather than being that
            // context.
            Configuration configuration = new Configuration();

            newContext = context.createConfigurationContext(configuration);
        }

        return newContext;
    }


}
