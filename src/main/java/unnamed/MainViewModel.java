/*
 * Bindable state behind the main tabbed screen: it keeps the toolbar title, visibility flags, the
 * current page and the red-packet values, and passes its data requests to the presenter held in
 * model. Network results come back through callbacks that update fields and then call
 * notifyPropertyChanged with a BR id so the bound layout re-reads its getters. As the ViewPager
 * listener it reacts to page selection, which sets the title, the header, onFirstTab and through
 * it isCallAllowed. initData, start, refresh and reload start the loads.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.ui.activity.msg.MsgAdverDialogActivity;
import com.alvilix.lib.model.account.AuthInfoEntity;
import com.alvilix.lib.model.account.AuthInfoEntityRspEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressListEntity;
import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.msg.AdverResponseEntity;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.PhoneStateListEntity;

import javax.inject.Inject;
import androidx.databinding.Bindable;

public class MainViewModel extends BasePresenter4<HomePresenter> implements ViewPager.OnPageChangeListener {
    /**
     * Supplies the fragment manager, resources and strings, opens the advertisement dialog and
     * owns the message handler used by processCallRecord.
     */
    public final MainActivity activity;
    /**
     * Built once from the main_tab_titles array; its page titles become the toolbar title in
     * onPageSelected.
     */
    public final TabAdapter tabAdapter;

    public boolean tabEnabled = true;
    public CharSequence title = null;
    public boolean incrementVisible = false;
    public boolean bannerVisible = false;
    public boolean searchIconDelete = true;
    public boolean headerVisible = true;
    /**
     * Set only by loadIncrementInfo, true when the reply's status is 1.
     */
    public boolean callEnabled = false;
    /**
     * Kept by onPageSelected: true only while page 0 is selected.
     */
    public boolean onFirstTab = true;
    /**
     * uuid, phone and amount hold the last red-packet reply and go to the share dialog in
     * onIncrementClick; until a reply arrives they stay empty and 0.
     */
    public String uuid = "";
    public String phone = "";
    public int amount = 0;
    /**
     * Last page passed to onPageSelected; setIncrementVisible only honours a request while this is
     * 1.
     */
    public int currentPage = 0;

    @Inject
    public MainViewModel(MainActivity activity, HomePresenter p) {
        super(p);
        this.tabAdapter = new TabAdapter(activity.getSupportFragmentManager(),
                activity.getResources().getStringArray(R.array.main_tab_titles));
        this.activity = activity;
        // The stored flag defaults to true when unset; going through the setter also announces the
        // matching BR ids.
        this.setSearchIconDelete(FeatureFlags.getBoolean("SP_SEARCH_ICON_DELETE", true));
    }

    /**
     * 下载用户模板列表数据
     */
    public void loadInitialData() {
        // The flag is cleared before any request runs, so later calls to initData take the
        // loadAuthInfo branch even if these downloads fail.
        FeatureFlags.putBoolean("SP_FIRST_LOGIN_320", false);
        ((HomePresenter) model).loadAddresses(new ResultCallback<AddressListEntity>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(AddressListEntity userTemplateListEntity) {
                Logger3.info("下载用户模板列表数据成功");
            }

            @Override
            public void onFailure(ApiError2 exception) {
                Logger3.error("下载用户模板列表数据失败");
            }
        });

        ((HomePresenter) model).loadCompanies();

        // The first-login path also renews the authorization info, as the later path in initData
        // does.
        loadAuthInfo();
    }

    public void loadPhoneState(long phoneCallId, BaseReqCallback<PhoneStateListEntity> callback) {
        ((HomePresenter) model).loadPhoneState(phoneCallId, callback);
    }

    public TabAdapter getTabAdapter() {
        return tabAdapter;
    }

    @Bindable
    public boolean isCallAllowed() {
        // Needs both the server flag from loadIncrementInfo and the first tab. Every change to
        // either is followed by notifyPropertyChanged(BR.hongbaoVisible).
        return callEnabled && onFirstTab;
    }

    public PhoneCall getPhoneCall() {
        return ((HomePresenter) model).getPhoneCall();
    }

    /**
     * 获取地址
     */
    public LocationEntity getLocation() {
        LocationEntity locationEntity = null;
        // While SP_FIRST_PRIVATE_PROTOCOL is still true, which is also its value when unset, no
        // location is requested and null is returned.
        boolean b = FeatureFlags.getBoolean("SP_FIRST_PRIVATE_PROTOCOL", true);

        if (!b) {
            locationEntity = ((HomePresenter) this.model).getLocation(false);
        }
        return locationEntity;
    }

    /**
     * 获取主体
     */
    public GroupEntity getGroup() {
        return ((HomePresenter) model).getDefaultGroup();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Bindable
    public int getSearchIcon() {
        return searchIconDelete ? R.mipmap.ic_search_delete : R.mipmap.ic_search02;
    }

    @Bindable
    public CharSequence getTitle() {
        return title;
    }

    /**
     * 获取用户
     */
    public UserEntity getUser() {
        return ((HomePresenter) model).getUser();
    }

    public boolean handlePendingOrder() {
        // Returns true whenever a positive pending order id exists, even if no alert is shown; an
        // id of 0 returns false and shows nothing.
        long orderId = model.getPendingOrderId();
        if (orderId > 0 && AppSettings.shouldShowUnsendAlert()) {
            if (!activity.isFinishing()) {
                UnsendAlarmManager.showUnsendAlert(activity, orderId);
            }
            // Marked as shown even when the activity was finishing and nothing appeared, so the
            // alert is not tried again until the settings allow it.
            AppSettings.markUnsendAlertShown();
        }
        return orderId > 0;
    }

    public void loadIncrementInfo() {
        ((HomePresenter) model).requestHongbao(new BaseReqCallback<String>() {
            @Override
            public void onReqSuccess(String result) {
                // A null or empty reply leaves uuid, phone, amount and callEnabled as they were.
                if (result != null && !result.isEmpty()) {
                    JSONObject jsonObject = JSON.parseObject(result);
                    uuid = jsonObject.getString("uuid");
                    phone = jsonObject.getString("phone");
                    amount = jsonObject.getIntValue("amount");
                    // getIntValue yields 0 for a missing status, so a reply without it turns the
                    // call off just like any status other than 1.
                    if (jsonObject.getIntValue("status") == 1) {
                        callEnabled = true;
                        notifyPropertyChanged(BR.hongbaoVisible);
                    } else {
                        callEnabled = false;
                        notifyPropertyChanged(BR.hongbaoVisible);
                    }
                }
            }

            @Override
            public void onReqError(ApiError2 exception) {

            }
        });
    }

    @Bindable
    public boolean isSearchEnabled() {
        return true;
    }

    @Bindable
    public boolean isSearchIconDelete() {
        return searchIconDelete;
    }

    @Bindable
    public boolean isTabVisible() {
        return tabEnabled;
    }

    @Bindable
    public boolean isIncrementVisible() {
        return incrementVisible;
    }

    @Bindable
    public boolean shouldShowBanner() {
        return false;
    }

    @Bindable
    public boolean shouldShowPromo() {
        return false;
    }

    public void loadAdvertisement() {
        ((HomePresenter) model).loadAdvertisements(new DataCallback<AdverResponseEntity>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(AdverResponseEntity adverResponseEntity) {
                // Without a view URL nothing is opened; the other values are passed to the dialog
                // as they come, and the mini data only when present.
                if (adverResponseEntity == null || PhoneTextUtils.isBlank(adverResponseEntity.getViewUrl()))
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("EXTRAL_ADVER_URL", adverResponseEntity.getViewUrl());
                bundle.putString("EXTRAL_NEXT_URL", adverResponseEntity.getRedirectUrl());
                bundle.putFloat("EXTRAL_WEBHEIGHT", adverResponseEntity.getHeight());
                bundle.putString("EXTRAL_ADVER_TITLE", adverResponseEntity.getRedirectTitle());
                bundle.putFloat("EXTRAL_WEBWIDTH", adverResponseEntity.getWidth());
                bundle.putInt("EXTRAL_USEBROWSER", adverResponseEntity.getBrowser());
                if (adverResponseEntity.getMiniData() != null) {
                    bundle.putSerializable("EXTRAL_MINIDATA", adverResponseEntity.getMiniData());
                }
                activity.openActivity(MsgAdverDialogActivity.class, bundle);
            }

            @Override
            public void onError(ApiError2 error) {
                Logger3.info("https://api.example/v1/user/activity onError:" + (error != null ? error.getMessage() : " null "));
            }
        });
    }

    @MethodIndexes(R.id.header_menu_container)
    public void onIncrementClick(View view) {
        // Uses the values of the last loadIncrementInfo reply; before one arrives the dialog gets
        // empty strings and an amount of 0.
        ShareHelper.showRedPacketDialog(activity, activity.getShareListener(), uuid, phone, amount);
    }

    public void refreshIncrement() {
        tabAdapter.incrementFragment.refresh();
    }

    public void loadAuthInfo() {
        ((HomePresenter) model).fetchAuthInfo(new BaseReqCallback<AuthInfoEntityRspEntity>() {
            @Override
            public void onReqSuccess(AuthInfoEntityRspEntity authInfoEntity) {
                // The VoIP flag is stored whenever a reply arrives, but the auth info is passed to
                // saveAuthInfo only when it is present and isAuth is true.
                if (authInfoEntity != null) {
                        AppSettings.setViopEnable(authInfoEntity.isCanUserVoip());
                        AuthInfoEntity bean = authInfoEntity.getAuthInfo();
                        if (bean != null && bean.isAuth()) {
                            model.saveAuthInfo(bean);
                        }
                }
            }
        });
    }

    public void setSearchIconDelete(boolean searchIconDelete) {
        this.searchIconDelete = searchIconDelete;
        // Both the visibility and the icon chosen by getSearchIcon depend on this flag, so both
        // ids are announced.
        notifyPropertyChanged(BR.showSearch);
        notifyPropertyChanged(BR.searchIcon);
    }

    public void setTabVisible(boolean show) {
        this.tabEnabled = show;
        notifyPropertyChanged(BR.showTitle);
    }

    @Override
    public void onPageSelected(int position) {
        this.currentPage = position;
        setTitle(tabAdapter.getPageTitle(position));
        setTabVisible(true);
        // onFirstTab is updated before hongbaoVisible is announced so isCallAllowed is read with
        // the new page; selecting 2 hides the header and makes isCallAllowed false whatever
        // callEnabled holds.
        if (position != 0) {
            this.setHeaderVisible(false);
            onFirstTab = false;
        } else {
            onFirstTab = true;
            this.setHeaderVisible(true);
        }
        notifyPropertyChanged(BR.hongbaoVisible);
        // Selecting page 1 stores the current time under SP_LAST_INCREMENT_TIME before asking the
        // activity to update the tab's red point.
        if (position == 1) {
            FeatureFlags.putLong("SP_LAST_INCREMENT_TIME", System.currentTimeMillis());
            activity.updateTabRedPoint();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setIncrementVisible(boolean incrementVisible) {
        // Only page 1 may show the increment view; on any other page the flag is forced false, so
        // setIncrementVisible(true) with currentPage 2 still leaves it false.
        if (currentPage == 1) {
            this.incrementVisible = incrementVisible;
            if (!incrementVisible) {
                // Hiding it on page 1 puts the tab's own title back in the toolbar.
                setTitle(activity.getString(R.string.tab_increment));
            }
        } else {
            this.incrementVisible = false;
        }
        notifyPropertyChanged(BR.showTitleBack);
    }

    public void setBannerVisible(boolean bannerVisible) {
        this.bannerVisible = bannerVisible;
        notifyPropertyChanged(BR.showTitleScan);
    }

    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
        notifyPropertyChanged(BR.showTitleSearch);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        notifyPropertyChanged(BR.toolbarTitle);
    }

    /**
     * These three flags are only written and read through their accessors and no BR id is
     * announced for them.
     */
    public boolean searchMode = false;
    public boolean allowNotify = false;
    public boolean pushEnabled = true;

    /**
     * The header's data once the screen is up: the red-packet state and the advertisement popup.
     */
    public void start() {
        loadIncrementInfo();
        loadAdvertisement();
    }

    /**
     * After the first login the address templates and companies are downloaded (loadInitialData
     * clears the flag); later starts only renew the authorization info.
     */
    public void initData() {
        // An unset flag counts as true, so the first run downloads the initial data.
        if (FeatureFlags.getBoolean("SP_FIRST_LOGIN_320", true)) {
            loadInitialData();
        } else {
            loadAuthInfo();
        }
    }

    /**
     * Back in front: the red-packet state may have changed.
     */
    public void refresh() {
        loadIncrementInfo();
    }

    /**
     * Restarted after another screen: settings may have changed there.
     */
    public void reload() {
        setSearchIconDelete(FeatureFlags.getBoolean("SP_SEARCH_ICON_DELETE", true));
    }

    /**
     * Whether the home tab is in front, where incoming notices may be shown.
     */
    public void setAllowNotify(boolean allowNotify) {
        this.allowNotify = allowNotify;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    /**
     * 1 while the number lookup (the CRM switch of the default-features dialog) is on.
     */
    public int getCallMode() {
        return AppSettings.isAutoSearchActive() ? 1 : 0;
    }

    /**
     * Asks the push service to look the number of a call up (crmShort).
     */
    public void processCallRecord(String phone) {
        // A blank number or a missing handler sends nothing.
        if (PhoneTextUtils.isBlank(phone) || activity.messageHandler == null) {
            return;
        }
        // Message.obtain reuses a pooled message; the number travels in obj under MSG_CRM_SHORT.
        Message message = Message.obtain();
        message.what = MainActivity.MSG_CRM_SHORT;
        message.obj = phone;
        activity.messageHandler.sendMessage(message);
    }

    /**
     * Same presenter calls as getGroup and getPhoneCall.
     */
    public GroupEntity getLatestGroup() {
        return ((HomePresenter) model).getDefaultGroup();
    }

    public PhoneCall getLatestPhoneCall() {
        return ((HomePresenter) model).getPhoneCall();
    }

    /**
     * Downloads the notification states changed since the given group date; the caller only logs.
     */
    public void downloadGroupDataNoback(long since, BaseReqCallback<PhoneStateListEntity> callback) {
        ((HomePresenter) model).loadPhoneState(since, callback);
    }

    public boolean isSearchMode() {
        return searchMode;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }
}
