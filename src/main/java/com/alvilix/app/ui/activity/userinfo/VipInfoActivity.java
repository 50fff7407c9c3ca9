/*
 * Hosts a WebView purchase page whose view model loads the page and starts payments, while this
 * activity carries out each payment and forwards its outcome. The view model calls back through
 * VipInfoView: setPayInfo and startUnionPay record the order and package, startAliPay runs the
 * Alipay SDK, and showBillMenu and setBillMenuVisible drive a toolbar bill entry. An Alipay result
 * and a UnionPay result from onActivityResult each open WXPayEntryActivity with a result bundle
 * and close this page. On success they also save the order number, log to analytics and post a
 * LimitConstants event on RxBus. The static VipInfoViewModel.refreshPending flag lets onResume
 * reload the page once.
 */
package com.alvilix.app.ui.activity.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIShareActivity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.app.wxapi.WXPayEntryActivity;

import java.util.Map;

import javax.inject.Inject;

import unnamed.ActivityVipinfoBinding;
import unnamed.PayResult;
import unnamed.BasePresenter;
import io.reactivex.disposables.Disposable;
import unnamed.LimitConstants;
import unnamed.Logger3;
import io.reactivex.ObservableEmitter;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.RxBus;
import unnamed.VipInfoView;
import unnamed.VipInfoViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class VipInfoActivity extends BaseDIShareActivity implements VipInfoView {

    /**
     * Holds the Alipay subscription so onDestroy can dispose it, and the result consumer then
     * never runs on a destroyed activity.
     */
    public Disposable payDisposable;
    /**
     * Filled by setPayInfo and startUnionPay; onActivityResult reads orderNo and packageId because
     * the UnionPay result intent carries neither.
     */
    public String orderNo;
    public int packageId;
    public WebView webView;

    /**
     * These menu fields are read only by onCreateOptionsMenu, so a change shows only after
     * invalidateOptionsMenu rebuilds the menu.
     */
    public boolean menuVisible = false;
    public String menuTitle;
    public String menuIconUrl;
    public String billUrl;
    public String payTitle;

    @Inject public VipInfoViewModel presenter;

    @Override public Activity getActivity() {
        return this;
    }

    @Override public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Receives the UnionPay plugin's answer: the "pay_result" extra is compared
     * case-insensitively, so "SUCCESS" and "success" both count. Whatever that value is, the raw
     * resultCode goes out as RECHARGE_RESULT_KEY, whereas the Alipay path sends its own codes 18
     * or 20.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent, nothing is saved or launched and the page stays open.
        if (data == null) return;

        String result = data.getExtras().getString("pay_result");

        if (result.equalsIgnoreCase("success")) {
            //保存关联订单号码
            WXPayEntryActivity.saveOrderNo(orderNo);
            UmengAnalytics.logPaySuccess(this, "UnionPay");
            RxBus.getInstance().post(new LimitConstants());
        }
        // The bundle uses the same keys as the Alipay path, so WXPayEntryActivity reads both the
        // same way.
        Bundle bl = new Bundle();
        bl.putBoolean("RECHARGE_WAY_ALI", true);
        bl.putInt("RECHARGE_RESULT_KEY", resultCode);
        bl.putInt("RECHARGE_PACKAGEID", packageId);
        // The result screen is started before closePage so it takes this page's place.
        launchActivity(WXPayEntryActivity.class, bl);
        closePage();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityVipinfoBinding binding = (ActivityVipinfoBinding)bindContentView(R.layout.activity_vipinfo);
        binding.setViewModel(presenter);

        // The WebView comes from the included web layout; onKeyDown, the menu handlers and
        // getWebView all use this reference.
        webView = binding.webLayout.webView;

        // bindWebView runs only when the network check passes, but loadVoipWeb below runs either
        // way.
        if (PhoneSendHelper.checkNetworkAndNotify(this)) {
            presenter.bindWebView(webView);
        }

        String title = getIntent().getStringExtra("ACTIVITY_TITLE");
        // The title extra replaces the view model's title only when it is non-blank.
        if (!PhoneTextUtils.isBlank(title)) {
            presenter.setTitle(title);
        }

        presenter.loadVoipWeb(webView);
    }

    @Override public void onResume() {
        super.onResume();
        // The static flag is cleared before the reload, so a single request gives exactly one
        // reload. The null check covers a resume with no WebView in place.
        if (VipInfoViewModel.refreshPending && webView != null) {
            VipInfoViewModel.refreshPending = false;
            presenter.loadVoipWeb(webView);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped and destroyed here, then the field is nulled so nothing later in
        // teardown touches the destroyed view.
        if(webView != null)
        {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }

        Disposable disposable = payDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Resets static purchase state in the view model so it does not outlive this page.
        VipInfoViewModel.clearBuyPackageId();
        super.onDestroy();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and consumes the key. The bill menu is hidden on
        // every step, so a page that wants it must call showBillMenu again.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            menuVisible = false;
            invalidateOptionsMenu();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs again on each invalidateOptionsMenu. A blank menuTitle becomes an empty title rather
     * than the layout's default.
     */
    @Override public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_billlist, menu);
        final MenuItem billItem = menu.findItem(R.id.action_bill);
        if (!PhoneTextUtils.isBlank(menuTitle)) {
            billItem.setTitle(menuTitle);
        }
        else {
            billItem.setTitle("");
        }
        if (!PhoneTextUtils.isBlank(menuIconUrl)) {
            // Glide loads the icon asynchronously, and the callback sets it on the captured
            // billItem once the drawable is ready.
            Glide.with(this)
                    .load(menuIconUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override public void onResourceReady(@NonNull Drawable resource,
                                @Nullable Transition<? super Drawable> transition) {
                            billItem.setIcon(resource);
                        }
                    });
        }
        // Visibility is applied last, so the title and icon are configured even while the item is
        // hidden.
        billItem.setVisible(menuVisible);
        return true;
    }

    @Override public void setPayInfo(String payTitle, int packageId, String orderNo) {
        this.orderNo = orderNo;
        this.packageId = packageId;
        this.payTitle = payTitle;
    }

    /**
     * payV2 blocks until the payment UI returns, so it runs on the io scheduler, and the result is
     * handled on the main thread. Status "9000" or "8000" maps to code 18 and the success steps;
     * any other status maps to 20 and a failure log. For example, "8000" first shows the
     * recharge_need_confirm toast and is then treated as success with code 18. The packageId and
     * orderNo parameters are used directly, and the fields are not updated.
     */
    @Override public void startAliPay(final String orderInfo, final int packageId, final String orderNo) {
        payDisposable = Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override public void subscribe(ObservableEmitter<Map<String, String>> emitter) {
                PayTask aliPay = new PayTask(VipInfoActivity.this);
                Map<String, String> result = aliPay.payV2(orderInfo, true);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(

                        new Consumer<Map<String, String>>() {
                            @Override public void accept(Map<String, String> aliResultObj) throws Exception {
                                PayResult payResult = new PayResult(aliResultObj);
                                String resultInfo = payResult.getResultStatus();
                                // 判断resultStatus 为9000则代表支付成功
                                int payResultCode;
                                // "8000" is the only status that shows the confirmation toast.
                                if (TextUtils.equals(resultInfo, "8000")) {
                                    showToastRes(R.string.recharge_need_confirm);
                                }
                                Logger3.info("AliPay payResult: " + aliResultObj);
                                if (TextUtils.equals(resultInfo, "9000") || TextUtils.equals(resultInfo,
                                        "8000")) {
                                    payResultCode = 18;
                                    //保存关联订单号码
                                    WXPayEntryActivity.saveOrderNo(orderNo);
                                    UmengAnalytics.logPaySuccess(VipInfoActivity.this, "AliPay");
                                    RxBus.getInstance().post(new LimitConstants());
                                } else {
                                    // 其他一些值
                                    payResultCode = 20;
                                    UmengAnalytics.logPayFailed(VipInfoActivity.this, "AliPay payResult: " + aliResultObj);
                                }

                                Bundle bl = new Bundle();
                                bl.putBoolean("RECHARGE_WAY_ALI", true);
                                bl.putInt("RECHARGE_RESULT_KEY", payResultCode);
                                bl.putInt("RECHARGE_PACKAGEID", packageId);
                                launchActivity(WXPayEntryActivity.class, bl);

                                closePage();
                            }
                        }, new Consumer<Throwable>() {
                            // On an error, the failure is logged and the message is shown. The
                            // page stays open, and nothing is launched.
                            @Override public void accept(Throwable throwable) {
                                String msg = "AliPay error: " + throwable.getMessage();

                                Logger3.error(msg);
                                UmengAnalytics.logPayFailed(VipInfoActivity.this, msg);
                                showMessage(throwable.getMessage());
                            }
                        });
    }

    /**
     * The UnionPay plugin was started for this order (MessageHub.startPay); its answer arrives in
     * onActivityResult, which needs the order and package kept here.
     */
    @Override public void startUnionPay(String orderInfo, int packageId, String orderNo) {
        // Passing the current payTitle back keeps it unchanged, so only the order and package are
        // replaced.
        setPayInfo(payTitle, packageId, orderNo);
    }

    /**
     * WeChat has the pay request; its answer opens WXPayEntryActivity, which leads back here.
     */
    @Override public void onWxPayLaunched() {
        closePage();
    }

    /**
     * Stores the entry's data and shows it; billUrl is what onOptionsItemSelected loads when the
     * item is tapped.
     */
    @Override public void showBillMenu(String menuTitle, String menuIconUrl, String billUrl) {
        this.menuTitle = menuTitle;
        this.menuIconUrl = menuIconUrl;
        this.billUrl = billUrl;
        this.menuVisible = true;
        invalidateOptionsMenu();
    }

    /**
     * Hiding clears the title and icon but keeps billUrl; showing changes only visibility.
     */
    @Override public void setBillMenuVisible(boolean show) {
        this.menuVisible = show;
        if (!show) {
            this.menuTitle = null;
            this.menuIconUrl = null;
        }
        invalidateOptionsMenu();
    }

    @Override public WebView getWebView() {
        return webView;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Home also steps back through WebView history first. When there is no history it
            // breaks out and falls through to the superclass handling.
            case android.R.id.home:
                if (webView.canGoBack()) {
                    webView.goBack(); // goBack()表示返回WebView的上一页面
                    menuVisible = false;
                    invalidateOptionsMenu();
                    return true;
                }
                break;
            case R.id.action_bill:
                // Loads the bill page and hides the entry. The tap is consumed with true even when
                // billUrl is blank.
                if (!PhoneTextUtils.isBlank(billUrl)) {
                    webView.loadUrl(billUrl);
                    setBillMenuVisible(false);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
