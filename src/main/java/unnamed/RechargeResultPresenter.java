/*
 * Drives a recharge result screen through data binding: the status code and the inProgress flag
 * feed the bindable getters for text, icon and visibility, and each setter notifies the binding
 * properties that depend on it. queryPayResult stores the package, marks progress and checks the
 * pending order from WXPayEntryActivity. An empty or unsuccessful answer makes the view send the
 * pay result again until 30 seconds after the first check, after which status becomes 21. A
 * successful order sets status 22 and either goes to the VIP screen or shows the red packet
 * dialog.
 */
package unnamed;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.wxapi.WXPayEntryActivity;
import com.alvilix.lib.model.account.UserBaseEntity;

import javax.inject.Inject;
import androidx.databinding.Bindable;

/**
 * 充值结果页面，包括充值结果查询和红包领取
 */
public class RechargeResultPresenter extends BasePresenter4<RechargeModel> {
    /**
     * The screen-side interface used for progress, navigation, dialogs, toasts and the Context for
     * string lookups.
     */
    public WxPayApi view;
    @Inject
    public RechargeResultPresenter(RechargeModel model, WxPayApi view) {
        super(model);
        this.view = view;
    }

    // 充值结果状态码，对应 getStatusText() 中的文案
    public int status;
    /**
     * While this is true it takes priority over status: getStatusText shows the progress text and
     * getResultText returns an empty string.
     */
    public boolean inProgress = false;

    /**
     * Set only when the first check starts, and the 30-second polling limit is measured from it;
     * if it is still 0, any unsuccessful poll is already past the limit.
     */
    public long startTime = 0;

    /**
     * The package the pending order buys; the next poll is scheduled for it.
     */
    public long packageId;

    public void finishActivity() {
        model.finish();
    }

    /**
     * Marks status 22 and clears progress first. A null or empty uuid goes straight to the VIP
     * screen; otherwise the red packet is shown with the user's phone, or "" if no user, and an
     * amount of 0.
     */
    public void onRechargeSuccess(String pendingUuid) {
        Logger3.log(">>>recharge success!!");
        VipInfoViewModel.refresh();
        setStatus(22);
        setInProgress(false);
        view.dismissProgress();
        if (pendingUuid == null || pendingUuid.isEmpty()) {
            view.postToVip();
        } else { // 有红包时弹出红包对话框
            UserBaseEntity user = model.getUser();
            showRedPacketDialog(pendingUuid, user != null ? user.getPhone() : "", 0);
        }
    }

    /**
     * A request error and an empty reply both end at the VIP screen, and the red packet dialog
     * opens only when the reply's status is 1.
     */
    public final void queryRechargeResult() {
        model.queryRedPacket(new BaseReqCallback<String>() {
            @Override
            public void onReqError(ApiError2 err) {
                view.dismissProgress();
                view.postToVip();
            }

            @Override
            public void onReqSuccess(String json) {
                view.dismissProgress();
                if (json == null || json.isEmpty()) {
                    view.postToVip();
                    return;
                }
                JSONObject res = JSON.parseObject(json);
                String uuid = res.getString("uuid");
                String phone = res.getString("phone");
                int price = res.getIntValue("amount");
                int status = res.getIntValue("status");
                if (status == 1) {
                    showRedPacketDialog(uuid, phone, price);
                } else {
                    view.postToVip();
                }
            }
        });
    }

    @Bindable
    public String getStatusText() {
        // Progress is checked before any status code, and any code other than 18, 21 or 22,
        // including the initial 0, falls back to the generic failure message.
        if (isInProgress()) {
            return view.getContext().getString(R.string.recharge_buypacke_progress);
        }
        if (status == 18) {
            return view.getContext().getString(R.string.recharge_success_msg);
        }
        if (status == 21) {
            return view.getContext().getString(R.string.recharge_packge_fail_msg);
        }
        if (status == 22) {
            return view.getContext().getString(R.string.recharge_packge_success);
        }
        return view.getContext().getString(R.string.recharge_fail_msg);
    }

    @Bindable
    public int getStatusIcon() {
        // Both plain success (18) and package success (22) use the success icon.
        if (status == 18 || status == 22) {
            return R.drawable.ic_success_blue;
        }
        return R.drawable.ic_failed_blue;
    }

    @Bindable
    public int getStatus() {
        return this.status;
    }

    @Bindable
    public String getResultText() {
        // Only code 18 counts as success here, so 22 shows the failure result text.
        if (isInProgress()){
            return "";
        } else if (status == 18) {
            return view.getContext().getString(R.string.recharge_success);
        }
        return view.getContext().getString(R.string.recharge_fail);
    }

