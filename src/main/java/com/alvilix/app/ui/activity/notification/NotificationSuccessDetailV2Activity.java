/*
 * Shows a notification group's calls under status tabs, backed by an injected presenter that
 * refreshes, takes and resends calls. A database broadcast receiver is dropped on stop and
 * re-registered on resume. A push-connection receiver lives from onCreate to onDestroy and toggles
 * resending, and a handler message repeats an offline check every two minutes. When launched with
 * the guide auto-close flag, it closes itself and the group list after three seconds. Submitted
 * calls are deduplicated and checked for mixed addresses in the background, then a resend dialog
 * returns them to the presenter.
 */
package com.alvilix.app.ui.activity.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.alvilix.app.R;
import com.alvilix.app.base.BaseActivity;
import com.alvilix.app.base.BaseDIRefreshActivity;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.util.WeakHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.ActivityCallbacks;
import unnamed.BasePresenter;
import unnamed.CallHelper;
import unnamed.CallListView;
import unnamed.DialogHelper;
import unnamed.Logger3;
import unnamed.MethodIndexes;
import unnamed.ActivityNotificationSuccessDetailV2Binding;
import unnamed.NotificationSuccessDetailPresenter;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.PhotoUtils;
import unnamed.TakeAwayHelper;
import android.os.AsyncTask;

public class NotificationSuccessDetailV2Activity extends BaseDIRefreshActivity implements CallListView, WeakHandler.MessageCallback {
    /**
     * Handler codes: FINISH_WHAT closes this screen and the list screen, LOST_WARNING_WHAT drives
     * the repeating offline check, and GOIM_STATE_WHAT applies a push-connection change.
     */
    public static final int FINISH_WHAT = 4000440;
    /**
     * 120 * 1000 = 120000 ms, two minutes between offline checks.
     */
    public static final long HEARTBEAT_DELAY_MS = 120 * 1000L;
    public static final int LOST_WARNING_WHAT = 400001;
    public static final int GOIM_STATE_WHAT = 300001;

    public TabLayout tabLayout;
    public DatabaseReceiver databaseReceiver;
    /**
     * Set by onStop after it unregisters databaseReceiver, and cleared by onResume when it
     * re-registers the receiver. This keeps the first resume after onCreate from registering it
     * twice.
     */
    public boolean receiverUnregistered;

    @Inject
    public NotificationSuccessDetailPresenter presenter;
    public BroadcastReceiver goimReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityNotificationSuccessDetailV2Binding binding = setContentViewBinding(R.layout.activity_notification_success_detail_v2);
        binding.setViewModel(presenter);
        // setupTabs stores tabLayout, which the isSuccess check below needs.
        setupTabs(binding.tabContainer.tabLayout);

        GroupEntity group = (GroupEntity) getIntent().getSerializableExtra("GROUP_ENTITY_KEY");
        presenter.setGroupEntity(group);
        presenter.setEmptyText(getString(R.string.state_sended_list_untaken_empty));

