/*
 * Runs a camera scanning screen that reads mobile numbers, hands each one to PhoneQueryManager
 * together with the presenter, and shows the dialogs the presenter asks for through the
 * PhoneCallView2 callbacks. Setup in initContentView reads the send config, import mode, address
 * and import list from the launching intent, then binds the query manager and schedules a layout
 * pass. A WeakHandler carries two delayed jobs: clearing the input text, and fitting the result
 * list below the scanner's detection area. Input is paused while a confirm or send dialog is open
 * and resumed when it is dismissed. Leaving the screen goes through finish, which may export or
 * clear the scanned numbers first.
 */
package com.alvilix.app.ui.activity.notification;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelrofen.expscanerlib.ui.ScanOldActivity;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.notification.PhoneReqEntity;
import com.alvilix.lib.util.WeakHandler;
import com.umeng.analytics.MobclickAgent;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.ApiError2;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.DialogHelper;
import unnamed.DataBindingDefaults;
import io.reactivex.disposables.Disposable;
import unnamed.EventListener;
import unnamed.Logger3;
import unnamed.NotificationSendScanPresenter;
import unnamed.PhoneCallView2;
import unnamed.PhoneQueryManager;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.RxBus;
import unnamed.SoundPoolManager;
import unnamed.ToastUtils;
import unnamed.ValueConsumer;
import unnamed.ActivityCallbacks;
import unnamed.PhoneMarkCache;
import com.alvilix.app.presenter.service.PushProvider;
import io.reactivex.functions.Consumer;
import unnamed.ViewDataBindingBase;
import androidx.annotation.Nullable;

public class NotificationSendScanActivity extends ScanOldActivity implements PhoneCallView2, EventListener, WeakHandler.MessageCallback, HasAndroidInjector {

    /**
     * These are the message codes for handleMessage. handleMessage and the scheduling calls write
     * the same values as literals, so change both together.
     */
    public static final int MSG_CLEAR_RESULT = 10001;
    public static final int MSG_ADJUST_LAYOUT = 20001;
    /**
     * Delivers delayed messages back to handleMessage on this activity. Pending messages are
     * removed only for the clear code, through cancelClearMessage.
     */
    public WeakHandler<NotificationSendScanActivity> handler = new WeakHandler<>(this);

    @Inject
    public NotificationSendScanPresenter presenter;

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    public ViewDataBindingBase binding;
    public ProgressDialog progressDialog;

