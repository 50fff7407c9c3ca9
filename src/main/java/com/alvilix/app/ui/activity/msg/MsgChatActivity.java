/*
 * Shows one conversation with the contact passed in the launching intent, and lets the user reply
 * by SMS or place a call. onCreate binds the layout to the injected ChatViewModel and hands it the
 * contact. It also registers two receivers for the sent and delivered broadcasts that sendSms
 * attaches as PendingIntents, and onDestroy unregisters them. sendSms shows a loading state that
 * the receivers, or its own failure path, hide again. A DatabaseReceiver bound to the view model
 * is registered in onResume and unregistered in onPause, so it only listens while the screen is in
 * front.
 */
package com.alvilix.app.ui.activity.msg;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseActivity;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;
import com.alvilix.lib.model.msg.ChatContactEntity;

import javax.inject.Inject;

import unnamed.ActivityMsgChatListBinding;
import unnamed.BasePresenter;
import unnamed.ChatActivityView;
import unnamed.ChatViewModel;
import unnamed.ContentLayoutBinding;
import unnamed.DialogHelper;
import unnamed.PermissionHelper;
import unnamed.Logger3;
import unnamed.ToastUtils;

/**
 * 聊天会话列表页
 */
public class MsgChatActivity extends BaseDIActivity implements ChatActivityView {
    @Inject
    public ChatViewModel presenter;

    /**
     * Filled in onCreate from the content binding; scrollToBottom can also look it up by id while
     * it is still null.
     */
    public RecyclerView chatList;
    public DatabaseReceiver databaseReceiver;
    public EditText messageInput;
    public ChatContactEntity contact;
    /**
     * Built once by registerSmsReceivers and kept so unregisterSmsReceivers can remove it in
     * onDestroy.
     */
    public BroadcastReceiver sentReceiver;
    public BroadcastReceiver deliveredReceiver;

    @Override
    public void scrollToBottom() {
        // Falls back to a view lookup when called before onCreate has set the field; without a
        // chat_list view there is nothing to scroll.
        if (chatList == null) {
            if (findViewById(R.id.chat_list) == null) {
                return;
            }
            chatList = findViewById(R.id.chat_list);
        }
        if (chatList != null && chatList.getAdapter() != null) {
            // Scrolls to the last adapter position, e.g. 5 items gives position 4; an empty list
            // is left as it is.
            int size = chatList.getAdapter().getItemCount();
            if (size > 0) {
                chatList.scrollToPosition(size - 1);
            }
        }
    }

