/*
 * Shows an advertisement in a sized web view inside a dialog-style activity and sends the user to
 * the ad's target when the view model calls openAdvertTarget. onCreate reads the URL, next URL,
 * title, size, a target mode and optional mini-program data from the intent and passes most of
 * them to the view model. Mode 1 opens nextUrl with ACTION_VIEW, mode 2 opens one of two
 * validation screens, mode 3 launches a mini program from miniData, and any other mode opens the
 * VIP screen or the detail page. Each navigation that starts finishes this activity, while a
 * failed mini-program launch leaves it open. Page start and end are reported to analytics on
 * resume and pause.
 */
package com.alvilix.app.ui.activity.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.ui.activity.increment.InviteCourierV2Activity;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateInfoActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.app.umenglog.UmengAnalytics;

import java.io.Serializable;
import java.util.HashMap;

import javax.inject.Inject;

import unnamed.ActivityMsgAdverDialogBinding;
import unnamed.AdvertDialogViewModel;
import unnamed.ApiError2;
import unnamed.BasePresenter;
import unnamed.DialogActivityView;
import unnamed.RxBus;
import unnamed.ShareHelper;
import unnamed.ToastUtils;
import unnamed.UrlConfig;

/**
 * 弹框显示
 * 页面大小，只需要一个高度以及宽度
 */
public class MsgAdverDialogActivity extends BaseDIActivity implements DialogActivityView {

    /**
     * The stored key strings differ from the constant names, so senders must use these constants.
     */
    public static final String EXTRA_ADVER_URL = "EXTRAL_ADVER_URL";
    public static final String EXTRA_ADVER_TITLE = "EXTRAL_ADVER_TITLE";

    public static final String EXTRA_NEXT_URL = "EXTRAL_NEXT_URL";
    public static final String EXTRA_WEBHEIGHT = "EXTRAL_WEBHEIGHT";
    public static final String EXTRA_WEBWIDTH = "EXTRAL_WEBWIDTH";
    public static final String EXTRA_USEBROWSER = "EXTRAL_USEBROWSER";
    public static final String EXTRA_MINIDATA = "EXTRAL_MINIDATA";

    private WebView webView;

    private String adverUrl, nextUrl, adverTitle;
    private float webHeight, webWidth;
    private int useBrowser;
    private HashMap<String, String> miniData;

    @Inject
    public AdvertDialogViewModel presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMsgAdverDialogBinding binding = (ActivityMsgAdverDialogBinding) bindContentView(R.layout.activity_msg_adver_dialog);
        binding.setViewModel(presenter);

        webView = binding.webView;
        adverUrl = getIntent().getStringExtra(EXTRA_ADVER_URL);
        nextUrl = getIntent().getStringExtra(EXTRA_NEXT_URL);
        // Width and height default to 1 when absent.
        webHeight = getIntent().getFloatExtra(EXTRA_WEBHEIGHT, 1);
        webWidth = getIntent().getFloatExtra(EXTRA_WEBWIDTH, 1);
        adverTitle = getIntent().getStringExtra(EXTRA_ADVER_TITLE);
        // Target mode; it defaults to 0, which takes the last branch of openAdvertTarget.
        useBrowser = getIntent().getIntExtra(EXTRA_USEBROWSER, 0);

        // Only a HashMap is accepted. Any other value leaves miniData null, and mode 3 then shows
        // an error toast instead of launching.
        Serializable ext = getIntent().getSerializableExtra(EXTRA_MINIDATA);
        if(ext instanceof HashMap) {
            miniData = (HashMap<String, String>) ext;
        }

        presenter.initWebView(webView, adverUrl, nextUrl, webHeight, webWidth, adverTitle);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BasePresenter presenter = getPresenter();
        // The null check covers a presenter that was never injected.
        if (presenter != null) {
            presenter.onDetach();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timing is keyed by this instance's toString, so the start here and the end in onPause
        // pair up for the same activity.
        UmengAnalytics.startPageWithActivity(this.toString(), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengAnalytics.endPageWithActivity(this.toString(), this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void openAdvertTarget() {
        // Mode 1 hands nextUrl to any app that can view it, so it depends on the next URL extra
        // being present.
        if (useBrowser == 1) {
            Uri uri = Uri.parse(nextUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            finish();
        } else if (useBrowser == 2) {
            Intent intent = new Intent();
            // Mode 2 ignores nextUrl; the screen opened depends on whether the view model reports
            // the user as validated.
            if (presenter.isValidated()) {
                intent.setClass(this, UserValidateInfoActivity.class);
            } else {
                intent.setClass(this, UserValidateActivity.class);
            }
            startActivity(intent);
            finish();
        }
        else if(useBrowser == 3) {
            // Without mini-program data the dialog stays open and shows a toast.
            if(null == miniData) {
                ToastUtils.showToast(this, "无法打开小程序：无效参数");
                return;
            }

            // A failed launch is caught, logged and shown as a toast, and the dialog stays open
            // because finish is skipped.
            try {
                String miniUserName = miniData.get("userName");
                String miniPath = miniData.get("path");

                ShareHelper.launchMiniProgram(CSpeakerApplication.getInstance().getWxApi(), miniUserName, miniPath);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(this, "无法打开小程序");
            }
        } else {
            // A nextUrl that starts with the VIP base URL opens the VIP screen with the ad title.
            // Any other value, null included, goes to the detail page, which loads nothing for a
            // blank URL.
            if (nextUrl != null && nextUrl.startsWith(UrlConfig.getVipUrl())) {
                Intent intent = new Intent(this, VipInfoActivity.class);
                intent.putExtra("ACTIVITY_TITLE", adverTitle);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, MsgAdverDetailActivity.class);
                // These keys must match the ones MsgAdverDetailActivity.onCreate reads; the origin
                // flag is not sent, so it reads false there.
                intent.putExtra("ADVER_DETAIL_URL", nextUrl);
                intent.putExtra("ADVER_DETAIL_TITLE", adverTitle);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void openInviteCourier() {
        // Unlike openAdvertTarget, this leaves the dialog open behind the new screen.
        Intent intent = new Intent(this, InviteCourierV2Activity.class);
        intent.putExtra("ADVER_DETAIL_URL", nextUrl);
        intent.putExtra("ADVER_DETAIL_TITLE", adverTitle);
        startActivity(intent);
    }

    @Override
    public void onAuthTimeout() {
        // An expired login is posted on the app-wide bus as a 403 error and is not handled here.
        RxBus.getInstance().post(new ApiError2(403, getString(R.string.auth_timeout)));
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
    }
}
