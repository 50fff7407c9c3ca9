package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alvilix.lib.model.account.UserEntity;

/**
 * The same base as BasePresenter4, under the name these view models use. View models that show
 * a web page also set it up here: scripts on, the subclass's script bridge added under its
 * object name, page titles handed to onTitleReceived, and the signed-in courier's details or
 * session added to the page address.
 */
public abstract class BaseViewModel<M> extends BasePresenter4<M> {

    /**
     * The chrome client of the page set up last (a subclass may set its own before loading).
     */
    public WebChromeClient chromeClient;

    /**
     * The web view client of the page set up last.
     */
    public WebViewHelper webViewHelper;

    public BaseViewModel(M model) {
        super(model);
    }

    /**
     * The object that the page's scripts call, added under getJsObjectName(); null adds none.
     */
    public Object createJsBridge(Activity activity) {
        return null;
    }

    public String getJsObjectName() {
        return "UrlObject";
    }

    /**
     * The page told its title; view models that show it override this.
     */
    public void onTitleReceived(String title) {
    }

    public void setChromeClient(WebChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    /**
     * The chrome client that answers file-chooser results and permission results, if it is one.
     */
    public WebChromeClientBase getResultHandler() {
        return chromeClient instanceof WebChromeClientBase ? (WebChromeClientBase) chromeClient : null;
    }

    /**
     * Tells the listener when a page of the web view set up last has loaded.
     */
    public void addPageFinishedListener(WebViewHelper.PageFinishedListener listener) {
        if (webViewHelper != null) {
            webViewHelper.addPageFinishedListener(listener);
        }
    }

    public void loadUrl(WebView webView, String url, Activity activity) {
        loadUrl(webView, url, activity, null);
    }

    public void loadUrl(WebView webView, String url, Activity activity, WebViewHelper helper) {
        setupWebView(webView, chromeClient, activity, helper);
        webView.loadUrl(url);
    }

    /**
     * Turns on scripts and storage, adds the script bridge, and sets the clients: the given ones,
     * or ones that hand page titles to onTitleReceived.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public void setupWebView(WebView webView, WebChromeClient chromeClient, Context context, WebViewHelper helper) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (helper == null) {
            helper = new WebViewHelper(context) {
                @Override
                public void onTitleChanged(String title) {
                    super.onTitleChanged(title);
                    onTitleReceived(title);
                }
            };
        }
        if (chromeClient == null) {
            chromeClient = new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    onTitleReceived(title);
                }
            };
        }
        this.webViewHelper = helper;
        this.chromeClient = chromeClient;
        webView.setWebViewClient(helper);
        webView.setWebChromeClient(chromeClient);
        Object bridge = createJsBridge(context instanceof Activity ? (Activity) context : null);
        if (bridge != null) {
            webView.addJavascriptInterface(bridge, getJsObjectName());
        }
    }

    /**
     * The page address with the courier's phone and client id added.
     */
    public String appendUserInfo(String url, UserEntity user) {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("phone", user.getPhone())
                .appendQueryParameter("client_id", user.getClientId())
                .build().toString();
    }

    /**
     * The page address for the courier, or as given when nobody is signed in.
     */
    public String buildUrl(String url, UserEntity user) {
        return user == null ? url : appendUserInfo(url, user);
    }

    /**
     * The page address with the session added; encode escapes the session for the query.
     */
    public String appendSession(String url, String session, boolean encode) {
        String value = encode ? Uri.encode(session) : session;
        return url + (url.contains("?") ? "&" : "?") + "session=" + value;
    }
}
