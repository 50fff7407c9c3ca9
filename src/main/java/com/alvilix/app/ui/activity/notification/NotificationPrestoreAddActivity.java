/*
 * Screen for entering phone numbers into a prestore group by typing, speech, scan or import, with
 * the injected presenter holding the number list and the group. Input reaches the presenter from
 * three sources: the phone field, the send-type view's buttons and the speech callbacks. Number
 * lists also come back from the scan screens (request code 36) and the import screen (request code
 * 35) through onActivityResult. The handler carries three messages: a repeating 60 s refresh tick,
 * a debounced call-list reload and a cursor reset. Repeat and index checks show dialogs that hold
 * a pause mark until dismissed. Closing saves the group when it has entries and deletes it when it
 * is empty.
 */
package com.alvilix.app.ui.activity.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.alvilix.app.R;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;
import com.alvilix.app.utils.msc.BaseDIMSCActivity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.views.auto.EditAutoSearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.Logger3;
import unnamed.MscManager;
import unnamed.ActivityNotificationPrestoreAddBinding;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.MscListener;
import unnamed.PhoneInputHelper;
import unnamed.PhoneQueryManager;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.PrestoreAddViewModel;
import unnamed.PrestoreView;
import unnamed.RxPermissions;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.functions.Consumer;
import androidx.core.content.ContextCompat;

public class NotificationPrestoreAddActivity extends BaseDIMSCActivity implements PrestoreView, MscListener {
    /**
     * Set by onPause and cleared by the next onResume, so presenter.onRefresh runs only when the
     * screen returns from a pause, not on the first resume after onCreate.
     */
    public boolean paused2;
    public EditText groupNameEdit;
    public SendTypeView sendTypeView;
    @Inject public PrestoreAddViewModel presenter;
    public DatabaseReceiver databaseReceiver;
    public ActivityNotificationPrestoreAddBinding binding;
    public Vibrator vibrator;
    /**
     * Created in initToneAndVibrator and released in onDestroy; it stays null if creation throws,
     * which is why playTone and vibrate check for null.
     */
    public ToneGenerator toneGenerator;

    public static final int MSG_FOCUS_INPUT = 538511624;
    /**
     * Repeating tick: onResume posts it, and handleMessage refreshes the adapter and posts it
     * again, so the list refreshes every REFRESH_INTERVAL_MS (60000 ms).
     */
    public static final int MSG_REFRESH_TIMER = 60000001;
    public static final long REFRESH_INTERVAL_MS = 60000L;
    /**
     * scheduleRefresh and scheduleListUpdate post this value as the literal 50000001, and
     * handleMessage answers it with presenter.loadCallList.
     */
    public static final int MSG_UPDATE_LIST = 50000001;

    public EditAutoSearchView phoneInput;

    /**
     * Subscription returned by PhoneQueryManager.bind; onStop disposes it and nulls it, and
     * onResume binds again when it is null or disposed.
     */
    public Disposable searchDisposable;

    /**
     * True for a known user whose hasBuyVoice is "true" or blank; false when there is no user or
     * for any other value, such as "false".
     */
    @Override public boolean hasBoughtVoice() {
        UserEntity userEntity = this.presenter.getUser();
        return userEntity != null && ("true"
            .equals(userEntity.getHasBuyVoice()) || PhoneTextUtils.isBlank(userEntity.getHasBuyVoice()));
    }

    @Override public void onSpeechPartial(String text) {

    }

    @Override public void closeMic() {
        sendTypeView.closeMic();
    }


    @Override public void requestSpeechStart() {
        super.requestSpeechStart();
    }


    @Override public BasePresenter getPresenter() {
        return presenter;
    }

    @Override public EditAutoSearchView getPhoneInput() {
        return phoneInput;
    }

    @Override public Activity getActivity() {
        return this;
    }

    @Override public void finishActivity() {
        super.finish();
    }

    // Saves the entered numbers when there are any, otherwise discards and closes
    @Override public void finish() {
        // Focus moves to viewFocus, away from the input field, before the adapter count is read.
        binding.layoutInput.viewFocus.requestFocus();
        if (presenter.getAdapter().getCount() <= 0) {
            presenter.deleteGroup();
            finishActivity();
        } else {
            // With entries the group is saved but the activity is not closed here; super.finish is
            // reached only through finishActivity, so closing needs a later call to it.
            presenter.saveGroup();
        }
    }

