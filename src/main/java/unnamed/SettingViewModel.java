/*
 * Backs a data-bound settings screen: the constructor copies stored flags from AppSettings into
 * bindable fields, picks the speech mode and loads the send configuration, and getters then serve
 * either those fields or live AppSettings values. Switch and radio changes arrive through the two
 * onCheckedChanged overloads, which dispatch by view id to setters that write AppSettings and call
 * notifyPropertyChanged with a BR id so bound views reread their getters. Location-dependent
 * toggles go through RxPermissions, and server-backed settings go through the presenter with
 * ResultCallback3 callbacks. When a request is refused or fails, the callback re-notifies the
 * binding so the control snaps back to the stored value. All dialogs, messages and navigation go
 * through dialogHost.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.application.BaseApplication;
import com.alvilix.app.ui.activity.guide.PrivateProtocolActivity;
import com.alvilix.app.ui.activity.guide.ProtocalActivity;
import com.alvilix.app.ui.activity.guide.ProtocalOtherSdkActivity;
import com.alvilix.app.ui.activity.guide.ProtocalShoujiListActivity;
import com.alvilix.app.ui.activity.loginregist.LoginActivity;
import com.alvilix.app.ui.activity.setting.SettingActivity;
import com.alvilix.app.ui.activity.userinfo.MscBuyActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.setting.VersionCheckEntity;
import com.umeng.analytics.AnalyticsConfig;

import javax.inject.Inject;
import androidx.databinding.Bindable;
import io.reactivex.observers.DisposableObserver;
import androidx.core.content.ContextCompat;

/**
 * Acting as both listener types lets the screen register this one object on every switch and on
 * the speech-mode radio group, with each overload switching on the view id it receives.
 */
