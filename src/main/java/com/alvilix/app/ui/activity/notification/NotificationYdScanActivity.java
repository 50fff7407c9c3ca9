/*
 * Runs a camera scanning screen that turns each recognition result into either a phone lookup or a
 * waybill-number update on the injected ScanSendViewModel. Launch extras are read in
 * initContentView: send config, immediate-return flag, pickup address and cached input count.
 * Send-confirmation, repeat-number and error dialogs are built by PhoneSendHelper, and their
 * callbacks write back into the view model. A WeakHandler carries two delayed messages: one clears
 * the phone input, the other polls the detect area until it can place the content layout. A
 * PhoneQueryManager registration held in disposable is made in initContentView, disposed in onStop
 * and made again in onRestart.
 */
package com.alvilix.app.ui.activity.notification;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.pelrofen.expscanerlib.ui.DetectView;
import com.pelrofen.expscanerlib.ui.Preview;
import com.pelrofen.expscanerlib.ui.ScanOldActivity;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.notification.PhoneReqEntity;
import com.alvilix.lib.util.WeakHandler;
import com.umeng.analytics.MobclickAgent;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;

import java.util.List;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.DataBindingDefaults;
import unnamed.DialogHelper;
import unnamed.EventListener;
import unnamed.ApiError2;
import io.reactivex.disposables.Disposable;
import unnamed.Logger3;
import unnamed.NotificationYdscanBinding;
import unnamed.PhoneQueryManager;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.RxBus;
import unnamed.ScanSendViewModel;
import unnamed.ToastUtils;
import androidx.annotation.Nullable;

/**
 * Des:扫码录入物流单
 */
public class NotificationYdScanActivity extends ScanOldActivity implements EventListener, WeakHandler.MessageCallback, HasAndroidInjector {
    public static final int REQUEST_SCAN_CODE = 0x66;

    /**
     * Registration with PhoneQueryManager. It is created in initContentView, disposed in onStop
     * and replaced in onRestart only when it was disposed.
     */
    public Disposable disposable;
    /**
     * Posted 500 ms after scheduleResetMessage to clear the phone input. cancelResetMessage
     * removes it before a dialog opens, so input is not wiped while the dialog is showing.
     */
    public static final int MSG_RESET_RESULT = 10001;
    /**
     * First posted 500 ms after initContentView, then posted again by checkDetectArea every 500 ms
     * until the detect area has usable bounds.
     */
    public static final int MSG_CHECK_DETECT_AREA = 20001;
    /**
     * Delivers both message codes back to handleMessage through the MessageCallback interface.
     */
    public WeakHandler<NotificationYdScanActivity> handler = new WeakHandler<NotificationYdScanActivity>(this);
    @Inject
    public ScanSendViewModel viewModel;
    public NotificationYdscanBinding binding;
    /**
     * Shared by showProgressDialog and showProgressDialogWithMessage. It is created once, so the
     * cancelable flag of whichever call creates it stays in force for later calls.
     */
    public ProgressDialog mProgressDlg = null;