    public Disposable disposable;
    /**
     * Holds the last send dialog handed over by onDialogCreated. While it is showing,
     * showPhoneCallDialog opens no second one.
     */
    private androidx.appcompat.app.AlertDialog currentDialog;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // Extras are copied only when a bundle is given; with a null bundle the target starts
        // without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void dismissProgress() {
        if (isFinishing()) {
            return;
        }
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void showBuyDialog(int leftCount, final boolean isOverDishCold) {
        // leftCount fills the placeholder of the buy tips message. When isOverDishCold is true,
        // either button also finishes the screen, so the user leaves whether they buy or decline;
        // otherwise scanning goes on.
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.action_msg))
                .setMessage(String.format(getString(R.string.dailog_notify_buy_tips), String.valueOf(leftCount)))
                .setPositiveButton(getString(R.string.action_buy), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        NotificationSendScanActivity.this.startActivity(new Intent(NotificationSendScanActivity.this, VipInfoActivity.class));
                        if (isOverDishCold) {
                            NotificationSendScanActivity.this.finish();
                        }
                    }
                }).setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (isOverDishCold) {
                    NotificationSendScanActivity.this.finish();
                }
            }
        }).create().show();
    }

    @Override
    public void showProgress() {
        // Every showProgress form routes to setRefreshing. This one passes true, so the dialog is
        // cancelable if this call is the one that creates it.
        setRefreshing(true);
    }

    @Override
    public void showProgress(boolean cancelable) {
        setRefreshing(cancelable);
    }

    @Override
    public void showProgress(boolean cancelable, String message) {
        // Only the cancel flag is passed on; the dialog shows layout_progress rather than this
        // message.
        setRefreshing(cancelable);
    }

    @Override
    public void showDeleteDialog(final PhoneCall item, final int position) {
        // Deleting goes through the presenter with both the item and its list position. Cancel
        // only closes the dialog.
        new DialogHelper.DialogHelperBuilder(this).setTitle(getString(R.string.dialog_delete_title)).setMessage(getString(R.string.delete_phone_state_format, item.getPhone())).setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                NotificationSendScanActivity.this.presenter.removeCall(item, position);
            }
        }).setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        }).create().show();
    }

    @Override
    public void setTitleRes(int res) {
        // The resource text is shown as a toast, not as a window title.
        ToastUtils.showToast(this, getString(res));
    }


    @Override
    public void onEvent() {
        // Reports an auth timeout on RxBus as an ApiError2 with code 403 and the auth_timeout
        // text. This screen does not handle that event itself.
        RxBus.getInstance().post(new ApiError2(403, getString(R.string.auth_timeout)));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setCounters(int totalCount, int successCount) {
        // The first placeholder gets successCount and the second gets totalCount minus
        // successCount. With totalCount 10 and successCount 7, the message shows 7 and 3.
        int fail = successCount;
        int fail2 = totalCount;
        new DialogHelper.DialogHelperBuilder(this).setTitle(getString(R.string.action_msg)).setMessage(String.format(getString(R.string.dailog_notify_notallsuccess_tips), String.valueOf(fail), String.valueOf(fail2 - fail))).setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        }).create().show();
    }

    @Override
    public void showMessage(boolean isBlocking, String message) {
        if (isFinishing()) {
            return;
        }
        // The cancelable flag and the first message are set only when the dialog is created. Later
        // calls reuse it, so their isBlocking value has no effect.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(isBlocking);
        }
        // ProgressDialog builds its own layout when it is first shown, so calling setContentView
        // after show swaps that layout for layout_progress. A dialog that is already showing is
        // left as it is.
        if (!progressDialog.isShowing()) {
            progressDialog.setIndeterminate(true);
            progressDialog.show();
            progressDialog.setMessage(message);
            progressDialog.setContentView(R.layout.layout_progress);
        }
    }

    @Override
    public void showPhoneRequests(List<PhoneReqEntity> list, String incrFee, int incrCount, boolean isOverDishCold) {
        NotificationSendScanActivity notificationSendScanActivity = this;
        final boolean z = isOverDishCold;
        // Only the confirm action does anything here: when isOverDishCold is true, it opens
        // VipInfoActivity. The fee text, the count and the presenter's single-send flag are passed
        // to the dialog.
        PhoneSendHelper.showIncreaseFeeDialog(notificationSendScanActivity, incrFee, isOverDishCold, incrCount, notificationSendScanActivity.presenter.isSingleSend(), new PhoneSendHelper.DismissCallback() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                if (z) {
                    NotificationSendScanActivity.this.startActivity(new Intent(NotificationSendScanActivity.this, VipInfoActivity.class));
                }
            }
        });
    }

    @Override
    public void showToast(String phone) {
        // Blank input is ignored. The pending input clear is cancelled and input is paused, so the
        // number stays in place while the user confirms it; onDismiss resumes input.
        if (!PhoneTextUtils.isBlank(phone)) {
            cancelClearMessage();
            this.presenter.setInputPaused(true);
            final String phoneToConfirm = phone;
            PhoneSendHelper.showPhoneConfirmDialog(this, phoneToConfirm, new PhoneSendHelper.DismissCallback() {
                @Override
                public void onCancel() {
                    // Cancel drops the presenter's cache and empties the input, while confirm
                    // saves the confirmed number.
                    NotificationSendScanActivity.this.presenter.clearAllCache();
                    NotificationSendScanActivity.this.presenter.setInputText("");
                }

                @Override
                public void onConfirm() {
                    NotificationSendScanActivity.this.presenter.saveInputPhone(phoneToConfirm);
                }

                @Override
                public void onDismiss() {
                    NotificationSendScanActivity.this.presenter.setInputPaused(false);
                }
            });
        }
    }

    @Override
    public void finish() {
        // There are three exits. Single send returns RESULT_OK (-1) with an empty bundle. A
        // non-empty call list asks to save: save exports and cancel clears the cache and closes.
        // An empty list closes at once. closeActivity calls super.finish, so it does not loop back
        // here.
        if (this.presenter.isSingleSend()) {
            finishWithResult(new Bundle(), -1);
        } else if (this.presenter.getCallListProvider().getCount() > 0) {
            new DialogHelper.DialogHelperBuilder(this).setTitle(getString(R.string.dialog_title_remined)).setMessage(R.string.dialog_import_exit_tips).setPositiveButton(getString(R.string.action_save), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    NotificationSendScanActivity.this.presenter.exportPhones();
                }
            }).setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    NotificationSendScanActivity.this.presenter.clearAllCache();
                    NotificationSendScanActivity.this.closeActivity();
                }
            }).create().show();
        } else {
            closeActivity();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        // 10001 is MSG_CLEAR_RESULT and 20001 is MSG_ADJUST_LAYOUT; any other code is ignored.
        if (what == 10001) {
            this.presenter.setInputText("");
        } else if (what == 20001) {
            adjustListMargin();
        }
    }

    @Override
    public void showFormatted(int res, Object... obj) {
        ToastUtils.showToast(this, getString(res, obj));
    }

    @Override
    public void showToastFormat(int res, Object... obj) {
        showFormatted(res, obj);
    }

    @Override
    public void initContentView() {
        // The binding is inflated before the presenter is set on it, and inflateBinding also hands
        // the presenter the root view.
        this.binding = inflateBinding(R.layout.activity_notification_scan);
        this.binding.setPresenter(this.presenter);
        // The layout's camera buttons: back closes the scanner, the other switches the flash.
        this.iv_camera_back = this.binding.view9;
        this.iv_camera_back.setOnClickListener(this);
        this.iv_camera_flash = this.binding.view10;
        this.iv_camera_flash.setOnClickListener(this);
        // The send config must be set before the single-send check below, which reads it back from
        // the presenter.
        if (getIntent().hasExtra("SCAN_CONFIG")) {
            SendConfigEntity configEntity = (SendConfigEntity) getIntent().getSerializableExtra("SCAN_CONFIG");
            this.presenter.setSendConfig(configEntity);
        }
        // When true, import mode skips the address requirement below.
        boolean isImportModel2 = getIntent().getBooleanExtra("SCAN_RETURN_INMIDIATE", false);
        this.presenter.setImportMode(isImportModel2);
        // Single send outside import mode needs an address that passes the audit. When the extra
        // is missing, null, or not audited, the delivery_choose_title text is shown as a toast and
        // finish runs.
        if (this.presenter.getSendConfig() != null && this.presenter.getSendConfig().isSingleSend() && !isImportModel2) {
            if (!getIntent().hasExtra("SCAN_ADDRESS")) {
                setTitleRes(R.string.delivery_choose_title);
                finish();
                return;
            }
            Bundle extras = getIntent().getExtras();
            // The bundle gets this class's loader so that the AddressEntity Parcelable can be
            // rebuilt; the default loader may not find app classes.
            extras.setClassLoader(getClass().getClassLoader());
            AddressEntity addressEntity = (AddressEntity) extras.getParcelable("SCAN_ADDRESS");
            if (addressEntity == null || !addressEntity.getAuditPass()) {
                setTitleRes(R.string.delivery_choose_title);
                finish();
                return;
            }
            this.presenter.setAddress(addressEntity);
        }
        // When the import list extra is absent, null is passed on.
        this.presenter.loadImportList((List) getIntent().getSerializableExtra("SCAN_UNEDIABLE_LIST"));
        // This registration is disposed in onStop and made again in onStart on restart.
        this.disposable = PhoneQueryManager.getInstance().bind(this, null, this.presenter);
        // Each mark-search update refreshes the call list provider. The received set itself is not
        // read.
        PhoneMarkCache.observeMarkSearch(this, PushProvider.MARK_SEARCH_CODE, new Consumer<Set<String>>() {
            @Override
            public void accept(Set<String> strings) throws Exception {
                NotificationSendScanActivity.this.presenter.getCallListProvider().refresh();
            }
        });
        // Retried until the scan view has measured its detection area
        this.handler.sendEmptyMessageDelayed(20001, 500);
        // Sound playback is prepared only when it is active, because resultHandle plays each
        // number through SoundPoolManager.
        if (AppSettings.isScanAudioActive()) {
            SoundPoolManager.getInstance().initDefault();
        }
        // On first run, if voice playback is disabled or already open, the correction prompt shows
        // straight away. Otherwise the voice question comes first, and both of its callbacks then
        // show the correction prompt, with onStop also switching voice on. The first-run flag is
        // cleared right after, so these prompts appear once.
        if (AppSettings.isScanFirst()) {
            if (!AppSettings.isScanAudioEnabled() || AppSettings.isScanAudioOpen()) {
                showCorrectionDialog();
            } else {
                DialogHelper.showConfirm(this, "扫号语音播报提醒", "语音播报能帮助核对号码，是否开启？", true, false, new ActivityCallbacks() {
                    @Override
                    public void onStart() {
                        NotificationSendScanActivity.this.showCorrectionDialog();
                    }

                    @Override
                    public void onStop() {
                        AppSettings.setScanAudioOpen(true);
                        SoundPoolManager.getInstance().initDefault();
                        NotificationSendScanActivity.this.showCorrectionDialog();
                    }
                });
            }
            AppSettings.clearScanFirst();
        }
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    @Override
    public boolean isFocusOld() {
        return AppSettings.isScanFocusOld();
    }

    public <T extends ViewDataBinding> T inflateBinding(int layoutId) {
        // Sets the content view through data binding, then passes the root to the presenter when
        // there is one.
        T binding2 = DataBindingDefaults.setContentView(this, layoutId);
        BasePresenter presenter2 = getPresenter();
        if (presenter2 != null) {
            presenter2.onViewBound(binding2.getRoot());
        }
        return binding2;
    }

    @Override
    public void showRecognitionFailTip() {
        new DialogHelper.DialogHelperBuilder(this).setTitle(getString(R.string.action_msg)).setMessage("如果手机号码识别失败，请前往 我的 -> 系统设置 -> 开启新扫号模式，切换这个开关后重启客户端开关来提高识别效率").setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        }).setCancelable(true).create().show();
    }

    private void showCorrectionDialog() {
        // Asks only while auto fix is not active. onStop turns it on and onStart does nothing.
        if (!AppSettings.isAutoFixActive()) {
            DialogHelper.showConfirm(this, "开启纠错提醒", "我们会根据历史发送数据对号码进行纠错体验，确定开启吗？", true, false, new ActivityCallbacks() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    AppSettings.setAutoFixOpen(true);
                }
            });
        }
    }

    @Override
    public void setRefreshing(boolean cancel) {
        // Uses the same single ProgressDialog as showMessage. The cancel flag applies only to the
        // call that creates the dialog, and a dialog that is already showing is left as it is.
        if (!isFinishing()) {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this);
                this.progressDialog.setCancelable(cancel);
            }
            if (!this.progressDialog.isShowing()) {
                this.progressDialog.setIndeterminate(true);
                this.progressDialog.show();
                this.progressDialog.setContentView(R.layout.layout_progress);
            }
        }
    }

    public BasePresenter getPresenter() {
        return this.presenter;
    }

    public void closeActivity() {
        // Bypasses the overridden finish and its save prompt.
        super.finish();
    }

    private void adjustListMargin() {
        // Equal first and fourth values mean the detection area is not measured yet, so the check
        // is retried every 500 ms until they differ.
        int[] rect = this.binding.scanView.getDetctArea();
        Logger3.info("--------------rect:" + rect[0] + ":" + rect[1] + ":" + rect[2] + ":" + rect[3]);
        if (rect[0] == rect[3]) {
            this.handler.sendEmptyMessageDelayed(20001, 500);
            return;
        }
        // The list's top margin becomes the area's third value plus scanView.dip2px(16). With
        // rect[2] at 800 and dip2px giving 48, the margin is 848. Only layout params from a
        // RelativeLayout parent are changed.
        int bottomDp = rect[2] + this.binding.scanView.dip2px(16.0f);
        ViewGroup.LayoutParams lp2 = this.binding.listRecog.getLayoutParams();
        Logger3.info("---------listRecog LayoutParams:" + lp2);
        if (lp2 instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp2).topMargin = bottomDp;
            this.binding.listRecog.setLayoutParams(lp2);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter and androidInjector are already set
        // for any base setup inside it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        UmengAnalytics.logScanOldOcr(this);
    }

    @Override
    public void onDestroy() {
        // The presenter detaches before the activity is torn down.
        BasePresenter presenter2 = getPresenter();
        if (presenter2 != null) {
            presenter2.onDetach();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Restores the query registration ended by onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Rebinds only when onStop has disposed the old registration. With a null disposable,
        // nothing is bound here.
        if (this.disposable != null && this.disposable.isDisposed()) {
            this.disposable = PhoneQueryManager.getInstance().bind(this, null, this.presenter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Disposable disposable2 = this.disposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
    }

    @Override
    public void outTimeWarning() {
        // The choice runs on the UI thread: an empty list just closes the screen, otherwise the
        // numbers are exported.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (NotificationSendScanActivity.this.presenter.getCallListProvider().getCount() <= 0) {
                    NotificationSendScanActivity.this.closeActivity();
                } else {
                    NotificationSendScanActivity.this.presenter.exportPhones();
                }
            }
        });
    }

    @Override
    public void scheduleClearMessage() {
        // Clears the input text after 500 ms, unless cancelClearMessage removes the message first,
        // as the confirm and send dialogs do.
        this.handler.sendEmptyMessageDelayed(10001, 500);
    }

    public void cancelClearMessage() {
        this.handler.removeMessages(10001);
    }

    @Override
    public void resultHandle(final String result) {
        // Only strings that pass the mobile number check go on. Recognition and voice playback run
        // on the UI thread, and any exception is logged so scanning continues.
        if (PhoneTextUtils.isMobilePhone(result)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger3.info("当前识别结果：" + result);
                    try {
                        PhoneQueryManager.getInstance().recognize(result, NotificationSendScanActivity.this.presenter);
                        SoundPoolManager.getInstance().playPhoneNumber(result);
                    } catch (Exception e) {
                        Logger3.error(e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void finishWithResult(Bundle bundle, int resultCode) {
        // closeActivity ends the screen directly, so the save prompt in finish is not shown.
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(resultCode, intent);
        closeActivity();
    }

    @Override
    public void showFailedDialogAndFinish() {
        // Both dismiss and cancel close the screen through finish; confirm does nothing here.
        DialogHelper.showDialog(getActivity(), "授权相机", "方便扫号录入，请允许“示例应用”授权相机", new ErrorTipsDailogActivity.DialogCallback() {
            @Override
            public void onDismiss() {
                NotificationSendScanActivity.this.finish();
            }

            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                NotificationSendScanActivity.this.finish();
            }
        });
    }

    @Override
    public void showParametersError() {
        // Only dismiss closes the screen; confirm and cancel do nothing here.
        DialogHelper.showDialog(this, "提醒", getString(R.string.error_camera_parameter), new ErrorTipsDailogActivity.DialogCallback() {
            @Override
            public void onDismiss() {
                NotificationSendScanActivity.this.finish();
            }

            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public String toString() {
        return getLocalClassName();
    }

    @Override
    public void setTitle(String title) {
        // As in setTitleRes, the text is shown as a toast.
        ToastUtils.showToast(this, title);
    }

    /**
     * Asks before the scanned numbers are dropped from the list and the scan cache.
     */
    @Override
    public void confirmClear() {
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.dialog_delete_title))
                .setMessage(getString(R.string.clean_input_confirm))
                .setNegativeButton(getString(R.string.action_cancel), null)
                .setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The model cache is cleared before the visible list. The cancel button
                        // has no listener and just closes the dialog.
                        presenter.model.clearCachedCalls();
                        presenter.getCallListProvider().clear();
                    }
                }).create().show();
    }

    @Override
    public void showPhoneCallDialog(final PhoneCall phoneCall) {
        androidx.appcompat.app.AlertDialog cVar = this.currentDialog;
        // No second dialog is opened while the tracked one is still showing.
        if (cVar == null || !cVar.isShowing()) {
            PhoneSendHelper.showPhoneCallDialog(this, phoneCall, this.presenter.getDeliveryAddress(), this.presenter.getCompany(), this.presenter.getCurrentUser(), this.presenter.getDeliveryPlaceId3(), this.presenter.getSendConfig(), false, new PhoneSendHelper.SendDismissCallback() {
                @Override
                public void onDismiss() {
                    NotificationSendScanActivity.this.presenter.setInputPaused(false);
                }

                @Override
                public void onDialogCreated(androidx.appcompat.app.AlertDialog dialog) {
                    // The dialog is stored so that the check above can see it, then moved to y 210
                    // and x 0 in its window attributes. It is shown only after input is paused and
                    // the pending clear is cancelled.
                    NotificationSendScanActivity.this.currentDialog = dialog;
                    Window dialogWindow = NotificationSendScanActivity.this.currentDialog.getWindow();
                    WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
                    lp2.y = 210;
                    lp2.x = 0;
                    dialogWindow.setAttributes(lp2);
                    NotificationSendScanActivity.this.presenter.setInputPaused(true);
                    NotificationSendScanActivity.this.cancelClearMessage();
                    NotificationSendScanActivity.this.currentDialog.show();
                }

                @Override
                public void onCancel() {
                    // Input is cleared on cancel only in single-send mode.
                    if (NotificationSendScanActivity.this.presenter.getSendConfig().isSingleSend()) {
                        NotificationSendScanActivity.this.presenter.setInputText("");
                    }
                }

                @Override
                public void onSend(int count, boolean isPayNow) {
                    // The current time in milliseconds is set as the cache id mark. Then the mark
                    // order is updated with the count, and the call is sent with the pay-now
                    // choice.
                    NotificationSendScanActivity.this.presenter.setCacheIdMark(System.currentTimeMillis());
                    NotificationSendScanActivity.this.presenter.updateMarkOrder(count);
                    NotificationSendScanActivity.this.presenter.sendSingleWithConfirm(phoneCall, isPayNow);
                }

                @Override
                public void onSendTypeChanged(int phoneCount) {
                    // Changing the send type updates the mark order with the new phone count, as
                    // onSend does before sending.
                    NotificationSendScanActivity.this.presenter.updateMarkOrder(phoneCount);
                }
            });
        }
    }
}
