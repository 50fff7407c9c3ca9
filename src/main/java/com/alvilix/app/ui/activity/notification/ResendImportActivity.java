/*
 * Runs the screen for reviewing imported resend numbers, with an injected ResendImportPresenter
 * that owns the list and performs deletes, resends and refreshes. As ResendImportView, the
 * activity supplies dialogs, tones, vibration and phone calls to the presenter. A DatabaseReceiver
 * over the presenter is registered on each resume, after presenter.onResume, and unregistered on
 * each pause. UI refreshes requested by the presenter are debounced through a WeakHandler that
 * ends in refreshView. Leaving with a non-empty list asks whether to keep or clear it, and
 * finishActivity performs the real finish.
 */
package com.alvilix.app.ui.activity.notification;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.util.WeakHandler;

import java.util.List;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.CallHelper;
import unnamed.DialogHelper;
import unnamed.Logger3;
import unnamed.PhoneSendHelper;
import unnamed.ResendImportBinding;
import unnamed.ResendImportPresenter;
import unnamed.ResendImportView;

public class ResendImportActivity extends BaseDIActivity implements ResendImportView, WeakHandler.MessageCallback {
    public Vibrator vibrator;
    public ToneGenerator toneGenerator;
    /**
     * Same value as the resend case that NotificationYdSendActivity.onActivityResult handles.
     */
    public static final int REQUEST_CODE_RESEND = 49;
    public DatabaseReceiver databaseReceiver;

    /**
     * Holds this activity as the callback, so messages posted by scheduleUiRefresh arrive in
     * handleMessage.
     */
    public WeakHandler<WeakHandler.MessageCallback> handler = new WeakHandler<>(this);

    @Inject
    public ResendImportPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ResendImportBinding binding = (ResendImportBinding) bindContentView(R.layout.activity_resend_import);
        binding.setViewModel(presenter);

        // Runs before the receiver is created; if it fails, vibrate and playTone become no-ops.
        initToneAndVibrator();

        // Registered on every resume and unregistered on every pause.
        databaseReceiver = new DatabaseReceiver(presenter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_done_delete, menu);

        MenuItem deleteItem = menu.findItem(R.id.action_delete);
        // The delete item is shown only while the presenter reports at least one call, checked
        // each time the menu is created.
        deleteItem.setVisible(presenter.getCallCount() > 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_delete:
                confirmClean();
                break;

            case android.R.id.home:
                hideKeyboard();
                // Back navigation by default reaches the overridden finish, so a non-empty list
                // still shows the keep-or-clear prompt.
                onBackPressed();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onPause() {
        // Pairs with the register in onResume.
        unregisterReceiver(databaseReceiver);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The generator may be null if initToneAndVibrator failed, hence the check.
        if (toneGenerator != null)
            toneGenerator.release();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The presenter resumes before the receiver is registered, so a broadcast reaches it only
        // after its own resume work.
        presenter.onResume();

        registerReceiver(databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));
    }

    @Override
    public void onPhoneSelected(PhoneCall phoneCall) {

    }

    @Override
    public void confirmDelete(final PhoneCall phoneCall) {
        new DialogHelper.DialogHelperBuilder(this).
                setTitle(getString(R.string.dialog_delete_title)).
                setMessage(getString(R.string.delete_phone_state_format, phoneCall.getPhone())).
                setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        // The call is deleted only on the delete button.
                        presenter.deleteCall(phoneCall);
                    }
                }).
                setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void confirmResend(final PhoneCall phoneCall) {
        // The company id is looked up per call and shown in the confirmation together with the
        // current user.
        PhoneSendHelper.showResendConfirmDialog(this, phoneCall, presenter.getUser(), presenter.getCompanyId(phoneCall), new PhoneSendHelper.ConfirmCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // The resend starts only on confirm.
                presenter.sendSingle(phoneCall);
            }
        });
    }

    @Override
    public void scheduleUiRefresh() {
        // Debounce: each request replaces the pending one with a new 500 ms delay, so requests at
        // 0, 200 and 400 ms give one refresh at 900 ms.
        handler.removeMessages(1000);
        handler.sendEmptyMessageDelayed(1000, 500);
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is not checked; code 1000 is the only message this class posts.
        presenter.refreshView();
    }

    @Override
    public void confirmClean() {

        new DialogHelper.DialogHelperBuilder(this).
                setTitle(getString(R.string.dialog_delete_title)).
                setMessage(getString(R.string.clean_resendimport_confirm)).
                setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                }).
                setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list is cleared through the presenter, and the presenter also
                        // refreshes it.
                        presenter.clearAndRefresh();
                    }
                }).
                create().
                show();
    }

    @Override
    public void finish() {
        // Save keeps the list and leaves; cancel clears the list first and then leaves, so both
        // buttons end the screen.
        if (presenter.getCallList().getCount() > 0) {

            new DialogHelper.DialogHelperBuilder(this).
                    setTitle(getString(R.string.dialog_title_remined)).
                    setMessage(R.string.dialog_import_exit_tips).
                    setPositiveButton(getString(R.string.action_save), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            finishActivity();
                        }
                    }).
                    setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            presenter.clearAndRefresh();
                            finishActivity();
                        }
                    }).
                    create().
                    show();
        } else {
            finishActivity();
        }
    }

    @Override
    public void startSendList(final List<PhoneCall> selectedList, final String alias, final int duration, final boolean keep) {

        // A null or empty selection returns without a dialog.
        if (selectedList == null || selectedList.size() == 0)
            return;

        // Only the alias, the keep flag and the count of selected calls reach the dialog.
        PhoneSendHelper.createSendErrorDialog(this, alias, keep, selectedList.size(), true, null);
    }

    @Override
    public void finishActivity() {
        super.finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public final void initToneAndVibrator() {
        try {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // A RuntimeException from the constructor is logged, not rethrown, which leaves
            // toneGenerator null.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME);
        } catch (RuntimeException e) {
            Logger3.log("Init tone & vibrator cast exception " + e.getMessage());
        }
    }

    @Override
    public void vibrate(long milis) {
        if (vibrator != null)
            vibrator.vibrate(milis);
    }

    @Override
    public void playTone(int type, int duration) {
        if (toneGenerator != null)
            toneGenerator.startTone(type, duration);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showCountDialog(int countHandled, int countExisted) {
        // Passes on the handled and existing counts for the partial-success dialog.
        PhoneSendHelper.showPartialSuccessDialog(ResendImportActivity.this, countHandled, countExisted);
    }

    @Override
    public void showMessage(String phone) {
        // Nothing is displayed here. phone goes to CallHelper.callPhoneWithPermission.
        CallHelper.getInstance().callPhoneWithPermission(ResendImportActivity.this, phone);
    }

    /**
     * 选择重发导入的时间范围
     *
     * @param timeRange 时间范围
     */
    public void showTimeRangePicker(String[] timeRange) {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        // The title string is read as HTML, so markup in the resource is rendered.
        builder.setTitle(Html.fromHtml(getString(R.string.dialog_timerange_title)));
        builder.setItems(timeRange, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // which is the index in timeRange of the picked entry, passed on as the date
                // index.
                presenter.setDateIndex(which);
            }
        });
        builder.create().show();
    }

    @Override
    public void showDialogMessage(int callbackFailed) {
        // The argument is a string resource id, resolved here with getString.
        new DialogHelper.DialogHelperBuilder(this).
                setTitle(getString(R.string.dialog_title_remined)).
                setMessage(getString(callbackFailed)).
                setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                }).
                create().
                show();
    }
}
