/*
 * Backs an advert web screen. It supplies a JavaScript bridge and its object name to the base web
 * view model, loads the advert URL, and exposes a bindable title. A title reported by the page is
 * used only while no title has been set, and the getter falls back to a string resource when the
 * title is blank.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;

import javax.inject.Inject;
import androidx.databinding.Bindable;

public class AdvertWebViewModel extends BaseViewModel<AdvertModel> {

    public String title;

    public MsgAdverDetailActivity activity;

    @Inject
    public AdvertWebViewModel(AdvertModel model, MsgAdverDetailActivity activity) {
        super(model);
        this.activity = activity;
    }

    @Override
    public Object createJsBridge(Activity activity) {
        return new WebBridgeHandler(activity, this.activity);
    }

    @Override
    public String getJsObjectName() {
        return "UrlObject";
    }

    @Override
    public void onTitleReceived(String title) {
        // The first non-blank page title is kept; later titles are ignored once one is set.
        if (PhoneTextUtils.isBlank(this.title)) {
            setTitle(title);
        }
    }

    @SuppressLint("JavascriptInterface")
    public void loadAdvert(WebView webView, String url, Activity activity, boolean fromWeClient) {
        // The session is appended only when the model has one and fromWeClient is false.
        if (model.getSession() != null && !fromWeClient) {
            url = appendSession(url, model.getSession(), true);
        }
        loadUrl(webView, url, activity, new WebViewHelper(activity));
    }

    @Bindable
    public String getTitle() {
        if (PhoneTextUtils.isBlank(title)) {
            return activity.getContext().getString(R.string.title_activity_advert);
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.adverTitle);
    }
}
