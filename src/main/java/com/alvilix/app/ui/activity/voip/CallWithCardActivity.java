/*
 * Dial screen that places calls with an optional flash call-card notice, with speech input from
 * BaseDIMSCActivity. The injected view model does the work, and this activity wires its inputs: a
 * broadcast receiver, a phone-lookup subscription, a mark-cache observer that sets the trust
 * level, picked contacts and recognised speech. On first use a flash-tip dialog is shown once;
 * after that, the card popup appears when sending is marked on. If a phone or SMS permission is
 * missing, a confirm dialog precedes the runtime request. onDestroy releases the receiver,
 * dialogs, popup, speech manager and subscription.
 */
package com.alvilix.app.ui.activity.voip;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvilix.app.R;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.utils.msc.BaseDIMSCActivity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.ActivityCallwithcardBinding;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.CallCardViewModel;
import unnamed.CallWithCardView;
import unnamed.ActivityCallbacks;
import unnamed.DialogHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import unnamed.FeatureFlags;
import unnamed.PhoneMarkCache;
import com.alvilix.app.presenter.service.PushProvider;
import io.reactivex.functions.Consumer;
import unnamed.PhoneQueryManager;
import unnamed.PhoneTextUtils;
import unnamed.RxPermissions;
import unnamed.MscManager;
import androidx.core.content.ContextCompat;

public class CallWithCardActivity extends BaseDIMSCActivity implements CallWithCardView {

    @Inject public CallCardViewModel presenter;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    public DatabaseReceiver callReceiver;

    /**
     * Subscription from PhoneQueryManager.bind, disposed in onDestroy.
     */
    public Disposable disposable;
    public TextView tipView;

    /**
     * Kept so onDestroy can dismiss the dialog if it is still showing.
     */
    public android.app.Dialog notifyDialog;

    /**
     * Created lazily by getFlashHandler.
     */
    public Handler messageHandler;

    /**
     * Set by showPhoneInitFailedDialog so onDestroy can dismiss it.
     */
    public androidx.appcompat.app.AlertDialog permissionDialog;

