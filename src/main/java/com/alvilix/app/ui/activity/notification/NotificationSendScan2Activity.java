/*
 * Runs a scanning screen that takes each scan result string, keeps only those that pass the mobile
 * number check, and hands them to the injected presenter for recognition and sending. The activity
 * is the presenter's view: the presenter calls back into methods such as showToast,
 * showPhoneCallDialog and showBuyDialog, and the dialog buttons call presenter methods in turn.
 * While a confirmation dialog is open the presenter's pause status is set, and it is cleared again
 * when the dialog is dismissed. A handler message clears the input 500 ms after it is requested,
 * and opening a dialog cancels that pending clear. Closing goes through finish(), which returns a
 * result in import mode or asks first when scanned entries remain, while finishActivity closes at
 * once.
 */
package com.alvilix.app.ui.activity.notification;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jf.easyscanlib.ScanBaseActivity;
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

import unnamed.ActivityCallbacks;
import unnamed.ActivityNotificationScan2Binding;
import unnamed.ApiError2;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.DataBindingDefaults;
import unnamed.DialogHelper;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.EventListener;
import unnamed.Logger3;
import unnamed.PhoneCallView2;
import unnamed.PhoneQueryManager;
import unnamed.PhoneSendHelper;
import unnamed.PhoneMarkCache;
import com.alvilix.app.presenter.service.PushProvider;
import unnamed.PhoneTextUtils;
import unnamed.RxBus;
import unnamed.SendScanPresenter;
import unnamed.SoundPoolManager;
import unnamed.ToastUtils;
import androidx.annotation.Nullable;
import io.reactivex.functions.Consumer;

/**
 * Gets its presenter and Android injector from Dagger in onCreate, and gets scan results from the
 * scanning base class through resultHandle.
 */