    @Override public void scheduleRefresh() {
        // Both schedulers remove any pending MSG_UPDATE_LIST before posting, so a burst of calls
        // collapses into one loadCallList; this one waits 100 ms, scheduleListUpdate 500 ms.
        if (this.handler != null) {
            this.handler.removeMessages(50000001);
            this.handler.sendEmptyMessageDelayed(50000001, 100L);
        }
    }

    @Override public void vibrate(long ms) {
        if (this.vibrator != null) {
            this.vibrator.vibrate(ms);
        }
    }

    @Override public void openMic() {
        prepareSpeech();
        sendTypeView.openMic();
    }

    @Override public void prepareSpeech() {
        hideKeyboard();
    }

    @Override public void playTone(int tone, int duration) {
        if (this.toneGenerator != null) {
            toneGenerator.startTone(tone, duration);
        }
    }

    /**
     * Static bridge called from the location confirm dialog's click listener in onCreate.
     */
    private static void requestPermissions(NotificationPrestoreAddActivity activity) {
        activity.requestLocationPermissions();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Code 36 comes from either scan screen and
        // carries a serializable list for onImportCalls. Code 35 comes from the import screen and
        // carries a string list of numbers. Code 50 only reloads the config.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 36:
                    if (data != null && data.getSerializableExtra("IMPORT_PHONES_KEY") != null) {
                        List phones = (List) data.getSerializableExtra("IMPORT_PHONES_KEY");
                        this.presenter.onImportCalls(phones);
                    }
                    break;
                case 35:
                    if (data != null && data.getStringArrayListExtra("IMPORT_PHONES_KEY") != null) {
                        ArrayList<String> phones = data.getStringArrayListExtra("IMPORT_PHONES_KEY");
                        this.presenter.onPhoneNumbersSubmitted(phones);
                    }
                    break;
                case 50:
                    this.presenter.refreshConfig();
                    break;
                default:
                    break;
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityNotificationPrestoreAddBinding) this.bindContentView(R.layout.activity_notification_prestore_add);
        this.binding.setViewModel(this.presenter);
        this.groupNameEdit = findViewById(R.id.edt_groupName);

        // 初始化提示音, 震动器
        initToneAndVibrator();

