/*
 * Runs the screen for sending notification messages to a list of phone numbers, with an injected
 * YdSendViewModel that holds the list, the delivery address and the send configuration. Numbers
 * arrive from a resend list in the start intent, from spoken input, and from other screens'
 * results in onActivityResult, and each batch goes to the presenter. A DatabaseReceiver wrapping
 * the presenter is registered in onResume and unregistered in onPause, and any resume that follows
 * a pause refreshes the presenter. Confirmation dialogs drive sending, editing and deleting, and
 * the pause mark is set while a send dialog is open. finish may ask before leaving while entries
 * remain, and finishSend performs the actual exit.
 */
package com.alvilix.app.ui.activity.notification;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alvilix.app.R;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.ui.activity.address.AddressListActivity;
import com.alvilix.app.utils.msc.BaseDIMSCActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.delivery.AddressEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ActivityCallbacks;
import unnamed.ActivitySendNotificationBinding2;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.MethodIndexes;
import unnamed.CompositeSource;
import unnamed.DialogHelper;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.YdSendViewModel;

public class NotificationYdSendActivity extends BaseDIMSCActivity implements CompositeSource {

    /**
     * 延时刷新短信列表的消息
     */
    public static final int MSG_REFRESH = 10001;

    public static final int REQUEST_CODE_ALT = 153;

    /**
     * onFrameTime does nothing while this is null.
     */
    public Vibrator vibrator;
    public ToneGenerator toneGenerator;

    /**
     * onCreate uses this right after super.onCreate, both in bindLayout and when building
     * databaseReceiver, so it must be set by then.
     */
    @Inject
    public YdSendViewModel presenter;
    public DatabaseReceiver databaseReceiver;
    /**
     * Set in onDialogCreated so that showSendDialog can refuse to open a second confirmation while
     * this one is still showing.
     */
    public androidx.appcompat.app.AlertDialog sendDialog;

    /**
     * 从重发导入进入时为 true，退出时清理列表
     */
    public boolean clearOnExit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 输入时，将自动弹出的键盘压缩掉（或者说，不弹）
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The layout is bound before the receiver is created and before any presenter mode is set.
        bindLayout();

        // The receiver is created once here. It is registered in onResume on every resume and
        // unregistered in onPause.
        databaseReceiver = new DatabaseReceiver(presenter);

        // Alias mode comes from a boolean resource, so it can differ by resource qualifier without
        // any code change.
        presenter.setAliasMode(getResources().getBoolean(R.bool.show_address_title));

