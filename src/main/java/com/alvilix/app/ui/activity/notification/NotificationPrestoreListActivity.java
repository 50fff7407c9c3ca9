/*
 * Lists prestore groups and opens dialogs to rename a group, to set its delayed send time, or to
 * send a group lacking numbers or an address on to its send page, while the injected presenter
 * does the data work. Groups load two ways: refreshData calls loadGroups, and scheduleRefresh
 * posts MSG_REFRESH, which handleMessage turns into fetchGroups 100 ms later. A DatabaseReceiver
 * tied to the presenter is registered in onCreate, unregistered in onStop and registered again in
 * onResume, and the stopped flag keeps these calls paired.
 */
package com.alvilix.app.ui.activity.notification;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIRefreshActivity;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.delivery.AddressEntity;

import javax.inject.Inject;

import unnamed.ActivityNotificationPrestoreListBinding;
import unnamed.BasePresenter;
import unnamed.DialogHelper;
import unnamed.ActivityCallbacks;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.PrestoreListPresenter;
import unnamed.PrestoreListView;

public class NotificationPrestoreListActivity extends BaseDIRefreshActivity implements PrestoreListView {

    /**
     * True between onStop and the next onResume, so the receiver is unregistered only when
     * registered and registered again only after a stop.
     */
    public boolean stopped;
    @Inject public PrestoreListPresenter presenter;
    public DatabaseReceiver databaseReceiver;
    public static final int MSG_REFRESH = 3000666;

    @Override public void showEditDialog(final PhonePrestoreGroup group) {
        if (group == null) {
            return;
        }
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_text_cell, null, false);
        final EditText editText = customView.findViewById(R.id.edit_input);
        editText.setFilters(new InputFilter[] {
            //最大字符定义
            new InputFilter.LengthFilter(20)
        });
        // A missing name shows as empty text. The cursor goes to the end, capped at 20 because the
        // field holds at most 20 characters; a 25-character name puts it at 20.
        String groupName = group.getName() != null ? group.getName() : "";
        editText.setText(groupName);
        if (groupName.length() > 0) {
            editText.setSelection(Math.min(groupName.length(), 20));
        }
        new DialogHelper.DialogHelperBuilder(this.getContext()).setTitle(R.string.action_edit).setView(customView)
            .setNegativeButton(R.string.action_cancel, (dialog, which) -> {
                dialog.dismiss();
            }).setPositiveButton(R.string.action_save, (dialog, which) -> {
                Editable editable = editText.getText();
                // A blank name only shows a toast and leaves the group unchanged; the dialog
                // closes in both cases.
                if (PhoneTextUtils.isBlank(editable)) {
                    this.showToast("分组名字不能为空");
                } else {
                    group.setName(editable.toString());
                    this.presenter.updateGroupName(group);
                }
                dialog.dismiss();
            }).create().show();
    }

    @Override public void openSendDialog(final PhonePrestoreGroup group) {
        if (group == null) {
            return;
        }
        // The presenter maps the group id, and the result is narrowed to int for the dialog.
        long groupId = this.presenter.toGroupDbId(group.getId());
        final String sendTime = group.getSendTime();
        PhoneSendHelper.showSendTimeDialog(this, (int) groupId,
        PhoneSendHelper.getPhoneModeFromType(group.getSendType()), null,
        new AddressEntity(group.getAddress()), null,
            this.presenter.getCurrentUser(), sendTime, new PhoneSendHelper.TimeSaveCallback() {
                    @Override public void onCancel() {
                        // Cancel clears a delayed send only when the group has one and a stored
                        // send time.
                        if (group.getDelayedSend()) {
                            if (!TextUtils.isEmpty(sendTime)) {
                                NotificationPrestoreListActivity.this.presenter.cancelDelayedSend(group);
                            }

                        }
                    }

                    @Override public void onSave(String time) {
                        // Saves unless the time is unchanged and the group is already delayed: the
                        // same hour and minute on a delayed group does nothing, while any time on
                        // a group that is not delayed is saved.
                        if (!TextUtils.equals(PhoneSendHelper.extractHourMinute(sendTime), time) || !group.getDelayedSend()) {
                            NotificationPrestoreListActivity.this.presenter.saveDelayedSend(group, time);
                        }
                    }
                });
    }

    @Override public void scheduleRefresh() {
        // Any pending refresh is removed first, so several calls within 100 ms end in a single
        // fetchGroups.
        this.handler.removeMessages(MSG_REFRESH);
        this.handler.sendEmptyMessageDelayed(MSG_REFRESH, 100L);
    }

    @Override public void showNoPhoneAndAddressDialog(final PhonePrestoreGroup group) {
        // Confirming opens the send page for this group with -1 as the first argument; the two
        // dialogs below do the same.
        DialogHelper.showConfirm(this, R.string.no_phone_number_and_address_go_group_detail, true, new ActivityCallbacks() {
            @Override public void onStart() {
            }

            @Override public void onStop() {
                NotificationPrestoreListActivity.this.presenter.openSendPage(-1, group);
            }
        });
    }

    @Override public void showNoPhoneNumberDialog(final PhonePrestoreGroup group) {
        DialogHelper.showConfirm(this, R.string.no_phone_number_go_group_detail, true, new ActivityCallbacks() {
            @Override public void onStart() {
            }

            @Override public void onStop() {
                NotificationPrestoreListActivity.this.presenter.openSendPage(-1, group);
            }
        });
    }

    /**
     * Same message and action as showNoPhoneNumberDialog.
     */
    @Override public void showNoPhoneNumberOnlyDialog(final PhonePrestoreGroup group) {
        DialogHelper.showConfirm(this, R.string.no_phone_number_go_group_detail, true, new ActivityCallbacks() {
            @Override public void onStart() {
            }

            @Override public void onStop() {
                NotificationPrestoreListActivity.this.presenter.openSendPage(-1, group);
            }
        });
    }

    @Override public BasePresenter getPresenter() {
        return presenter;
    }

    @Override public Activity getContext() {
        return this;
    }

    @Override public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == MSG_REFRESH) {
            this.presenter.fetchGroups();
        }
    }

    @Override public void refreshData() {
        this.presenter.loadGroups();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationPrestoreListBinding binding = (ActivityNotificationPrestoreListBinding) bindContentView(R.layout.activity_notification_prestore_list);
        binding.setViewModel(presenter);

        // The empty text and the feature query are set before the first refresh is posted.
        this.presenter.setEmptyText(getString(R.string.notification_prestore_group_empty));
        this.presenter.queryFeatureEnabled();
        this.scheduleRefresh();

        this.databaseReceiver = new DatabaseReceiver(this.presenter);
        this.registerReceiver(this.databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));

    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_prestore_list, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_recover) {
            this.openActivity(NotificationPrestoreRcvActivity.class);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onResume() {
        super.onResume();
        if (this.stopped) {
            this.stopped = false;
            this.scheduleRefresh();
            // Registers the receiver again after onStop unregistered it, alongside a fresh group
            // fetch.
            this.registerReceiver(this.databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));
        }
    }

    @Override public void onStop() {
        if (!this.stopped) {
            this.unregisterReceiver(this.databaseReceiver);
            this.stopped = true;
        }
        super.onStop();
    }
}
