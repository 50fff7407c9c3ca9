/*
 * Shows an advertisement web page. It reads the URL, title and an origin flag from the launching
 * intent, sets the title on the injected view model and, when the URL is not blank, installs a
 * chrome client and has the view model load the page. The chrome client passes page titles to the
 * view model and switches the window's fullscreen flags when video changes fullscreen state.
 * Lifecycle calls are passed on to the WebView. Activity results go to the share SDK and to the
 * view model's result handler when it has one; permission results go only to that handler.
 */
package com.alvilix.app.ui.activity.msg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseActivity;
import com.alvilix.app.base.BaseDIShareActivity;
import com.alvilix.app.http.webview.VideoEnabledWebView;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

import unnamed.AdvertWebViewModel;
import unnamed.ActivityMsgAdverDetailBinding;
import unnamed.Logger3;
import unnamed.BasePresenter;
import unnamed.PhoneTextUtils;
import unnamed.ShareActivityView;
import unnamed.SslWebChromeClient;
import androidx.annotation.NonNull;

/**
 * 广告详情页面
 */
public class MsgAdverDetailActivity extends BaseDIShareActivity implements ShareActivityView {

    /**
     * Set in onCreate before any early return; onPause, onResume and onDestroy all use it without
     * a null check.
     */
    private VideoEnabledWebView webView;

    private SslWebChromeClient chromeClient;

    @Inject
    public AdvertWebViewModel presenter;

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Builds a chrome client over the page's normal and video layouts, sends page titles to the
     * view model, adds fullscreen handling and registers the client with the view model.
     */
    private void setupWebChromeClient(ActivityMsgAdverDetailBinding binding) {
        chromeClient = new SslWebChromeClient(getActivity(),
                binding.content.nonVideoLayout,
                binding.content.videoLayout,
                null,
                webView) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Logger3.log("SslWebChromeClient onReceivedTitle:" + title);

                // Titles from the page arrive after onCreate has already set the title from the
                // intent.
                presenter.onTitleReceived(title);
            }
        };

        chromeClient.setFullscreenListener(new SslWebChromeClient.FullscreenListener() {

            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onFullscreenChanged(boolean isFullscreen) {
                // Entering fullscreen adds the fullscreen and keep-screen-on flags and dims the
                // system bars. Leaving clears the same two flags with AND-NOT and makes the system
                // UI visible again, so the branches undo each other for these flags.
                if (isFullscreen) {
                    WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getActivity().getWindow().setAttributes(attrs);
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    getActivity().getWindow().setAttributes(attrs);
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        });
        presenter.setChromeClient(chromeClient);
    }

    /**
     * 分享账号登录后需要 复写onActivityResult
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share SDK first, then to the view model's handler if one is
        // set.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (presenter.getResultHandler() != null) {
            presenter.getResultHandler().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMsgAdverDetailBinding binding = (ActivityMsgAdverDetailBinding) bindContentView(R.layout.activity_msg_adver_detail);
        binding.setViewModel(presenter);

        webView = binding.content.webView;

        String url = getIntent().getStringExtra("ADVER_DETAIL_URL");
        String title = getIntent().getStringExtra("ADVER_DETAIL_TITLE");
        // Defaults to false when the extra is absent.
        boolean urlOrgion = getIntent().getBooleanExtra("ADVER_URL_ORGIN", false);
        presenter.setTitle(title);
        // With a blank URL no chrome client is installed and nothing loads, though the title is
        // already set.
        if (PhoneTextUtils.isBlank(url)) {
            return;
        }
        // The client is set up before loading so the title and fullscreen callbacks are in place
        // for the first page.
        setupWebChromeClient(binding);
        presenter.loadAdvert(webView, url, this, urlOrgion);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super is not called; results reach only the view model's handler, and only when one
        // exists.
        if (presenter.getResultHandler() != null) {
            presenter.getResultHandler().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }
}
