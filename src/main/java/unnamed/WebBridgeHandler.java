/*
 * Exposes methods that JavaScript in a WebView page can call to open a browser, the wallet screen,
 * share flows, mini programs or a WeChat customer service chat. Most entry points reject a blank
 * argument with a toast, and several also need a non-null host view. The mini program share and
 * the customer service chat first ask consent in a dialog. Share outcomes are reported back to the
 * page by running shareAppBackStatus with the share tag and a status of 1, -1 or 0. Static
 * accessors let the anonymous listeners reach the handler's activity, host and WeChat API.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.ui.activity.wallet.WalletInfoActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WebBridgeHandler implements JsApi, WebViewBridge {

    public Activity activity;
    public ShareWebView host;
    /**
     * Null until the first accepted customer service request creates it, then reused for later
     * requests.
     */
    public IWXAPI wxApi;


    public WebBridgeHandler(Activity activity, ShareWebView webView) {
        this.activity = activity;
        this.host = webView;
    }


    /**
     * The positive button dismisses the dialog before calling listener, so listener must be
     * non-null; the negative button only forwards to cancel when one is given.
     */
    public void showConfirmDialog(String message, final DialogInterface.OnClickListener listener, final DialogInterface.OnClickListener cancel) {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (cancel != null) {
                    cancel.onClick(dialog, which);
                }
            }
        });
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onClick(dialog, which);
            }
        });
        builder.show();
    }


    @Override
    @JavascriptInterface
    public void openWebClient(String url) {
        if (PhoneTextUtils.isBlank(url)) {
            ToastUtils.showToast(activity, "无效的地址");
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Clearing the component and selector leaves the intent to be resolved only by its action,
        // category and URI, not by an explicit target.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        // startActivity throws ActivityNotFoundException when no installed app handles the URI.
        activity.startActivity(intent);
    }

    @Override
    @JavascriptInterface
    public void ShareH5(String shareJson) {
        if (PhoneTextUtils.isBlank(shareJson)) {
            ToastUtils.showToast(activity, "获取分享数据失败");
            return;
        }
        if (host != null) {
            // The wrapped listener keeps the host's own share handling and also reports the result
            // back to the page.
            ShareHelper.shareWebpageFromJson(activity, createShareListener(host.getShareListener()), shareJson);
        } else {
            ToastUtils.showToast(activity, "暂不支持该功能");
        }
    }

    @Override
    @JavascriptInterface
    public void ShareMiniPro_new(final String json) {
        if (PhoneTextUtils.isBlank(json)) {
            ToastUtils.showToast(activity, "获取分享数据失败");
            return;
        }
        if (host != null) {
            // The cancel listener is null, so pressing the reject button just closes the dialog
            // without sharing.
            showConfirmDialog("分享跳转到对应的第三方APP,是否同意？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Runs later inside the anonymous listener, so it reaches the handler's fields
                    // through the static accessors.
                    ShareHelper.shareMiniAppFromJson(getActivity(WebBridgeHandler.this), createShareListener(getHost(WebBridgeHandler.this).getShareListener()), json);
                }
            }, null);
        } else {
            ToastUtils.showToast(activity, "暂不支持该功能");
        }

    }

    @Override
    @JavascriptInterface
    public void Lackofbalance() {
        // Takes no argument and has no check, so it always opens the wallet screen.
        Intent intent = new Intent(activity, WalletInfoActivity.class);
        activity.startActivity(intent);
    }


    @JavascriptInterface
    public void OpenMiniCommon(String json) {
        if (PhoneTextUtils.isBlank(json)) {
            ToastUtils.showToast(activity, "参数错误");
            return;
        }
        if (host != null) {
            // Invalid JSON makes parseObject throw, and a missing key makes getString return null.
            JSONObject jsonObject = JSON.parseObject(json);
            String appid = jsonObject.getString("appid");
            String path = jsonObject.getString("path");
            // Uses the application-wide WeChat API, not this handler's wxApi field.
            ShareHelper.launchMiniProgram(CSpeakerApplication.getInstance().getWxApi(), appid, path);
        } else {
            ToastUtils.showToast(activity, "暂不支持该功能");
        }
    }

    @JavascriptInterface
    public void OpenWxService(String json) {
        new StringBuilder().append("OpenWxService: ").append(json);
        //跳转微信APP
        showConfirmDialog("微信联系客服，需要跳转到微信APP上，是否同意?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Creates the WeChat API on the first accepted request and reuses it on later
                // ones.
                if (getWxApi(WebBridgeHandler.this) == null) {
                    setWxApi(WebBridgeHandler.this, WXAPIFactory.createWXAPI(getActivity(WebBridgeHandler.this), "YOUR_WECHAT_APP_ID"));
                }
                final int WXVersionSupportType = getWxApi(WebBridgeHandler.this).getWXAppSupportAPI();
                // The chat request and report are sent only when the installed WeChat reports an
                // API level above this fixed threshold; otherwise accepting the dialog does
                // nothing further.
                if (WXVersionSupportType > 671090490) {//检测版本

                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    getWxApi(WebBridgeHandler.this).sendReq(req);

                    // The session uuid must be non-null; the report is posted only when it is
                    // non-empty.
                    final String uuid = UserSession.getInstance().getUuid();
                    if (uuid.length() != 0) {
                        JSONObject postData = new JSONObject();
                        postData.put("uuid", uuid);
                        postData.put("source", 2);
                        postData.put("device", "android");

                        final String updateUrl = "https://service.example/api/v1/open/kf/msg";

                        // Both callbacks only defer to the base listener, so neither outcome
                        // changes anything here.
                        PrintWifiManager.getInstance().postRequestToUrl(updateUrl, postData, new PrintWifiManager.ResultListener() {
                            @Override
                            public void onFailure(int code) {
                                super.onFailure(code);
                            }

                            @Override
                            public void onSuccess() {
                                super.onSuccess();

                            }
                        });

                    }
                }
            }
        }, null);

    }


    @JavascriptInterface
    public void SendRedPackets(String json) {
        if (PhoneTextUtils.isBlank(json)) {
            ToastUtils.showToast(activity, "红包还没有装好");
            return;
        }
        if (host != null) {
            JSONObject jsonObject = JSON.parseObject(json);
            String redirectUrl = jsonObject.getString("redirectUrl");
            // The page must send the key spelled exactly "conetnt" for the content to be read.
            String conetnt = jsonObject.getString("conetnt");
            String title = jsonObject.getString("title");
            String psImage = jsonObject.getString("image");

            // Arguments go in the order title, content, redirect URL, image.
            host.share(title, conetnt, redirectUrl, psImage);
        } else {
            ToastUtils.showToast(activity, "暂不支持该功能");
        }
    }

    /**
     * Each callback runs the adapter's own handling first and then reports to the page with the
     * adapter's tag: 1 for success, -1 for an error and 0 for a cancel.
     */
    public ShareCallbackAdapter createShareListener(UMShareListener shareListener) {
        return new ShareCallbackAdapter(shareListener) {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                super.onResult(share_media);
                notifyShareResult(WebBridgeHandler.this, getTag(), 1);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                super.onError(share_media, throwable);
                notifyShareResult(WebBridgeHandler.this, getTag(), -1);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                super.onCancel(share_media);
                notifyShareResult(WebBridgeHandler.this, getTag(), 0);
            }
        };
    }

    @Override
    @JavascriptInterface
    public void ShareImage(String json) {
        if (PhoneTextUtils.isBlank(json)) {
            ToastUtils.showToast(activity, "请等会儿再试");
            return;
        }
        if (host != null) {
            // Hands the raw JSON to the host, which decides how to run it.
            host.executeScript(json);
        } else {
            ToastUtils.showToast(activity, "暂不支持该功能");
        }
    }

    /**
     * host is dereferenced without a null check. Both values are quoted as strings, so tag "a1"
     * with status -1 runs javascript:shareAppBackStatus('a1','-1'); the script's result is
     * ignored.
     */
    public final void callShareStatus(String tag, int status) {
        if(host.getWebView()!=null){
            host.getWebView().evaluateJavascript(
                    "javascript:shareAppBackStatus('" + tag + "','" + status+"')"
                    , new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }

    }

    /**
     * Static accessors used by the anonymous listeners to read and set the handler's fields.
     */
    public static Activity getActivity(WebBridgeHandler handler) {
        return handler.activity;
    }

    public static void notifyShareResult(final WebBridgeHandler handler, String tag, int status) {
        handler.callShareStatus(tag, status);
    }

    public static IWXAPI getWxApi(WebBridgeHandler handler) {
        return handler.wxApi;
    }

    public static IWXAPI setWxApi(WebBridgeHandler handler, IWXAPI wxApi) {
        handler.wxApi = wxApi;
        return wxApi;
    }

    public static ShareWebView getHost(WebBridgeHandler handler) {
        return handler.host;
    }
}