        refresh();
        databaseReceiver = new DatabaseReceiver(presenter);
        registerReceiver(databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));

        // Tab index 1 is the success tab. It always exists because the first three tabs are added
        // unconditionally, and it is selected when the group's isSuccess is "true".
        if ("true".equals(group.getIsSuccess())) {
            tabLayout.getTabAt(1).select();
        }

        // With GUIDE_AUTO_CLOSE true, FINISH_WHAT fires 3000 ms later.
        if (getIntent().getBooleanExtra("GUIDE_AUTO_CLOSE", false)) {
            handler.sendEmptyMessageDelayed(FINISH_WHAT, 3000L);
        }

        //start hearbeart lost check
        handler.sendEmptyMessageDelayed(LOST_WARNING_WHAT, HEARTBEAT_DELAY_MS);

        registerGoimListener();
    }

    /**
     * The all, success and failed tabs are always added. Taken and untaken are added only when the
     * presenter reports the network available, so there are three or five tabs. The presenter's
     * listener handles selection.
     */
    public final void setupTabs(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText(R.string.statu_condition_all));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.statu_condition_success));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.statu_condition_failed));
        if (presenter.isNetworkAvailable()) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.statu_condition_taken));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.statu_condition_untanken));
        }
        tabLayout.setOnTabSelectedListener(presenter.getTabListener());
    }

    /**
     * goim--连接状态监听
     */
    public final void registerGoimListener() {
        Logger3.log("PushService--registGoimListener---");
        // The receiver is created once and reused, but it is registered on every call.
        if (goimReceiver == null) {
            goimReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("EVENT_GOIM_STATE".equals(intent.getAction())) {
                        boolean connected = intent.getBooleanExtra("GOIM_STATE", true);
                        Logger3.log("PushService--EVENT_GOIM_STATE---onReceive:" + connected);
                        // Resend is set from the raw event at once and again from the handler
                        // message. A disconnect enables it now and again after 1000 ms; a connect
                        // disables it at once and removes a pending disconnect message.
                        presenter.setResendEnabled(!connected);
                        handler.removeMessages(GOIM_STATE_WHAT);
                        Message message = new Message();
                        message.what = GOIM_STATE_WHAT;
                        message.arg1 = connected ? 1 : 0;
                        if (connected) {
                            handler.sendMessage(message);
                        } else {
                            handler.sendMessageDelayed(message, 1000);
                        }
                    }
                }
            };
        }
        IntentFilter intentFilter = new IntentFilter("EVENT_GOIM_STATE");
        registerReceiver(goimReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        if (!receiverUnregistered) {
            unregisterReceiver(databaseReceiver);
            receiverUnregistered = true;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (goimReceiver != null) {
            unregisterReceiver(goimReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (receiverUnregistered) {
            receiverUnregistered = false;
            presenter.onResume();
            registerReceiver(databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));
        }

        // Each resume turns automatic refresh back on in the presenter.
        presenter.enableAutoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 refreshes the list. Any other result goes to PhotoUtils: on success the
        // file is uploaded and taken, and on failure the entry is removed from the taken queue.
        if (requestCode == 6) {
            presenter.refreshList();
        } else {
            PhotoUtils.onActivityResult(this, requestCode, resultCode, data,
                    new PhotoUtils.PhotoCallback() {
                        @Override
                        public void onSuccess(String fileName) {
                            presenter.uploadAndTake(fileName);
                        }

                        @Override
                        public void onFailure() {
                            presenter.removeFromTakenQueue();
                        }
                    });
        }
    }

    /**
     * Bound through its annotation to the layoutRefresh view; it runs the same refresh() as
     * onCreate.
     */
    @MethodIndexes(R.id.layoutRefresh)
    public void onRefreshClick(View v) {
        refresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PhotoUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void refreshData() {
        presenter.refreshList();
    }

    @Override
    public void showCalls(List<PhoneCall> phoneCalls, String title, int index, boolean vip) {
        // The send-error dialog appears only for a non-empty list and receives only its size;
        // index is not used.
        if (phoneCalls != null && phoneCalls.size() != 0) {
            PhoneSendHelper.createSendErrorDialog(this, title, vip, phoneCalls.size(), true, null);
        }
    }

    @Override
    public void updateCallCount(int index, int positions) {
        PhoneSendHelper.showPartialSuccessDialog(this, index, positions);
    }

    @Override
    public void addCall(PhoneCall phoneCall) {
    }


    @Override
    public void setItemChecked(int index, boolean vip) {
        // Confirming opens the VIP info screen. When vip is true the page closes after either
        // confirm or cancel.
        PhoneSendHelper.showBuyDialog(NotificationSuccessDetailV2Activity.this, index, vip, new PhoneSendHelper.ConfirmCallback() {
            @Override
            public void onConfirm() {
                openActivity(VipInfoActivity.class);

                if (vip) {
                    closePage();
                }
            }

            @Override
            public void onCancel() {
                if (vip) {
                    closePage();
                }
            }
        });
    }

    @Override
    public void removeCall(final PhoneCall phoneCall) {
        // A take-away call is taken only after the cancel dialog calls back through onStop. Any
        // other call is taken at once.
        if (TakeAwayHelper.isTakeAwayCall(phoneCall)) {
            TakeAwayHelper.showTakeAwayCancelDialog(this, new ActivityCallbacks() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    presenter.takeCall(phoneCall);
                }
            });
        } else {
            presenter.takeCall(phoneCall);
        }
    }

    @Override
    public void showEmpty() {
        // Posts the progress display to the UI thread, so it can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress();
            }
        });
    }

    @Override
    public android.app.Activity getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Passes the message string to CallHelper as the number to dial.
        CallHelper.getInstance().callPhoneWithPermission(NotificationSuccessDetailV2Activity.this, message);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Closes this screen, then also closes the list activity when
        // NotificationSuccessListV2Activity.instance still yields one.
        if (FINISH_WHAT == msg.what) {
            finish();
            BaseActivity activity = NotificationSuccessListV2Activity.instance.get();
            if (activity != null) {
                activity.finish();
            }
        } else if (msg.what == LOST_WARNING_WHAT) {
            // The check re-posts itself first, keeping one pending check every two minutes. The
            // offline check runs only when the presenter allows sending.
            handler.removeMessages(LOST_WARNING_WHAT);
            handler.sendEmptyMessageDelayed(LOST_WARNING_WHAT, HEARTBEAT_DELAY_MS);
            if (presenter.isCanSend()) {
                MainActivity.checkForOfflineStatic();
            }
        } else if (msg.what == GOIM_STATE_WHAT) {
            // arg1 is 0 for disconnected, so resend is enabled only while the connection is down.
            boolean disconnected = msg.arg1 <= 0;
            presenter.setResendEnabled(disconnected);
        }
    }

    /**
     * 提交数据的点击事件
     *
     * @param phoneCalls
     */
    public void submitSelectedCalls(List<PhoneCall> phoneCalls) {
        // 500 or more calls show the overflow dialog instead. Anything smaller, including 499, is
        // processed.
        if (phoneCalls != null && phoneCalls.size() >= 500) {
            DialogHelper.showMessage(this, R.string.dialog_input_overflow, null);
        } else {
            new AsyncTask<Void, Void, List<PhoneCall>>() {
                // Set during the background pass and read in onPostExecute to shape the dialog.
                public boolean multipleAddresses = false;
                public boolean hasTakeAway = false;
                @Override
                public List<PhoneCall> doInBackground(Void... params) {
                    List<PhoneCall> result = new ArrayList<>();
                    Set<String> checkSet = new HashSet<>();
                    long firstAddressId = -1L;
                    for (PhoneCall phoneCall : phoneCalls) {
                        // The address id is resolved before the key is built, falling back to the
                        // attached address when addressID is not positive, or -1 when there is no
                        // attached address. For example, addressID 0 with address id 12 and
                        // phone "123" gives the key "123_12".
                        long addressId = phoneCall.getAddressID() > 0 ? phoneCall.getAddressID() : (phoneCall.getAddress() != null ? PhoneTextUtils.unboxLong(phoneCall.getAddress().getId(), -1) : -1L);
                        String checkKeyWithFlowCode = phoneCall.getPhone() + "_" + addressId;
                        if (!PhoneTextUtils.isBlank(phoneCall.getFlowCode())) {
                            checkKeyWithFlowCode = checkKeyWithFlowCode + "_" + phoneCall.getFlowCode();
                        }

                        // The first occurrence of each key is kept, in list order. For example,
                        // two calls keyed "123_12" and one keyed "123_12_F1" leave two calls.
                        if (!checkSet.contains(checkKeyWithFlowCode)) {
                            checkSet.add(checkKeyWithFlowCode);
                            result.add(phoneCall);

                            if (TakeAwayHelper.isTakeAwayCall(phoneCall)) {
                                hasTakeAway = true;
                            }

                            // The address comparison stops after the first mismatch. Calls with no
                            // positive id on the call or its address are left out, so ids 12, 0,
                            // 12, 7 set multipleAddresses at 7.
                            if (multipleAddresses) {
                                continue;
                            } else if (phoneCall.getAddressID() <= 0
                                    && (phoneCall.getAddress() == null || PhoneTextUtils.unboxLong(phoneCall.getAddress().getId(), -1) <= 0)) {
                                continue;
                            }
                            if (firstAddressId <= 0) {
                                firstAddressId = addressId;
                            } else if (firstAddressId != addressId) {
                                multipleAddresses = true;
                            }
                        }
                    }
                    return result;
                }

                @Override
                public void onPostExecute(List<PhoneCall> result) {
                    // No dialog appears when the list yields no calls.
                    if (result == null || result.size() == 0) {
                        return;
                    }

                    // The first kept call supplies the place name, and it supplies a company name
                    // only when every addressed call shares one id. Resend calls sendResendRequest
                    // and confirm calls resendPhoneCalls, both with the deduplicated list.
                    PhoneCall showPhoneCall = result.get(0);
                    String address = "";
                    if (showPhoneCall.getAddress() != null && !PhoneTextUtils.isBlank(showPhoneCall.getAddress().getPlaceName())) {
                        address = showPhoneCall.getAddress().getPlaceName();
                    }
                    String companyName = "";
                    if (!multipleAddresses) {
                        companyName = presenter.getCompanyName(showPhoneCall);
                    }

                    PhoneSendHelper.showResendDialog(NotificationSuccessDetailV2Activity.this, multipleAddresses, hasTakeAway, address, companyName, result.size(), new PhoneSendHelper.ResendCallback() {
                        @Override
                        public void onResend() {
                            presenter.sendResendRequest(result);
                        }

                        @Override
                        public void onConfirm() {
                            presenter.resendPhoneCalls(result);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }.execute();
        }
    }
}
