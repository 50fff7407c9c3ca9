package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alvilix.app.ui.activity.wallet.BillWebActivity;
import com.alvilix.lib.model.account.UserEntity;

import javax.inject.Inject;

/**
 * The wallet bill screen: the server's bill page for the logged-in user in a web view, titled by
 * the page.
 */
public class BillWebPresenter extends BasePresenter4<RechargeModel> {

    public final BillWebActivity activity;

    @Inject
    public BillWebPresenter(RechargeModel model, BillWebActivity activity) {
        super(model);
        this.activity = activity;
    }

    /**
     * The bill page on the selected host, for the user's phone and client id.
     */
    public String getBillUrl() {
        Uri.Builder builder = Uri.parse(HostConfig.getSelectedHost() + "h5/wallet/bill").buildUpon();
        UserEntity user = model.getUser();
        if (user != null) {
            builder.appendQueryParameter("phone", user.getPhone());
            builder.appendQueryParameter("client_id", user.getClientId());
        }
        return builder.build().toString();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewHelper(activity) {
            @Override
            public void onTitleChanged(String title) {
                super.onTitleChanged(title);
                activity.setTitle(title);
            }
        });
        webView.loadUrl(getBillUrl());
    }
}
