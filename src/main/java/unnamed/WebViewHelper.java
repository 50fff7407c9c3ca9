package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The web view client of the app's web pages: keeps http(s) links in the page, hands other
 * schemes (tel:, weixin:, alipays: ...) to the apps that handle them, reports the page title, and
 * tells its listeners when a page has loaded. Load errors are logged.
 */
public class WebViewHelper extends WebViewClient {

    public interface PageFinishedListener {
        void onPageFinished(WebView view, String url);
    }

    public final Context context;
    public final List<PageFinishedListener> pageFinishedListeners = new ArrayList<>();
    public String title;

    public WebViewHelper(Context context) {
        this.context = context;
    }

    public void addPageFinishedListener(PageFinishedListener listener) {
        if (listener != null && !pageFinishedListeners.contains(listener)) {
            pageFinishedListeners.add(listener);
        }
    }

    /**
     * The loaded page's title; subclasses show it.
     */
    public void onTitleChanged(String title) {
        this.title = title;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger3.log("WebViewHelper no app for " + url);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String pageTitle = view.getTitle();
        if (!PhoneTextUtils.isBlank(pageTitle) && (url == null || !url.contains(pageTitle))) {
            onTitleChanged(pageTitle);
        }
        for (PageFinishedListener listener : new ArrayList<>(pageFinishedListeners)) {
            listener.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Logger3.log("WebViewHelper error " + errorCode + " " + description + " at " + failingUrl);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        Logger3.log("WebViewHelper http error " + errorResponse.getStatusCode() + " at " + request.getUrl());
    }
}
