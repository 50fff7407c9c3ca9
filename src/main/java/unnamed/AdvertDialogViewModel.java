package unnamed;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvilix.app.ui.activity.msg.MsgAdverDialogActivity;

import javax.inject.Inject;

/**
 * The advert popup: shows the advert page in a web view sized by the width and height it was
 * given (a ratio; the popup is 80% of the screen wide), and turns a tap on the page into the
 * advert's target. The page calls UrlObject.openAdvert(), openInvite() or close().
 */
public class AdvertDialogViewModel extends BasePresenter {
    public static final float WIDTH_PART = 0.8f;

    public final AdvertModel model;
    public final DialogActivityView view;
    public String nextUrl;
    public String title;

    @Inject
    public AdvertDialogViewModel(AdvertModel model, MsgAdverDialogActivity activity) {
        super(model);
        this.model = model;
        this.view = activity;
    }

    public boolean isValidated() {
        return model.isValidated();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initWebView(final WebView webView, String adverUrl, String nextUrl, float webHeight,
                            float webWidth, String title) {
        this.nextUrl = nextUrl;
        this.title = title;
        DisplayMetrics metrics = webView.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels * WIDTH_PART);
        int height = webWidth > 0 ? (int) (width * webHeight / webWidth) : width;
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            webView.setLayoutParams(params);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new UrlObject(webView), "UrlObject");
        webView.setWebViewClient(new WebViewClient() {
            /**
             * A link followed inside the advert counts as a tap on it.
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                AdvertDialogViewModel.this.view.openAdvertTarget();
                return true;
            }
        });
        if (PhoneTextUtils.isBlank(adverUrl)) {
            view.showMessage("广告地址无效");
            view.finish();
            return;
        }
        webView.loadUrl(adverUrl);
    }

    /**
     * What the advert page may ask of the popup; each request runs on the main thread.
     */
    public class UrlObject {
        public final WebView webView;

        public UrlObject(WebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void openAdvert() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    view.openAdvertTarget();
                }
            });
        }

        @JavascriptInterface
        public void openInvite() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    view.openInviteCourier();
                }
            });
        }

        @JavascriptInterface
        public void close() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    view.finish();
                }
            });
        }
    }
}