    @Override public BasePresenter getPresenter() {
        return presenter;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 36 with RESULT_OK is handled. Of the returned list only the first
        // entry is used, so with three picked contacts only the first number reaches handlePasted.
        // A missing or empty list is ignored.
        if (resultCode == RESULT_OK && requestCode == 36) {
            if (data != null && data.hasExtra("IMPORT_PHONES_KEY")) {
                List<PhoneCallEntity> list =
                        (List<PhoneCallEntity>)data.getSerializableExtra("IMPORT_PHONES_KEY");
                if (list != null && list.size() > 0) {
                    String number = list.get(0).getPhoneNumber();

                    presenter.handlePasted(number);
                }
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCallwithcardBinding binding =
                (ActivityCallwithcardBinding)bindContentView(R.layout.activity_callwithcard, true);
        binding.setViewModel(presenter);
        // The receiver is given the view model and listens only for the "BROADCAST_TYPE_KEY"
        // action.
        callReceiver = new DatabaseReceiver(presenter);
        registerReceiver(callReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));

        // Stops focus on the phone field from raising the system keyboard.
        hideSoftInput(binding.dialLayout.inputPhone);
        getSupportActionBar().setTitle("");

        // The stored value is a string resource id. When nothing is stored, the default depends on
        // whether VoIP is available.
        presenter.setListType(FeatureFlags.getInt("SP_VIOP_LISTTYPE",
                AppSettings.isViopAvailable() ? R.string.voip_listtype_call : R.string
                        .voip_listtype_localcall));

        binding.dialLayout.recordList.addOnScrollListener(presenter.getScrollListener());

        // With no stored value, sending the call card defaults to on.
        presenter.setSendCardMarked(FeatureFlags.getBoolean("CALLCARD_SENDCARDMARK", true));

        tipView = binding.flashTip;
        presenter.loadFlashState();
        // The flag is true until showFlashTipDialog stores false, so the tip dialog appears once.
        // View.post defers the work until tipView is attached, so the popup has an anchor. The
        // else branch checks isFinishing because the activity may close before the posted task
        // runs.
        if (FeatureFlags.getBoolean("SP_FIRST_USE_SENDNOTIFICATION_320", true)) {
            this.tipView.post(new Runnable() {
                @Override public void run() {
                    showFlashTipDialog();
                }
            });
        }
        else if (presenter.isSendCardMarked()) {
            this.tipView.post(new Runnable() {
                @Override public void run() {
                    if (!isFinishing()) presenter.showCardPopup(tipView);
                }
            });
        }

        // Any touch on the list closes the popup. Returning false leaves scrolling and clicks to
        // the list.
        binding.dialLayout.recordList.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                presenter.dismissPopup();
                return false;
            }
        });

        disposable = PhoneQueryManager.getInstance().bind(this, null, presenter);
        // 根据号码标记设置信任等级
        PhoneMarkCache.observeMarkSearch(this, PushProvider.MARK_SEARCH_CODE, new Consumer<Set<String>>() {
            @Override public void accept(Set<String> numbers) throws Exception {
                if (PhoneMarkCache.hasBlackMark(presenter.getPhoneNumber())) {
                    presenter.setTrustLevel(2);
                }
                else if (PhoneMarkCache.hasNewMark(presenter.getPhoneNumber())) {
                    presenter.setTrustLevel(1);
                }
                else {
                    presenter.setTrustLevel(0);
                }
            }
        });
        // 0 is PERMISSION_GRANTED, so the dialog appears when any one of the three permissions is
        // missing.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") != 0
                || ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != 0
                || ContextCompat.checkSelfPermission(this, "android.permission.SEND_SMS") != 0) {
            showConfirmDialog("云喇叭需要您的同意，获取电话、短信权限，用于直接打电话、发短信通知收件人手机号。",
                    new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    requestCallPermissions();
                }
            });
        }
    }

    /**
     * Releases everything onCreate set up before calling the superclass; the speech manager
     * singleton is destroyed as well.
     */
    @Override public void onDestroy() {
        unregisterReceiver(callReceiver);
        if (notifyDialog != null && notifyDialog.isShowing()) notifyDialog.dismiss();
        if (permissionDialog != null && permissionDialog.isShowing()) permissionDialog.dismiss();
        presenter.dismissPopup();
        MscManager.getInstance().destroy();
        Disposable _disposable = this.disposable;
        if (_disposable != null) _disposable.dispose();
        super.onDestroy();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // The call records (every VoIP call made here, with its call-card state).
        getMenuInflater().inflate(R.menu.menu_call_with_card, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_call_records) {
            startActivity(new Intent(this, CallRecordActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onResume() {
        super.onResume();

    }

    @Override public void requestSpeechStart() {
        // The view model is told a call is in progress before the base class starts listening.
        presenter.setCallInProgress(true);
        super.requestSpeechStart();
    }

    @Override
    public boolean hasBoughtVoice() {
        // True only for a non-null user whose flag is "true" or blank. For example, "false" gives
        // false, and so does a null user.
        UserEntity entity = presenter.getUserEntity();
        return entity != null && ("true".equals(entity.getHasBuyVoice()) || PhoneTextUtils.isBlank(
                entity.getHasBuyVoice()));
    }

    @Override
    public void onSpeechStart() {
        // onSpeechStart and onSpeechStop set opposite view states: alpha 1 with tag -1, and alpha
        // 0 with tag 1.
        presenter.setAlpha(1.0f);
        presenter.setTagType(-1);
    }

    @Override
    public void onSpeechStop() {
        MscManager.getInstance().stopListening();
        presenter.setAlpha(0f);
        presenter.setTagType(1);
    }

    @Override
    public void onRecognized(String text) {
        // Final and fixed results both go through handlePasted, while partial results are ignored.
        presenter.handlePasted(text);
    }

    @Override
    public void onRecognizePartial(String text) {
    }

    @Override
    public void onFixedResult(String fixedStr) {
        presenter.handlePasted(fixedStr);
    }

    /**
     * Stops listening, sets the inherited recognizing flag, and puts the view model in the same
     * state as onSpeechStart.
     */
    public void applyCallMode() {
        MscManager.getInstance().stopListening();

        recognizing = true;

        presenter.setAlpha(1.0f);
        presenter.setTagType(-1);
    }

    /**
     * Reaches the setter by reflection under two method names. Each attempt swallows its own
     * failure, so the second still runs when the first name is absent. getMethod finds only public
     * methods.
     */
    public void hideSoftInput(EditText editText) {
        try {
            Method setShowSoftInputOnFocus =
                    EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(editText, false);
        }
        catch (Exception e) {
        }

        try {
            Method setSoftInputShownOnFocus =
                    EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(editText, false);
        }
        catch (Exception e) {
        }
    }

    /**
     * Created once on first call. The no-argument Handler binds to the calling thread's looper, so
     * the first caller decides which thread handles the messages. Each 20001 message builds a new
     * popup with no dismiss listener, shown under tipView and offset 40 pixels down.
     */
    public Handler getFlashHandler() {
        if (messageHandler == null) {
            messageHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 20001) {
                        CallFlashPopup flashPop =
                                new CallFlashPopup(CallWithCardActivity.this, presenter.getUserEntity(),
                                        null);

                        flashPop.showAsDropDown(tipView, 0, 40);
                    }
                    super.handleMessage(msg);
                }
            };
        }

        return messageHandler;
    }

    public android.app.Dialog showFlashTipDialog() {
        // The card popup is shown under the dialog; declining dismisses it.
        presenter.showCardPopup(tipView);
        notifyDialog = DialogHelper.createConfirm(this, "闪信发送提醒", "\n是否每次电话增加闪信通知？", true, false,
                new ActivityCallbacks() {
                    @Override public void onStart() {
                        //用户拒绝闪信
                        presenter.setSendCardMarked(false);
                        presenter.dismissPopup();
                    }

                    @Override public void onStop() {
                        //用户同意闪信
                        presenter.setSendCardMarked(true);
                    }
                });
        notifyDialog.show();

        // The first-use flag is stored right after the dialog shows, so it will not reappear even
        // if it is closed without a choice.
        FeatureFlags.putBoolean("SP_FIRST_USE_SENDNOTIFICATION_320", false);
        return notifyDialog;
    }

    public final void requestCallPermissions() {
        // The observer disposes itself on its first event of any kind; the grant result is not
        // used.
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS)
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override public void onNext(Boolean aBoolean) {
                        dispose();
                    }

                    @Override public void onComplete() {
                        dispose();
                    }

                    @Override public void onError(Throwable e) {
                        dispose();
                    }
                });
    }

    /**
     * The dialog cannot be cancelled, so one of its buttons must be pressed. The positive button
     * only closes the dialog, while cancel closes it and finishes the activity. It is stored in
     * permissionDialog so onDestroy can dismiss it.
     */
    public androidx.appcompat.app.AlertDialog showPhoneInitFailedDialog() {
        DialogHelper.DialogHelperBuilder dialogHelperBuilder =
                new DialogHelper.DialogHelperBuilder(this);

        dialogHelperBuilder.setTitle(getString(R.string.dialog_title_remined));
        dialogHelperBuilder.setCancelable(false);
        dialogHelperBuilder.setMessage("电话功能初始化失败，请检查网络并重试");
        dialogHelperBuilder.setPositiveButton("重试", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogHelperBuilder.setNegativeButton(getString(R.string.action_cancel),
                new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        CallWithCardActivity.this.finish();
                    }
                });

        permissionDialog = dialogHelperBuilder.create();

        permissionDialog.show();

        return permissionDialog;
    }
}
