/*
 * Starts shares through ShareHelper and the Umeng share SDK. Each entry point stores its data in
 * the share fields and posts a message code to the handler; handleMessage then reads those fields
 * and calls ShareHelper, so the share runs when the message is delivered, not inside the call.
 * Results from every share arrive at one lazily built UMShareListener, and onActivityResult passes
 * activity results on to UMShareAPI.
 */
package com.alvilix.app.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alvilix.lib.util.WeakHandler;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import unnamed.ShareHelper;
import unnamed.ShareWebView;

public abstract class BaseDIShareActivity extends BaseDIActivity implements ShareWebView, WeakHandler.MessageCallback {

    public static final int MSG_SHARE_WEB = 1000;
    public static final int MSG_SHARE_IMAGE = 1001;
    public static final int MSG_SHARE_TEXT = 1002;
    public static final int MSG_SHARE_AUDIO = 1003;
    /**
     * handleMessage tests only the image and text codes; web, audio, video and any other code all
     * take the media share.
     */
    public static final int MSG_SHARE_VIDEO = 1004;


    public String shareTitle;
    public String shareContent;
    public String shareThumb;
    /**
     * Holds the link from share or the image path from executeScript, whichever ran last, since
     * both write it.
     */
    public String shareImagePath;
    public String shareText;

    public WeakHandler handler = new WeakHandler<>(this);

    @Override
    public void loadUrl(String data) {
        // Stores the text for the MSG_SHARE_TEXT share; nothing is loaded.
        this.shareText = data;
        getHandler().sendEmptyMessage(MSG_SHARE_TEXT);
    }

    @Override
    public void share(String title, String description, String imgUrl, String link) {
        this.shareTitle = title;
        this.shareContent = description;
        this.shareThumb = imgUrl;
        this.shareImagePath = link;
        this.getHandler().sendEmptyMessage(MSG_SHARE_WEB);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void handleMessage(Message msg) {
        // Fields are read at delivery time, so a second entry call before the first message
        // arrives changes what the first share sends.
        if (msg.what == MSG_SHARE_IMAGE) {
            ShareHelper.shareImageToWeixin(this, getShareListener(), shareImagePath);
        } else if (msg.what == MSG_SHARE_TEXT) {
            ShareHelper.shareSalesMiniApp(this, getShareListener(), shareText);
        } else {
            ShareHelper.shareMedia(this, getShareListener(), shareTitle, shareContent, shareThumb, shareImagePath);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result also goes to UMShareAPI, so the share SDK sees results of screens
        // it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public UMShareListener shareListener;

    @Override
    public UMShareListener getShareListener() {
        // Built once and reused for every share from this screen.
        if (shareListener == null) {
            shareListener = new UMShareListener() {
                /**
                 * @descrption 分享开始的回调
                 * @param platform 平台类型
                 */
                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                /**
                 * @descrption 分享成功的回调
                 * @param platform 平台类型
                 */
                @Override
                public void onResult(SHARE_MEDIA platform) {
                    // The toast names the platform through its string form; onShareSuccess lets
                    // subclasses react, and the BaseActivity version only logs.
                    showToast(platform + " 分享成功啦");
                    onShareSuccess();
                }

                /**
                 * @descrption 分享失败的回调
                 * @param platform 平台类型
                 * @param t 错误原因
                 */
                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    showToast(platform + " 分享失败啦");
                }

                /**
                 * @descrption 分享取消的回调
                 * @param platform 平台类型
                 */
                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    showToast(platform + " 分享取消了");
                }
            };
        }
        return shareListener;
    }

    @Override
    public void executeScript(String data) {
        this.shareImagePath = data;
        // Posts the image share with data as the image path, overwriting shareImagePath.
        getHandler().sendEmptyMessage(MSG_SHARE_IMAGE);
    }
}
