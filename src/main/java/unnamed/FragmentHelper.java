package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.alvilix.app.R;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.ui.activity.address.AddressListActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.notification.NotificationSendScanActivity;
import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;
import com.alvilix.app.ui.activity.search.SearchV4Activity;
import com.alvilix.app.ui.activity.setting.GuideActivity;
import com.alvilix.app.ui.activity.setting.SettingActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.app.ui.activity.voip.CallWithCardActivity;
import com.alvilix.lib.model.account.UserEntity;

import javax.inject.Inject;

/**
 * The home page's state and entries: the company title and real-name icon, the waiting, prestored,
 * template and sent counts, the push connection and offline-data download state, the "话费" red
 * packet, and the ways to send, scan, search, templates, prestore, wallet and the mini programs.
 * A data-change broadcast refreshes it.
 */
public class FragmentHelper extends BasePresenter4<MainFragmentPresenter> implements DatabaseReceiver.RefreshListener {

    public final MainFragment fragment;
    public boolean searchMode;
    public boolean goimOffline;
    public boolean downloadShown;
    /**
     * -1 while no offline-data download runs.
     */
    public int downloadProgress = -1;
    public long unsentCount;
    public long prestoreCount;
    public long addressCount;
    public long totalCount;

    @Inject
    public FragmentHelper(MainFragment fragment, MainFragmentPresenter model) {
        super(model);
        this.fragment = fragment;
    }

    public UserEntity getUser() {
        return model.getCurrentUser();
    }

