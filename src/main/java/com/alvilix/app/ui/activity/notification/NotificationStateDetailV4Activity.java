/*
 * Shows the detail list for one notification group passed in the launching intent. An injected
 * view model loads, deletes and resubmits the group's calls. A database broadcast receiver stays
 * registered while the screen is visible so the view model can react to data changes. A
 * push-connection receiver lives from onCreate to onDestroy and toggles select-all through handler
 * messages, and a self-repeating handler message runs an offline check every two minutes. Calls
 * submitted from the bottom button are deduplicated and checked for mixed addresses off the main
 * thread, then a resend dialog hands them back to the view model.
 */
package com.alvilix.app.ui.activity.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIRefreshActivity;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.PhoneCallStateGroupEntity;
import com.alvilix.lib.util.WeakHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.ActivityCallbacks;
import unnamed.BasePresenter;
import unnamed.CallHelper;
import unnamed.DialogHelper;
import unnamed.Logger3;
import unnamed.NotificationDetailView;
import unnamed.ActivityNotificationStateDetailV4Binding;
import unnamed.NotifyStateDetailViewModel;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.PhotoUtils;
import unnamed.TakeAwayHelper;
import android.os.AsyncTask;

public class NotificationStateDetailV4Activity extends BaseDIRefreshActivity implements NotificationDetailView, WeakHandler.MessageCallback {

    /**
     * Handler message codes that handleMessage dispatches on: the repeating offline check and the
     * delayed push-connection state update.
     */
    public static final int LOST_WARNING_WHAT = 400001;
    public static final int GOIM_STATE_WHAT = 300001;
    /**
     * Offline-check period: 120 * 1000 = 120000 ms, two minutes.
     */
    public static final long HEARTBEAT_DELAY_MS = 120 * 1000L;
    public GroupEntity groupEntity;
    public DatabaseReceiver databaseReceiver;
    /**
     * Set once onStop has unregistered databaseReceiver. onResume re-registers the receiver only
     * while this is set, so the first resume after onCreate does not register it a second time.
     */
    public boolean receiverUnregistered;
    @Inject
    public NotifyStateDetailViewModel presenter;
    public BroadcastReceiver goimReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityNotificationStateDetailV4Binding binding = bindContentView(R.layout.activity_notification_state_detail_v4, true);
        binding.setViewModel(presenter);

        // The group decides the empty-list text. An isSuccess of the string "false" picks the
        // failed-list text; a null group or any other value picks the untaken text.
        groupEntity = (GroupEntity) getIntent().getSerializableExtra("GROUP_ENTITY_KEY");
        presenter.setGroupEntity(groupEntity);
        if (groupEntity != null && "false".equals(groupEntity.getIsSuccess())) {
            presenter.setEmptyText(getString(R.string.state_sended_list_failed_empty2));
        } else {
            presenter.setEmptyText(getString(R.string.state_sended_list_untaken_empty));
        }

