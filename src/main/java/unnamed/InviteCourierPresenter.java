package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.Bindable;

import com.alvilix.app.ui.activity.increment.InviteCourierV2Activity;
import com.alvilix.lib.model.account.UserEntity;

import javax.inject.Inject;

/**
 * The invite-couriers page: the server's invite page with the user's phone, and its script
 * bridge for sharing and the invite / withdraw mini programs.
 */
public class InviteCourierPresenter extends BasePresenter4<InviteCourierV2Model> {

    public final InviteCourierV2Activity activity;
    public String title;

    @Inject
    public InviteCourierPresenter(InviteCourierV2Model model, InviteCourierV2Activity activity) {
        super(model);
        this.activity = activity;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public UserEntity getUser() {
        return model.getUser();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public void loadPage(WebView webView, String url, final InviteCourierView view) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewHelper(view.getContext()) {
            @Override
            public void onTitleChanged(String pageTitle) {
                super.onTitleChanged(pageTitle);
                if (PhoneTextUtils.isBlank(title)) {
                    setTitle(pageTitle);
                }
            }
        });
        Activity context = view.getContext();
        webView.addJavascriptInterface(new WebBridgeHandler(context, view) {
            @JavascriptInterface
            public void withdraw() {
                view.onSmsClick();
            }

            @JavascriptInterface
            public void inviteCourier() {
                view.onPhoneClick();
            }
        }, "UrlObject");
        String pageUrl = url;
        UserEntity user = getUser();
        if (user != null && !PhoneTextUtils.isBlank(user.getPhone())) {
            pageUrl = Uri.parse(url).buildUpon().appendQueryParameter("phone", user.getPhone()).build().toString();
        }
        webView.loadUrl(pageUrl);
        model.reportPageOpened(url);
    }
}
