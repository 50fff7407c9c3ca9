/*
 * Runs the screen that gathers phone numbers and sends notifications to them. Numbers come from
 * typed input, speech, and the import and scan screens, and all of them go to the injected
 * SendPhoneCallViewModel. That model calls back through the NotificationSendView methods to show
 * the check, duplicate, confirm and result dialogs. The lifecycle hooks keep shared state in step:
 * onResume registers a broadcast receiver and binds the input subscription, onPause unregisters
 * the receiver, onStop saves the config and drops the subscription, and onDestroy releases the
 * tone generator. Sub-screens are started for a result under numeric request codes, and
 * onActivityResult routes each code back to the model.
 */
package com.alvilix.app.ui.activity.notification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvilix.app.R;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.ui.activity.address.AddressListActivity;
import com.alvilix.app.ui.activity.search.SearchV4Activity;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.app.utils.msc.BaseDIMSCActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.UserBaseEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.notification.PhoneReqEntity;
import com.alvilix.lib.views.auto.EditAutoSearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.MscManager;
import unnamed.ActivityCallbacks;
import unnamed.ActivitySendNotificationBinding;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.DialogHelper;
import unnamed.FeatureFlags;
import unnamed.GuideBuilder;
import unnamed.GuideHelper;
import unnamed.GuideLayoutListener;
import unnamed.Logger3;
import unnamed.MethodIndexes;
import unnamed.NotificationSendView;
import unnamed.PhoneInputHelper;
import unnamed.PhoneQueryManager;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.SendPhoneCallViewModel;
import unnamed.RxPermissions;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.functions.Consumer;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;

public class NotificationSendActivity extends BaseDIMSCActivity implements NotificationSendView {

    public static final int REQUEST_CODE_GENERIC = 0x99;
    /**
     * Message id for the debounced history reload. scheduleInputRefresh posts it and handleMessage
     * acts on it, so bursts of requests within 250 ms collapse into one loadCallHistory call.
     */
    public static final int MSG_REFRESH_INPUT = 10001;
    /**
     * Model that drives the whole screen. onCreate uses it right after super.onCreate, so it must
     * already be set by then; the data-binding layout also receives it as its view model.
     */
    @Inject
    public SendPhoneCallViewModel presenter;
    private SendTypeView sendTypeView;
    private Vibrator vibrator;
    private ToneGenerator toneGenerator;
    /**
     * True only when the intent carried a resend list. exitActivity then clears the repeat mark
     * once and resets this flag.
     */
    private boolean needClearOnExit = false;
    /**
     * Set in onPause so that the next onResume refreshes the model once. The first onResume after
     * onCreate finds it false and skips the refresh.
     */
    private boolean paused4;
    /**
     * Created and registered in onResume, then unregistered and nulled in onPause, so it exists
     * only between those two calls.
     */
    private DatabaseReceiver databaseReceiver;
    /**
     * Holds the last send-confirm dialog handed over by PhoneSendHelper. showSendConfirm checks it
     * so a second confirm dialog cannot open over a visible one.
     */
    private androidx.appcompat.app.AlertDialog confirmDialog;
    private EditAutoSearchView phoneInputView;
    /**
     * Input subscription created by initPhoneInput or onResume and disposed in onStop. Whether it
     * is still live tells onResume to rebind it or only to reattach the listener.
     */
    private Disposable speechDisposable;
    /**
     * Stays null until showGuide builds the guide, so every guide click handler checks it before
     * use.
     */
    private com.app.hubert.guide.core.Controller guideController;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Must run before setupSendTypeView and initPhoneInput, because both look up views in the
        // layout inflated here.
        bindSendNotificationLayout();
        initToneAndVibrator();

        // The flow mode is read from a boolean resource, so it can differ between resource
        // configurations.
        presenter.setFlowMode(getResources().getBoolean(R.bool.show_address_title));

