/*
 * Hosts a web page named by intent extras and turns handler messages into share or mini-program
 * actions. onCreate binds the layout to the injected presenter, takes the WebView from the binding
 * and sets the title. Only when the URL extra is not blank does it store the user's phone in
 * shareText and have the presenter load the page. handleMessage dispatches on msg.what using share
 * fields this class reads but does not declare. The two click callbacks post codes 1004 and 1003
 * to the handler, so their work runs through that same dispatch.
 */
package com.alvilix.app.ui.activity.increment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.base.BaseDIShareActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import javax.inject.Inject;

import unnamed.ActivityInviteCourierV2Binding;
import unnamed.BasePresenter;
import unnamed.InviteCourierPresenter;
import unnamed.InviteCourierView;
import unnamed.PhoneTextUtils;
import unnamed.ShareHelper;

public class InviteCourierV2Activity extends BaseDIShareActivity implements InviteCourierView {

    /**
     * Assigned in onCreate from the binding; it is null until then, so getWebView returns null
     * before onCreate has run.
     */
    public WebView webView;
    public String detailUrl;
    public String detailTitle;
    @Inject
    public InviteCourierPresenter presenter;

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public Activity getContext() {
        return InviteCourierV2Activity.this;
    }

    @Override
    public void handleMessage(Message msg) {

        // Codes 1000 to 1004 each pick a fixed share target; any other code falls to the bundle
        // branch, which reads the text under "MSG" and a Base64 image under "IMAGE".
        if (msg.what == 1001) {
            ShareHelper.shareImageToWeixin(getContext(), getShareListener(), shareImagePath);

        } else if (msg.what == 1000) {
            ShareHelper.shareMedia(getContext(), getShareListener(), shareTitle, shareContent, shareThumb, shareImagePath);
        } else if (msg.what == 1002) {
            ShareHelper.shareSalesMiniApp(getContext(), getShareListener(), shareText);
        } else if (msg.what == 1003) {
            ShareHelper.shareInviteMiniApp(getContext(), getShareListener(), shareText);
        } else if (msg.what == 1004) {
            ShareHelper.launchWithdrawMiniProgram(CSpeakerApplication.getInstance().getWxApi(), shareText);
        } else {
            if (msg.getData() != null)
                shareInvite(msg.getData().getString("MSG"), msg.getData().getString("IMAGE"));
        }
    }

    /**
     * Opens the share panel limited to QQ, WeChat and WeChat Moments, with the message as subject
     * and the image decoded from Base64; the share listener receives both the per-platform and the
     * final callbacks.
     */
    public final void shareInvite(String msg, String image) {
        SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE
        };

        new ShareAction(InviteCourierV2Activity.this)
                .setDisplayList(displaylist)
                .withSubject(msg)
                .withMedia(new UMImage(InviteCourierV2Activity.this, ShareHelper.decodeBase64Image(image)))
                .setListenerList(getShareListener())
                .setCallback(getShareListener())
                .open();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInviteCourierV2Binding binding = (ActivityInviteCourierV2Binding) setContentViewBinding(R.layout.activity_invite_courier_v2);
        binding.setViewModel(presenter);
        webView = binding.appBar.webView;
        detailUrl = getIntent().getStringExtra("ADVER_DETAIL_URL");
        detailTitle=getIntent().getStringExtra("ADVER_DETAIL_TITLE");
        presenter.setTitle(detailTitle);
        // With a blank URL the page is never loaded and shareText is not assigned here, so later
        // 1002 to 1004 messages use whatever shareText already held.
        if (PhoneTextUtils.isBlank(detailUrl)) {
            return;
        }
        shareText = presenter.getUser().getPhone();
        presenter.loadPage(webView, detailUrl, this);
    }


    @Override
    public void onSmsClick() {
        getHandler().sendEmptyMessage(1004);
    }

    @Override
    public void onPhoneClick() {
        getHandler().sendEmptyMessage(1003);

    }

}
