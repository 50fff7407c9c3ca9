/*
 * Data-binding view model for the user center screen: it holds user, count, balance and status
 * fields, exposes them through @Bindable getters, and handles clicks mostly by opening activities
 * through the injected view. refreshData drives the network path: when the model flags a refresh,
 * or the caller forces one, it requests group status, remaining counts and balance. Each response
 * is written through a setter that calls notifyPropertyChanged so bound views redraw. Several
 * setters notify binding ids named differently from their fields, so those ids decide what
 * updates.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;
import com.alvilix.app.ui.activity.msg.MsgDialogActivity;
import com.alvilix.app.ui.activity.mygroup.MyGroupActivity;
import com.alvilix.app.ui.activity.print.PrintActivity;
import com.alvilix.app.ui.activity.setting.SettingActivity;
import com.alvilix.app.ui.activity.userinfo.CostTypeListActivity;
import com.alvilix.app.ui.activity.userinfo.UserInfoEditActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateInfoActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.lib.model.account.AuthInfoEntity;
import com.alvilix.lib.model.account.AuthInfoEntityRspEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.account.WeekDeliveryCountEntity;
import com.alvilix.lib.model.delivery.AddressListEntity;
import com.alvilix.lib.model.wallet.MyRemainEntity;

import java.math.BigDecimal;

import javax.inject.Inject;
import androidx.databinding.Bindable;

public class UserCenterViewModel extends BasePresenter4<AppInitializer> {

    /**
     * Request codes for activities started for result; the distinct values let results from
     * validation and from profile editing be told apart.
     */
    public static final int REQUEST_CODE_VALIDATE = 20002;
    public static final int REQUEST_CODE_USER_INFO_EDIT = 20001;

    /**
     * When true, syncUserTemplates shows a toast and returns instead of starting another sync.
     */
    public boolean syncing;
    public long groupRemainingCount = 0;
    public long remainingCount = 0;
    public boolean authenticated = false;
    public boolean groupMember = false;
    public boolean groupLeader = false;
    public boolean permissionGranted = false;
    /**
     * Written from the remain response's supportTransfer flag and from model.isTransferSupported
     * in refreshData.
     */
    public boolean transferEnabled = false;
    /**
     * Last visibility state sent to view.setBalanceVisible; toggleBalanceVisible flips both
     * together.
     */
    public boolean balanceVisible = false;

    public UserCenterView view;

    public WeekDeliveryCountEntity weekDeliveryCount;

    public UserEntity user;

    /**
     * Amount from the remain response; getBalanceText formats it to two decimal places.
     */
    public float remainingBalance;

    /**
     * Filled by fetchShareUrl; when non-blank, onRedPacketClick opens it instead of building a
     * URL.
     */
    public String shareUrl;

    @Inject
    public UserCenterViewModel(AppInitializer model, UserCenterView view) {
        super(model);
        this.view = view;
        // The user is read once here; refreshUser reads it from the model again later.
        this.user = model.getUser();
    }

    public void setRemainingCount(long remainingCount) {
        this.remainingCount = remainingCount;
        // Notifies the leftCounts binding id, not one named after the field.
        notifyPropertyChanged(BR.leftCounts);
    }

    public void setGroupRemainingCount(long remainingCount) {
        groupRemainingCount = remainingCount;
        notifyPropertyChanged(BR.msgCount);
    }

    public void setTransferEnabled(boolean enabled) {
        transferEnabled = enabled;
        notifyPropertyChanged(BR.openPrint);
    }

    public void setWeekDeliveryCount(WeekDeliveryCountEntity weekDeliveryCount) {
        this.weekDeliveryCount = weekDeliveryCount;
        notifyPropertyChanged(BR.weekDeliveryCount);
    }

    @MethodIndexes(R.id.btnUserRadioSetting)
    public void onSettingsClick(View v) {
        view.openActivity(SettingActivity.class);
    }

    @MethodIndexes(R.id.vsUserService)
    public void onServiceClick(View v) {
        //客服跳转
        Bundle bundle = new Bundle();
        // Uses the same extra keys for the detail page URL and title as onRedPacketClick.
        bundle.putString("ADVER_DETAIL_URL", "https://support.example/customer_service/wx_service");
        bundle.putString("ADVER_DETAIL_TITLE", "客服");
        bundle.putBoolean("ADVER_URL_ORGIN", true);
        view.openActivityWithBundle(MsgAdverDetailActivity.class, bundle);
    }

    @Bindable
    public String getValidateRewardTips() {
        int reward_points = AppSettings.getAuthRewardCount();
        // The reward count from settings is formatted into the tips string resource.
        String tips = view.formatString(R.string.validate_reward_tips, reward_points);
        return tips;
    }

    @Bindable
    public boolean shouldShowValidateReward() {
        int reward_points = AppSettings.getAuthRewardCount();
        // Shown only for a positive reward and a user not yet authenticated; a reward of 0 hides
        // it whatever the auth state.
        return reward_points > 0 && !isAuthenticated();
    }

    @Bindable
    public int getValidateButtonVisibility() {
        return AppSettings.isNeedAuth() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getCountsLeftText() {
        // Group wording needs both membership and leadership; groupMember is only set true when
        // transfer is unsupported, see fetchRemainData.
        if (isGroupMember() && groupLeader) {
            return view.getString(R.string.lable_user_countsleft_group);
        } else {
            return view.getString(R.string.lable_user_countsleft);
        }
    }

    @Bindable
    public Spanned getShareHint() {
        if (isGroupMember()) {
            // Html.fromHtml turns the markup inside the string resource into styled text.
            return Html.fromHtml(view.getString(R.string.my_group_share));
        } else {
            return Html.fromHtml(view.getString(R.string.my_group));
        }
    }

    @Bindable
    public boolean isAuthenticated() {
        return authenticated;
    }

    @Bindable
    public int getAuthIconRes() {
        return authenticated ? R.mipmap.ic_real_yes : R.mipmap.ic_real_no;
    }

    @Bindable
    public boolean isGroupMember() {
        return groupMember;
    }

    @Bindable
    public boolean isPermissionGranted() {
        return permissionGranted;
    }

    @Bindable
    public long getRemainingCount() {
        return remainingCount;
    }


    @Bindable
    public long getGroupRemainingCount() {
        return groupRemainingCount;
    }

    @Bindable
    public UserEntity getUser() {
        return user;
    }

    public String getCourierRankText() {
        // Example: user id 7 gives the text with 7 embedded; a null user or an id of 0 or below
        // gives an empty string.
        if (user != null && user.getId() > 0) {
            return "示例平台第" + user.getId() + "位快递兄弟";
        }
        return "";
    }

    @Bindable
    public WeekDeliveryCountEntity getWeekDeliveryCount() {
        return weekDeliveryCount;
    }

    @MethodIndexes(R.id.llTopRadio)
    public void onRedPacketClick(View v) {
        Intent intent = new Intent(view.getContext(), MsgAdverDetailActivity.class);
        StringBuffer url;
        // A non-blank share URL from fetchShareUrl wins; otherwise a URL is built from the user's
        // client id, phone and a token.
        if (!PhoneTextUtils.isBlank(shareUrl)) {
            url = new StringBuffer(shareUrl);
        } else {
            if (user == null) {
                // Without a user there is nothing to build the URL from, so no page opens.
                return;
            }
            // The token is derived from the same client id and phone that are appended as query
            // parameters.
            String token = GoimUtils.createToken(user.getClientId(), user.getPhone());
            url = new StringBuffer("https://orders.example/order/redpackets/appindex");
            url.append("?");
            url.append("client_id=");
            url.append(user.getClientId());
            url.append("&phone=");
            url.append(user.getPhone());
            url.append("&token=");
            url.append(token);
        }
        intent.putExtra("ADVER_DETAIL_URL", url.toString());
        intent.putExtra("ADVER_DETAIL_TITLE", view.getContext().getResources().getString(R.string.system_gethongbao));
        view.startIntent(intent);
    }


    @Bindable
    public boolean shouldShowTransfer() {
        return model.isTransferSupported();
    }

    @Bindable
    public String getBalanceText() {
        // Zero short-cuts to "0.00"; other values go through BigDecimal rounded half-up to two
        // places, so 3.5f gives "3.50".
        String balanceStr = remainingBalance == 0 ? "0.00" : new BigDecimal(remainingBalance).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        return balanceStr;
    }

    @MethodIndexes(R.id.vsUserValidated)
    public void onValidateClick(View v) {
        view.openActivity(UserValidateActivity.class);
    }

    @MethodIndexes(R.id.llTopSync)
    public void onSyncClick(View v) {
        // When offline a message dialog is shown and no sync starts.
        if (!NetworkUtils.isConnected(view.getContext())) {
            DialogHelper.showMessage(view.getContext(), R.string.net_error_notconected);
            return;
        }
        syncUserTemplates();
    }

    @MethodIndexes(R.id.imgRightGuideCost)
    public void onCostTypeClick(View v) {
        view.openActivity(CostTypeListActivity.class);
    }

    public void syncUserTemplates() {
        if (syncing) {
            view.showToastRes(R.string.lable_syncing_repeat);
            return;
        }
        ((AppInitializer) model).setSyncCallback(new ResultCallback<AddressListEntity>() {
            @Override
            public void onResult(AddressListEntity result) {

            }

            @Override
            public void onSuccess(AddressListEntity result) {
                Logger3.logInfo("下载用户模板列表数据成功");
            }

            @Override
            public void onFailure(ApiError2 error) {
                Logger3.logError("下载用户模板列表数据失败");
            }

            @Override
            public void onCancel() {
                UserCenterViewModel.this.view.showProgress(UserCenterViewModel.this.view.getContext().getString(R.string.sync_data_processing));
            }
        });
        model.startSync(view.getContext(), view.getSyncListener());
    }

    @MethodIndexes(R.id.vsWallet)
    public void onWalletClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("ACTIVITY_TITLE", view.getContext().getString(R.string.wallet_v3));
        view.openActivityWithBundle(VipInfoActivity.class, bundle);
    }

    @MethodIndexes(R.id.vsUserVipInfo)
    public void onVipInfoClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("ACTIVITY_TITLE", view.getContext().getString(R.string.wallet_v3));
        view.openActivityWithBundle(VipInfoActivity.class, bundle);
    }

    @MethodIndexes(R.id.llTopDialog)
    public void onMsgDialogClick(View v) {
        view.openActivity(MsgDialogActivity.class);
    }

    @MethodIndexes(R.id.llTopGroup)
    public void onMyGroupClick(View v) {
        view.openActivity(MyGroupActivity.class);
    }

    @MethodIndexes(R.id.llTopPrint)
    public void onPrintClick(View v) {
        view.openActivity(PrintActivity.class);
    }

    public void notifyGroupStateChanged() {
        // Refreshes the certification-related binding ids; setAuthenticated calls this after each
        // change.
        notifyPropertyChanged(BR.isCertifed);
        notifyPropertyChanged(BR.isCertifedImg);
        notifyPropertyChanged(BR.certifyVisible);
    }

    //实名认证
    @MethodIndexes(R.id.llHeadImage)
    public void onValidateUserClick(View v) {
        // Unauthenticated users go to validation, authenticated ones to their validation info;
        // both use REQUEST_CODE_VALIDATE.
        if (!authenticated) {
            view.openActivityForResult(UserValidateActivity.class, REQUEST_CODE_VALIDATE);
        } else {
            view.openActivityForResult(UserValidateInfoActivity.class, REQUEST_CODE_VALIDATE);
        }
    }

    public void refreshGroupRemainingCount() {
        setGroupRemainingCount(model.getGroupRemainingCount());
    }

    public void refreshUser() {
        user = model.getUser();
        notifyPropertyChanged(BR.user);
        // A null user or blank head image URL clears the head image by passing null.
        if (user == null || PhoneTextUtils.isBlank(user.getHeadImgUrl())) {
            view.showHeadImage(null);
        } else {
            view.showHeadImage(user.getHeadImgUrl());
        }
    }

    //编辑用户信息
    @MethodIndexes(R.id.vsUserNameInfo)
    public void onEditUserInfoClick(View v) {
        view.openActivityForResult(UserInfoEditActivity.class, REQUEST_CODE_USER_INFO_EDIT);
    }

    public void refreshData(boolean refreshGroup) {
        // Fetches run only when the model flags a refresh or refreshGroup is true; the flag is
        // reset first so the next call skips them unless it is set again.
        if (model.isRefreshNeeded() || refreshGroup) {
            model.resetRefreshNeeded();
            fetchGroupStatus();
            fetchRemainData();
            refreshGroupRemainingCount();
        }
        // The steps below run on every call, whether or not fetches were started.
        view.refreshViews();
        if (user != null && !PhoneTextUtils.isBlank(user.getHeadImgUrl())) {
            view.showHeadImage(user.getHeadImgUrl());
        }
        notifyPropertyChanged(BR.user);
        // Read from the model here; fetchRemainData overwrites it from the response's
        // supportTransfer flag.
        setTransferEnabled(model.isTransferSupported());
    }

    public void fetchGroupStatus() {
        ((AppInitializer) model).requestGroupStatus(new BaseReqCallback<String>() {

            @Override
            public void onReqSuccess(String response) {
                // Only the exact string "1" grants permission and triggers fetching the share URL;
                // any other response, or an error, denies it.
                if ("1".equals(response)) {
                    setPermissionGranted(true);
                    fetchShareUrl();
                } else {
                    setPermissionGranted(false);
                }
            }

            @Override
            public void onReqError(ApiError2 error) {
                setPermissionGranted(false);
            }

        });
    }

    public void setBalanceAmount(float balance) {
        remainingBalance = balance;
        notifyPropertyChanged(BR.balance);
    }

    public void fetchShareUrl() {
        ((AppInitializer) model).requestShareUrl(new BaseReqCallback<String>() {
            @Override
            public void onReqSuccess(String responseData) {
                // A blank response keeps any previously stored share URL.
                if (!PhoneTextUtils.isBlank(responseData)) {
                    shareUrl = responseData;
                }
            }

        });

    }

    public void fetchAuthInfo() {
        ((AppInitializer) model).requestAuthInfo(new BaseReqCallback<AuthInfoEntityRspEntity>() {
            @Override
            public void onReqSuccess(AuthInfoEntityRspEntity rspEntity) {
                // A null response changes nothing, not even the VoIP setting.
                if (rspEntity != null) {
                    AppSettings.setViopEnable(rspEntity.isCanUserVoip());
                    AuthInfoEntity authInfo = rspEntity.getAuthInfo();
                    if (authInfo != null) {
                        setAuthenticated(authInfo.isAuth());
                        if (authInfo.isAuth()) {
                            // Auth info is saved to the model only when authenticated; the
                            // certification bindings below refresh even when authInfo is null.
                            model.saveAuthInfo(authInfo);
                        }
                    }
                    notifyPropertyChanged(BR.certifyMsg);
                    notifyPropertyChanged(BR.certifyMsgVisible);
                }
            }
        });
    }

    public void fetchRemainData() {
        ((AppInitializer) model).requestRemainInfo(new ResultCallback3<MyRemainEntity>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(ApiError2 error) {
            }

            @Override
            public void onSuccess(MyRemainEntity remaintity) {
                if (remaintity != null) {
                    // Example: supportTransfer 0 with isGroupLeader 1 shows the group's remaining
                    // count; every other combination shows the personal count.
                    if (remaintity.getSupportTransfer() == 0 && remaintity.getIsGroupLeader() == 1) {
                        setRemainingCount(remaintity.getGroupRemainingCount());
                    } else {
                        setRemainingCount(remaintity.getRemainingCount());
                    }
                    setBalanceAmount(remaintity.getBalanceAmount());
                    // Membership counts only when transfer is unsupported, so a member whose
                    // supportTransfer is 1 is treated as outside any group.
                    setGroupMember(remaintity.getIsGroupMember() == 1 && remaintity.getSupportTransfer() == 0);
                    setGroupLeader(remaintity.getIsGroupLeader() == 1);
                    // Transfer is enabled only for supportTransfer exactly 1.
                    setTransferEnabled(remaintity.getSupportTransfer() == 1);
                }
            }
        });

    }

    public void setGroupLeader(boolean groupLeader) {
        this.groupLeader = groupLeader;
        notifyPropertyChanged(BR.countTitle);
    }

    public void setPermissionGranted(boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
        notifyPropertyChanged(BR.isHongbaoOpen);
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
        notifyGroupStateChanged();
    }

    public void setGroupMember(boolean groupMember) {
        this.groupMember = groupMember;
        notifyPropertyChanged(BR.isGroupShare);
        notifyPropertyChanged(BR.groupTitle);
    }

    public void toggleBalanceVisible() {
        // The view receives the new state before the field flips; both use the negation of the old
        // value, so they stay in step.
        view.setBalanceVisible(!balanceVisible);
        balanceVisible = !balanceVisible;
    }
}