    /**
     * Marks calls that waited too long, then re-reads the counts; the waiting count is counted in
     * the background.
     */
    public void refresh() {
        model.checkAndSetOutTimePhoneCall();
        PhoneCallDataStore store = model.callRepository;
        addressCount = store.getAddressCount();
        prestoreCount = store.getPrestoreCount();
        totalCount = store.getTotalCallCount();
        store.loadUnsentCount(new DataCallback<Long>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Long data) {
                unsentCount = data == null ? 0 : data;
                notifyChange();
            }

            @Override
            public void onError(ApiError2 error) {
            }
        });
        notifyChange();
        fragment.updateRedPacketView();
    }

    @Override
    public void onRefresh() {
        fragment.requestRefresh();
    }

    @Override
    public void onError() {
        fragment.requestRefresh();
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
        notifyChange();
    }

    public void setGoimOffline(boolean goimOffline) {
        this.goimOffline = goimOffline;
        notifyChange();
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int progress) {
        this.downloadProgress = Math.min(progress, 100);
        notifyChange();
    }

    /**
     * Moves the progress on by step, short of 100 until the download reports its end; a negative
     * step ends it.
     */
    public void stepDownloadProgress(int step) {
        if (step < 0) {
            downloadProgress = -1;
        } else if (downloadProgress >= 0) {
            downloadProgress = Math.min(downloadProgress + step, 99);
        }
        notifyChange();
    }

    public void showDownloadProgress(boolean shown) {
        this.downloadShown = shown;
        notifyChange();
    }

    /**
     * The "话费" red packet is on while red packets are left.
     */
    public boolean isHuafeiOn() {
        return AppSettings.getMiniRedPkg() > 0;
    }

    // ---- bound values ----

    @Bindable
    public String getTitle() {
        UserEntity user = getUser();
        return user != null && user.getCompany() != null ? user.getCompany().getName() : "";
    }

    @Bindable
    public String getStatusText() {
        if (downloadShown && downloadProgress >= 0) {
            return fragment.getString(R.string.home_download_progress, downloadProgress);
        }
        return goimOffline ? fragment.getString(R.string.home_goim_offline) : "";
    }

    /**
     * The real-name icon: verified or not.
     */
    @Bindable
    public int getIconRes() {
        UserEntity user = getUser();
        boolean verified = user != null && user.getAuthInfo() != null && user.getAuthInfo().isAuth();
        return verified ? R.mipmap.ic_real_yes : R.mipmap.ic_real_no;
    }

    @Bindable
    public long getCount() {
        return unsentCount;
    }

    @Bindable
    public long getBalance() {
        return prestoreCount;
    }

    @Bindable
    public String getBalanceLabel() {
        return fragment.getString(isTotalShown() ? R.string.home_total_label : R.string.home_count_label);
    }

    @Bindable
    public long getAddressCount() {
        return addressCount;
    }

    @Bindable
    public long getTotalValue() {
        return totalCount;
    }

    @Bindable
    public long getAvailableValue() {
        return unsentCount;
    }

    /**
     * The sent total is shown once nothing waits to be sent.
     */
    @Bindable
    public boolean isTotalShown() {
        return unsentCount <= 0;
    }

    @Bindable
    public long getBadgeCount() {
        return unsentCount;
    }

    @Bindable
    public long getSecondRowCount() {
        return prestoreCount;
    }

    @Bindable
    public int getPrestoreVisibility() {
        return prestoreCount > 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getRedCountText() {
        return isHuafeiOn() ? String.valueOf(AppSettings.getMiniRedPkg()) : "";
    }

    @Bindable
    public boolean isToggleVisible() {
        return searchMode;
    }

    @Bindable
    public boolean isHideViewVisible() {
        return !searchMode;
    }

    @Bindable
    public boolean isSecondViewVisible() {
        return downloadShown;
    }

    @Bindable
    public boolean isBottomVisible() {
        return goimOffline || downloadShown;
    }

    @Bindable
    public boolean isBannerVisible() {
        return AppSettings.isHuafeiMode();
    }

    @Bindable
    public boolean isLogoVisible() {
        return !AppSettings.isHuafeiMode();
    }

    // ---- entries ----

    public void open(Class<?> cls) {
        Context context = fragment.getContext();
        if (context != null) {
            context.startActivity(new Intent(context, cls));
        }
    }

    public void onSendNoticeClick(View view) {
        open(NotificationSendActivity.class);
    }

    public void onSendStatusClick(View view) {
        open(NotificationSuccessListV2Activity.class);
    }

    public void onNotifyClick(View view) {
        onSendNoticeClick(view);
    }

    public void onSearchClick(View view) {
        onSendStatusClick(view);
    }

    public void onDetailClick(View view) {
        open(SearchV4Activity.class);
    }

    public void onCallClick(View view) {
        open(CallWithCardActivity.class);
    }

    public void onScanClick(View view) {
        open(NotificationSendScanActivity.class);
    }

    public void onAddressClick(View view) {
        open(AddressListActivity.class);
    }

    public void onBannerClick(View view) {
        open(NotificationPrestoreListActivity.class);
    }

    public void onBalanceClick(View view) {
        open(VipInfoActivity.class);
    }

    public void onRechargeClick(View view) {
        open(VipInfoActivity.class);
    }

    public void onHelpClick(View view) {
        open(GuideActivity.class);
    }

    /**
     * The main settings dialog was confirmed: the settings screen opens.
     */
    public void onSettingsClick() {
        open(SettingActivity.class);
    }

    /**
     * The "话费" red-packet mini program.
     */
    public void onRedCountClick(View view) {
        ShareHelper.launchMiniProgram(model.getWxApi(), AppSettings.getHomeMiniId(), AppSettings.getHomeMiniPath());
    }

    public void onShareClick(View view) {
        UserEntity user = getUser();
        if (user != null && fragment.getActivity() != null) {
            ShareHelper.shareInviteMiniApp(fragment.getActivity(), fragment.getShareListener(), user.getPhone());
        }
    }

    public void onWithdrawClick(View view) {
        UserEntity user = getUser();
        if (user != null) {
            ShareHelper.launchWithdrawMiniProgram(model.getWxApi(), user.getPhone());
        }
    }

    /**
     * Copies the user's invite code (the phone when there is none).
     */
    public void onCopyClick(View view) {
        UserEntity user = getUser();
        Context context = fragment.getContext();
        if (user == null || context == null) {
            return;
        }
        String text = PhoneTextUtils.isBlank(user.getInviteCode()) ? user.getPhone() : user.getInviteCode();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("invite", text));
            Toast.makeText(context, R.string.home_copied, Toast.LENGTH_SHORT).show();
        }
    }
}