        Intent intent = getIntent();
        // Only a start intent that carries a resend list switches the presenter to batch mode;
        // otherwise its own mode is kept.
        if (intent.hasExtra("IMPORT_RESEND_PHONES_KEY")) {
            try {
                presenter.setSingleSendMode(false);
                // The unchecked cast and the calls after it sit inside the try, so a bad extra is
                // printed and skipped and clearOnExit then stays false.
                List<PhoneCallEntity> phoneCalls = (List<PhoneCallEntity>) intent.getSerializableExtra("IMPORT_RESEND_PHONES_KEY");

                presenter.sendCallList(phoneCalls);

                // The skip-address flag is set only when the caller asks for it; it defaults to
                // false.
                if (getIntent().getBooleanExtra("IMPORT_RESEND_RESETADDRESS", false))
                    presenter.setSkipAddress(true);

                // Makes finishSend call refreshAfterSync, so the imported resend list does not
                // outlive this screen.
                clearOnExit = true;

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Binds the activity_yd_send_notification layout and hands it the presenter as its view model.
     */
    public void bindLayout() {
        ActivitySendNotificationBinding2 binding = (ActivitySendNotificationBinding2) bindContentView(R.layout.activity_yd_send_notification);
        binding.setViewModel(presenter);
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();

        // paused5 is set only in onPause, so the first resume after creation does not refresh and
        // every later resume does, once.
        if (paused5) {
            paused5 = false;

            presenter.onRefresh();
        }

        // Pairs with the unregister in onPause, so the receiver is registered only while the
        // screen is resumed.
        registerReceiver(databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));
    }

    @Override
    public void onStop() {
        super.onStop();

        // The send configuration is saved every time the screen stops, not only when it finishes.
        presenter.persistConfig();
    }

    @Override
    public void onDestroy() {
        // The receiver is already unregistered in onPause, so no broadcast reaches the presenter
        // after its pending calls are cleared and resources are released.
        presenter.clearPendingCalls();

        releaseWakeLock();

        super.onDestroy();
    }

    /**
     * Set to true in onPause and cleared by the next onResume, which then calls
     * presenter.onRefresh.
     */
    public boolean paused5 = false;

    @Override
    public void onPause() {
        // The flag is raised before the receiver is unregistered, so the next onResume knows a
        // refresh is due.
        paused5 = true;
        unregisterReceiver(databaseReceiver);
        super.onPause();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @MethodIndexes(2131296342)
    public void onAddressClicked(View view) {
        // Taps are ignored when the presenter is not editable; otherwise the picker opens and the
        // skip-address flag is cleared before the picker's result arrives in case 33.
        if (presenter.isEditable()) {
            openAddressList();
            presenter.setSkipAddress(false);
        }
    }

    @Override
    public void openAddressList() {
        // Request code 33 is the one handled by the address branch of onActivityResult.
        startActivityForResult(new Intent(this, AddressListActivity.class), 33);
    }

    @Override
    public void onFrameTime(long frameTime) {
        if (vibrator != null) {
            // The frame time is passed on unchanged as the vibration length in milliseconds.
            vibrator.vibrate(frameTime);
        }
    }
    @Override
    public void onSendStart() {

    }

    @Override
    public void onSendDone() {

    }

    @Override
    public void onSendError(String info) {
    }

    /**
     * codePer is the tone type and durationMs is the duration in milliseconds. Nothing happens while
     * toneGenerator is null.
     */
    @Override
    public void onFrameSize(int codePer, int durationMs) {
        if (toneGenerator != null) {
            toneGenerator.startTone(codePer, durationMs);
        }
    }

    @Override
    public boolean shouldAutoStart() {
        // Returning false means this screen does not ask to be started automatically.
        return false;
    }

    /**
     * A spoken number is taken like an imported one.
     */
    @Override
    public void onRecognized(String speechText) {
        // The recognized text is passed unchanged as a one-element list.
        List<String> numbers = new ArrayList<>();
        numbers.add(speechText);
        presenter.sendStringNumbers(numbers);
    }

    /**
     * The pending list holds the most numbers it may (500).
     */
    public void showLimitDialog() {
        DialogHelper.showMessage(this, R.string.dialog_input_overflow, null);
    }

    /**
     * Single and batch mode show different lists, so the menu is rebuilt.
     */
    public void onSingleSendChanged(boolean singleSend) {
        // Makes the framework call onCreateOptionsMenu again, so the menu matches the new mode.
        invalidateOptionsMenu();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so a cancelled address picker leaves the
        // current address and group id as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 32:
                    // A send-config result without the SEND_CONFIG_KEY parcel leaves the current
                    // configuration as it is.
                    if (data != null && data.getParcelableExtra("SEND_CONFIG_KEY") != null) {
                        SendConfigEntity sendConfig = data.getParcelableExtra("SEND_CONFIG_KEY");
                        presenter.setSendConfig(sendConfig);
                    }
                    break;

                // Result of openAddressList: a missing ADDRESS_ITEM_KEY parcel clears the address
                // by passing null.
                case 33:
                    if (data != null && data.getParcelableExtra("ADDRESS_ITEM_KEY") != null) {
                        AddressEntity place = data.getParcelableExtra("ADDRESS_ITEM_KEY");
                        // 获取到选择的地址
                        presenter.setDeliveryAddress(place);
                    } else {
                        // 空地址
                        presenter.setDeliveryAddress(null);
                    }
                    // The group id is reset to 0 after every address result, whether or not an
                    // address came back.
                    presenter.resetGroupId(0);
                    break;
                // This result carries no data; the presenter simply reloads its configuration.
                case 50:
                    presenter.refreshConfig();
                    break;

                // There is no break: after the import list is handled, execution falls into case
                // 49, so a result that also carries a resend list gets that list handled too.
                case 102:

                    if (data != null && data.getSerializableExtra("IMPORT_PHONES_KEY") != null) {
                        List<PhoneCallEntity> phoneCalls = (List<PhoneCallEntity>) data.getSerializableExtra("IMPORT_PHONES_KEY");
                        presenter.sendCallEntities(phoneCalls);
                    } else {
                        // With no import list, only single-send mode reloads the history list.
                        if (presenter.isSingleSend3()) {
                            presenter.refreshHistoryList();
                        }
                    }
                    // 继续处理重发内容
                case 49:

                    // 设置了重发内容
                    if (data != null && data.getSerializableExtra("IMPORT_RESEND_PHONES_KEY") != null) {
                        // The cast and the presenter call are guarded, so a bad resend extra is
                        // printed and ignored rather than ending the activity.
                        try {
                            // 收到重发列表
                            List<PhoneCallEntity> phones = (List<PhoneCallEntity>) data.getSerializableExtra("IMPORT_RESEND_PHONES_KEY");
                            presenter.sendCallList(phones);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                case 35:
                    // This result carries numbers as plain strings and uses the same
                    // IMPORT_PHONES_KEY as case 102, but read as a string list.
                    if (data != null && data.getStringArrayListExtra("IMPORT_PHONES_KEY") != null) {
                        ArrayList<String> phones = data.getStringArrayListExtra("IMPORT_PHONES_KEY");
                        presenter.sendStringNumbers(phones);
                    }
                    break;
            }
        }
    }

    @Override
    public void onInputChanged(String input) {

    }

    /**
     * Debounces reloads: each call drops the pending message and posts a new one 250 ms later, so
     * calls at 0, 100 and 200 ms give one loadPhoneCallQuery at 450 ms.
     */
    public void scheduleRefresh() {
        handler.removeMessages(MSG_REFRESH);
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 250);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Other message codes are left to the base class through the super call above.
        if (msg.what == MSG_REFRESH) {
            presenter.loadPhoneCallQuery();
        }
    }

    /**
     * Every exit path here ends in this method, and it calls super.finish directly so the
     * unsent-list check in finish is not run again.
     */
    public final void finishSend() {
        if (clearOnExit) {
            // 发送、重发 清一下内存中的缓存
            presenter.refreshAfterSync();
        }

        hideKeyboard();
        // Both flags are cleared before finishing, so a late callback sees neither the resend
        // cleanup nor the pause mark.
        clearOnExit = false;
        pauseMarked = false;
        super.finish();
    }

    /**
     * Static entry point used by the exit confirmation callback in finish.
     */
    public static void forceFinish(NotificationYdSendActivity activity) {
        activity.finishSend();
    }

    // 以下为短信发送相关部分
    public void sendToPhone(final String phone, final boolean newCode) {
        // Blank numbers return at once, without a dialog or a pause mark.
        if (PhoneTextUtils.isBlank(phone)) {
            return;
        }

        // The pause mark stays set while the repeat dialog is open and is cleared in onDismiss,
        // whichever button closed it.
        super.setPauseMark(true);
        PhoneSendHelper.showSendRepeatDialog(this, phone, new PhoneSendHelper.DismissCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // The number is saved only on confirm; cancel does nothing.
                presenter.saveSingleNumber(phone, newCode);
            }

            @Override
            public void onDismiss() {
                NotificationYdSendActivity.super.setPauseMark(false);
            }
        });
    }

    public void editPhone(final PhoneCall phoneCall) {
        PhoneSendHelper.showEditPhoneDialog(this, phoneCall, new PhoneSendHelper.EditCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSave(String phone) {
                // The edited number is passed with null as the second argument, together with the
                // original call.
                presenter.updatePhoneAndFlow(phone, null, phoneCall);
            }
        });
    }

    /**
     * 显示发送确认框
     *
     * @param callList
     */
    public void showSendDialog(final List<PhoneCall> callList, final boolean singleUpdate) {
        // Returns at once if a confirmation dialog from an earlier call is still showing.
        if (sendDialog != null && sendDialog.isShowing()) return;

        PhoneSendHelper.showSendConfirmForList(this,
                callList,
                presenter.getDeliveryAddress(),
                presenter.getCompanyEntity(),
                presenter.getCurrentUser(),
                presenter.getDeliveryPlaceId2(),
                presenter.getSendConfig(), presenter.needQuotaCheck, new PhoneSendHelper.SendDismissCallback() {
                    @Override
                    public void onCancel() {

                        // On cancel, a single-send configuration still passes the selected calls
                        // to sendSelectedCalls, and a loading state is shown unless the manual
                        // mark is set.
                        if (presenter.getSendConfig().isSingleSend())
                            presenter.sendSelectedCalls(callList);

                        if (!presenter.getSendConfig().isSingleSendManhandMark())
                            presenter.setLoading(true);
                    }

                    @Override
                    public void onDialogCreated(androidx.appcompat.app.AlertDialog dialog) {
                        sendDialog = dialog;
                        Window wind = dialog.getWindow();
                        WindowManager.LayoutParams l = wind.getAttributes();
                        l.y = Gravity.BOTTOM;
                        l.x = 0;
                        wind.setAttributes(l);

                        // The dialog is shown here, and the pause mark is set only after it is
                        // showing; onDismiss clears the mark again.
                        sendDialog.show();
                        // 显示完成，暂时屏蔽页面控制功能
                        setPauseMark(true);
                    }

                    @Override
                    public void onSend(int duration, boolean noRecord) {
                        hideKeyboard();

                        // A new group id taken from the current time is set before uploadAndSend,
                        // unlike the 0 used after an address change.
                        presenter.resetGroupId(System.currentTimeMillis());

                        // The duration chosen in the dialog goes to updateSendType before the
                        // upload starts.
                        presenter.updateSendType(duration);

                        presenter.uploadAndSend(callList, singleUpdate, noRecord);
                    }

                    @Override
                    public void onSendTypeChanged(int newMode) {
                        presenter.updateSendType(newMode);
                    }

                    @Override
                    public void onDismiss() {
                        // 弹窗显示切换完毕，再次激活相关功能
                        setPauseMark(false);
                    }
                });
    }

    @Override
    public void finish() {
        // With entries left and no pause mark set, leaving may need confirmation; while the pause
        // mark is set, or when the list is empty, the screen finishes at once.
        if (presenter.getCallList().getCount() > 0
                && !pauseMarked) {
            // When the unsent check is off in AppSettings, the screen leaves directly even though
            // entries remain.
            if (AppSettings.isUnsendCheckOpen())
                // 如果列表中还有未发送的短信，先弹窗
                DialogHelper.showConfirm(NotificationYdSendActivity.this, getString(R.string.dialog_send_exit_format, presenter.getCallList().getCount()), true, false, new ActivityCallbacks() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStop() {
                        // The confirm dialog reports through onStop, which finishes the screen.
                        forceFinish(NotificationYdSendActivity.this);
                    }
                });
            else
                // 绕过弹窗，直接退出页面
                finishSend();
        } else {
            finishSend();
        }
    }

    /**
     * Shortcut that always asks with singleSend set to true.
     */
    public void showSingleSendConfirm() {
        showSendConfirm(true);
    }

    /**
     * 单发确认提示框，结果交给 setManhandMark
     */
    public void showSendConfirm(final boolean singleSend) {

        // The dialog cannot be cancelled, so it closes only through one of the two buttons, and
        // each of them sets the manual mark to false or true.
        new DialogHelper.DialogHelperBuilder(this).
                setTitle(getString(R.string.action_msg)).
                setMessage(getString(R.string.dialog_send_single_confirmfun_tips)).
                setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        presenter.setManhandMark(false);
                    }
                }).
                setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        presenter.setManhandMark(true);
                    }
                }).
                setCancelable(false).
                create().
                show();
    }

    /**
     * The call is removed only if the delete button is pressed; cancel just closes the dialog.
     */
    public void confirmDelete(final PhoneCall phoneCall) {
        new DialogHelper.DialogHelperBuilder(this).
                setTitle(getString(R.string.dialog_delete_title)).
                setMessage(getString(R.string.delete_phone_state_format, phoneCall.getPhone())).
                setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        presenter.removeCall(phoneCall);
                    }
                }).
                setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }

    public void confirmClean() {

        new DialogHelper.DialogHelperBuilder(this).
                setTitle(getString(R.string.dialog_delete_title)).
                setMessage(getString(R.string.clean_input_confirm)).
                setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                }).
                setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing uses refreshAfterSync, the same call finishSend makes to drop
                        // the cached list.
                        presenter.refreshAfterSync();
                    }
                }).
                create().
                show();
    }

}