    @Bindable
    public boolean isInProgress() {
        return this.inProgress;
    }

    @Bindable
    public int getLayoutVisibility() {
        // Shown for codes 18 and 20 and hidden for all others.
        return (status == 18 || status == 20)
                ? View.VISIBLE : View.GONE;
    }

    @MethodIndexes
    public void onClickIgnore(View v) {
    }

    @Bindable
    public boolean isSuccess() { return status == 18; }

    @MethodIndexes
    public void onClickClose(View v) {
        view.finish();
    }

    @MethodIndexes
    public void onClickDismiss(View v) {
        view.finish();
    }

    public void checkRechargeStatus(final long msec, final boolean isFirstCheck) {
        // With no pending order id, the code treats the recharge as successful with no red packet,
        // which leads to the VIP screen.
        if (!PhoneTextUtils.isEmpty(WXPayEntryActivity.getPendingOrderId())) {
            model.queryRechargeOrder(WXPayEntryActivity.getPendingOrderId(), new BaseReqCallback<String>() {
                @Override
                public void onReqStart() {
                    if (isFirstCheck) {
                        // Later polls leave startTime alone, so the 30-second limit covers the
                        // whole series of polls.
                        startTime = System.currentTimeMillis();
                    }
                }

                @Override
                public void onReqError(ApiError2 err) {
                    super.onReqError(err);
                    // Any request error ends polling at once with package failure (21).
                    setStatus(21);
                    setInProgress(false);
                }

                @Override
                public void onReqSuccess(String json) {
                    if (PhoneTextUtils.isEmpty(json)) {
                        long current = System.currentTimeMillis();
                        // For example, an empty reply 20 s after the first check asks for another
                        // poll, while one at 31 s sets code 21.
                        if ((current - startTime) > 30000) {
                            setStatus(21);
                            setInProgress(false);
                        } else {
                            view.sendPayResult(packageId);
                        }
                        return;
                    }
                    JSONObject result = JSON.parseObject(json);
                    // Success needs is_success to be true, and red_pkg supplies the red packet
                    // uuid passed to onRechargeSuccess.
                    if (result != null && result.getBoolean("is_success")) {
                        onRechargeSuccess(result.getString("red_pkg"));
                    } else {
                        long current = System.currentTimeMillis();
                        if ((current - startTime) > 30000) {
                            setStatus(21);
                            setInProgress(false);
                        } else {
                            view.sendPayResult(packageId);
                        }
                    }
                }
            });
        } else {
            onRechargeSuccess("");
        }
    }

    @MethodIndexes
    public void onClickSave(View view1) {
        view.saveQrCode();
        view.showToast("保存成功");
        view.finish();
    }

    public void setStatus(int status) {
        this.status = status;
        // These binding ids are refreshed so that every bound view depending on the code reads its
        // getters again.
        notifyPropertyChanged(BR.result);
        notifyPropertyChanged(BR.title);
        notifyPropertyChanged(BR.content);
        notifyPropertyChanged(BR.iconRes);
        notifyPropertyChanged(BR.titleVisible);
        notifyPropertyChanged(BR.successVisible);
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
        // Title and content are refreshed as well because the text getters check the progress flag
        // first.
        notifyPropertyChanged(BR.showPackgeProgress);
        notifyPropertyChanged(BR.title);
        notifyPropertyChanged(BR.content);
        notifyPropertyChanged(BR.titleVisible);
    }

    public final void showRedPacketDialog(String uuid, String phone, int pay) {
        // After the dialog closes, the VIP screen is opened with a 500 ms delay.
        ShareHelper.showRedPacketDialog(
                view.getActivity(),
                view.getShareListener(),
                uuid,
                phone,
                pay).setOnDismissListener( dialog1 -> {
            // Refresh 0.5s after the dialog is dismissed
            view.postToVipDelayed(500L);
        });
    }

    /**
     * Polls the pending order of this package; the first check opens the 30 s window. The screen
     * schedules the next poll through sendPayResult.
     */
    public void queryPayResult(long packageId, boolean isFirstCheck) {
        // Stored before the check so that sendPayResult can poll the same package again.
        this.packageId = packageId;
        setInProgress(true);
        checkRechargeStatus(2500L, isFirstCheck);
    }

    /**
     * The offline speech pack was paid: the user now has it.
     */
    public void onBuyMscPaid() {
        // Code 18 gives the success text, icon and layout visibility, and then the model records
        // that the voice pack was bought.
        setStatus(18);
        model.markVoiceBought();
    }
}
