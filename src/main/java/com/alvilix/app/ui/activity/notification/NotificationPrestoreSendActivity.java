/*
 * Drives a screen for entering and sending phone numbers within one stored group, with this
 * Activity as the view and an injected PrestoreSendPresenter holding the data and doing the work.
 * onCreate reads the group ids and send types from the Intent, hands them to the presenter, then
 * wires the send-type bar, the phone input and an optional location-permission prompt. Typed,
 * spoken, scanned or imported numbers reach the presenter, which calls back here through the
 * PhoneCallView methods to show dialogs, beep, vibrate or close the screen. A shared handler runs
 * a save-to-server every 60 seconds while resumed and a debounced reload of the call list. A
 * database broadcast receiver and the input subscription are attached on resume and released on
 * pause and stop.
 */
package com.alvilix.app.ui.activity.notification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alvilix.app.R;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.ui.activity.address.AddressListActivity;
import com.alvilix.app.utils.msc.BaseDIMSCActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.notification.PhoneReqEntity;
import com.alvilix.lib.views.auto.EditAutoSearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.MscManager;
import unnamed.ActivitySendPrestoreNotificationBinding;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import io.reactivex.functions.Consumer;
import unnamed.DialogHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import unnamed.Logger3;
import unnamed.MethodIndexes;
import unnamed.MscListener;
import androidx.annotation.NonNull;
import unnamed.PhoneCallView;
import unnamed.PhoneInputHelper;
import unnamed.PhoneQueryManager;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.PrestoreSendPresenter;
import unnamed.RxPermissions;
import androidx.core.content.ContextCompat;

public class NotificationPrestoreSendActivity extends BaseDIMSCActivity implements PhoneCallView, MscListener {
    @Inject
    public PrestoreSendPresenter sendPresenter;
    /**
     * Stays null when onCreate rejects the group id and finishes early; finish() checks it to
     * choose between closing at once and the save path.
     */
    public ActivitySendPrestoreNotificationBinding binding;
    /**
     * Input subscription: set by initPhoneInput at creation, disposed and nulled in onStop, and
     * rebuilt through PhoneQueryManager.bind on the next onResume.
     */
    public Disposable disposable;
    /**
     * Set in onPause and cleared in onResume, so only a resume that follows a pause reloads
     * through sendPresenter.onRefresh(); the first resume after creation skips it.
     */
    public boolean paused3;
    public LayoutInflater inflater;
    public ToneGenerator toneGenerator;
    public Vibrator vibrator;
    /**
     * The calls dialog last built by showCalls; while it is still showing, showCalls opens no
     * second one.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    public SendTypeView sendTypeView;

    public static final int MSG_REFRESH_SESSION = 60000001;
    /**
     * Delay for the periodic session save: 60000 ms is 60 seconds.
     */
    public static final long REFRESH_INTERVAL_MS = 60000L;

    /**
     * Message that makes handleMessage reload calls via sendPresenter.loadCalls(); senders remove
     * any pending copy first so that bursts collapse into one reload.
     */
    public static final int MSG_SAVE_CACHE = 5000001;

    /**
     * Message that looks up the phone input if needed and moves its cursor to the start.
     */
    public static final int MSG_FOCUS_PHONE_INPUT = 538511624;
    /**
     * Created in onCreate with the presenter as target; registered in onResume and unregistered in
     * onPause, so it only receives while the screen is in the foreground.
     */
    public DatabaseReceiver receiver;
    public EditAutoSearchView phoneInputView;

    @Override
    public BasePresenter getPresenter() {
        return sendPresenter;
    }