public class SettingViewModel extends BaseViewModel3<SettingPresenter> implements
        CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * These flags are snapshots filled by the constructor through the field setters below; getters
     * such as getPressAudio, getMscCloud and getNewList return them rather than rereading
     * AppSettings, so they reflect construction time or the last setter call.
     */
    public boolean autoFixOn = false, freeSmsOn = false;
    public final SettingHost dialogHost;
    public boolean pressAudioOn = false, takePackageOn = false;
    public final Logger2 settingRepository;
    /**
     * Incremented on every auto-search grant, denial or switch-off. A grant seen while the count
     * is above 1 resets it and marks auto-search first. Trace from 0: grant gives 1, switch-off
     * gives 2, next grant resets to 0, sets the first mark, then increments to 1.
     */
    public int gpsRetryCount = 0;
    /**
     * Counts taps on the push log entry; onPushLogClick resets it after clearing the push sync key
     * on the sixth tap.
     */
    public int pushClearCount;
    /**
     * Holds the presenter's stored send configuration, or a freshly initialised one when the
     * presenter has none. The phone flow-code switches change it and write it back through
     * presenter.saveSendConfig.
     */
    public SendConfigEntity sendConfig;
    public boolean voipOn = false, contactsOn = true;
    public boolean scanFocusOn = false;
    public boolean mscCloudOn = true;
    public boolean blackListOn = true;
    public boolean newListOn = true;
    /**
     * Built in the constructor from dialogHost.getActivity(), so the host activity must already
     * exist when this view model is injected.
     */
    public final RxPermissions permissionHelper;
    public boolean phoneTailOn = true;

    @Inject
    public SettingViewModel(SettingPresenter presenter, Logger2 settingRepository, SettingActivity dialogHost) {
        super(presenter);
        this.dialogHost = dialogHost;
        this.settingRepository = settingRepository;
        // Each setter here only assigns a field and notifies its BR id. The pairings are easy to
        // misread: isPressAudioOpen goes to pressAudioOn, isLogEnabled to voipOn,
        // isGpsCheckEnabled to contactsOn, isRepeatCheck to mscCloudOn, isDisablePeople to
        // blackListOn, and isRepeatIndexChecking to phoneTailOn.
        setAutoSearchOn(AppSettings.isPressAudioOpen());
        setScanFocus(AppSettings.isLogEnabled());
        setFreeSms(AppSettings.isGpsLogEnabled());
        setContacts(AppSettings.isGpsCheckEnabled());
        setMscLocalOn(AppSettings.isRepeatCheck());
        setNewListOn(AppSettings.isContactCheck());
        setNewList(AppSettings.isDisablePeople());
        setTakePackageOn(AppSettings.isYdOpen());
        setPhoneTail(AppSettings.isRepeatIndexChecking());
        // Both location permissions must be granted. The wlAutoFirst mark is persisted in
        // FeatureFlags after the two writes, so later constructions skip this block even if the
        // user has since switched either feature off.
        if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(BaseApplication.getInstance(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //已有定位权限时，仅首次同时开启自动搜索和自动纠错
            if (!FeatureFlags.getBoolean("wlAutoFirst", false)) {
                AppSettings.setAutoSearchOpen(true);
                AppSettings.setAutoFixOpen(true);
                FeatureFlags.putBoolean("wlAutoFirst", true);
            }
        }
        // Rewrites the speech mode it has just read: the cloud branch stores local=false and the
        // other stores local=true. Both paths notify mscCloud and mscLocal, so the radio buttons
        // match storage from the first bind.
        if (AppSettings.isCloudSpeech()) {
            setMscCloud(true);
        } else {
            setMscLocal(true);
        }
        permissionHelper = new RxPermissions(dialogHost.getActivity());
        SendConfigEntity sendConfig = this.presenter.getSendConfig();
        this.sendConfig = sendConfig;
        // When the presenter has no stored configuration, the null field is handed to
        // initSendConfig, and its return value becomes the working configuration.
        if (sendConfig == null) {
            this.sendConfig = PhoneSendHelper.initSendConfig(this.sendConfig);
        }
        // Once logout has ended the session, the courier is taken to the login screen.
        presenter.setListener(new SettingPresenter.LogoutCallback() {
            @Override
            public void onLogout() {
                Intent intent = new Intent(dialogHost.getActivity(), LoginActivity.class);
                // Clearing the task removes this settings screen and everything beneath it, so
                // Back from the login screen cannot return to a logged-out session.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                dialogHost.getActivity().startActivity(intent);
            }
        });
    }

    @Bindable
    public boolean getPressAudio() {
        return pressAudioOn;
    }

    @Bindable
    public boolean isScanFocus() {
        return AppSettings.isScanFocusOld();
    }

    @Bindable
    public boolean getMscCloud() {
        return mscCloudOn;
    }

    @Bindable
    public boolean getPhoneTail() {
        return phoneTailOn;
    }

    @Bindable
    public boolean isNewListActive() {
        return AppSettings.isNewListActive();
    }

    /**
     * The field is set before the sound pool work, and AppSettings is written only after it
     * succeeds. On an exception the stored value is still the old one, so reading it back through
     * setAutoSearchOn restores pressAudioOn and the switch binding before the failure message is
     * shown.
     */
    public final void setPressAudio(boolean check) {
        pressAudioOn = check;
        try {
            if (check) {
                SoundPoolManager.getInstance().initDefault();
            } else {
                SoundPoolManager.getInstance().release();
            }
            AppSettings.setPressAudioOpen(pressAudioOn);
        } catch (Exception exception) {
            setAutoSearchOn(AppSettings.isPressAudioOpen());
            this.dialogHost.showMessage(dialogHost.getActivity().getString(R.string.system_setting_pressaudio_failed));
        }
    }

    @Bindable
    public boolean isAutoSearchActive() {
        return AppSettings.isAutoSearchEnabled();
    }

    public boolean isLoggedIn() {
        return this.settingRepository.isLoggedIn();
    }

    public boolean isVoipReady() {
        return AppSettings.isAutoSearchFirst();
    }

    @Bindable
    public boolean isAutoFixActive() {
        return AppSettings.isAutoFixActive();
    }

    @Bindable
    public boolean sendrequestalliflag() {
        return AppSettings.isTakePackageAllFlag();
    }

    @Bindable
    public boolean getCameraOn() {
        return AppSettings.isTakePackagePhoto();
    }

    @Bindable
    public boolean getMultMode() {
        return AppSettings.isTakePackagePhotoMult();
    }

    @Bindable
    public boolean getPicTakeMark() {
        return AppSettings.isTakePackagePhotoTimeMark();
    }

    /**
     * The visibility getters from here on map a feature-enabled flag to VISIBLE or GONE, so a
     * disabled feature's row takes no layout space.
     */
    @Bindable
    public int getAutoFixVisibility() {
        return AppSettings.isAutoFixEnabled() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getAutoSearchVisibility() {
        return AppSettings.isAutoSearchEnabled() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getScanAudioVisibility() {
        return AppSettings.isScanAudioEnabled() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getBlackListVisibility() {
        return AppSettings.isBlacklistEnabled() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public boolean isPrintOn() {
        return AppSettings.isPrintEnabled();
    }

    /**
     * Requires take-package to be active and at least one photo mode on. For example, with
     * preference ready, the all flag set, multi off and single photo on, the photo options show;
     * with both photo modes off they are hidden.
     */
    @Bindable
    public boolean isTakePackagePhotoVisible() {
        return isTakePackage() && (getMultMode() || getCameraOn());
    }

    @Bindable
    public int getNewListVisibility() {
        return AppSettings.isNewListEnabled() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public boolean isTakePackage() {
        // Take-package counts as active only when the preference is ready and the all flag is
        // stored as true. Either one false hides every photo option through
        // isTakePackagePhotoVisible.
        return AppSettings.isPreferenceReady() && sendrequestalliflag();
    }

    @Bindable
    public int getPhoneCodeVisibility() {
        return AppSettings.isPhoneCodeEnabled() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public boolean isScanPreOcr() {
        return AppSettings.isScanPreOcr();
    }

    @Bindable
    public boolean isVoipAvailable() {
        // The enable flag gates the open flag, so a stored open=true still reads as unavailable
        // while the feature is disabled.
        if (!AppSettings.isViopEnable()) return false;
        return AppSettings.isViopOpen();
    }

    @Bindable
    public int getNewOcrVisibility() {
        return AppSettings.isNewOcrEnabled() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public boolean isTakePackageOn() {
        return takePackageOn;
    }

    @Bindable
    public int getFreeAddressVisibility() {
        return AppSettings.isFreeAddress() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getConcealerVisibility() {
        return AppSettings.isConcealerEnabled() ? View.VISIBLE : View.GONE;
    }

    public int getVipSendVisibility() {
        if (AppSettings.isVipSendEnabled()) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public boolean isPhoneCodeOpen() {
        return AppSettings.isPhoneCodeOpen();
    }

    /**
     * Phone code types 1, 2 and 3 correspond to the tail, front-3 and front-4 radio buttons
     * handled in onCheckedChanged, and type 0 is written when the flow-code switch is turned off.
     */
    @Bindable
    public boolean isPhoneCodeTypeTwo() {
        return AppSettings.getPhoneCodeType() == 2;
    }

    @Bindable
    public boolean isPhoneCodeTypeThree() {
        return AppSettings.getPhoneCodeType() == 3;
    }

    @Bindable
    public boolean isPhoneCodeTypeOne() {
        return AppSettings.getPhoneCodeType() == 1;
    }

    @Bindable
    public int getNewListOfOcrVisibility() {
        return AppSettings.isNewOcrEnabled() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getAuthVisibility() {
        // A missing user or missing auth info counts as not authenticated, so the row is visible
        // only when both the feature is enabled and the user's auth info reports isAuth.
        UserEntity currentUser = this.presenter.getUser();
        boolean active = currentUser != null && currentUser.getAuthInfo() != null
                && currentUser.getAuthInfo().isAuth();
        return AppSettings.isViopEnable() && active ? View.VISIBLE : View.GONE;
    }

    /**
     * A null channel becomes an empty string, and the label says DNS only when the selected host
     * equals the default host. For example, with channel "abc" and the default host selected the
     * result is "(DNS:abc)"; with any other selected host it is "(IP:abc)".
     */
    @Bindable
    public String getChannelInfo() {
        String channelInfo = AnalyticsConfig.getChannel(dialogHost.getActivity());
        if (channelInfo == null) channelInfo = "";
        String hostInfo = FeatureFlags.getString("SP_SELECTED_HOST",
                HostConfig.getDefaultHost());
        boolean isDNS = hostInfo.equals(HostConfig.getDefaultHost());

        return "(" + (isDNS ? "DNS:" : "IP:") + channelInfo + ")";
    }

    @Bindable
    public boolean getBlackList() {
        return AppSettings.isBlacklistOpen();
    }

    @Bindable
    public boolean isConcealerOpen() {
        return AppSettings.isConcealerOpen();
    }

    @Bindable
    public boolean isFlowCodeCheck() {
        return AppSettings.isFlowCodeCheck();
    }

    @Bindable
    public boolean isEmergencyServer() {
        return AppSettings.isEmergencyServerUsed();
    }

    @Bindable
    public boolean getNewList() {
        return newListOn;
    }

    @Bindable
    public boolean getBlackListOn() {
        return blackListOn;
    }

    public boolean isEasyTakeOpen() {
        return AppSettings.isEasyTakeOpen();
    }

    @Bindable
    public boolean isOutWining() {
        return AppSettings.isUnsendCheckOpen();
    }

    @Bindable
    public boolean isYd() {
        return AppSettings.isYdOpen();
    }

    /**
     * Returns contactsOn, which the constructor fills from AppSettings.isGpsCheckEnabled through
     * setContacts.
     */
    public boolean isScanAudioOnFlag() {
        return contactsOn;
    }

    /**
     * Returns freeSmsOn, filled by the constructor from AppSettings.isGpsLogEnabled through
     * setFreeSms.
     */
    @Bindable
    public boolean isScanScanFocusOnFlag() {
        return freeSmsOn;
    }

    /**
     * Returns voipOn, filled by the constructor from AppSettings.isLogEnabled through
     * setScanFocus.
     */
    @Bindable
    public boolean isContactsOn() {
        return voipOn;
    }

    @Bindable
    public boolean isCloudSpeech() {
        return AppSettings.isCloudSpeech();
    }

    @Bindable
    public boolean isNotMscLocal() {
        return !AppSettings.isCloudSpeech();
    }

    @Bindable
    public boolean isShanphone() {
        return AppSettings.isShanphone();
    }

    @Bindable
    public boolean isScanAudio() {
        return AppSettings.isScanAudioOpen();
    }

    @Bindable
    public boolean isFreeSmsOpen() {
        return AppSettings.isFreeOpen();
    }

    /**
     * Setters of this kind write AppSettings first and notify afterwards, so the bound getter
     * rereads the new stored value.
     */
    public void setBlackList(boolean check) {
        AppSettings.setBlacklistOpen(check);
        notifyPropertyChanged(BR.blackListOpen);
    }

    /**
     * Assigns pressAudioOn, the field getPressAudio returns. Both the constructor and the failure
     * path in setPressAudio use it to resync the switch with storage.
     */
    public void setAutoSearchOn(boolean check) {
        pressAudioOn = check;
        notifyPropertyChanged(BR.pressAudioOpen);
    }

    public void setAutoFixOn(boolean check) {
        autoFixOn = check;
        notifyPropertyChanged(BR.printOn);
    }

    public void setScanFocusOn(boolean check) {
        scanFocusOn = check;
        notifyPropertyChanged(BR.shanphoneOn);
    }

    public void setScanFocus(boolean check) {
        voipOn = check;
        notifyPropertyChanged(BR.logwatcherOpen);
    }

    public void setFreeSms(boolean check) {
        freeSmsOn = check;
        notifyPropertyChanged(BR.logGpsOpen);
    }

    public void setScanAudioOn(boolean check) {
        AppSettings.setScanAudioOpen(check);
        notifyPropertyChanged(BR.scanNumberShow);
    }

    @Bindable
    public void setContacts(boolean check) {
        contactsOn = check;
        notifyPropertyChanged(BR.gpsCheckOpen);
    }

    public void setMscLocalOn(boolean check) {
        mscCloudOn = check;
        notifyPropertyChanged(BR.repeatCheckOpen);
    }

    /**
     * Stores the inverse of check as the local flag, so setMscCloud(true) stores local=false. Both
     * speech BR ids are notified so the cloud and local radios update together.
     */
    public void setMscCloud(boolean check) {
        AppSettings.setSpeechLastTypeLocal(!check);
        Logger3.log("setMscCloud:" + check + " isMscLocal:" + !AppSettings.isCloudSpeech());
        notifyPropertyChanged(BR.mscCloud);
        notifyPropertyChanged(BR.mscLocal);
    }

    /**
     * The mirror of setMscCloud: check is stored directly as the local flag, and both radio
     * bindings are notified.
     */
    public void setMscLocal(boolean check) {
        AppSettings.setSpeechLastTypeLocal(check);
        Logger3.log("setMscLocal:" + check + " isMscCloud:" + AppSettings.isCloudSpeech());
        notifyPropertyChanged(BR.mscCloud);
        notifyPropertyChanged(BR.mscLocal);
    }

    public void setNewListOn(boolean check) {
        newListOn = check;
        notifyPropertyChanged(BR.contactsCheckOpen);
    }

    public void setNewList(boolean check) {
        blackListOn = check;
        notifyPropertyChanged(BR.disablePeopleOpen);
    }

    public void setNewListOpen(boolean check) {
        AppSettings.setNewListOpen(check);
        notifyPropertyChanged(BR.newListOpen);
    }

    public void setTakePackageOn(boolean check) {
        takePackageOn = check;
        notifyPropertyChanged(BR.ydOpen);
    }

    /**
     * Besides the switch itself, both photo visibility bindings depend on the take-package flag
     * through isTakePackage, so all three are notified.
     */
    public void setTakePackage(boolean check) {
        AppSettings.setTakePackageFlag(check);
        notifyPropertyChanged(BR.takepackgeCheckOpen);
        notifyPropertyChanged(BR.takepackgePhotoVisible);
        notifyPropertyChanged(BR.takepackgePhotoTimeMarkVisible);
    }

    /**
     * Turning the switch on with no stored type selects the tail form, setting withTail and type
     * 1; if a type is already stored it is kept unchanged. Turning it off clears tail and both
     * headers, restores withIndex from its cached value and stores type 0. With a null sendConfig
     * only the open flag is stored and notified; saving and the radio refresh are skipped.
     */
    public void setPhoneFlowCode(boolean check) {
        AppSettings.setPhoneCodeOpen(check);
        notifyPropertyChanged(BR.phoneCodeOpen);
        if (sendConfig == null) return;
        if (check) {
            if (AppSettings.getPhoneCodeType() <= 0) {
                sendConfig.setWithTail(true);
                AppSettings.setPhoneCodeType(1);
            }
        } else {
            sendConfig.setWithTail(false);
            sendConfig.setHeader3(false);
            sendConfig.setHeader4(false);
            sendConfig.setWithIndex(sendConfig.isWithIndexCache());
            AppSettings.setPhoneCodeType(0);
        }
        this.presenter.saveSendConfig(sendConfig);
        refreshMscState();
    }

    public String getVersionText() {
        return "4.9.45" + "";
    }

    /**
     * Re-notifies both speech bindings so the radios reread AppSettings.isCloudSpeech after an
     * outside change such as a purchase.
     */
    public void refreshAudioState() {
        notifyPropertyChanged(BR.mscCloud);
        notifyPropertyChanged(BR.mscLocal);
    }

    /**
     * Refreshes the three phone code radios, whose checked state comes from the stored phone code
     * type.
     */
    public void refreshMscState() {
        notifyPropertyChanged(BR.phoneTailOpen);
        notifyPropertyChanged(BR.phoneFront3Open);
        notifyPropertyChanged(BR.phoneFront4Open);
    }

    @MethodIndexes(R.id.bttn_versioncheck)
    public void onVersionCheck(View view) {
        // Updates are blocked while calls are still unsent. The same test is repeated
        // in the callback, since the state can change while the request is running.
        if (presenter.hasUnsentCalls()) {
            this.dialogHost.showMessage(dialogHost.getActivity().getString(R.string.versioncheck_unsend_warning));
            Logger3.log("[version update] update cancle cause hasUnsendOrPre input calls");
            return;
        }
        // A new callback is built for every check, so nothing carries over between presses.
        this.presenter.checkVersion(newVersionCallback());
    }

    @MethodIndexes(R.id.bttn_clear_cache)
    public void onClearCache(View view) {
        this.dialogHost.showLogoutDialog();
    }

    @MethodIndexes
    public void onPushLogClick(View view) {
        // Reads the push log saved under the GOIM key and substitutes a placeholder when it is
        // blank. Every tap counts, and on the sixth (count 6 > 5) the key held in
        // SP_GOIM_METAVERSION is removed from the PushService preferences and the count restarts.
        SharedPreferences logGoim = dialogHost.getActivity().getSharedPreferences("LOG-GOIM", Context.MODE_MULTI_PROCESS);
        String content = logGoim.getString("GOIM", "");
        if (StringUtils.isBlank(content)) {
            content = "暂无日志";
        }
        DialogHelper.showMessage(dialogHost.getActivity(), content);
        pushClearCount++;
        if (pushClearCount > 5) {
            SharedPreferences pushService = dialogHost.getActivity().getSharedPreferences("PushService", Context.MODE_MULTI_PROCESS);
            String SP_GOIM_METAVERSION = "SP_GOIM_SYNBEGIN";
            pushService.edit().remove(SP_GOIM_METAVERSION).apply();
            pushClearCount = 0;
            PhoneSendHelper.showAppToast("push clean!");
        }
    }

    /**
     * Works like onPushLogClick but reads the private LOG preferences under the LOG key, and it
     * keeps no tap counter.
     */
    @MethodIndexes
    public void onLogClick(View view) {

        SharedPreferences logGoim = dialogHost.getActivity().getSharedPreferences("LOG", Context.MODE_PRIVATE);
        String content = logGoim.getString("LOG", "");
        if (StringUtils.isBlank(content)) {
            content = "暂无日志";
        }
        DialogHelper.showMessage(dialogHost.getActivity(), content);
    }

    @MethodIndexes(R.id.bttn_resetdb)
    public void onResetDb(View view) {
        // The account data is cleared from the onStop callback that showConfirm receives; onStart
        // does nothing.
        DialogHelper.showConfirm(dialogHost.getActivity(),
                R.string.setting_resetdb_tips, true, new ActivityCallbacks() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStop() {
                        presenter.clearAccountData();
                    }
                });
    }

    /**
     * After confirmation, presenter.logoutWithCallback runs first and its callback calls logout().
     * That method reaches presenter.logout only when the network check returns true, so with no
     * network the second step is skipped.
     */
    public void onLogout(View view) {
        DialogHelper.showConfirm(this.dialogHost.getActivity(),
                "当你注销星桥助手账号后,我们会将删除相应的信息，需要重新注册才能使用。确认注销账号？",
                true, new ActivityCallbacks() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStop() {
                        presenter.logoutWithCallback(new SettingPresenter.LogoutCallback() {
                            @Override
                            public void onLogout() {
                                logout();
                            }
                        });
                    }
                });
    }

    public void logout() {
        if (PhoneSendHelper.checkNetworkAndNotify(this.dialogHost.getActivity())) {
            this.presenter.logout();
        }
    }

    public void onMscInfoClick(View view) {
        showMscInfoDialog(null);
    }

    public void onProtocol(View view) {
        dialogHost.openActivity(ProtocalActivity.class);
    }

    public void onShoujiListProtocol(View view) {
        dialogHost.openActivity(ProtocalShoujiListActivity.class);
    }

    public void onPrivateProtocol(View view) {
        dialogHost.openActivity(PrivateProtocolActivity.class);
    }

    public void onOtherSdkProtocol(View view) {
        dialogHost.openActivity(ProtocalOtherSdkActivity.class);
    }

    /**
     * Cancel and failure do nothing, and a null entity on success does nothing as well. The
     * unsent-call check is repeated before offering the update, and isForce is passed on so the
     * host can make the update dialog mandatory.
     */
    public final ResultCallback3<VersionCheckEntity> newVersionCallback() {
        return new ResultCallback3<VersionCheckEntity>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(ApiError2 errors) {
            }

            @Override
            public void onSuccess(VersionCheckEntity versionCheckEntity) {
                if (versionCheckEntity != null) {
                    // 247 为当前安装版本的版本号
                    boolean hasNewVersion = versionCheckEntity.getCurrentSystemVer() > 247;
                    boolean isForce = versionCheckEntity.isForceUpgrade();
                    if (hasNewVersion) {
                        if (presenter.hasUnsentCalls()) {
                            dialogHost.showMessage(dialogHost.getActivity().getString(R.string.versioncheck_unsend_warning));
                            Logger3.log("[version update] update cancle cause hasUnsendOrPre input calls");
                            return;
                        }
                        VersionCheckEntity updateCfg = versionCheckEntity;
                        dialogHost.onUpdateAvailable(isForce, updateCfg.getUpdateDesc());
                    } else {
                        dialogHost.showMessage(dialogHost.getActivity().getString(R.string.version_newest));
                    }
                }
            }
        };
    }

    /**
     * Cases that only write AppSettings rely on the switch already showing the new state. Cases
     * that can refuse or fail notify their BR id so the switch rereads storage and flips back.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean check) {
        switch (buttonView.getId()) {
            case R.id.switch_easy_take:
                AppSettings.setEasyTakeOpen(check);
                break;
            case R.id.switch_pressaudio:
                setPressAudio(check);
                break;
            case R.id.switch_prestore_timing:
                AppSettings.setRestoreTimingEnabled(check);
                // Turning restore timing off exits the app through the presenter; turning it on
                // only stores the flag.
                if (!check) {
                    presenter.exitApp();
                }
                break;
            case R.id.switch_takepackge:
                // Acting only when the stored flag differs means a callback carrying the value
                // already stored does nothing, and does not call enableIndexSend again.
                if (AppSettings.isTakePackageAllFlag() != check) {
                    setTakePackage(check);
                    if (check) {
                        this.presenter.enableIndexSend();
                    }
                }
                break;
            case R.id.switch_blackList:
                setBlackList(check);
                break;
            case R.id.switch_autoSearch:
                new StringBuilder().append("onCheckedChanged: ").append(check);
                setAutoSearch(check);
                break;
            case R.id.switch_autofix:
                setAutoFix(check);
                break;
            case R.id.switch_takepackge_photo:
                setTakePackagePhoto(check);
                break;
            case R.id.switch_takepackge_photo_mult:
                setTakePackagePhotoMult(check);
                break;
            case R.id.switch_contacts:
                AppSettings.setContactCheck(check);
                break;
            case R.id.switch_takepackge_photo_timemark:
                setTakePackagePhotoTimemark(check);
                break;
            case R.id.switch_scan_focus:
                AppSettings.setScanFocusOld(check);
                break;
            // Each phone radio acts only while phone code is open. Both its checked and unchecked
            // callbacks write its own sendConfig flag and save it, but only the checked one stores
            // the type. Moving from tail to front-3, for example, saves withTail=false and
            // header3=true and leaves type 2 stored.
            case R.id.rdb_phone_front3:
                if (isPhoneCodeOpen()) {
                    if (sendConfig != null) {
                        sendConfig.setHeader3(check);
                        this.presenter.saveSendConfig(sendConfig);
                    }
                    if (check) AppSettings.setPhoneCodeType(2);
                    refreshMscState();
                }
                break;
            case R.id.rdb_phone_front4:
                if (isPhoneCodeOpen()) {
                    if (sendConfig != null) {
                        sendConfig.setHeader4(check);
                        this.presenter.saveSendConfig(sendConfig);
                    }
                    if (check) AppSettings.setPhoneCodeType(3);
                    refreshMscState();
                }
                break;
            case R.id.rdb_phone_tail:
                if (isPhoneCodeOpen()) {
                    if (sendConfig != null) {
                        sendConfig.setWithTail(check);
                        this.presenter.saveSendConfig(sendConfig);
                    }
                    if (check) AppSettings.setPhoneCodeType(1);
                    refreshMscState();
                }
                break;
            case R.id.switch_phone_flowcode:
                setPhoneFlowCode(check);
                break;
            case R.id.switch_flowcode_check:
                AppSettings.setFlowCodeCheck(check);
                break;
            case R.id.switch_free:
                // When free address is not allowed, nothing is stored and notifying freeCheckOpen
                // makes the switch reread the stored value and turn back off.
                if (AppSettings.isFreeAddress()) {
                    AppSettings.setFreeOpen(check);
                } else {
                    ToastUtils.showToast(this.dialogHost.getActivity(), "免费短信已被禁用，无法激活");
                    notifyPropertyChanged(BR.freeCheckOpen);
                }
                break;
            case R.id.switch_scan_audio:
                AppSettings.setScanAudioOpen(check);
                break;
            case R.id.switch_newList:
                setNewListOpen(check);
                break;
            case R.id.switch_voip:
                if (AppSettings.isViopEnable()) {
                    // Only an off-to-on change resets the voip marks, so toggling an already open
                    // switch leaves them alone. When the feature is disabled the switch is
                    // reverted in the same way as the free SMS switch.
                    if (check && !AppSettings.isViopOpen()) {
                        Logger3.log("-->>> voip check=false reset mark");
                        FeatureFlags.resetVoipMark(true);
                        FeatureFlags.putBoolean("CALLCARD_SENDCARDMARK", true);
                        FeatureFlags.putBoolean("SP_FIRST_USE_SENDNOTIFICATION_320", true);
                    }
                    AppSettings.setViopOpen(check);
                } else {
                    ToastUtils.showToast(this.dialogHost.getActivity(), "网络电话已被禁用，无法激活");
                    notifyPropertyChanged(BR.voipCheckOpen);
                }
                break;
            case R.id.switch_scan_paddleocr:
                // The separate newOcrOpen notification keeps other bindings that read the same OCR
                // preference in step with this switch.
                AppSettings.setScanPreOcr(check);
                notifyPropertyChanged(BR.newOcrOpen);
                break;
            case R.id.switch_outtime_wainning:
                AppSettings.setUnsendCheckOpen(check);
                break;
            case R.id.switch_log_gps:
                AppSettings.setGpsLogEnabled(check);
                break;
            case R.id.switch_use_emergency_host:
                AppSettings.setUseEmergencServer(check);
                break;
            case R.id.switch_gpscheck:
                AppSettings.setGpsCheckEnabled(check);
                break;
            case R.id.switch_print:
                AppSettings.setPrintEnabled(check);
                break;
            case R.id.switch_yd:
                AppSettings.setYdOpen(check);
                break;
            case R.id.switch_repeatcheck:
                AppSettings.setRepeatCheck(check);
                break;
            case R.id.switch_shanphone:
                AppSettings.setShanphone(check);
                break;
            case R.id.switch_repeat_index_checking:
                AppSettings.setRepeatIndexChecking(check);
                break;
            case R.id.switch_cnysmd:
                AppSettings.setConcealerOpen(check);
                break;
        }
    }

    /**
     * On turn-on, the explanation dialog appears only when both location permissions are denied;
     * if either is granted, fine location is requested directly. Refusing the dialog notifies
     * autoFixOpen so the switch reverts. A grant stores true without a notify because the switch
     * is already on, while a denial stores false and notifies. Each observer disposes itself after
     * its first event, error or completion.
     */
    @SuppressLint("CheckResult")
    public void setAutoFix(boolean check) {
        if (check) {
            if (ContextCompat.checkSelfPermission(this.dialogHost.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this.dialogHost.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ((SettingActivity) dialogHost).showPressAlertlog("星桥助手需要您的同意，获取位置信息，用于记录当前录入号码所在位置，四位匹配全手机号，" +
                        "手机号码纠错功能", (dialog, which) -> {
                    permissionHelper.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean granted) {
                            if (granted != null && granted) {
                                AppSettings.setAutoFixOpen(true);
                            } else {
                                AppSettings.setAutoFixOpen(false);
                                notifyPropertyChanged(BR.autoFixOpen);
                            }
                            dispose();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dispose();
                        }

                        @Override
                        public void onComplete() {
                            dispose();
                        }
                    });
                }, (dialog, which) -> {
                    notifyPropertyChanged(BR.autoFixOpen);
                });
            } else {
                permissionHelper.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted != null && granted) {
                            AppSettings.setAutoFixOpen(true);
                        } else {
                            AppSettings.setAutoFixOpen(false);
                            notifyPropertyChanged(BR.autoFixOpen);
                        }
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
            }
        } else {
            AppSettings.setAutoFixOpen(false);
        }
    }

    /**
     * Follows the same permission flow as setAutoFix, but a grant also notifies, a denial also
     * shows a message, and every outcome including switching off advances gpsRetryCount.
     */
    public void setAutoSearch(boolean check) {
        if (check) {//打开
            new StringBuilder().append("setAutoSearchOpen: ").append(check).append("--")
                    .append(ContextCompat.checkSelfPermission(this.dialogHost.getActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION));
            if (ContextCompat.checkSelfPermission(this.dialogHost.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this.dialogHost.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ((SettingActivity) dialogHost).showPressAlertlog("星桥助手需要您的同意，获取位置信息，用于记录当前录入号码所在位置，" +
                        "四位匹配全手机号，手机号码纠错功能", (dialog, which) -> {
                    permissionHelper.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean granted) {
                            if (granted != null && granted) {
                                if (gpsRetryCount > 1) {
                                    gpsRetryCount = 0;
                                    AppSettings.setAutoSearchFirst(true);
                                }
                                AppSettings.setAutoSearchOpen(true);
                                gpsRetryCount++;
                                notifyPropertyChanged(BR.autoSearchOpen);
                            } else {
                                AppSettings.setAutoSearchOpen(false);
                                //拒绝授权回滚UI
                                gpsRetryCount++;
                                notifyPropertyChanged(BR.autoSearchOpen);
                                dialogHost.showMessage("没有授权打开GPS无法使用该功能");
                            }
                            dispose();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dispose();
                        }

                        @Override
                        public void onComplete() {
                            dispose();
                        }
                    });
                }, (dialog, which) -> {
                    notifyPropertyChanged(BR.autoSearchOpen);
                });
            } else {
                permissionHelper.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted != null && granted) {
                            if (gpsRetryCount > 1) {
                                gpsRetryCount = 0;
                                AppSettings.setAutoSearchFirst(true);
                            }
                            AppSettings.setAutoSearchOpen(true);
                            gpsRetryCount++;
                            notifyPropertyChanged(BR.autoSearchOpen);
                        } else {
                            AppSettings.setAutoSearchOpen(false);
                            //拒绝授权回滚UI
                            gpsRetryCount++;
                            notifyPropertyChanged(BR.autoSearchOpen);
                            dialogHost.showMessage("没有授权打开GPS无法使用该功能");
                        }
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
            }
        } else {
            AppSettings.setAutoSearchOpen(false);
            gpsRetryCount++;
            notifyPropertyChanged(BR.autoSearchOpen);
        }
    }

    /**
     * The mark is stored only when the server reply has isOk true. A null reply, isOk false or a
     * failure shows a message and notifies the binding so the switch reverts. The progress
     * indicator shown in onCancel is dismissed in onSuccess and onFailure.
     */
    public final void setTakePackagePhotoTimemark(boolean check) {
        this.presenter.requestConfig(check, new ResultCallback3<JSONObject>() {
            @Override
            public void onSuccess(JSONObject obj) {
                dialogHost.dismissProgress();
                if (obj != null && obj.getBooleanValue("isOk")) {
                    AppSettings.setTakePackagePhotoTimeMark(check);
                } else {
                    dialogHost.showMessage("提交设置失败");
                    notifyPropertyChanged(BR.takepackgePhotoTimeMarkCheckOpen);
                }
            }

            @Override
            public void onCancel() {
                dialogHost.showProgress();
            }

            @Override
            public void onFailure(ApiError2 errors) {
                dialogHost.dismissProgress();
                dialogHost.showMessage("提交设置失败：" + errors.getMessage());
                notifyPropertyChanged(BR.takepackgePhotoTimeMarkCheckOpen);
            }
        });

    }

    /**
     * The same four bindings are notified as in setTakePackagePhoto, because the visibility
     * getters read both photo flags together.
     */
    public void setTakePackagePhotoMult(boolean check) {
        AppSettings.setTakePackagePhotoMult(check);
        notifyPropertyChanged(BR.takepackgePhotoSingleCheckOpen);
        notifyPropertyChanged(BR.takepackgeAllCheckOpen);
        notifyPropertyChanged(BR.takepackgePhotoMultCheckOpen);
        notifyPropertyChanged(BR.takepackgePhotoTimeMarkVisible);
    }

    public void setTakePackagePhoto(boolean check) {
        AppSettings.setTakePackagePhoto(check);
        notifyPropertyChanged(BR.takepackgePhotoSingleCheckOpen);
        notifyPropertyChanged(BR.takepackgeAllCheckOpen);
        notifyPropertyChanged(BR.takepackgePhotoMultCheckOpen);
        notifyPropertyChanged(BR.takepackgePhotoTimeMarkVisible);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Changes the user did not press, such as those the binding makes after
        // notifyPropertyChanged, are ignored so they cannot reopen the buy dialog or rewrite the
        // mode.
        if (!group.findViewById(checkedId).isPressed()) return;
        switch (checkedId) {
            case R.id.rdb_msc_offline:
                // Choosing offline without a bought voice pack stores nothing and opens the buy
                // dialog, whose cancel button stores cloud mode and notifies the radios back.
                if (!this.presenter.hasBoughtVoice()) {
                    showOfflineBuyDialog();
                    Logger3.log("onCheckedChanged: rdb_msc_offline");
                } else {
                    setMscLocal(true);
                }
                break;
            case R.id.rdb_msc_online:
                setMscCloud(true);
                Logger3.log("onCheckedChanged: rdb_msc_online");
                break;
        }
    }

    /**
     * The buy button only opens the purchase screen and leaves the stored mode unchanged; the
     * cancel button falls back to cloud speech.
     */
    public final void showOfflineBuyDialog() {
        new DialogHelper.DialogHelperBuilder(dialogHost.getActivity())
                .setTitle(R.string.action_msg)
                .setMessage("离线识别不需要消耗数据流量，识别率优，但需要您单独购买离线语音包后即可使用")
                .setPositiveButton("购买", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogHost.getActivity().startActivity(new
                                Intent(dialogHost.getActivity(), MscBuyActivity.class));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setMscCloud(true);
                    }
                })
                .create()
                .show();
    }

    /**
     * A null or blank message is replaced by the stored purchase state, or by a not-logged-in line
     * when there is no user. Refresh closes this dialog, rechecks login, saves the returned
     * account and reopens the dialog with the new summary; a missing company shows a placeholder.
     */
    public final void showMscInfoDialog(String message) {
        UserEntity currentUser = this.presenter.getUser();
        if (StringUtils.isBlank(message)) {
            if (currentUser == null) {
                message = "离线购买：未登录";
            } else {
                message = "离线购买：" + currentUser.getHasBuyVoice();
            }
        }
        new DialogHelper.DialogHelperBuilder(dialogHost.getActivity())
                .setTitle("提醒")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("刷新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.checkLoginValidity(new ResultCallback3<LoginCheckEntity>() {
                            @Override
                            public void onCancel() {
                                dialogHost.showProgress();
                            }

                            @Override
                            public void onFailure(ApiError2 errors) {
                                dialogHost.dismissProgress();
                            }

                            @Override
                            public void onSuccess(LoginCheckEntity entity) {
                                dialogHost.dismissProgress();
                                presenter.saveAccount(entity);
                                String info = "信息更新：" + entity.getName() + "[" + entity.getPhone() + "] ["
                                        + (entity.getCompany() != null ? entity.getCompany().getName() : "暂无")
                                        + "] ver:" + entity.getCurrentSystemVer() + " Msc:" + entity.getHasBuyVoice();
                                showMscInfoDialog(info);
                            }
                        });
                    }
                })
                .create()
                .show();
    }

    /**
     * Writes phoneTailOn, which getPhoneTail returns, yet notifies repeatIndexCheckingOpen; the
     * constructor fills it from AppSettings.isRepeatIndexChecking.
     */
    public void setPhoneTail(boolean phoneTail) {
        this.phoneTailOn = phoneTail;
        notifyPropertyChanged(BR.repeatIndexCheckingOpen);
    }

}