public class NotificationSendScan2Activity extends ScanBaseActivity
        implements PhoneCallView2,
        EventListener, WeakHandler.MessageCallback, HasAndroidInjector {

    /**
     * Message code that handleMessage turns into clearing the presenter's input phone.
     */
    public static final int MSG_CLEAR_INPUT = 10001;
    /**
     * Message code that handleMessage turns into a call to adjustTopMargin, which may post it
     * again.
     */
    public static final int MSG_ADJUST_LAYOUT = 20001;

    /**
     * Serves as the binding's view model and receives every user action; it is read in nearly
     * every method, so it must be injected before initContentView runs.
     */
    @Inject
    public SendScanPresenter presenter;

    public ActivityNotificationScan2Binding binding;
    /**
     * Holds the last phone call dialog so that showPhoneCallDialog can refuse to open a second one
     * while it is still showing.
     */
    public androidx.appcompat.app.AlertDialog tipDialog;
    /**
     * A single progress dialog shared by showMessage, setRefreshing and dismissProgress; it is
     * created lazily and then reused.
     */
    public ProgressDialog progressDialog;
    /**
     * Built with this activity so that delayed messages come back to handleMessage.
     */
    public final WeakHandler<NotificationSendScan2Activity> handler = new WeakHandler<>(this);
    /**
     * The PhoneQueryManager subscription; it is null until initContentView reaches the bind call.
     */
    public Disposable disposable;

    /**
     * Exceptions from recognition or playback are only logged, so one bad result does not stop
     * scanning.
     */
    private void handleResult(String barcode) {
        try {
            PhoneQueryManager.getInstance().recognize(barcode, presenter);
            SoundPoolManager.getInstance().playPhoneNumber(barcode);
        } catch (Exception e) {
            Logger3.log(e.getMessage());
        }
    }

    /**
     * Drops any result that fails the mobile number check before it reaches the presenter, and
     * posts the rest to the UI thread.
     */
    @Override
    public void resultHandle(final String barcode) {
        // 过滤电话号码
        if (PhoneTextUtils.isMobilePhone(barcode)) {
            // 在主线程执行
            runOnUiThread(() -> handleResult(barcode));
        }
    }

    /**
     * Every exit path through this override goes back to finishActivity in the end, which calls
     * the platform finish directly.
     */
    @Override
    public void finish() {
        // Import mode returns an empty result bundle with RESULT_OK and skips the unsent entries
        // check.
        if (presenter.isImportMode()) {
            finishWithResult(new Bundle(), RESULT_OK);
            return;
        }
        // The prompt only appears when the scanned list is not empty; with no entries the screen
        // closes at once.
        if (presenter.getPhoneCalls().getCount() > 0) {
            new DialogHelper.DialogHelperBuilder(this)
                    .setTitle(getString(R.string.dialog_title_remined))
                    .setMessage(R.string.dialog_import_exit_tips)
                    .setPositiveButton(getString(R.string.action_save), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            presenter.sendAllScanned();
                        }
                    })
                    .setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            presenter.clearScanCache();
                            // Cancel discards the entries before closing. Save only calls
                            // presenter.sendAllScanned() and does not close the activity here.
                            finishActivity();
                        }
                    })
                    .create().show();
        } else {
            finishActivity();
        }
    }

    /**
     * The callback may arrive off the main thread, so the check and any dialog work are posted to
     * the UI thread.
     */
    @Override
    public void outTimeWarning() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 检查是否有数据，有未完成发送则保存数据
                if (presenter.getPhoneCalls().getCount() <= 0) {
                    finishActivity();
                } else {
                    presenter.sendAllScanned();
                }
            }
        });
    }

    /**
     * This method reads the intent extras to configure the presenter before the list and the
     * subscriptions are set up.
     */
    @Override
    public void initContentView() {
        binding = inflateBinding(R.layout.activity_notification_scan2);
        binding.setViewModel(presenter);
        // The config extra is optional, so presenter.getSendConfig() may stay null and the single
        // send check below handles that case.
        if (getIntent().hasExtra("SCAN_CONFIG")) {
            SendConfigEntity config = (SendConfigEntity) getIntent().getSerializableExtra("SCAN_CONFIG");
            presenter.setSendConfig(config);
        }
        // The extra defaults to false, so import mode is on only when the caller asks for it.
        boolean immediate = getIntent().getBooleanExtra("SCAN_RETURN_INMIDIATE", false);
        presenter.setImportMode(immediate);

        /** 单品发送 */
        if (presenter.getSendConfig() != null && presenter.getSendConfig().isSingleSend() && !immediate) {
            // Single send outside import mode requires an address. Without one, a toast is shown
            // and finish() is called, and this method returns before the list, the subscriptions
            // and the layout message are set up.
            if (!getIntent().hasExtra("SCAN_ADDRESS")) {
                setTitleRes(R.string.delivery_choose_title);
                finish();
                return;
            }
            Bundle bundle = getIntent().getExtras();
            // The class loader is set so that the bundle can unmarshal the app's own Parcelable
            // address type.
            bundle.setClassLoader(getClass().getClassLoader());
            AddressEntity address = bundle.getParcelable("SCAN_ADDRESS");

            /** 未审核通过的不让发送 */
            if (address == null || !address.getAuditPass()) {
                setTitleRes(R.string.delivery_choose_title);
                finish();
                return;
            }

            presenter.setAddress(address);
        }

        /** 设置不可操作的列表 */
        presenter.loadPhoneCalls((List) getIntent().getSerializableExtra("SCAN_UNEDIABLE_LIST"));
        // This subscription is disposed in onStop and created again in onStart.
        disposable = PhoneQueryManager.getInstance().bind(this, null, presenter);
        // When the mark search event fires, the phone call list is refreshed so that its marks
        // show the new state.
        PhoneMarkCache.observeMarkSearch(this, PushProvider.MARK_SEARCH_CODE, new Consumer<Set<String>>() {
            @Override
            public void accept(Set<String> strings) throws Exception {
                presenter.getPhoneCalls().refresh();
            }
        });

        // The scan area may not have its final position yet, so the panel placement waits 500 ms
        // and adjustTopMargin retries as needed.
        handler.sendEmptyMessageDelayed(MSG_ADJUST_LAYOUT, 500L);


        // Sounds are loaded up front only when audio is already active; the first run prompt below
        // can load them later.
        if (AppSettings.isScanAudioActive()) {
            SoundPoolManager.getInstance().initDefault();
        }

        // First run prompts: the audio question is asked only when audio is enabled but not yet
        // open, and either answer then leads on to the correction tip.
        if (AppSettings.isScanFirst()) {
            if (AppSettings.isScanAudioEnabled() && !AppSettings.isScanAudioOpen()) {
                // The onStop callback turns scan audio on and loads the sounds; onStart only goes
                // on to the correction tip.
                DialogHelper.showConfirm(this, "扫号语音播报提醒", "语音播报能帮助核对号码，是否开启？", true, false, new ActivityCallbacks() {
                    @Override
                    public void onStart() {
                        openCorrectionTip();
                    }

                    @Override
                    public void onStop() {
                        AppSettings.setScanAudioOpen(true);
                        SoundPoolManager.getInstance().initDefault();
                        openCorrectionTip();
                    }
                });
            } else {
                openCorrectionTip();
            }
            // The flag is cleared as soon as the prompts are shown, without waiting for an answer,
            // so they appear on one run only.
            AppSettings.clearScanFirst();
        }

    }

    /**
     * Returns early when auto-fix is already active. Otherwise the onStop callback turns it on,
     * and onStart leaves it unchanged.
     */
    public final void openCorrectionTip() {
        if (AppSettings.isAutoFixActive()) {
            return;
        }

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

    /** 设置布局并通知 presenter 视图已创建 */
    public <T extends ViewDataBinding> T inflateBinding(int layoutId) {
        // The cast to T is unchecked, so the caller's target type must match the layout's
        // generated binding class or the assignment fails at run time. The presenter receives the
        // root view before the binding is returned.
        ViewDataBinding viewBinding = DataBindingDefaults.setContentView(this, layoutId);
        BasePresenter p = getPresenter();
        if (p != null) {
            p.onViewBound(viewBinding.getRoot());
        }
        return (T) viewBinding;
    }

    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Calls the platform finish directly, so it skips the import mode and unsent entries handling
     * in the finish() override.
     */
    public void finishActivity() {
        super.finish();
    }

    /**
     * The bundle is optional; a null bundle starts the target with no extras.
     */
    @Override
    public void openActivity(Class<?> target, Bundle bundle) {
        final Intent intent = new Intent(this, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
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
     * The presenter is detached before the platform teardown runs.
     */
    @Override
    public void onDestroy() {
        final BasePresenter p = getPresenter();
        if (p != null) {
            p.onDetach();
        }
        super.onDestroy();
    }

    /**
     * Binds again only when an earlier subscription exists and has been disposed. If
     * initContentView returned before binding, disposable stays null and no binding is ever made
     * here.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (disposable != null && disposable.isDisposed()) {
            disposable = PhoneQueryManager.getInstance().bind(this, null, presenter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once disposed, scanned numbers no longer reach the presenter through PhoneQueryManager
        // until onStart subscribes again.
        if (disposable != null) {
            disposable.dispose();
        }

    }

    @Override
    public String toString() {
        return getLocalClassName();
    }

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }



    @Override
    public void setTitle(String title) {
        ToastUtils.showToast(this, title);
    }

    @Override
    public void setTitleRes(int resId) {
        ToastUtils.showToast(this, getString(resId));
    }

    /**
     * Posts a 403 error with the auth timeout text on the event bus, for other subscribers to
     * handle.
     */
    @Override
    public void onEvent() {
        RxBus.getInstance().post(new ApiError2(403, getString(R.string.auth_timeout)));
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showScanModeTips() {
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.action_msg))
                .setMessage("如果手机号码识别失败，请前往 我的 -> 系统设置 -> 开启新扫号模式，切换这个开关后重启客户端开关来提高识别效率")
                .setPositiveButton(getString(R.string.action_confirm), (dialog, which) -> dismissDialog(dialog, which))
                .setCancelable(true)
                .create().show();
    }

    /**
     * Used as the lambda target for the OK button in showScanModeTips.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Each call queues one more clear; cancelPendingClear removes every pending one.
     */
    @Override
    public void scheduleClearMessage() {
        handler.sendEmptyMessageDelayed(MSG_CLEAR_INPUT, 500L);
    }

    public void cancelPendingClear() {
        handler.removeMessages(MSG_CLEAR_INPUT);
    }

    /**
     * When finish is true, both buttons close the screen, and buy also opens VipInfoActivity
     * first. The close goes through the finish() override, so the unsent entries prompt can still
     * appear.
     */
    @Override
    public void showBuyDialog(int count, final boolean finish) {
        // The count is passed as a string into the format resource.
        String body = String.format(getString(R.string.dailog_notify_buy_tips), String.valueOf(count));
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.action_msg))
                .setMessage(body)
                .setPositiveButton(getString(R.string.action_buy), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(NotificationSendScan2Activity.this, VipInfoActivity.class));
                        if (finish) {
                            finish();
                        }
                    }
                })
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finish) {
                            finish();
                        }
                    }
                }).create().show();
    }

    @Override
    public void setCounters(int total, int successCount) {
        // The failed count is derived from the two values: total 10 with successCount 7 fills the
        // text with 7 and 3.
        String body = String.format(getString(R.string.dailog_notify_notallsuccess_tips), String.valueOf(successCount), String.valueOf(total - successCount));
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.action_msg))
                .setMessage(body)
                .setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    @Override
    public void showPhoneRequests(List<PhoneReqEntity> phoneReqEntities, String redirectUrl, int errorCode, final boolean finish) {
        // The import mode flag is passed along to the result dialog. On confirm, VipInfoActivity
        // is opened only when finish is true.
        PhoneSendHelper.showSendResultDialog(this, redirectUrl, finish, errorCode, presenter.isImportMode(), new PhoneSendHelper.ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (finish) {
                    startActivity(new Intent(NotificationSendScan2Activity.this, VipInfoActivity.class));
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Shows a dialog to confirm one recognized phone number rather than a toast.
     */
    @Override
    public void showToast(final String phone) {

        // An empty phone number returns early, so no pause is set and no dialog opens.
        if (PhoneTextUtils.isEmpty(phone)) {
            return;
        }

        // The pending clear is cancelled first, so the input is not wiped while the user reads the
        // dialog.
        cancelPendingClear();
        presenter.setPauseStatus(true);

        // Confirm adds the number to the list. Cancel drops the scan cache and empties the input.
        // Dismiss ends the pause in either case.
        PhoneSendHelper.showPhoneDialog(this, phone, new PhoneSendHelper.ConfirmCallback() {
            @Override
            public void onConfirm() {
                presenter.addPhoneCall(phone);
            }

            @Override
            public void onCancel() {
                presenter.clearScanCache();
                presenter.setInputPhone("");
            }

            @Override
            public void onDismiss() {
                presenter.setPauseStatus(false);
            }
        });

    }

    /**
     * The entry is removed only after the delete button is pressed; the presenter gets both the
     * entry and its list position.
     */
    @Override
    public void showDeleteDialog(PhoneCall phoneCall, int position) {
        String title = getString(R.string.dialog_delete_title);
        String body = getString(R.string.delete_phone_state_format, phoneCall.getPhone());
        String buttonMsg = getString(R.string.action_delete);
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(buttonMsg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.deletePhoneCall(phoneCall, position);
                    }
                })
                .setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Asks before the scanned numbers are dropped from the list and the scan cache.
     */
    @Override
    public void confirmClear() {
        // The cancel button has a null listener, so it only closes the dialog. Delete clears the
        // cache first and then the visible list.
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.dialog_delete_title))
                .setMessage(getString(R.string.clean_input_confirm))
                .setNegativeButton(getString(R.string.action_cancel), null)
                .setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.clearScanCache();
                        presenter.getPhoneCalls().clear();
                    }
                }).create().show();
    }

    /**
     * Opens the send dialog for one phone call and links its callbacks to the presenter's send
     * flow.
     */
    @Override
    public void showPhoneCallDialog(PhoneCall phoneCall) {
        // Returns early while a send dialog is showing, so fast repeated scans do not stack
        // dialogs.
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }
        // The place distance is looked up with the address's delivery place id, or with -1 when
        // there is no address.
        PhoneSendHelper.showPhoneCallDialog(this, phoneCall, presenter.getAddress(),
                presenter.getCompany(), presenter.getUser(), presenter.model.getPlaceDistance(presenter.getAddress() != null ? presenter.getAddress().getDeliveryPlaceId() : -1), presenter.getSendConfig(), false, new PhoneSendHelper.SendDismissCallback() {
            @Override
            public void onCancel() {
                if (presenter.getSendConfig() != null && presenter.getSendConfig().isSingleSend()) {
                    presenter.setInputPhone("");
                }
            }

            // The dialog is shown here, after it is stored, positioned, the pause is set and the
            // pending clear is cancelled; showing it earlier would let the delayed clear empty the
            // input under it.
            @Override
            public void onDialogCreated(androidx.appcompat.app.AlertDialog dialog) {
                tipDialog = dialog;
                // 将对话框固定在靠上的位置
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                // The window attribute offsets are in pixels, so the dialog sits 210 px from its
                // gravity anchor.
                params.y = 210;
                params.x = 0;
                window.setAttributes(params);

                presenter.setPauseStatus(true);
                cancelPendingClear();
                tipDialog.show();
            }

            // The send time is recorded and the chosen way is set on the presenter before the
            // batch send reads them.
            @Override
            public void onSend(int way, boolean forceClear) {
                presenter.model.setLastSendTime(System.currentTimeMillis());
                presenter.setSendWay(way);
                presenter.sendPhoneCallsBatch(phoneCall, forceClear);
            }

            @Override
            public void onSendTypeChanged(int way) {
                presenter.setSendWay(way);
            }

            @Override
            public void onDismiss() {
                presenter.setPauseStatus(false);
            }
        });
    }

    /**
     * Runs the handler's delayed messages on behalf of the activity; unknown codes are ignored.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // This is posted by scheduleClearMessage 500 ms after a request and cancelled whenever a
            // confirmation dialog opens.
            case MSG_CLEAR_INPUT:
                presenter.setInputPhone("");
                break;
            case MSG_ADJUST_LAYOUT:
                adjustTopMargin();
                break;
            default:
                break;
        }
    }

    /**
     * Places the bottom panel 16 dp below the scan mask so the two do not overlap.
     */
    public final void adjustTopMargin() {
        // A null rect ends the adjustment with no retry, so the panel keeps its layout margin.
        Rect maskRect = binding.scanView.getPositionWithAreaForReal();

        if (maskRect == null) {
            return;
        }
        // 扫描区域尚未就绪时稍后重试
        if (maskRect.top == maskRect.right) {
            // In this case the check runs again after 500 ms, and it keeps retrying for as long as
            // the two values are equal.
            handler.sendEmptyMessageDelayed(MSG_ADJUST_LAYOUT, 500L);
            return;
        }
        // Worked example: with a mask bottom of 900 px on a screen where 1 dp is 3 px, the margin
        // becomes 900 + 48 = 948 px.
        int top = maskRect.bottom + DensityUtils.dp2px(this, 16.0F);

        final ViewGroup.LayoutParams params = binding.panelLayout.getLayoutParams();

        // The margin is applied only when the panel's parent is a RelativeLayout; any other parent
        // leaves the layout unchanged.
        if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).topMargin = top;
            binding.panelLayout.setLayoutParams(params);
        }
    }

    @Override
    public void showMessage(boolean cancelable, String message) {
        if (isFinishing()) {
            return;
        }
        // The cancelable flag and the first message are set only when the dialog is first created;
        // later calls cannot change whether it can be cancelled.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(cancelable);
        }
        // A call made while the dialog is already showing changes nothing, including the message.
        // After show(), the content is replaced with the custom progress layout.
        if (!progressDialog.isShowing()) {
            progressDialog.setIndeterminate(true);
            progressDialog.show();
            progressDialog.setMessage(message);
            progressDialog.setContentView(R.layout.layout_progress);
        }
    }

    @Override
    public void showFormatted(int resId, Object... formatArgs) {
        ToastUtils.showToast(this, getString(resId, formatArgs));
    }

    @Override
    public void showToastFormat(int resId, Object... formatArgs) {
        showFormatted(resId, formatArgs);
    }

    @Override
    public void showProgress() {
        setRefreshing(true);
    }

    @Override
    public void showProgress(boolean cancelable) {
        setRefreshing(cancelable);
    }

    @Override
    public void showProgress(boolean cancelable, String message) {
        setRefreshing(cancelable);
    }

    @Override
    public void showToastRes(int resId) {
        ToastUtils.showToast(this, getString(resId));
    }

    /**
     * The flag is used only when the dialog is first created, as its cancelable setting.
     * showProgress() passes true, and dismissing is left to dismissProgress.
     */
    @Override
    public void setRefreshing(boolean b) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(b);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.setIndeterminate(true);
            progressDialog.show();
            progressDialog.setContentView(R.layout.layout_progress);
        }
    }

    /**
     * Skipped while the activity is finishing; otherwise only a dialog that is showing is
     * dismissed.
     */
    @Override
    public void dismissProgress() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Dagger injection has to come before super.onCreate, so that the presenter and injector
        // fields are set before the base class runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        UmengAnalytics.logScanNewOcr(this);
    }

    /**
     * Closes through finishActivity, so returning a result never triggers the unsent entries
     * prompt.
     */
    @Override
    public void finishWithResult(Bundle bundle, int resultCode) {
        final Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(resultCode, intent);
        finishActivity();
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    /**
     * Only the confirm button closes the screen, and it does so through the finish() override.
     */
    public void showParametersError() {
        DialogHelper.showDialog(this, "提醒", getString(R.string.error_camera_parameter), new ErrorTipsDailogActivity.DialogCallback() {

            @Override
            public void onConfirm() {
                NotificationSendScan2Activity.this.finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Shown when camera permission is missing. Confirm and cancel both close the screen through
     * finish(), and a plain dismiss leaves it open.
     */
    public void showFailedDialogAndFinish() {
        DialogHelper.showDialog(getContext(), "授权相机", "方便扫号录入，请允许“云喇叭”授权相机", new ErrorTipsDailogActivity.DialogCallback() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onDismiss() {

            }
        });
    }
}
