/*
 * Connects a hosted web page to native actions through a JavaScript bridge, and loads that page
 * into a WebView. The injected WebHost is the native side. Several bridge methods forward to it:
 * sharing, red packets, image sharing and mini programs. Others only echo or log their call.
 * loadWebPage picks a chrome client that routes page titles through onTitleReceived to the host.
 * It then loads the URL, adding user info when a user exists, and registers a page-finished
 * listener that toggles the back control and reports usage counts. User data comes from the
 * inherited model field.
 */
package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.account.UserEntity;

import javax.inject.Inject;

public class IncrementV3ViewModel extends BaseViewModel<ViewModelHost> {

    public WebHost webHost;

    @Inject
    public IncrementV3ViewModel(ViewModelHost viewModelHost, WebHost webHost) {
        super(viewModelHost);
        this.webHost = webHost;
    }

    /**
     * Static accessor that the anonymous bridge and listener classes use to reach the WebHost of
     * the enclosing instance.
     */
    public static WebHost getWebHost(IncrementV3ViewModel viewModel) {
        return viewModel.webHost;
    }

    @Override
    public Object createJsBridge(final Activity activity) {
        return new WebBridgeHandler(activity, webHost) {

            // This method and the next two only return a string describing the call; they change
            // no state.
            @JavascriptInterface
            public String hidePageBack() {
                return "Html call hidePageBack";
            }

            @JavascriptInterface
            public String MoNextPage() {
                return "Html call MoNextPage";
            }

            @JavascriptInterface
            public String ChangeTitle(String str) {
                return "Html call ChangeTitle:" + str;
            }

            @JavascriptInterface
            public void playing() {
                Logger3.info("=========playing==============");
            }

            @JavascriptInterface
            public String PressToShare(String share) {
                // Sharing is started only for non-blank input, and the share text itself is never
                // passed to the host. It is only logged and echoed back to the page.
                if (!PhoneTextUtils.isBlank(share)) {
                    try {
                        getWebHost(IncrementV3ViewModel.this).pressShare();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger3.info("IncrementFragV3VM -->>> Html call ChangeTitle error:" + e.getMessage());
                    }

                }
                Logger3.info("IncrementFragV3VM -->>> Html call PressToShare:" + share);
                return "Html call PressToShare:" + share;
            }

            @Override
            @JavascriptInterface
            public void SendRedPackets(String packet) {
                if (!PhoneTextUtils.isBlank(packet)) {
                    // The payload is parsed only when the host has an activity; otherwise a toast
                    // is shown instead. Fields are read under the exact key names shown, and a
                    // missing key yields null for that field.
                    if (getWebHost(IncrementV3ViewModel.this).getActivity() != null) {
                        JSONObject jsonObject = JSON.parseObject(packet);
                        String redirectUrl = jsonObject.getString("redirectUrl");
                        String content = jsonObject.getString("conetnt");
                        String title = jsonObject.getString("title");
                        String image = jsonObject.getString("image");
                        getWebHost(IncrementV3ViewModel.this).shareWebPage(title, content, redirectUrl, image);
                    } else {
                        ToastUtils.showToast(getWebHost(IncrementV3ViewModel.this).getActivity(), "暂不支持该功能");
                    }

                } else {
                    ToastUtils.showToast(getWebHost(IncrementV3ViewModel.this).getActivity(), "红包还没有装好");
                }
            }

            @Override
            @JavascriptInterface
            public void ShareImage(String share) {
                // Starting from an empty string means no method is called on a null user when
                // nobody is logged in.
                String phone = "";
                if (IncrementV3ViewModel.this.model.getUser() != null) {
                    phone = IncrementV3ViewModel.this.model.getUser().getPhone();
                }
                //分享图片
                getWebHost(IncrementV3ViewModel.this).sharePhone(phone);
            }

            @JavascriptInterface
            public void commonOpenMiniProgram(String json) {
                // Blank input and input that parses to null both stop here with a logged error, so
                // the launch call never receives a null object.
                if (PhoneTextUtils.isBlank(json)) {
                    Logger3.error(">>> commonOpenMiniProgram error object is null!!");
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(json);
                if (jsonObject == null) {
                    Logger3.error(">>> commonOpenMiniProgram error JSONObject is null!!");
                    return;
                }
                String userName = jsonObject.getString("userName");
                String path = jsonObject.getString("path");
                ShareHelper.launchMiniProgram(IncrementV3ViewModel.this.model.getWxApi(), userName, path);
            }

            @JavascriptInterface
            public void openMiniProgram() {
                getWebHost(IncrementV3ViewModel.this).openMiniProgram();
            }
        };
    }

    @Override
    public String getJsObjectName() {
        return "AddedObject";
    }

    @Override
    public void onTitleReceived(String title) {
        // Reached from the default chrome client's title callback, so page titles flow to the
        // host's title display.
        webHost.setTitle(title);
    }

    public UserEntity getCurrentUser() {
        return model.getUser();
    }

    public void loadWebPage(WebView webView, String url, final Activity activity, FileChooserWebChromeClient webChromeClient) {
        final UserEntity user = model.getUser();
        // A caller-supplied client is kept as is; only when none is given is a default created
        // whose title callback feeds onTitleReceived.
        if (webChromeClient == null) {
            webChromeClient = new FileChooserWebChromeClient(webHost, webView) {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    Logger3.debug("SslWebChromeClient onReceivedTitle:" + title);
                    IncrementV3ViewModel.this.onTitleReceived(title);
                }
            };
        }
        this.chromeClient = webChromeClient;
        // With a user present, the URL is rewritten by appendUserInfo before loading; without one
        // it is loaded unchanged.
        if (user != null) {
            super.loadUrl(webView, appendUserInfo(url, model.getUser()), activity);
        } else {
            super.loadUrl(webView, url, activity);
        }
        addPageFinishedListener(new WebViewHelper.PageFinishedListener() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A page with back history counts as a detail page: the back control is shown and
                // a detail-page open is logged. Otherwise the back control is hidden.
                if (view.canGoBack()) {
                    getWebHost(IncrementV3ViewModel.this).setBackVisible(true);
                    //友盟统计H5详情页面的打开次数
                    UmengAnalytics.logHomeH5DetailOpen(getWebHost(IncrementV3ViewModel.this).getActivity());
                } else {
                    getWebHost(IncrementV3ViewModel.this).setBackVisible(false);
                }
                //统计H5主界面每天加载的次数
                long lastReportTime = FeatureFlags.getLong("H5_OPEN_TIME", 0L);
                if (lastReportTime < DateUtils.getTodayStart()) {
                    //上次上报早于今天，重新上报
                    UmengAnalytics.logHomeH5DayLoad(getWebHost(IncrementV3ViewModel.this).getActivity());
                    FeatureFlags.putLong("H5_OPEN_TIME", System.currentTimeMillis());
                }
            }
        });

        String DIY_USER_AGENT = "Mozilla/5.0 (Linux; Android 4.4; Nexus 5 Build/_BuildID_) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/30.0.0.0 Mobile Safari/537.36";
        // The user agent is set on this WebView's settings after the load call has been issued.
        webView.getSettings().setUserAgentString(DIY_USER_AGENT);
    }
}
