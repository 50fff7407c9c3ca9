/*
 * Contract for a web screen that loads pages, runs script, and shares a titled link with a
 * picture. It also exposes the share listener, Handler and WebView it uses.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

import com.umeng.socialize.UMShareListener;

public interface ShareWebView
{
    void loadUrl(String url);

    void executeScript(String script);

    void share(String title, String description, String picUrl, String hyperlink);

    UMShareListener getShareListener();

    Handler getHandler();

    WebView getWebView();
}
