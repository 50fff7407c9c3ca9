package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The VIP / package screen (VipInfoActivity) as its view model sees it: the payments it runs
 * (Alipay, the UnionPay plugin, WeChat), the bill menu the page asks for, and sharing.
 */
public interface VipInfoView extends ShareWebView {

    Activity getActivity();

    Context getContext();

    void setPayInfo(String payTitle, int packageId, String orderNo);

    void startAliPay(String orderInfo, int packageId, String orderNo);

    /**
     * The UnionPay plugin was started for this order; its result comes back to the screen.
     */
    void startUnionPay(String orderInfo, int packageId, String orderNo);

    /**
     * WeChat took the pay request; WeChat's answer opens the pay-result screen.
     */
    void onWxPayLaunched();

    void showBillMenu(String menuTitle, String menuIconUrl, String billUrl);

    void setBillMenuVisible(boolean show);

    void showToastRes(int resId);

    void showProgress();

    void dismissProgress();
}
