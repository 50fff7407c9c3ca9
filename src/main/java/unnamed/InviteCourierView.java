package unnamed;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The invite page (InviteCourierV2Activity) as its presenter sees it: the page's buttons ask for
 * the withdraw mini program (onSmsClick) or the invite mini program (onPhoneClick).
 */
public interface InviteCourierView extends ShareWebView {

    Activity getContext();

    WebView getWebView();

    void onSmsClick();

    void onPhoneClick();
}