    @Override
    public EditText getInputEdit() {
        return messageInput;
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void callPhone(String phone) {
        // Asks for confirmation first; only the positive button places the call.
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.action_phone_call))
                .setMessage(getString(R.string.phone_call_local_confirm_format, phone))
                .setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.action_phone_call), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        try {
                            // ACTION_CALL dials directly and throws SecurityException when the
                            // call permission is missing, which is turned into a toast.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse(getString(R.string.phone_call_format, phone)));
                            startActivity(intent);
                        } catch (SecurityException e) {
                            ToastUtils.showToast(MsgChatActivity.this, getString(R.string.call_phone_number_fail));
                        }
                    }
                })
                .create()
                .show();
    }

    @Override
    public void sendSms(String phone, String message) {
        try {
            // The loading state stays until sentReceiver or deliveredReceiver gets a result, or
            // the catch block below hides it.
            showLoading();
            SmsManager smsManager = SmsManager.getDefault();

            // Both intents use request code 0 but differ by action, so they remain two separate
            // PendingIntents. The package restriction keeps the broadcasts inside this app,
            // matching the non-exported receivers.
            PendingIntent sentPI = PendingIntent.getBroadcast(this, 0, new Intent("SMS_SENT").setPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);
            PendingIntent deliveredPI = PendingIntent.getBroadcast(this, 0, new Intent("SMS_DELIVERED").setPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);

            smsManager.sendTextMessage(phone, null, message, sentPI, deliveredPI);
        } catch (Exception ex) {
            hideLoading();
            ex.printStackTrace();
            // A SecurityException means the send permission is missing, so the user gets the
            // permission prompt instead of a failure text.
            if (ex instanceof SecurityException) {
                //未获取到发送短信的权限
                requestSmsPermission();
            } else {
                showMessage("短信回复失败！");
            }
        }
    }

    /**
     * Called from onCreate; the receivers are built lazily, so a repeated call reuses the same
     * objects.
     */
    public final void registerSmsReceivers() {
        if (sentReceiver == null) {
            sentReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context arg0, Intent arg1) {
                    hideLoading();
                    // The result code is the one SmsManager sets when it fires sentPI.
                    switch (getResultCode()) {
                        case Activity.RESULT_OK:
                            Logger3.i("send sms => SMS has been sent");
                            // Only a successful send lets the view model flush the pending
                            // message.
                            presenter.flushPendingMessage();
                            break;
                        // These error cases have no break, so each falls through the later ones
                        // and ends at the shared failure message.
                        case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                            Logger3.e("send sms => Generic Failure");
                        case SmsManager.RESULT_ERROR_NO_SERVICE:
                            Logger3.e("send sms => No Service");
                        case SmsManager.RESULT_ERROR_NULL_PDU:
                            Logger3.e("send sms => Null PDU");
                        case SmsManager.RESULT_ERROR_RADIO_OFF:
                            Logger3.e("send sms => Radio Off");
                            showMessage("短信发送失败,请检查手机是否停机，或者当前信号是否稳定");
                            break;
                    }
                }
            };
        }
        // Not exported, so only broadcasts from this app, such as sentPI, reach it.
        registerReceiver(sentReceiver, new IntentFilter("SMS_SENT"), Context.RECEIVER_NOT_EXPORTED);

        if (deliveredReceiver == null) {
            deliveredReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    hideLoading();
                    // Delivery reports are only logged; nothing else changes here.
                    switch (getResultCode()) {
                        case Activity.RESULT_OK:
                            Logger3.i("send sms => SMS Delivered");
                            break;
                        case Activity.RESULT_CANCELED:
                            Logger3.e("send sms => SMS not delivered");
                            break;
                    }
                }
            };
        }
        registerReceiver(deliveredReceiver, new IntentFilter("SMS_DELIVERED"), Context.RECEIVER_NOT_EXPORTED);
    }

    public final void requestSmsPermission() {
        // Only onCancel acts, by opening the app's permission settings; dismiss and confirm do
        // nothing.
        PermissionHelper.showErrorTips(this, "授权发送短信和获取手机信息", "方便发送短信，请允许“云喇叭”授权发送短信和获取手机信息", new ErrorTipsDailogActivity.DialogCallback() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onCancel() {
                PermissionHelper.openPermissionSettings(MsgChatActivity.this);
            }

            @Override
            public void onConfirm() {

            }
        });
    }

    /**
     * Pairs with registerSmsReceivers; the null checks skip receivers that were never built.
     */
    public final void unregisterSmsReceivers() {
        if (sentReceiver != null) {
            unregisterReceiver(sentReceiver);
        }
        if (deliveredReceiver != null) {
            unregisterReceiver(deliveredReceiver);
        }
    }

    /**
     * Calls the account of the contact read from the intent in onCreate.
     */
    public void onCallClicked(View v) {
        //拨打被叫的电话
        callPhone(contact.getAccount());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //页面初始化时，隐藏键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        ActivityMsgChatListBinding binding = (ActivityMsgChatListBinding) bindContentView(R.layout.activity_msg_chat_list);
        binding.setViewModel(presenter);

        ContentLayoutBinding contentLayoutBinding = binding.contentLayout;
        messageInput = contentLayoutBinding.messageInput;
        chatList = contentLayoutBinding.chatList;
        // The contact arrives as a Parcelable extra and is given to the view model before the
        // receivers are set up.
        contact = getIntent().getParcelableExtra("CHAT_CONTACT_KEY");
        presenter.applyContact(contact);
        // Created here but only registered in onResume, so it receives broadcasts only while the
        // screen is resumed.
        databaseReceiver = new DatabaseReceiver(presenter);
        // With an empty input box the loading flag is cleared at start.
        if (messageInput.getText() == null || messageInput.getText().length() == 0) {
            presenter.setLoading(false);
        }
        registerSmsReceivers();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the SMS receivers from outliving the
        // activity.
        unregisterSmsReceivers();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Must match the registration in onResume; unregistering a receiver that is not registered
        // throws.
        unregisterReceiver(databaseReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the shown history and sets the contact again, so the conversation is
        // rebuilt after the user returns to the screen.
        presenter.clearChatHistory();
        presenter.setContact(contact);
        registerReceiver(databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"), Context.RECEIVER_NOT_EXPORTED);
    }
}
