/*
 * Runs an AliPay payment for the order string given to startAliPay and sends the outcome to a
 * result screen. The blocking SDK call runs on an IO thread. PayResultConsumer turns the returned
 * map into a success or failure code, logs analytics, posts a bus event on success, then opens
 * WXPayEntryActivity with that code and closes this page. PayErrorConsumer only logs and shows a
 * toast. The subscription is kept in payDisposable so onDestroy can cancel it.
 */
package com.alvilix.app.ui.activity.userinfo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.app.wxapi.WXPayEntryActivity;

import java.util.Map;

import javax.inject.Inject;

import unnamed.ActivityView;
import unnamed.Logger3;
import unnamed.BasePresenter;
import unnamed.LimitConstants;
import unnamed.ActivityMscbuyBinding;
import unnamed.MscbuyViewModel;
import unnamed.PayResult;
import unnamed.RxBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MscBuyActivity extends BaseDIActivity implements ActivityView {

    @Inject
    public MscbuyViewModel viewModel;

    /**
     * Holds the latest payment subscription. Each startAliPay call replaces it, and onDestroy
     * disposes it so late results do not reach a destroyed activity.
     */
    public Disposable payDisposable;

    public class PayResultConsumer implements Consumer<Map<String, String>> {
        public PayResultConsumer() {
        }

        @Override
        public void accept(Map<String, String> map) throws Exception {
            boolean z = true;
            PayResult payResult = new PayResult(map);
            String d2 = payResult.getResultStatus();
            // Status 8000 gets an extra toast but still counts as success below.
            if (TextUtils.equals(d2, "8000")) {
                showToastRes(R.string.recharge_need_confirm);
            }
            Logger3.logInfo("AliPay payResult: " + map);
            // Only statuses 9000 and 8000 keep z true; any other status, including null, counts as
            // failure.
            if (!TextUtils.equals(d2, "9000") && !TextUtils.equals(d2, "8000")) {
                z = false;
            }
            // The code passed on to the result screen is 18 for success and 20 for anything else.
            // For example, a null status gives 20.
            int i = z ? 18 : 20;
            if (18 == i) {
                UmengAnalytics.logPaySuccess(MscBuyActivity.this, "AliPay");
                // The LimitConstants event is posted to any RxBus subscribers only on success.
                RxBus.getInstance().post(new LimitConstants());
            } else {
                UmengAnalytics.logPayFailed(MscBuyActivity.this, "AliPay payResult: " + map);
            }
            Bundle bundle = new Bundle();
            // The result screen receives three values: the code, a flag marking the AliPay route,
            // and a jump key naming this buy flow.
            bundle.putInt("RECHARGE_RESULT_KEY", i);
            bundle.putBoolean("RECHARGE_WAY_ALI", true);
            bundle.putString("RECHARGE_JUMP_KEY", "JUMP_BUYMSC");
            launchActivity(WXPayEntryActivity.class, bundle);
            closePage();
        }
    }

    public class PayErrorConsumer implements Consumer<Throwable> {
        public PayErrorConsumer() {
        }

        @Override
        public void accept(Throwable th2) throws Exception {
            String str = "AliPay error: " + th2.getMessage();
            Logger3.logError(str);
            UmengAnalytics.logPayFailed(MscBuyActivity.this, str);
            // Unlike a returned result, an error leaves this page open and starts no result
            // screen.
            MscBuyActivity.this.showToast(th2.getMessage());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return this.viewModel;
    }

    public void startAliPay(String str) {
        // PayTask blocks, so it runs off the main thread and the result is handled on the main thread
        this.payDisposable = Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> observableEmitter) {
                // This emits one result map and never completes. In RxJava, an exception thrown
                // inside subscribe is routed to PayErrorConsumer.
                observableEmitter.onNext(new PayTask(MscBuyActivity.this).payV2(str, true));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PayResultConsumer(), new PayErrorConsumer());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((ActivityMscbuyBinding) bindContentView(R.layout.activity_mscbuy)).setViewModel(this.viewModel);
        setTitle(getString(R.string.msc_buy_title));
    }

    @Override
    public void onDestroy() {
        Disposable disposable = this.payDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