        // The receiver is built and registered here; onDestroy unregisters it.
        this.presenter.createPrestoreGroup(null);
        this.databaseReceiver = new DatabaseReceiver(this.presenter);
        this.registerReceiver(this.databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));

        initSendTypeView();
        initPhoneInput();

        // A check returns 0 when the permission is granted, so the prompt appears only when
        // neither fine nor coarse location is granted; confirming it starts
        // requestLocationPermissions.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0
            && ContextCompat.checkSelfPermission(this,
            "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            this.showConfirmDialog("云喇叭需要您的同意，获取位置信息，用于记录当前录入号码所在位置。", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    NotificationPrestoreAddActivity.requestPermissions(NotificationPrestoreAddActivity.this);
                }
            });
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);

        MenuItem actionDoneMenu = menu.findItem(R.id.action_done);
        // The done item is visible only while the adapter holds at least one number, matching
        // finish, which saves only in that case.
        actionDoneMenu.setVisible(presenter.getAdapter().getCount() > 0);

        return true;
    }

    @Override public void onDestroy() {
        // Pairs with the registration in onCreate; the tone generator is released and nulled so
        // that later playTone calls do nothing.
        this.unregisterReceiver(this.databaseReceiver);
        if (this.toneGenerator != null) {
            this.toneGenerator.release();
            this.toneGenerator = null;
        }
        super.onDestroy();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // finish then saves or discards the group; a null name field only shows a failure
            // toast, and the screen stays open.
            if (groupNameEdit != null) {
                finish();
            } else {
                showToast("保存失败");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onPause() {
        paused2 = true;
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        if (paused2) {
            paused2 = false;
            presenter.onRefresh();
        }
        // Removing the pending tick before posting keeps repeated resumes from stacking two
        // refresh timers.
        handler.removeMessages(MSG_REFRESH_TIMER);
        handler.sendEmptyMessageDelayed(MSG_REFRESH_TIMER, REFRESH_INTERVAL_MS);
        // A live subscription is kept and only its listener is reset; after onStop has dropped it,
        // a new bind is made.
        if (searchDisposable == null || searchDisposable.isDisposed()) {
            searchDisposable = PhoneQueryManager.getInstance().bind(this, phoneInput, presenter);
        } else {
            PhoneQueryManager.getInstance().setListener(presenter);
        }
    }

    @Override public void onStop() {
        // The config is saved before super.onStop, and then the query subscription is dropped;
        // onResume binds it again.
        presenter.saveConfig();
        super.onStop();
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
    }

    @SuppressLint("CheckResult")
    public final void initPhoneInput() {
        if (phoneInput == null) {
            phoneInput = findViewById(R.id.text_input_phone_number);
        }
        // Each Set of strings the helper emits for the field refreshes the adapter; the presenter
        // is also passed to the helper as its listener.
        PhoneInputHelper.observeInput(this, this.phoneInput, new Consumer<Set<String>>() {
            @Override public void accept(Set<String> strings) throws Exception {
                NotificationPrestoreAddActivity.this.presenter.getAdapter().refresh();
            }
        }, this.presenter);
    }

    public final void initToneAndVibrator() {
        // ToneGenerator's constructor throws a RuntimeException when it cannot be created; the
        // catch logs it and leaves toneGenerator null, while vibrator may already be set.
        try {
            this.vibrator = (Vibrator) this.getSystemService("vibrator");
            this.toneGenerator = new ToneGenerator(4, 100);
        } catch (RuntimeException e) {
            Logger3.error("Init tone & vibrator cast exception " + e.getMessage());
        }
    }

    //开启权限申请
    public final void requestLocationPermissions() {
        // Requests the location and network permissions; the observer disposes itself on its first
        // event and ignores whether they were granted.
        new RxPermissions(this)
            .request(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_WIFI_STATE, android.Manifest.permission.CHANGE_NETWORK_STATE)
            .subscribe(new DisposableObserver<Boolean>() {
                @Override public void onNext(Boolean aBoolean) {
                    this.dispose();
                }

                @Override public void onError(Throwable e) {
                    this.dispose();
                }

                @Override public void onComplete() {
                    this.dispose();
                }
            });
    }
    private SendTypeView.SendTypeListener createSendTypeListener() {
        return new SendTypeView.SendTypeListener() {
            @Override public void onScanClick() {
                // Scan is ignored while the presenter is paused. The bundle carries the config,
                // the current count and the uneditable list. AppSettings.isScanPreOcr picks Scan2
                // over the plain scan screen, and both use request code 36.
                if (presenter.isPaused()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("SCAN_CONFIG", presenter.getConfig());
                bundle.putInt("INPUT_CACHE_SIZE", presenter.getAdapter().getCount());
                bundle.putSerializable("SCAN_UNEDIABLE_LIST",
                    presenter.getAdapter().getUneditableList());
                if (AppSettings.isScanPreOcr()) {
                    launchForResult(NotificationSendScan2Activity.class,
                        36, bundle);
                } else {
                    launchForResult(NotificationSendScanActivity.class,
                        36, bundle);
                }
            }

            @Override public void onMicClick() {
                // The click is forwarded while recognition is listening, so a running session can
                // always be toggled, or otherwise only when the presenter is not paused.
                if (MscManager.getInstance().isListening() || !presenter.isPaused()) {
                    onSpeechClicked(sendTypeView);
                }
            }

            @Override public void onBarcodeScanClick() {

            }

            @Override public void onTypeChanged(int type) {

            }

            @Override public void onImportClick() {
                if (presenter.isPaused()) {
                    return;
                }
                // When authentication is needed, the user validation screen opens without a result
                // and the import waits for a later click; otherwise the import screen opens under
                // code 35 with the current count.
                if (AppSettings.isNeedAuth()) {
                    Intent intent = new Intent(getActivity(), UserValidateActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("INPUT_CACHE_SIZE",
                        presenter.getAdapter().getCount());
                    launchForResult(NotificationImportActivity.class,
                        35, bundle);
                }
            }

            @Override public void onMoreClick() {
                // Opens the notification list only while recognition is listening.
                if (MscManager.getInstance().isListening()) {
                    openNotificationList();
                }
            }
        };
    }

    public final void initSendTypeView() {
        sendTypeView = findViewById(R.id.view_sendtype);
        sendTypeView.setTakeOutCourier(this.presenter.isTakeOutCourier());
        sendTypeView.setSendTypeListener(createSendTypeListener());
    }

    @Override public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == MSG_REFRESH_TIMER) {
            this.presenter.getAdapter().refresh();
            handler.removeMessages(MSG_REFRESH_TIMER);
            handler.sendEmptyMessageDelayed(MSG_REFRESH_TIMER, REFRESH_INTERVAL_MS);
        } else if (msg.what == MSG_UPDATE_LIST) {
            presenter.loadCallList();
        } else if (MSG_FOCUS_INPUT == msg.what) {
            if (phoneInput == null) {
                phoneInput = (EditAutoSearchView) findViewById(R.id.text_input_phone_number);
            }
            if (phoneInput != null) {
                phoneInput.setSelection(0);
            }
        }
    }

    public void onRawDataReceived(int state, byte[] rawData) {
    }

    @Override public void onRecognized(String speechText) {
        onSpeechText(speechText);
    }

    @Override public void onSpeechStart() {
        openMic();
    }

    @Override public void onSpeechStop() {
        closeMic();
    }

    /**
     * Numbers that come in while recognition runs are spoken ones.
     */
    @Override public int getInputSource() {
        return isRecognizing() ? PhoneQueryManager.SOURCE_SPEECH : PhoneQueryManager.SOURCE_INPUT;
    }

    /**
     * The list is full: voice input stops taking numbers.
     */
    @Override public void stopInput() {
        if (MscManager.getInstance().isListening()) {
            toggleSpeech();
        }
    }

    @Override public void onSpeechText(String speechText) {
        // Toasts are turned off before PhoneQueryManager parses the text, and the parser reports
        // back to the presenter.
        this.setToastEnabled(false);
        PhoneQueryManager.getInstance().handleSpeechText(speechText, presenter);
    }

    @Override public void onRepeatCheck(final String address, final String name, final int sendType) {
        // Blank addresses are dropped without a dialog. The pause mark stays set until the dialog
        // is dismissed. Confirming adds the number with tone 38 for 80 ms and a 40 ms vibration;
        // cancelling only marks the list as changed.
        if (PhoneTextUtils.isBlank(address)) {
            return;
        }
        this.setPauseMark(true);
        PhoneSendHelper.showRepeatCheckDialog(this, name, new PhoneSendHelper.DismissCallback() {
            @Override public void onCancel() {
                presenter.markChanged();
            }

            @Override public void onConfirm() {
                presenter.addPhoneCall(address, sendType);
                playTone(38, 80);
                vibrate(40);
            }

            @Override public void onDismiss() {
                setPauseMark(false);
            }
        });
    }

    @Override public void scheduleListUpdate() {
        if (this.handler != null) {
            this.handler.removeMessages(50000001);
            this.handler.sendEmptyMessageDelayed(50000001, 500L);
        }
    }

    @Override public void onIndexCheck(final String address, final String message, final int sendType) {
        // Cancelling adds the number at once and turns off duplicate indexes; confirming passes on
        // to onRepeatCheck, which shows its own dialog and sets the pause mark again.
        setPauseMark(true);
        PhoneSendHelper.showIndexCheckDialog(this, new PhoneSendHelper.DismissCallback() {
            @Override public void onCancel() {
                presenter.addPhoneCall(address, sendType);
                presenter.setAllowDuplicateIndex(false);
                playTone(38, 80);
                vibrate(40);
            }

            @Override public void onConfirm() {
                onRepeatCheck(address, message, sendType);
            }

            @Override public void onDismiss() {
                setPauseMark(false);
            }
        });
    }

    @Override public void onDeleteClick(final PhoneCall item) {
        // The call is removed through presenter.onDeleteCall only on confirm; cancel does nothing.
        PhoneSendHelper.showDeletePhoneDialog(this, item.getPhone(), new PhoneSendHelper.ConfirmCallback() {
            @Override public void onConfirm() {
                presenter.onDeleteCall(item);
            }

            @Override public void onCancel() {
            }
        });
    }

    @Override public void onEditCall(final PhoneCall call) {
        PhoneSendHelper.showEditPhoneDialog(this, call, new PhoneSendHelper.EditCallback() {
            @Override public void onSave(String editPhone) {
                // The edited text goes to updatePhoneCall together with the original call, and
                // null as the middle argument.
                NotificationPrestoreAddActivity.this.presenter.updatePhoneCall(editPhone, null, call);
            }

            @Override public void onCancel() {
            }
        });
    }
}