    @Override
    public void showCalls(List<PhoneCall> calls) {
        toggleSpeech();
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Passes the presenter's address, company, user, delivery place count and multi-send
        // config into the dialog along with the calls.
        PhoneSendHelper.showCallsDialog(this, calls, sendPresenter.getAddress(), sendPresenter.getCompany(),
                sendPresenter.getCurrentUser(), sendPresenter.getDeliveryPlaceCount() ,sendPresenter.getMultiSendConfig(),
                new PhoneSendHelper.CallsDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    // Keeps the dialog in the field so later showCalls calls can see it is open,
                    // then places it 80 pixels down at x 0 before showing it.
                    @Override
                    public void onCreated(final androidx.appcompat.app.AlertDialog dialog) {
                        NotificationPrestoreSendActivity.this.dialog = dialog;
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.y = 80;
                        attributes.x = 0;
                        window.setAttributes(attributes);
                        NotificationPrestoreSendActivity.this.dialog.show();
                    }

                    // Submitting empties the phone input first, then marks the data dirty, picks
                    // the group by the current time, stores the chosen mark order and submits, in
                    // that order.
                    @Override
                    public void onSubmit(final int markOrder, final boolean submit) {
                        clearCalls();
                        sendPresenter.markDirty();
                        sendPresenter.selectGroup(System.currentTimeMillis());
                        sendPresenter.setMarkOrder(markOrder);
                        sendPresenter.submitSend(submit);
                    }

                    @Override
                    public void onMarkOrderChanged(int i) {
                        NotificationPrestoreSendActivity.this.sendPresenter.setMarkOrder(i);
                    }
                });
    }

    @Override
    public void showPage(final int page, final int total) {
        PhoneSendHelper.showPageDialog(this, page, total);
    }

    @Override
    public void showRequests(List<PhoneReqEntity> requests, String info, int type, boolean takeNumberSend) {
        PhoneSendHelper.showRequestDialog(this, info, takeNumberSend, type, null);
    }

    /**
     * Empties the phone input text; does nothing before the input view has been found.
     */
    @Override
    public void clearCalls()
    {
        if (phoneInputView != null) {
            phoneInputView.setText("");
        }
    }

    /**
     * Asks for confirmation before deleting the whole group; only the positive button reaches
     * sendPresenter.deleteGroup().
     */
    @Override
    public void showEmpty() {
        androidx.appcompat.app.AlertDialog.Builder builder = new DialogHelper.DialogHelperBuilder(NotificationPrestoreSendActivity.this)
                .setTitle(getString(R.string.dialog_delete_title))
                .setMessage(getString(R.string.noti_prestore_groupdelete_confirm))
                .setNegativeButton(getString(R.string.action_cancel), new DialogInterface
                        .OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendPresenter.deleteGroup();
                    }
                });
        builder.create().show();
    }

    /**
     * Sets the pause mark for as long as the notice is open and clears it again on dismiss.
     */
    @Override
    public void showNotice(final String s, final String s2, int action) {
        setPauseMark(true);

        PhoneSendHelper.showNoticeDialog(this, new PhoneSendHelper.ActionListener() {
            @Override
            public void onNeutral() {
                // The neutral button passes the same strings and action on to the confirm dialog
                // in showDialog.
                NotificationPrestoreSendActivity.this.showDialog(s, s2, action);
            }

            @Override
            public void onPositive() {
                // Finishes the send, turns strict mode off and gives feedback: tone type 38 for 80
                // ms through onFrameSize, then a 40 ms vibration through onFrameTime.
                sendPresenter.finishSend(s, action);
                sendPresenter.setStrictMode(false);
                onFrameSize(38, 80);
                onFrameTime(40L);
            }

            @Override
            public void onDismiss() {
                NotificationPrestoreSendActivity.this.setPauseMark(false);
            }
        });
    }

    /**
     * Returns before touching the pause mark when s is blank, so a blank message shows nothing and
     * leaves the mark as it was.
     */
    @Override
    public void showDialog(final String s, final String s2, int action) {
        if (PhoneTextUtils.isBlank(s))
        {
            return;
        }
        this.setPauseMark(true);
        PhoneSendHelper.showConfirmDialog(this, s2, new PhoneSendHelper.ActionListener() {
            @Override
            public void onPositive() {
                // Here the positive button only marks the data dirty, while the neutral one
                // finishes the send with the same tone and vibration as in showNotice.
                sendPresenter.markDirty();
            }

            @Override
            public void onNeutral() {
                sendPresenter.finishSend(s, action);
                NotificationPrestoreSendActivity.this.onFrameSize(38, 80);
                NotificationPrestoreSendActivity.this.onFrameTime(40L);
            }

            @Override
            public void onDismiss() {
                NotificationPrestoreSendActivity.this.setPauseMark(false);
            }
        });
    }

    /**
     * 地址点击
     */
    @MethodIndexes(R.id.layout_address)
    public void onAddressClicked(View view) {
        // Request code 33 is handled in onActivityResult, which stores the picked address or
        // clears it.
        startActivityForResult(new Intent(this, AddressListActivity.class), 33);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Missing extras fall back to -1; only the database id is checked, and any value up to 0
        // stops the screen.
        long groupId = getIntent().getLongExtra("GROUP_ID_KEY", -1);
        long dbId = getIntent().getLongExtra("GROUP_DBID_KEY", -1);
        int sendType = getIntent().getIntExtra("GROUP_SENDTYPE_KEY", -1);
        int resendType = getIntent().getIntExtra("GROUP_RESENDTYPE_KEY", -1);
        if (dbId <= 0)
        {
            // Finishes before the layout is bound, so binding stays null and the receiver and
            // handler work after this point is skipped.
            showToastRes(R.string.error_prestore_group_get);
            finish();
            return;
        }

        binding = (ActivitySendPrestoreNotificationBinding) bindContentView(R.layout.activity_send_prestore_notification);

        // The presenter must know its group and send config before the binding gets it and before
        // the receiver is built around it.
        sendPresenter.initGroup(dbId, groupId);
        sendPresenter.updateSendConfig(sendType, resendType);

        binding.setPresenter(sendPresenter);

        initToneAndVibrator();

        inflater = LayoutInflater.from(this);

        receiver = new DatabaseReceiver(sendPresenter);

        // The send-type bar is set up before the phone input, and both look up their views in the
        // layout bound above.
        initSendTypeView();
        initPhoneInput();

        // The explanation dialog appears only when neither fine nor coarse location is granted;
        // confirming it starts requestPermissions.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showConfirmDialog("示例助手需要您的同意，获取位置信息，用于记录当前录入号码所在位置。", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestPermissions();
                }
            });
        }

        PhoneSendHelper.setupSendPage(this);
        PhoneSendHelper.setupSpeechInput(this);
        CheckBox view = (CheckBox)findViewById(R.id.flash_config);
        // The flash option is disabled when the setting says so and the view exists in this
        // layout.
        if (AppSettings.isAlwaysDisabled() && view != null)
        {
            view.setEnabled(false);
        }
    }

    /**
     * 申请定位权限。
     */
    public final void requestPermissions() {
        // Requests location and network permissions in one call; the observer disposes itself on
        // the first result, completion or error and ignores the granted value.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.INTERNET
                ,Manifest.permission.ACCESS_WIFI_STATE
                ,Manifest.permission.CHANGE_NETWORK_STATE )
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull final Boolean aBoolean) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dispose();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The done item is visible only when the call list holds at least one entry at the time
        // the menu is built.
        menu.findItem(R.id.action_done).setVisible(sendPresenter.getCallList().getCount() > 0);

        return true;
    }

    @Override
    public void onDestroy() {

        // Frees the tone generator and nulls it, so onFrameSize plays nothing afterwards.
        if (toneGenerator != null)
        {
            toneGenerator.release();
            toneGenerator = null;
        }

        super.onDestroy();
    }

    /**
     * 完成按钮点击
     * done button clicked
     */
    @Override
    public void finish() {
        // the page may be closed before its layout was bound
        if (binding == null) {
            super.finish();
            return;
        }
        // With a bound layout, closing does not end the Activity here: focus moves to the anchor
        // view and the presenter retries the save, while closeScreen is what calls the real
        // finish.
        binding.includeInput.focusAnchor.requestFocus();

        sendPresenter.getCallList().getCount();
        sendPresenter.retrySave();
    }

    /**
     * Reloads the group's calls from storage.
     */
    @Override
    public void onRefresh() {
        // Schedules a reload 100 ms later; a call made within that time replaces the pending one,
        // so three calls 50 ms apart give one loadCalls.
        if (handler != null) {
            handler.removeMessages(MSG_SAVE_CACHE);
            handler.sendEmptyMessageDelayed(MSG_SAVE_CACHE, 100);
        }
    }

    @Override
    public void closeScreen() {
        super.finish();
    }

    /**
     * 处理菜单点击
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done goes through the save path in finish() and delete asks to remove the group; the
        // superclass still gets every item afterwards.
        switch (item.getItemId()) {
            case R.id.action_done:
                //完成按钮
                finish();
                break;
            case R.id.action_delete:
                //删除按钮
                showEmpty();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles a selected send option.
     * @param label label of the option
     */
    public void onSendOptionSelected(String label) {
        // Compares the label against each option in turn and acts on the first match; a label
        // matching none does nothing, and a null label throws on equals.
        if (label.equals(sendLabel)) {
            sendPresenter.sendAll();
        } else if (label.equals(phoneCallLabel)) {
            // These options only switch a flag on in the multi-send config; none of them switches
            // a flag off.
            sendPresenter.getMultiSendConfig().setSendPhoneCall(true);
        } else if (label.equals(smsLabel)) {
            sendPresenter.getMultiSendConfig().setSendSMS(true);
        } else if (label.equals(indexTitle)) {
            sendPresenter.getMultiSendConfig().setWithIndex(true);
        } else if (label.equals(singleSendLabel)) {
            sendPresenter.getMultiSendConfig().setSingleSend(true);
        } else if (label.equals(searchLabel)) {
            openNotificationList();
        } else if (label.equals(addressLabel)) {
            openAddressList();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void appendCalls(List<PhoneCall> calls)
    {
        // Calls from the presenter go straight to PhoneInputHelper.saveCalls without any change on
        // screen.
        PhoneInputHelper.saveCalls(calls);
    }

    @Override
    public void hideLoading()
    {
        // Uses the same 100 ms debounced reload as onRefresh.
        if (handler != null)
        {
            handler.removeMessages(MSG_SAVE_CACHE);
            handler.sendEmptyMessageDelayed(MSG_SAVE_CACHE, 100);
        }
    }

    /**
     * 编辑号码
     * shows the dialog for editing a phone number;
     */
    @Override
    public void deleteCall(final PhoneCall phoneCall) {
        // Despite its name, this builds an edit dialog with the input filled with the call's
        // number and the cursor after the last digit.
        @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.layout_edit_phone_cell, null, false);
        final EditText phoneInput = (EditText) view.findViewById(R.id.input_phone_number);
        phoneInput.setText(phoneCall.getPhone());
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While typing, a blank or non-mobile value shows an error; its text turns red
                // when it has exactly 11 characters and light black at any other length.
                if (PhoneTextUtils.isBlank(s) || !PhoneTextUtils.isMobilePhone(s)) {
                    phoneInput.setError(getString(R.string.input_valid_phone_number));
                    if (s != null && s.length() == 11) {
                        phoneInput.setTextColor(getResources().getColor(R.color.text_red));
                    }else {
                        phoneInput.setTextColor(getResources().getColor(R.color.text_black_light));
                    }
                }
            }
        });
        phoneInput.setSelection(phoneCall.getPhone().length());
        androidx.appcompat.app.AlertDialog.Builder builder = new DialogHelper.DialogHelperBuilder(NotificationPrestoreSendActivity.this)
                .setTitle(getString(R.string.action_edit))
                .setView(view)
                .setNegativeButton(R.string.action_cancel, new DialogInterface
                        .OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.action_save, new DialogInterface
                        .OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // check if phone number entered is a valid one.
                        Editable text = phoneInput.getText();
                        // Saving checks the text again and shows a message when it is invalid; a
                        // valid number is passed to the presenter together with the original call.
                        if (PhoneTextUtils.isBlank(text) || !PhoneTextUtils.isMobilePhone(text)) {
                            NotificationPrestoreSendActivity.this.showMessage(NotificationPrestoreSendActivity.this.getString(R.string.input_valid_phone_number));
                            return;
                        }
                        // update phone number
                        sendPresenter.updateCallPhoneAndFlow(text.toString(), null, phoneCall);
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * 删除号码确认
     * asks before deleting a phone call;
     */
    @Override
    public void updateCall(final PhoneCall phoneCall) {
        // Despite its name, this asks for confirmation and deletes the call, showing its number in
        // the message.
        androidx.appcompat.app.AlertDialog.Builder builder = new DialogHelper.DialogHelperBuilder(NotificationPrestoreSendActivity.this)
                .setTitle(getString(R.string.dialog_delete_title))
                .setMessage(getString(R.string.delete_phone_state_format, phoneCall.getPhone()))
                .setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the presenter deletes the call.
                        dialog.dismiss();
                        sendPresenter.deleteCall(phoneCall);
                    }
                })
                .setNegativeButton(getString(R.string.action_cancel), new DialogInterface
                        .OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * 处理选择地址、导入号码、发送配置的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Address pick: an extra without an address clears the address, and either way
                // selectGroup(0) runs afterwards.
                case 33:
                    if (data != null && data.getParcelableExtra("ADDRESS_ITEM_KEY") != null) {
                        AddressEntity address = data.getParcelableExtra("ADDRESS_ITEM_KEY");
                        sendPresenter.setAddress(address);
                    } else {
                        sendPresenter.setAddress(null);
                    }
                    //address updated
                    sendPresenter.selectGroup(0);
                    break;
                // Scan result from either scan screen, both launched with code 36: a serialized
                // list of calls passed to the presenter unchecked.
                case 36:
                    if (data != null && data.getSerializableExtra("IMPORT_PHONES_KEY") != null) {
                        //noinspection unchecked
                        List phoneList = (List) data.getSerializableExtra("IMPORT_PHONES_KEY");
                        sendPresenter.importPhoneCalls(phoneList);
                    }
                    //from scan
                    break;
                // Import result launched with code 35: a list of number strings.
                case 35:
                    if (data != null && data.getStringArrayListExtra("IMPORT_PHONES_KEY") != null) {
                        ArrayList<String> phoneNumbers = data.getStringArrayListExtra("IMPORT_PHONES_KEY");
                        sendPresenter.importPhoneNumbers(phoneNumbers);
                    }
                    //from import phone
                    break;
                // Code 32 replaces the send config when one came back, and code 50 asks the
                // presenter to refresh its config with no data read.
                case 32:
                    if (data != null && data.getParcelableExtra("SEND_CONFIG_KEY") != null) {
                        SendConfigEntity sendConfig = data.getParcelableExtra("SEND_CONFIG_KEY");
                        sendPresenter.setSendConfig(sendConfig);
                    }
                    //from send config
                    break;
                case 50:
                    sendPresenter.refreshConfig();
                    break;
            }
        }
    }

    @Override
    public void onSpeechStop() {
        // Switches the send-type bar's mic back to closed when speech input stops.
        sendTypeView.closeMic();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Saves the group to the server and schedules itself again after 60 seconds; removing
            // pending copies first keeps only one copy in the queue.
            case MSG_REFRESH_SESSION: {
                sendPresenter.saveGroupToServer(true);
                handler.removeMessages(MSG_REFRESH_SESSION);
                handler.sendEmptyMessageDelayed(MSG_REFRESH_SESSION, REFRESH_INTERVAL_MS);
            }
            break;
            case MSG_SAVE_CACHE:
                sendPresenter.loadCalls();
                break;
            // Looks the input up when initPhoneInput has not found it yet, then places the cursor
            // at the start.
            case MSG_FOCUS_PHONE_INPUT:
                if (phoneInputView == null)
                {
                    phoneInputView = (EditAutoSearchView)findViewById(R.id.text_input_phone_number);
                }

                if (phoneInputView != null)
                {
                    phoneInputView.setSelection(0);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        // Marks the pause so the next onResume reloads, and unregisters the receiver that onResume
        // registered.
        paused3 = true;
        if (receiver != null)
        {
            this.unregisterReceiver(receiver);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after a real pause; see paused3.
        if (paused3) {
            paused3 = false;
            sendPresenter.onRefresh();
        }

        // Listens for the database broadcast action while in the foreground; onPause undoes this.
        if (receiver != null)
        {
            registerReceiver(receiver, new IntentFilter("BROADCAST_TYPE_KEY"));
        }

        // Restarts the 60 second save cycle on every resume, replacing any pending save message.
        handler.removeMessages(MSG_REFRESH_SESSION);
        handler.sendEmptyMessageDelayed(MSG_REFRESH_SESSION, REFRESH_INTERVAL_MS);
        // A live subscription from initPhoneInput only needs the presenter set as listener again;
        // after onStop disposed it, a new binding of the input to the presenter takes its place.
        if (disposable != null && !disposable.isDisposed()) {
            PhoneQueryManager.getInstance().setListener(sendPresenter);
        } else {
            disposable = PhoneQueryManager.getInstance().bind(this, phoneInputView, sendPresenter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the send config on every stop, then ends the input subscription so onResume knows
        // to rebind it.
        sendPresenter.saveSendConfig();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public EditAutoSearchView getSearchView() {
        return phoneInputView;
    }

    @Override
    public void dismissDialog() {
        // Same debounced reload as onRefresh, but with a 500 ms delay.
        if (handler != null)
        {
            handler.removeMessages(MSG_SAVE_CACHE);
            handler.sendEmptyMessageDelayed(MSG_SAVE_CACHE, 500);
        }
    }

    @SuppressLint("CheckResult")
    public final void initPhoneInput() {
        // The input may already have been found by a focus message; otherwise it is looked up
        // here.
        if (phoneInputView == null)
        {
            phoneInputView = (EditAutoSearchView)findViewById(R.id.text_input_phone_number);
        }

        // Watches the phone input; each set of phones it emits makes the call list refresh, and
        // the returned subscription becomes the shared disposable.
        disposable = PhoneInputHelper.observeInput(this, this.phoneInputView, new Consumer<Set<String>>() {
            @Override
            public void accept(final Set<String> phones) throws Exception {
                NotificationPrestoreSendActivity.this.sendPresenter.getCallList().refresh();
            }
        }, this.sendPresenter);
    }

    public final void initSendTypeView() {
        // Stops quietly when the layout has no send-type view, leaving the listener unset.
        sendTypeView = (SendTypeView) findViewById(R.id.view_sendtype);
        if (sendTypeView == null) return;
        sendTypeView.setTakeOutCourier(sendPresenter.isTakeOutCourier());
        sendTypeView.setSendTypeListener(new SendTypeView.SendTypeListener() {
            @Override
            public void onBarcodeScanClick() {

            }

            // More only stops speech recognition when it is running.
            @Override
            public void onMoreClick() {
                if (MscManager.getInstance().isListening())
                {
                    NotificationPrestoreSendActivity.this.toggleSpeech();
                }
            }

            @Override
            public void onMicClick() {
                // The mic can always stop running recognition, but starts a new one only while the
                // presenter is not paused.
                if (MscManager.getInstance().isListening() || !sendPresenter.isPaused())
                {
                    onSpeechClicked(sendTypeView);
                }
            }

            @Override
            public void onScanClick() {
                // Scanning is blocked while paused; the bundle carries the multi-send config, the
                // current call count and the uneditable list.
                if (!sendPresenter.isPaused())
                {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SCAN_CONFIG", NotificationPrestoreSendActivity.this.sendPresenter.getMultiSendConfig());
                    bundle.putInt("INPUT_CACHE_SIZE", NotificationPrestoreSendActivity.this.sendPresenter.getCallList().getCount());
                    bundle.putSerializable("SCAN_UNEDIABLE_LIST", NotificationPrestoreSendActivity.this.sendPresenter.getCallList().getUneditableList());

                    // The pre-OCR setting chooses the second scan screen, which also gets the
                    // address in single-send mode; both return under request code 36.
                    if (AppSettings.isScanPreOcr())
                    {
                        if (NotificationPrestoreSendActivity.this.sendPresenter.getMultiSendConfig().isSingleSend())
                        {
                            bundle.putParcelable("SCAN_ADDRESS", NotificationPrestoreSendActivity.this.sendPresenter.getAddress());
                        }

                        launchForResult(NotificationSendScan2Activity.class, 36, bundle);
                    }
                    else
                    {
                        launchForResult(NotificationSendScanActivity.class, 36, bundle);
                    }
                }
            }

            @Override
            public void onTypeChanged(int i) {

            }

            @Override
            public void onImportClick() {
                // Import is blocked while paused and passes the current call count; its result
                // returns under request code 35.
                if (!sendPresenter.isPaused())
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("INPUT_CACHE_SIZE", NotificationPrestoreSendActivity.this.sendPresenter.getCallList().getCount());
                    launchForResult(NotificationImportActivity.class, 35, bundle);
                }
            }
        });
    }

    public final void initToneAndVibrator() {
        // A RuntimeException here is logged and leaves the vibrator or tone generator null, which
        // onFrameSize and onFrameTime check before use.
        try {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Alarm stream at volume 100, the top of the ToneGenerator range.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
        } catch (RuntimeException ex) {
            Logger3.log("Init tone & vibrator cast exception " + ex.getMessage());
        }
    }

    @Override
    public void onFrameSize(int frequency, int duration) {
        // Plays the given tone type for the given number of milliseconds, if a generator exists.
        if (this.toneGenerator != null) {
            this.toneGenerator.startTone(frequency, duration);
        }
    }

    @Override
    public void onFrameTime(long time) {
        // Vibrates for the given milliseconds, if a vibrator was obtained.
        if (this.vibrator != null) {
            this.vibrator.vibrate(time);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public boolean hasBoughtVoice() {
        UserEntity currentUser = this.sendPresenter.getCurrentUser();
        // True for a known user whose flag is "true" or blank by PhoneTextUtils.isBlank, false for
        // a null user or any other value.
        return currentUser != null && ("true".equals(currentUser.getHasBuyVoice()) || PhoneTextUtils.isBlank(currentUser.getHasBuyVoice()));
    }

    @Override
    public void onRecognized(String speech) {
        // Turns toasts off, then sends the recognized text to the query manager with the presenter
        // as its target.
        setToastEnabled(false);
        PhoneQueryManager.getInstance().handleSpeechText(speech, sendPresenter);
    }

    @Override
    public void onSpeechStart() {
        // Starting speech empties the phone input before the mic shows as open.
        clearCalls();
        sendTypeView.openMic();
    }

    /**
     * Numbers that come in while recognition runs are spoken ones.
     */
    @Override
    public int getInputSource() {
        // Numbers that arrive while recognition runs are tagged as speech, all others as typed
        // input.
        return isRecognizing() ? PhoneQueryManager.SOURCE_SPEECH : PhoneQueryManager.SOURCE_INPUT;
    }

    @Override
    public void updateSelection(long id, boolean selected)
    {
        // Shows the selection dialog for the given id and state, with no listener attached.
        PhoneSendHelper.showSelectionDialog(this, id, selected, null);
    }
}