        // A resend list in the intent loads those ids and turns single send off. If the cast or
        // the model call fails, the error is printed and the screen opens without the list.
        if (getIntent().hasExtra("IMPORT_RESEND_PHONES_KEY")) {
            try {
                List ids = (List) getIntent().getSerializableExtra("IMPORT_RESEND_PHONES_KEY");
                presenter.sendPhoneList(ids);
                presenter.setSingleSendMode(false);
                // The extra defaults to false, so the address flag is set only when the caller
                // asks for it.
                if (getIntent().getBooleanExtra("IMPORT_RESEND_RESETADDRESS", false)) {
                    presenter.setAddressSet(true);
                }
                needClearOnExit = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reads the model's single-send state, so it runs after the resend branch that may have
        // turned single send off.
        setupSendTypeView();

        PhoneSendHelper.prepare(this);
        // The consent dialog appears only when neither fine nor coarse location is granted. If
        // either one is granted, the input is wired at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showConfirmDialog("云喇叭需要您的同意，获取位置信息，用于记录当前录入号码所在位置、检验通知模版有效性。", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The permission request is asynchronous, so the setting change and the input
                    // wiring below go ahead without waiting for the user's answer.
                    requestLocationPermissions();
                    AppSettings.setAutoSearchFirst(true);
                    initPhoneInput();
                }
            });
        } else {
            initPhoneInput();
        }
    }

    /**
     * Asks for location and network permissions in a single request. Each callback disposes the
     * observer, so at most the first emitted value arrives, and that value is not used.
     */
    private void requestLocationPermissions() {
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_NETWORK_STATE)
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dispose();
                    }
                });
    }

    /**
     * Finds the phone field on the first call only, and disposes any earlier subscription before
     * creating a new one. This means repeat calls never leave two observers on the field. Each
     * emitted keyword set makes the model refresh its call history.
     */
    @SuppressLint("CheckResult")
    private void initPhoneInput() {
        if (phoneInputView == null) {
            phoneInputView = findViewById(R.id.text_input_phone_number);
        }
        if (speechDisposable != null) {
            speechDisposable.dispose();
        }
        speechDisposable = PhoneInputHelper.observeInput(this, phoneInputView,
                new Consumer<Set<String>>() {
                    @Override
                    public void accept(Set<String> keyWords) throws Exception {
                        presenter.getCallHistory().refresh();
                    }
                }, presenter);
    }

    /**
     * Clears the model's send history before the base teardown. Releasing and nulling the tone
     * generator turns any later playTone call into a no-op.
     */
    @Override
    public void onDestroy() {
        presenter.clearSendHistory();
        releaseWakeLock();
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        paused4 = true;
        // The null check and the reset keep a repeated onPause from unregistering the same
        // receiver twice.
        if (databaseReceiver != null) {
            unregisterReceiver(databaseReceiver);
            databaseReceiver = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a resume that follows a pause refreshes the data.
        if (paused4) {
            paused4 = false;
            presenter.onRefresh();
        }

        // A fresh receiver is created on each resume and matched by the unregister in onPause. It
        // listens for the BROADCAST_TYPE_KEY action and forwards to the model.
        databaseReceiver = new DatabaseReceiver(presenter);
        registerReceiver(databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));

        // A live subscription from initPhoneInput is kept, and the query manager's listener is
        // just pointed back at the model. After onStop has disposed it, the manager binds a new
        // one to the phone field.
        if (speechDisposable != null && !speechDisposable.isDisposed()) {
            PhoneQueryManager.getInstance().setListener(presenter);
        } else {
            speechDisposable = PhoneQueryManager.getInstance().bind(this, phoneInputView, presenter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the config on every stop. The input subscription is dropped here and rebuilt by
        // the next onResume.
        presenter.saveConfig();
        if (speechDisposable != null) {
            speechDisposable.dispose();
            speechDisposable = null;
            Logger3.debug("onStop ->>> disposable.dispose ！！！");
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled sub-screen leaves the model unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Address result from AddressListActivity, opened with code 33. A result without
                // an address clears the address, and in both cases the group id is reset to 0.
                case 33:
                    if (data != null && data.getParcelableExtra("ADDRESS_ITEM_KEY") != null) {
                        AddressEntity address = data.getParcelableExtra("ADDRESS_ITEM_KEY");
                        presenter.setDeliveryAddress(address);
                    } else {
                        presenter.setDeliveryAddress(null);
                    }
                    presenter.updateGroupId(0L);
                    break;
                // Number strings returned by NotificationImportActivity under code 35. A missing
                // list is ignored.
                case 35:
                    if (data != null && data.getStringArrayListExtra("IMPORT_PHONES_KEY") != null) {
                        ArrayList<String> dataEntity = data.getStringArrayListExtra("IMPORT_PHONES_KEY");
                        presenter.sendNumberStrings(dataEntity);

                    }
                    break;
                // Calls returned by either scan screen under code 36. With no list, only
                // single-send mode reloads its history list.
                case 36:
                    if (data != null && data.getSerializableExtra("IMPORT_PHONES_KEY") != null) {
                        List phoneCalls = (List) data.getSerializableExtra("IMPORT_PHONES_KEY");
                        presenter.sendPrestore(phoneCalls);
                    } else {
                        if (presenter.isSingleSend2()) {
                            presenter.refreshHistoryList();
                        }
                    }
                    break;
                // A resend id list. Any failure while reading or sending it is printed and
                // otherwise ignored.
                case 49:
                    if (data != null && data.getSerializableExtra("IMPORT_RESEND_PHONES_KEY") != null) {
                        try {
                            List ids = (List) data.getSerializableExtra("IMPORT_RESEND_PHONES_KEY");
                            presenter.sendPhoneList(ids);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Only reloads the config; the returned data is not read.
                case 50:
                    presenter.refreshConfig();
                    break;
                // A returned send config replaces the model's config; a missing one leaves it
                // unchanged.
                case 32:
                    if (data != null && data.getParcelableExtra("SEND_CONFIG_KEY") != null) {
                        SendConfigEntity config = (SendConfigEntity) data.getParcelableExtra("SEND_CONFIG_KEY");
                        presenter.setConfig(config);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Shared exit path. It clears the repeat mark only for screens opened with a resend list,
     * hides the keyboard and resets both flags. It then calls the base finish directly, so the
     * pending-number check in finish does not run again.
     */
    private void exitActivity() {
        if (needClearOnExit) {
            presenter.clearRepeatMark();
        }
        hideKeyboard();
        needClearOnExit = false;
        paused = false;
        super.finish();
    }

    @Override
    public void finish() {
        // Asks before leaving only when numbers are pending, the paused flag is off and the unsent
        // check setting is on. For example, with 3 pending the dialog shows 3 and its onStop
        // callback exits. With 0 pending, the screen exits at once.
        if (presenter.getCallHistory().getCount() > 0 && !paused && AppSettings.isUnsendCheckOpen()) {
            // Unsent phones remain, ask before leaving
            DialogHelper.showConfirm(this, getString(R.string.dialog_send_exit_format,
                            presenter.getCallHistory().getCount()), true, false,
                    new ActivityCallbacks() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onStop() {
                            exitActivity();
                        }
                    });
        } else {
            exitActivity();
        }
    }

    @Override
    public void openAddressList() {
        // Code 33 is the case in onActivityResult that reads the chosen address back.
        startActivityForResult(new Intent(this, AddressListActivity.class), 33);
    }

    @MethodIndexes(R.id.address_layout)
    public void onAddressClicked(View view) {
        // Opens the picker only when the model allows confirming. It also clears the address-set
        // flag that a resend in onCreate may have set.
        if (presenter.isConfirmEnabled()) {
            openAddressList();
            presenter.setAddressSet(false);
        }
    }

    @Override
    public void requestSpeechStart() {
        super.requestSpeechStart();
    }

    /**
     * Finds the send-type bar and copies the model's single-send and courier state into it. It
     * then routes the bar's buttons: import and scan open screens for a result, more toggles
     * speech only while it is listening, and mic passes the bar to onSpeechClicked.
     */
    private void setupSendTypeView() {
        sendTypeView = findViewById(R.id.view_sendtype);
        sendTypeView.setSingleSend(presenter.isSingleSend2());
        sendTypeView.setTakeOutCourier(presenter.isTakeOutCourier());
        sendTypeView.setSendTypeListener(new SendTypeView.SendTypeListener() {
            @Override
            public void onTypeChanged(int type) {
            }

            @Override
            public void onImportClick() {
                // Import runs only when sending is enabled and the pause mark is clear. When auth
                // is needed, the user goes to validation instead, and no result is expected.
                if (presenter.isSendEnabled()) {
                    if (!presenter.isPauseMark()) {
                        if (AppSettings.isNeedAuth()) {
                            Intent intent = new Intent(getActivity(), UserValidateActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            Bundle b = new Bundle();
                            // 记录以前的发送数
                            b.putInt("INPUT_CACHE_SIZE", presenter.getCallHistory().getCount());
                            // The current pending count travels under INPUT_CACHE_SIZE, and code
                            // 35 brings the imported numbers back.
                            launchForResult(NotificationImportActivity.class, 35, b);
                        }
                    }
                }
            }

            @Override
            public void onScanClick() {
                if (presenter.isSendEnabled()) {
                    if (!presenter.isPauseMark()) {
                        Bundle b = new Bundle();
                        // The scan screen receives the config, the pending count and the
                        // uneditable list. The delivery address is added only in single-send mode.
                        b.putSerializable("SCAN_CONFIG", presenter.getSendConfig());
                        if (presenter.getSendConfig().isSingleSend()) {
                            b.putParcelable("SCAN_ADDRESS", presenter.getDeliveryAddress());
                        }
                        b.putInt("INPUT_CACHE_SIZE", presenter.getCallHistory().getCount());
                        b.putSerializable("SCAN_UNEDIABLE_LIST", presenter.getCallHistory().getUneditableList());
                        // The pre-OCR setting chooses between the two scan screens; both report
                        // back under code 36.
                        boolean scanCrop = AppSettings.isScanPreOcr();
                        launchForResult(scanCrop ? NotificationSendScan2Activity.class : NotificationSendScanActivity.class,
                                36, b);
                    }
                }
            }

            @Override
            public void onBarcodeScanClick() {
            }

            @Override
            public void onMoreClick() {
                if (MscManager.getInstance().isListening()) {
                    toggleSpeech();
                }
            }

            @Override
            public void onMicClick() {
                // The mic needs sending to be enabled. While the pause mark is set it is ignored,
                // unless recognition is already listening.
                if (!presenter.isSendEnabled()) {
                    return;
                }
                if (!MscManager.getInstance().isListening() && presenter.isPauseMark()) {
                    return;
                }
                // 相应规则了，才点击语音识别
                onSpeechClicked(sendTypeView);
            }
        });
    }

    @Override
    public void onSpeechStop() {
        // Pairs with onSpeechStart: the bar shows the mic closed again.
        sendTypeView.closeMic();
    }

    @Override
    public void playTone(int type, int btValue) {
        // No-op when the generator failed to initialise or was released in onDestroy.
        if (toneGenerator != null) {
            toneGenerator.startTone(type, btValue);
        }
    }

    @Override
    public void vibrate(long millis) {
        // No-op when the vibrator service could not be obtained.
        if (vibrator != null) {
            vibrator.vibrate(millis);
        }
    }

    @Override
    public void updateSingleSend(boolean singleSend) {
        if (sendTypeView != null) {
            sendTypeView.setSingleSend(singleSend);
        }
    }

    @Override
    public void onSpeechStart() {
        // Close keyboard
        hideKeyboard();
        sendTypeView.openMic();
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
    }

    @Override
    public void onRecognized(String speechNo) {
        Logger3.debug("speech-recong --->> " + speechNo);
        // Clears the repeat notice before handling each recognised result.
        presenter.setRepeatNotice(false);

        // 单收件人模式 && 非语音输标记 <---> 非单收件人模式
        if (presenter.isSingleSend2()) {
            // In single-send mode with the manual mark set, the text goes into the phone field for
            // the user to act on. In every other case, toasts are muted and the query manager
            // parses the text for the model.
            if (presenter.getSendConfig().isSingleSendManhandMark()) {
                phoneInputView.setText(speechNo);
            } else {
                setToastEnabled(false);
                PhoneQueryManager.getInstance().handleSpeechText(speechNo, presenter);
            }
        } else {
            setToastEnabled(false);
            PhoneQueryManager.getInstance().handleSpeechText(speechNo, presenter);
        }
    }

    @Override
    public void showPhoneCheck(final String phone, final boolean freshbackPhone, final int type) {
        // Blank input shows no dialog and leaves the pause mark untouched.
        if (PhoneTextUtils.isBlank(phone)) {
            return;
        }

        // Set before the dialog opens; onDismiss clears it. Confirming saves the phone with its
        // flags, and cancelling only marks the model dirty.
        setPauseMark(true);
        PhoneSendHelper.showPhoneCheckDialog(this, phone, new PhoneSendHelper.DismissCallback() {
            @Override
            public void onConfirm() {
                presenter.saveSinglePhone(phone, freshbackPhone, type);
            }

            @Override
            public void onCancel() {
                presenter.markDirty();
            }

            @Override
            public void onDismiss() {
                setPauseMark(false);
            }
        });
    }

    @Override
    public void showDuplicatePhone(String phone, String oldPhone, int type) {
        // Confirm moves on to the old-phone dialog. Cancel keeps the new input, turns auto check
        // off, and plays tone 38 for 80 ms with a 40 ms vibration.
        setPauseMark(true);
        PhoneSendHelper.showDuplicatePhoneDialog(this, new PhoneSendHelper.DismissCallback() {
            @Override
            public void onConfirm() {
                showOldPhone(phone, oldPhone, type);
            }

            @Override
            public void onCancel() {
                presenter.saveSingleInput(phone, type);
                presenter.setAutoCheck(false);
                playTone(38, 80);
                vibrate(40);
            }

            @Override
            public void onDismiss() {
                setPauseMark(false);
            }
        });
    }

    @Override
    public void showOldPhone(final String phone, final String oldPhone, final int index) {
        // Blank input returns before the pause mark is set, so no dialog is left waiting.
        if (PhoneTextUtils.isBlank(phone)) {
            return;
        }

        setPauseMark(true);
        PhoneSendHelper.showOldPhoneDialog(NotificationSendActivity.this, oldPhone, new PhoneSendHelper.DismissCallback() {
            @Override
            public void onConfirm() {
                // Saves the new input at the given index, with the same tone and vibration as the
                // duplicate-cancel path.
                presenter.saveSingleInput(phone, index);
                playTone(38, 80);
                vibrate(40);
            }

            @Override
            public void onCancel() {
                presenter.markDirty();
            }

            @Override
            public void onDismiss() {
                setPauseMark(false);
            }
        });
    }

    @Override
    public void showClearConfirm() {
        // Delete clears the repeat mark; cancel only closes the dialog.
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.dialog_delete_title))
                .setMessage(getString(R.string.clean_input_confirm))
                .setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.clearRepeatMark();
                    }
                }).create().show();
    }

    @Override
    public void showDeleteConfirm(final PhoneCall phoneCall) {
        // The message names the call's phone. The model deletes the call only after the dialog is
        // dismissed.
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.dialog_delete_title))
                .setMessage(getString(R.string.delete_phone_state_format, phoneCall.getPhone()))
                .setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.onCallDeleted(phoneCall);
                    }
                }).setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    public void showSendResult(List<PhoneReqEntity> phoneReqs, String phonesString, int size, boolean multiSend) {
        // Confirm opens the VIP screen only for a multi send. Each dismissal refreshes the single
        // list.
        PhoneSendHelper.showSendResultDialog(this, phonesString, multiSend, size, presenter.isSingleSend2(), new PhoneSendHelper.DismissCallback() {
            @Override
            public void onConfirm() {
                if (multiSend) {
                    openActivity(VipInfoActivity.class);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {
                presenter.refreshSingleList();
            }
        });
    }

    @Override
    public void showEditPhone(final PhoneCall phone) {
        PhoneSendHelper.showEditPhoneDialog(this, phone, new PhoneSendHelper.EditCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSave(String value) {
                // Passes the edited value, null as the second argument, and the original call to
                // the model. Cancel does nothing.
                presenter.applyPhoneEdit(value, null, phone);
            }
        });
    }

    @Override
    public void onVoiceCommand(String tag) {
        // Compares the tag with each label in order and acts on the first match; a tag that
        // matches none is ignored. The config setters here only turn options on, never off.
        if (tag.equals(sendLabel)) {
            presenter.sendCallList(null, false);
        } else if (tag.equals(phoneCallLabel)) {
            presenter.getSendConfig().setSendPhoneCall(true);
        } else if (tag.equals(smsLabel)) {
            presenter.getSendConfig().setSendSMS(true);
        } else if (tag.equals(indexTitle)) {
            presenter.getSendConfig().setWithIndex(true);
        } else if (tag.equals(singleSendLabel)) {
            presenter.getSendConfig().setSingleSend(true);
        } else if (tag.equals(searchLabel)) {
            startSearch();
        } else if (tag.equals(addressLabel)) {
            openAddressList();
        }
    }

    @Override
    public void showSingleSendConfirm() {
        // The dialog can't be cancelled, so the user must choose: cancel sets the manual mark
        // false and confirm sets it true.
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.action_msg))
                .setMessage(getString(R.string.dialog_send_single_confirmfun_tips))
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.setManhandMark(false);
                    }
                })
                .setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.setManhandMark(true);
                    }
                }).setCancelable(false).create().show();
    }

    @Override
    public void showPartialSuccess(int size, int successCount) {
        // For example, size 10 with successCount 7 fills the message with 7 and 3.
        DialogHelper.showMessage(this, String.format(getString(R.string.dailog_notify_notallsuccess_tips), String.valueOf(successCount), String.valueOf(size - successCount)));
    }

    @Override
    public void showBuyTips(long pay, boolean finishAfter) {
        // When finishAfter is set, either button closes the page. Buy opens the VIP screen first.
        final String message = String.format(getString(R.string.dailog_notify_buy_tips), String.valueOf(pay));
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.action_msg))
                .setMessage(message)
                .setPositiveButton(getString(R.string.action_buy), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openActivity(VipInfoActivity.class);
                        if (finishAfter) {
                            closePage();
                        }
                    }
                })
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finishAfter) {
                            closePage();
                        }
                    }
                }).create().show();
    }

    @Override
    public boolean hasBoughtVoice() {
        UserEntity user = presenter.getUserEntity();
        // A null user gives false. A blank flag counts the same as "true", so only some other
        // non-blank value gives false.
        return user != null
                && ("true".equals(user.getHasBuyVoice()) || PhoneTextUtils.isBlank(user.getHasBuyVoice()));
    }

    @Override
    public void showSendConfirm(final List<PhoneCall> phones, final boolean multiSend) {
        // Returns early while a confirm dialog is showing, so repeated triggers do not stack
        // dialogs.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }
        PhoneSendHelper.showSendConfirmForList(this, phones, presenter.getDeliveryAddress(), presenter.getCompany(),
                presenter.getUserEntity(), presenter.getPlaceIdForQuery(), presenter.getSendConfig(), presenter.overLimit,
                new PhoneSendHelper.SendDismissCallback() {
                    @Override
                    public void onSend(int sendType, boolean takeOutState) {
                        hideKeyboard();
                        presenter.markDirty();
                        // Gives this send a fresh group id taken from the clock, unlike the 0 set
                        // after an address pick.
                        presenter.updateGroupId(System.currentTimeMillis());
                        presenter.setSendIndex(sendType);
                        presenter.sendNumbers(phones, multiSend, takeOutState);
                    }

                    @Override
                    public void onDialogCreated(androidx.appcompat.app.AlertDialog dialog) {
                        confirmDialog = dialog;
                        Window window = confirmDialog.getWindow();
                        WindowManager.LayoutParams mWindowParams = window.getAttributes();
                        mWindowParams.y = 80;
                        mWindowParams.x = 0;
                        window.setAttributes(mWindowParams);
                        // The dialog is shown here, and the pause mark is set only once it is
                        // visible. onDismiss clears the mark again.
                        confirmDialog.show();
                        setPauseMark(true);
                    }

                    @Override
                    public void onCancel() {
                        // In single-send mode, a cancelled send puts the phones back into the
                        // model's list and marks it dirty. Without the manual mark, the repeat
                        // notice is turned back on.
                        if (presenter.getSendConfig().isSingleSend()) {
                            presenter.updateCallList(phones);
                            presenter.markDirty();
                        }
                        if (!presenter.getSendConfig().isSingleSendManhandMark()) {
                            presenter.setRepeatNotice(true);
                        }
                    }

                    @Override
                    public void onSendTypeChanged(int sendType) {
                        presenter.setSendIndex(sendType);
                    }

                    @Override
                    public void onDismiss() {
                        setPauseMark(false);
                    }
                });
    }

    @Override
    public void showInfo() {
        showGuide();
    }

    /**
     * The pending list holds the most numbers it may (500).
     */
    @Override
    public void onListFull() {
        // A short toast plus tone 21 for 500 ms.
        showToastRes(R.string.dialog_input_overflow);
        playTone(21, 500);
    }

    /**
     * Numbers that come in while recognition runs are spoken ones.
     */
    @Override
    public int getInputSource() {
        return isRecognizing() ? PhoneQueryManager.SOURCE_SPEECH : PhoneQueryManager.SOURCE_INPUT;
    }

    private void startSearch() {
        openActivity(SearchV4Activity.class);
    }

    @Override
    public EditAutoSearchView getPhoneInputView() {
        return phoneInputView;
    }

    /**
     * A RuntimeException from either service is logged and leaves one or both fields null.
     * playTone and vibrate both allow for that.
     */
    public void initToneAndVibrator() {
        try {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            toneGenerator = new ToneGenerator(
                    AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
        } catch (RuntimeException e) {
            Logger3.error("Init tone & vibrator cast exception " + e.getMessage());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void scheduleInputRefresh() {
        // Removing the pending message first debounces the reload. For example, three calls 100 ms
        // apart give a single load 250 ms after the last call.
        handler.removeMessages(MSG_REFRESH_INPUT);
        handler.sendEmptyMessageDelayed(MSG_REFRESH_INPUT, 250);
    }

    @Override
    public void handleMessage(Message msg) {
        // The base handler runs first, then the refresh message reloads the call history.
        super.handleMessage(msg);
        if (msg.what == MSG_REFRESH_INPUT) {
            presenter.loadCallHistory();
        }
    }

   /**
    * Gives the binding the model so layout expressions can read it. onCreate calls this before any
    * view lookup.
    */
   public void bindSendNotificationLayout() {
        ActivitySendNotificationBinding bindView = (ActivitySendNotificationBinding) bindContentView(R.layout.activity_send_notification);
        bindView.setViewModel(presenter);
    }

    private void showGuide() {
        // Shows the guide once. Both flags must be false, and SP_GUIDE_SEND is set true after
        // showing, so later calls do nothing. The pages cover entering a number, the address, the
        // send button and a send dialog.
        if (!FeatureFlags.getBoolean("SP_GUIDE_SEND", false)
                && !FeatureFlags.getBoolean("SP_GUIDE_JUMP", false)) {
            GuideBuilder builder = GuideHelper.createGuide(this, "send", findViewById(R.id.action_layout),
                    GuideHelper.createGuidePage(getContext(), R.layout.layout_guide_below_center, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (guideController != null) {
                                guideController.s(1);
                            }
                            // Passes the current user's own phone to onSpeechResult so the guide
                            // has a number; a null user skips this.
                            UserBaseEntity currentUser = presenter.getUserEntity();
                            if (currentUser != null) {
                                onSpeechResult(currentUser.getPhone());
                            }
                        }
                    }, "请输入手机号"));

            builder.addPage(GuideHelper.createHighlight(findViewById(R.id.address_layout),
                    GuideHelper.createTipView(getContext(), R.layout.layout_guide_up_center, Gravity.TOP, R.mipmap.gif_hand_down,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (guideController != null) {
                                        guideController.s(2);
                                    }

                                    // Reuses the normal address click, so the picker still opens
                                    // only when the model allows confirming.
                                    onAddressClicked(v);
                                }
                            }, "点击选择发送模板")));
            builder.addPage(GuideHelper.createHighlight(findViewById(R.id.btn_send),
                    GuideHelper.createTipView(getContext(), R.layout.layout_guide_up, Gravity.TOP, R.mipmap.gif_hand_down,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (guideController != null) {
                                        guideController.s(3);
                                    }
                                }
                            }, "点击发送")));
            builder.addPage(GuideHelper.createDialogPage(this, R.layout.layout_guide_sendialog, false,
                    new GuideLayoutListener() {
                        @Override
                        public void onLayoutInflated(View view, com.app.hubert.guide.core.Controller controller) {
                            TextView txvTitle = view.findViewById(R.id.txv_title);
                            // The dialog title pairs the call label with the send type name
                            // derived from this config.
                            SendConfigEntity sendConfig = presenter.getSendConfig();
                            txvTitle.setText(getString(R.string.send_phone_call)
                                    + "(" + PhoneSendHelper.getSendTypeName(sendConfig) + ")");

                            ImageView imgDemo = view.findViewById(R.id.img_hand);
                            Glide.with(view.getContext())
                                    .load(R.mipmap.gif_hand)
                                    .into(imgDemo);

                            TextView txvMsg = view.findViewById(R.id.txv_msg);
                            CompanyEntity companyEntity = presenter.getCompany();

                            // Takes the flow code from the first pending call. With a missing or
                            // empty history, it stays the empty string.
                            String flowCode = "";
                            PhoneCall phoneCall;
                            if (presenter.getCallHistory() != null
                                    && presenter.getCallHistory().getCount() > 0
                                    && (phoneCall = presenter.getCallHistory().getItem(0)) != null) {
                                flowCode = phoneCall.getFlowCode();
                            }

                            txvMsg.setText(PhoneSendHelper.buildNotifyMessage(presenter.getCompanyName(companyEntity),
                                    companyEntity != null ? companyEntity.getId() : -1L,
                                    flowCode, presenter.getUserEntity()));

                            TextView txvCost = view.findViewById(R.id.txv_cost);
                            // Counts the enabled channels. For example, SMS and phone call on with
                            // flash off gives 2.
                            int count = 0;
                            if (sendConfig.isSendSMS()) {
                                count++;
                            }
                            if (sendConfig.isSendPhoneCall()) {
                                count++;
                            }
                            if (sendConfig.isFlashMsg()) {
                                count++;
                            }
                            txvCost.setText(getString(R.string.send_cost_hint, 1, count * 1));

                            TextView txvSend = view.findViewById(R.id.txv_send);
                            txvSend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    controller.l();

                                    // Sends every pending call as a single batch with the send
                                    // type derived from the config, and records
                                    // SP_GUIDE_SENDSUCCESS. With nothing pending, a toast is shown
                                    // instead.
                                    if (presenter.getCallHistory() != null && presenter.getCallHistory().getCount() > 0) {
                                        hideKeyboard();
                                        presenter.markDirty();
                                        presenter.updateGroupId(System.currentTimeMillis());
                                        presenter.setSendIndex(PhoneSendHelper.getSendType(sendConfig));
                                        presenter.sendNumbers(presenter.getCallHistory().getAllCalls(), false, false);

                                        FeatureFlags.putBoolean("SP_GUIDE_SENDSUCCESS", true);
                                    } else {
                                        showToast("没有可发送的号码");
                                    }
                                }
                            });
                        }
                    }, R.id.txv_send, R.id.txv_jump));
            guideController = builder.d();
            // 显示引导页
            guideController.p();

            // Written after the guide is shown, which stops it from showing a second time.
            FeatureFlags.putBoolean("SP_GUIDE_SEND", true);
        }
    }

}