    /**
     * Latest send-confirmation dialog, stored in onDialogCreated. showPhoneCalls checks it so a
     * second list does not open over one that is still showing.
     */
    public AlertDialog dialog;
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Starts the given activity class; a null bundle just means no extras are attached.
     */
    public void launchActivity(Class toColls, Bundle bundle) {
        Intent intent = new Intent(this, toColls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Skipped while the activity is finishing; otherwise it dismisses the dialog only if it exists
     * and is showing.
     */
    public void dismissProgressDialog() {
        if (isFinishing()) {
            return;
        }
        if (mProgressDlg != null && mProgressDlg.isShowing()) {
            mProgressDlg.dismiss();
        }
    }

    /**
     * Formats needBuy into the tip, for example needBuy 5 puts "5" into the message. When
     * reCheckin is true, both the buy and the cancel button finish this screen; the buy button
     * also opens VipInfoActivity first.
     */
    public void showBuyTips(int needBuy, boolean reCheckin) {
        String msg = String.format(getString(R.string.dailog_notify_buy_tips), String.valueOf(needBuy));
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        builder.setTitle(getString(R.string.action_msg))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.action_buy), new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startActivity(new Intent(NotificationYdScanActivity.this, VipInfoActivity.class));
                        if (reCheckin) {
                            NotificationYdScanActivity.this.finish();
                        }
                    }
                }).setNegativeButton(R.string.action_cancel, new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (reCheckin) {
                    NotificationYdScanActivity.this.finish();
                }
            }
        });
        builder.create().show();
    }

    public void showLoading() {
        showProgressDialog(true);
    }

    public void showToast(@StringRes int resid) {
        ToastUtils.showToast(this, getString(resid));
    }


    @Override
    public void onEvent() {
        // Reports an expired session as a 403 ApiError2 on the bus rather than handling it here.
        RxBus.getInstance().post(new ApiError2(403, getString(R.string.auth_timeout)));
    }

    /**
     * 弹出发送确认列表，已有对话框显示时不再弹出
     *
     * @param list
     */
    public void showPhoneCalls(List<PhoneCall> list) {
        // Returns early while a previous confirmation dialog is still visible, so scans arriving
        // in quick succession do not stack dialogs.
        if (dialog != null && dialog.isShowing()) return;
        // Passes the view model's current address, company, user, place count and send config,
        // together with a false flag, to the helper that loads and shows the confirmation list.
        PhoneSendHelper.loadAndShowSendConfirmList(this, list, viewModel.getAddress(), viewModel.getCompany(), viewModel.getUser(), viewModel.getPlaceCount(), viewModel.getSendConfig(), false, new PhoneSendHelper.SendDismissCallback() {
            @Override
            public void onCancel() {
                // Cancelling clears the typed phone only in single-send mode; in batch mode the
                // input is kept.
                if (viewModel.getSendConfig().isSingleSend()) {
                    viewModel.setPhoneInput("");
                }
            }

            @Override
            public void onDialogCreated(AlertDialog alertDialog) {
                dialog = alertDialog;
                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Moves the dialog window 210 pixels down from its gravity position with no
                // horizontal offset, likely so it does not hide the scan area.
                layoutParams.y = 210;
                layoutParams.x = 0;
                window.setAttributes(layoutParams);
                // Marks a dialog as shown and drops any pending input reset before showing it;
                // onDismiss clears the flag again.
                viewModel.setRepeatShown(true);
                cancelResetMessage();
                dialog.show();
            }

            @Override
            public void onSend(int preSendSize, boolean checkin) {
                // Order matters: the send time is saved and the mark order is applied for
                // preSendSize items before the whole list goes to sendBatch.
                viewModel.saveTimestamp(System.currentTimeMillis());
                viewModel.applyMarkOrder(preSendSize);
                viewModel.sendBatch(list, checkin);
            }

            @Override
            public void onSendTypeChanged(int listSize) {
                viewModel.applyMarkOrder(listSize);
            }

            @Override
            public void onDismiss() {
                viewModel.setRepeatShown(false);
            }
        });
    }

    public Activity getActivity() {
        return this;
    }

    public void showNotAllSuccessDialog(int itemSize, int successSize) {
        // Reports successes and failures separately, for example itemSize 10 and successSize 7
        // give "7" and "3".
        String msg = String.format(getString(R.string.dailog_notify_notallsuccess_tips), String.valueOf(successSize), String.valueOf(itemSize - successSize));
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        builder.setTitle(getString(R.string.action_msg))
                .setMessage(msg)
                .setPositiveButton(getString(R.string.action_confirm), (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * The message is set when the dialog is created and set again each time it is shown, so a
     * reused dialog shows the newest text. The cancelable flag only applies on first creation.
     */
    public void showProgressDialogWithMessage(boolean cancelable, String message) {
        if (isFinishing()) {
            return;
        }
        if (mProgressDlg == null) {
            mProgressDlg = new ProgressDialog(this);
            mProgressDlg.setMessage(message);
            mProgressDlg.setCancelable(cancelable);
        }
        if (!mProgressDlg.isShowing()) {
            mProgressDlg.setIndeterminate(true);
            mProgressDlg.show();
            mProgressDlg.setMessage(message);
            // Swaps in layout_progress after show(), replacing the default progress layout.
            mProgressDlg.setContentView(R.layout.layout_progress);
        }
    }

    /**
     * Only the confirm button acts, and only when compulsory is true, by opening VipInfoActivity.
     * Cancel and dismiss do nothing here.
     */
    public void showNotifyDialog(List<PhoneReqEntity> entities, String errMsg, int action, boolean compulsory) {
        PhoneSendHelper.createSendErrorDialog(this, errMsg, compulsory, action, viewModel.isSingleSend(), new PhoneSendHelper.DismissCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                if (compulsory) {
                    startActivity(new Intent(NotificationYdScanActivity.this, VipInfoActivity.class));
                }
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Blank input is ignored. Otherwise the pending reset is cancelled and a repeat-number dialog
     * opens: confirm saves and sends the phone, cancel clears cached data and the input, and
     * dismiss clears the shown flag.
     */
    public void submitPhone(String phone) {
        if (PhoneTextUtils.isBlank(phone)) return;
        cancelResetMessage();
        viewModel.setRepeatShown(true);
        PhoneSendHelper.showSendRepeatDialog(this, phone, new PhoneSendHelper.DismissCallback() {
            @Override
            public void onCancel() {
                viewModel.clearCacheData();
                viewModel.setPhoneInput("");
            }

            @Override
            public void onConfirm() {
                viewModel.saveAndSendPhone(phone);
            }

            @Override
            public void onDismiss() {
                viewModel.setRepeatShown(false);
            }
        });
    }

    /**
     * Every finish request goes through this check, including those from initContentView and the
     * camera dialogs; finishActivity is the path that really closes the screen.
     */
    @Override
    public void finish() {
        // In single-send mode the screen closes at once with RESULT_OK and an empty bundle, with
        // no prompt.
        if (viewModel.isSingleSend()) {
            finishWithResult(new Bundle(), Activity.RESULT_OK);
            return;
        }
        // With rows still in the list, the user must choose: save runs openImportAll and keeps the
        // screen open, while cancel drops the cached data and closes.
        if (viewModel.getCallListAdapter().getItemCount() > 0) {
            DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
            builder.setTitle(getString(R.string.dialog_title_remined))
                    .setMessage(R.string.dialog_import_exit_tips)
                    .setPositiveButton(getString(R.string.action_save), new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            viewModel.openImportAll();
                        }
                    }).setNeutralButton(getString(R.string.action_cancel), new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    viewModel.clearCacheData();
                    finishActivity();
                }
            });
            builder.create().show();
        } else {
            finishActivity();
        }
    }

    /**
     * Sets the content view through DataBindingDefaults, then hands the root view to the
     * presenter, if any, so it can bind before the caller uses the binding.
     */
    public <T extends ViewDataBinding> T inflateBinding(int layoutRes) {
        T binding = DataBindingDefaults.setContentView(this, layoutRes);
        BasePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onViewBound(binding.getRoot());
        }
        return binding;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_RESET_RESULT:
                viewModel.setPhoneInput("");
                break;
            case MSG_CHECK_DETECT_AREA:
                checkDetectArea();
                break;
        }
    }

    public void showFormattedToast(@StringRes int resid, Object... staff) {
        ToastUtils.showToast(this, getString(resid, staff));
    }

    public BasePresenter getPresenter() {
        return viewModel;
    }

    /**
     * Reads the launch extras into the view model before the phone-query registration and the
     * first detect-area check are started.
     */
    @Override
    public void initContentView() {
        binding = inflateBinding(R.layout.activity_notification_ydscan);
        binding.setViewModel(viewModel);
        if (getIntent().hasExtra("SCAN_CONFIG")) {
            SendConfigEntity configEntity = (SendConfigEntity) getIntent().getSerializableExtra("SCAN_CONFIG");
            viewModel.setSendConfig(configEntity);
        }
        // A missing SCAN_RETURN_INMIDIATE extra counts as false.
        boolean importImmediate = getIntent().getBooleanExtra("SCAN_RETURN_INMIDIATE", false);
        viewModel.setRstReturnInmidiate(importImmediate);

        // Single-send mode without immediate return needs a pickup address that has passed audit.
        // A missing extra, a null address or a failed audit shows the same toast and finishes.
        if (viewModel.getSendConfig() != null && viewModel.getSendConfig().isSingleSend() && !importImmediate) {
            if (!getIntent().hasExtra("SCAN_ADDRESS")) {
                showToastRes(R.string.delivery_choose_title);
                finish();
                return;
            }
            Bundle destroyBundle = getIntent().getExtras();
            // Sets the app class loader on the extras so getParcelable can unmarshal
            // AddressEntity.
            destroyBundle.setClassLoader(getClass().getClassLoader());
            AddressEntity address = destroyBundle.getParcelable("SCAN_ADDRESS");
            if (address == null || !address.getAuditPass()) {
                showToastRes(R.string.delivery_choose_title);
                finish();
                return;
            }
            viewModel.setAddress(address);
        }
        // Defaults to 0 when the caller passes no cached input size.
        int inputSize = getIntent().getIntExtra("INPUT_CACHE_SIZE", 0);
        viewModel.setReservedCount(inputSize);

        disposable = PhoneQueryManager.getInstance().bind(this, null, viewModel);
        // The first detect-area check is delayed 500 ms; checkDetectArea keeps retrying until the
        // area has bounds.
        handler.sendEmptyMessageDelayed(MSG_CHECK_DETECT_AREA, 500);
    }

    /**
     * Fills the preview and camera-button fields used by the scanner base class. Back and flash
     * clicks are routed to this activity as the listener.
     */
    @Override
    public void initPreviewParam() {
        mPreview = (Preview) findViewById(R.id.preview_scan);
        mPreview.setDetectView((DetectView) findViewById(R.id.detect_scan), true);
        iv_camera_back = (ImageView) findViewById(R.id.iv_camera_back);
        iv_camera_back.setOnClickListener(this);
        iv_camera_flash = (ImageView) findViewById(R.id.iv_camera_flash);
        iv_camera_flash.setOnClickListener(this);
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    /**
     * Calls the base finish directly, bypassing the unsaved-list prompt in the finish override.
     */
    public void finishActivity() {
        super.finish();
    }

    /**
     * While the first and fourth values of the area are equal it re-polls after 500 ms. Otherwise
     * it places the content layout 16 dp below the third value; for example rect[2] = 600 at
     * density 2 gives topMargin 632. The margin only applies when the parent uses RelativeLayout
     * params.
     */
    public final void checkDetectArea() {
        final int[] rect = binding.detectView.getDetctArea();
        Logger3.debug("--------------rect:" + rect[0] + ":" + rect[1] + ":" + rect[2] + ":" + rect[3]);
        if (rect[0] == rect[3]) {
            handler.sendEmptyMessageDelayed(MSG_CHECK_DETECT_AREA, 500);
            return;
        }
        int topMargin = rect[2] + binding.detectView.dip2px(16.0F);
        ViewGroup.LayoutParams params = binding.contentLayout.getLayoutParams();
        Logger3.debug("---------listRecog LayoutParams:" + params);
        if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).topMargin = topMargin;
            binding.contentLayout.setLayoutParams(params);
        }
    }

    /**
     * Same as showProgressDialogWithMessage but without a message. A dialog already showing is
     * left as it is.
     */
    public void showProgressDialog(boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (mProgressDlg == null) {
            mProgressDlg = new ProgressDialog(this);
            mProgressDlg.setCancelable(cancelable);
        }
        if (!mProgressDlg.isShowing()) {
            mProgressDlg.setIndeterminate(true);
            mProgressDlg.show();
            mProgressDlg.setContentView(R.layout.layout_progress);
        }
    }

    public void cancelResetMessage() {
        handler.removeMessages(MSG_RESET_RESULT);
    }

    /**
     * Injection runs before super.onCreate so the view model and injector are set before base
     * setup can use them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Detaches the presenter before the base teardown.
     */
    @Override
    public void onDestroy() {
        BasePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onDetach();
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

    @Override
    public void onStop() {
        super.onStop();
        // Ends the PhoneQueryManager registration made in initContentView. onRestart registers
        // again.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Registers again only after onStop has disposed the registration; a null disposable stays
     * null.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (disposable != null && disposable.isDisposed()) {
            disposable = PhoneQueryManager.getInstance().bind(this, null, viewModel);
        }
    }

    /**
     * Posted to the UI thread. With an empty list the screen closes without a prompt; otherwise
     * openImportAll runs instead of closing.
     */
    @Override
    public void outTimeWarning() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (viewModel.getCallListAdapter().getItemCount() <= 0) {
                    finishActivity();
                } else {
                    viewModel.openImportAll();
                }
            }
        });
    }

    /**
     * Queues the input reset after 500 ms. A later cancelResetMessage call, such as when a dialog
     * opens, stops it.
     */
    public void scheduleResetMessage() {
        handler.sendEmptyMessageDelayed(MSG_RESET_RESULT, 500);
    }

    /**
     * A result that passes the mobile-phone check goes to PhoneQueryManager only while the view
     * model has an unhandled row. Otherwise, and for every other result, it goes to updateYdNum.
     * Only the phone branch catches and logs exceptions.
     */
    @Override
    public void resultHandle(final String scanResult) {
        if (PhoneTextUtils.isMobilePhone(scanResult)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger3.debug("当前识别结果：" + scanResult);
                    try {
                        if (PhoneTextUtils.isMobilePhone(scanResult) && viewModel.hasUnhandledRow()) {
                            PhoneQueryManager.getInstance().recognize(scanResult, viewModel);
                        } else {
                            viewModel.updateYdNum(scanResult);
                        }
                    } catch (Exception e) {
                        Logger3.error(e.getMessage());
                    }
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger3.debug("当前识别结果：" + scanResult);
                    viewModel.updateYdNum(scanResult);
                }
            });
        }
    }

    /**
     * Sets the result with the given bundle as extras, then closes through finishActivity,
     * skipping the list prompt.
     */
    public void finishWithResult(Bundle data, int code) {
        Intent intent = new Intent();
        intent.putExtras(data);
        setResult(code, intent);
        finishActivity();
    }

    /**
     * Both cancel and confirm go through the overridden finish, so a non-empty batch list still
     * brings up the save prompt.
     */
    @Override
    public void showFailedDialogAndFinish() {
        DialogHelper.showDialog(getActivity(), "授权相机", "方便扫号录入，请允许“喵喵通”授权相机", new ErrorTipsDailogActivity.DialogCallback() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Only cancel finishes the screen; confirm and dismiss leave it open.
     */
    @Override
    public void showParametersError() {
        DialogHelper.showDialog(this, "提醒", getString(R.string.error_camera_parameter),
                new ErrorTipsDailogActivity.DialogCallback() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
    }

    /**
     * Returns the class name relative to the package, not an object identity string.
     */
    @Override
    public String toString() {
        return getLocalClassName();
    }

    public void showMessage(String str) {
        ToastUtils.showToast(this, str);
    }
}