        // Data is loaded before the database receiver is created, and that receiver forwards
        // database broadcasts to the same view model.
        presenter.loadData();
        databaseReceiver = new DatabaseReceiver(presenter);
        registerReceiver(databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));

        //start hearbeart lost check
        handler.sendEmptyMessageDelayed(LOST_WARNING_WHAT, HEARTBEAT_DELAY_MS);
        // The first offline check was just queued two minutes out, and handleMessage re-queues it
        // each time it runs, so it keeps repeating.
        registerGoimListener();
    }

    /**
     * The dialog text comes from the group. A group whose isSuccess is "false" gets the failed
     * text; otherwise, one whose isUntaken is "true" gets the untaken text. A null group or any
     * other group gets the general text. With no rows selected only a toast appears, and deletion
     * runs only on confirm.
     */
    public final void confirmDelete() {
        int messageRes;
        if (groupEntity != null && "false".equals(groupEntity.getIsSuccess())) {
            messageRes = R.string.dialog_clean_failedcalls;
        } else if (groupEntity != null && "true".equals(groupEntity.getIsUntaken())) {
            messageRes = R.string.dialog_clean_untaken;
        } else {
            messageRes = R.string.dialog_clean_groups;
        }

        if (presenter.getAdapter().getSelectedTitleEntities().size() <= 0) {
            showToast("请选择需要删除的数据");
            return;
        }

        PhoneSendHelper.showDeleteDialog(this, messageRes, new PhoneSendHelper.ConfirmCallback() {
            @Override
            public void onConfirm() {
                presenter.deleteSelected();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * goim--连接状态监听
     */
    public final void registerGoimListener() {
        Logger3.log("PushService--registGoimListener---");
        // The receiver object is created once and reused on later calls, but it is registered
        // again on every call.
        if (goimReceiver == null) {
            goimReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("EVENT_GOIM_STATE".equals(intent.getAction())) {
                        boolean connected = intent.getBooleanExtra("GOIM_STATE", true);
                        Logger3.log("PushService--EVENT_GOIM_STATE---onReceive:" + connected);
                        // Only one state message is pending at a time. A connected update posts at
                        // once and a disconnected one waits 1000 ms. So a disconnect followed by a
                        // reconnect within a second is replaced by the reconnect and never reaches
                        // handleMessage.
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
        // goimReceiver is registered in onCreate, stays registered through stop and resume, and is
        // released only here.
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

        // Each resume asks MainActivity to check the push connection, then turns refresh back on
        // in the view model.
        MainActivity.checkGoImConnection(false);

        presenter.enableRefresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PhotoUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 6 only reloads the list. Any other result goes to PhotoUtils: on success
        // the picked file is uploaded and submitted, and on failure the pending taken task is
        // cleared.
        if (requestCode == 6) {
            presenter.loadData();
        } else {
            PhotoUtils.onActivityResult(this, requestCode, resultCode, data,
                    new PhotoUtils.PhotoCallback() {
                        @Override
                        public void onSuccess(String fileName) {
                            presenter.uploadAndSubmit(fileName);
                        }

                        @Override
                        public void onFailure() {
                            presenter.clearTakenTask();
                        }
                    });
        }
    }

    @Override
    public void refreshData() {
        presenter.loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done_delete, menu);
        MenuItem item = menu.findItem(R.id.action_delete);
        // The delete action shows only while the adapter holds at least one item.
        item.setVisible(presenter.getAdapter().getCount() > 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                confirmDelete();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The check re-posts itself before anything else, so exactly one LOST_WARNING_WHAT message
        // is pending every two minutes. The offline check itself runs only when the view model
        // says sending is possible.
        if (msg.what == LOST_WARNING_WHAT) {
            handler.removeMessages(LOST_WARNING_WHAT);
            handler.sendEmptyMessageDelayed(LOST_WARNING_WHAT, HEARTBEAT_DELAY_MS);
            if (presenter.canSendNow()) {
                Logger3.log("--- checkLostWarning true---");
                MainActivity.checkForOfflineStatic();
            } else {
                Logger3.log("--- checkLostWarning false---");
            }
        } else if (msg.what == GOIM_STATE_WHAT) {
            // goimReceiver sets arg1 to 1 for connected and 0 for disconnected, so select-all is
            // enabled only while the connection is down.
            boolean disconnected = msg.arg1 <= 0;
            presenter.setSelectAllEnabled(disconnected);
        } else if (msg.what == 60000) {
            //获取分组数据
            showProgress(false, getString(R.string.sync_data_processing));
        } else if (msg.what == 60001) {
            // For 60001, msg.obj carries the progress text shown in place of the fixed sync text
            // used by 60000.
            Logger3.log("--------------update progress " + msg.obj.toString());
            //获取分组数据
            showProgress(false, msg.obj.toString());
        } else if (msg.what == 60004) {
            // 60004 and 60002 both close the progress indicator and differ only in toast and log
            // text.
            showToastRes(R.string.sync_data_failed);
            dismissProgress();//取消 提示
            Logger3.logError("下载分组数据失败");
        } else if (msg.what == 60002) {
            showToastRes(R.string.sync_data_success);
            Logger3.log("下载分组数据成功--->重置首页统计数据");
            dismissProgress();//取消 提示
        }
    }

    @Override
    public void dismissLoadingOnUiThread() {
        // This and refreshOnUiThread post progress dismissal or display to the UI thread, so they
        // can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
            }
        });
    }

    @Override
    public void refreshOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress();
            }
        });
    }

    @Override
    public void showBatchResult(int count, int total) {
        PhoneSendHelper.showPartialSuccessDialog(this, count, total);
    }

    @Override
    public void showCallListDialog(List<PhoneCall> phoneCalls, String title, int free, boolean vip) {
        if (phoneCalls != null && phoneCalls.size() != 0) {
            // Nothing is shown for a null or empty list. The dialog receives only the list size,
            // and free is not used.
            PhoneSendHelper.createSendErrorDialog(this, title, vip, phoneCalls.size(), true, null);
        }
    }

    @Override
    public void callPhone(String phone) {
        CallHelper.getInstance().callPhoneWithPermission(this, phone);
    }

    /**
     * 展示充VIP的Dialog
     */
    @Override
    public void showVipRequiredDialog(int freeCount, final boolean vip) {
        // Confirming opens the VIP info screen. When vip is true the page also closes, whether the
        // user confirms or cancels.
        PhoneSendHelper.showBuyDialog(this, freeCount, vip, new PhoneSendHelper.ConfirmCallback() {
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
    public void onCallSelected(final PhoneCall phoneCall) {
        // A take-away call is submitted only after the cancel dialog calls back through onStop.
        // Any other call is submitted straight away, without a picture.
        if (TakeAwayHelper.isTakeAwayCall(phoneCall)) {
            TakeAwayHelper.showTakeAwayCancelDialog(this, new ActivityCallbacks() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    presenter.submitTakenWithoutPicture(phoneCall);
                }
            });
        } else {
            presenter.submitTakenWithoutPicture(phoneCall);
        }
    }

    /**
     * 底部的按钮的点击事件
     *
     * @param phoneCalls
     */
    public void submitSelectedCalls(List<PhoneCallStateGroupEntity> phoneCalls) {
        // Lists of 500 or more show the overflow dialog and are not processed, while 499 still
        // goes through. A null list does nothing.
        if (phoneCalls != null && phoneCalls.size() >= 500) {
            DialogHelper.showMessage(this, R.string.dialog_input_overflow, null);
        } else if (phoneCalls != null) {
            new AsyncTask<Void, Void, List<PhoneCall>>(){
                // Results of the background pass that onPostExecute reads: whether the kept calls
                // span more than one address id, and whether any of them is a take-away call.
                public boolean multipleAddresses = false;
                public boolean hasTakeAway = false;
                @Override
                public List<PhoneCall> doInBackground(Void... params) {
                    List<PhoneCall> result = new ArrayList<>();
                    Set<String> checkSet = new HashSet<>();
                    long firstAddressId = -1L;
                    for (PhoneCallStateGroupEntity entity : phoneCalls) {
                        PhoneCall phoneCall = entity.getNowCall();

                        if (phoneCall == null) {
                            continue;
                        }
                        // Calls are deduplicated by phone, address id and, when it is not blank,
                        // flow code, keeping the first occurrence in list order. For example,
                        // phone "123", addressID 5 and flow code "F1" give "123_5_F1"; with a
                        // blank flow code the key is "123_5".
                        String checkKeyWithFlowCode = phoneCall.getPhone() + "_" + phoneCall.getAddressID();
                        if (!PhoneTextUtils.isBlank(phoneCall.getFlowCode())) {
                            checkKeyWithFlowCode = checkKeyWithFlowCode + "_" + phoneCall.getFlowCode();
                        }

                        if (!checkSet.contains(checkKeyWithFlowCode)) {
                            checkSet.add(checkKeyWithFlowCode);
                            result.add(phoneCall);

                            if(TakeAwayHelper.isTakeAwayCall(phoneCall)){
                                hasTakeAway = true;
                            }

                            // Once a second address has been found, the address comparison stops.
                            // A call with no positive address id, either on the call or on its
                            // attached address, never takes part in it.
                            if (multipleAddresses) {
                                continue;
                            } else if (phoneCall.getAddressID() <= 0
                                    && (phoneCall.getAddress() == null || PhoneTextUtils.unboxLong(phoneCall.getAddress().getId(), -1) <= 0)) {
                                continue;
                            }

                            // This line is reached only when one of the two ids is positive, so
                            // getAddress() is non-null whenever the fallback is read. For example,
                            // ids 5, 5 and 8 set multipleAddresses at the third call.
                            long addressId = phoneCall.getAddressID() > 0 ? phoneCall.getAddressID() : PhoneTextUtils.unboxLong(phoneCall.getAddress().getId(), -1);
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
                    // No dialog appears when every row was skipped.
                    if (result == null || result.size() == 0) {
                        return;
                    }

                    // The dialog shows the first kept call's place name, if any, and a company
                    // name only for a single address. Resend calls submitResend and confirm calls
                    // resendPhones, both with the deduplicated list.
                    PhoneCall showPhoneCall = result.get(0);
                    String address = "";
                    if(showPhoneCall.getAddress() != null && !PhoneTextUtils.isBlank(showPhoneCall.getAddress().getPlaceName())) {
                        address = showPhoneCall.getAddress().getPlaceName();
                    }
                    String companyName = "";
                    if(!multipleAddresses) {
                        companyName = presenter.getValidCompany(showPhoneCall);
                    }

                    PhoneSendHelper.showResendDialog(NotificationStateDetailV4Activity.this, multipleAddresses, hasTakeAway, address, companyName, result.size(), new PhoneSendHelper.ResendCallback() {
                        @Override
                        public void onResend() {
                            presenter.submitResend(result);
                        }
                        @Override
                        public void onConfirm() {
                            presenter.resendPhones(result);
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
