/*
 * Collects a phone number and a verification code for adding a group member, and reports the
 * user's actions to an AddMemberListener. The code button starts a 60-second resend countdown and
 * passes the phone text to onCodeRequested. While a countdown runs, the button shows the seconds
 * left and stays disabled. startCountdown can run a second timer from a caller-supplied number of
 * seconds, and when either timer finishes, onCountdownFinished resets the button. Confirm hands
 * both fields to onConfirm and leaves closing to the listener. Cancel, dismiss and dismissDialog
 * all stop both timers.
 */
package com.alvilix.app.ui.activity.mygroup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.alvilix.app.R;

import androidx.fragment.app.DialogFragment;
import unnamed.DialogHelper;

public class AddMemberDialog extends DialogFragment {
    public Button codeButton;
    public EditText codeEditText;
    public CountDownTimer codeTimer;
    /**
     * Built once with the fragment, with a one-minute span and one-second ticks;
     * startResendCountdown starts it, and onCountdownFinished or cancelTimers stops it.
     */
    public CountDownTimer resendTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onFinish() {
            onCountdownFinished();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label only shows a countdown for the last minute
            if (millisUntilFinished >= 60000) {
                return;
            }
            // Integer division floors the value: 42,500 ms left shows as 42.
            updateCountdownText(millisUntilFinished / 1000L);
            // The button is disabled again on every tick, so anything that re-enables it
            // mid-countdown is undone within a second.
            enableCodeButton(AddMemberDialog.this, false);
        }
    };
    /**
     * Last value written by updateCountdownText, and 0 once a timer finishes; startCountdown
     * refuses to start while this is positive.
     */
    public long remainingSeconds;
    public EditText phoneEditText;
    public AddMemberListener listener;
    /**
     * These static accessors are how the anonymous listeners below reach the dialog's views and
     * button.
     */
    public static void enableCodeButton(AddMemberDialog dlg, boolean enable) {
        dlg.setCodeButtonEnabled(enable);
    }
    public static EditText getPhoneEditText(AddMemberDialog dlg) {
        return dlg.phoneEditText;
    }
    public static EditText getCodeEditText(AddMemberDialog dlg) {
        return dlg.codeEditText;
    }

    /**
     * The dialog never closes itself on confirm, so the implementation decides when to dismiss,
     * for example after the code is accepted.
     */
    public interface AddMemberListener {
        void onCancel(DialogFragment dialogFragment);

        void onCodeRequested(String mobileNumber);

        void onConfirm(DialogFragment dialogFragment, String mobileNumber, String code);
    }


    /**
     * Back press and outside touches arrive here; the negative button goes through dismissDialog
     * instead, and both paths stop the timers.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        cancelTimers();
    }

    @Override
    public void dismiss() {
        // Both timers are cancelled after the base dismiss runs, so no later tick touches the button.
        super.dismiss();
        cancelTimers();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_mygroup_addmem_dailog, null);
        // The views are bound before the dialog is built, so the fields the click handlers read
        // are set by the time any button is pressed.
        bindViews(view);
        builder.setView(view);
        final DialogInterface.OnClickListener confirm = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // A null text becomes an empty string, so the listener never receives
                            // null for the phone or the code.
                            String phoneString = getPhoneEditText(AddMemberDialog.this).getText() != null ? getPhoneEditText(AddMemberDialog.this).getText().toString() : "";
                            String codeString = getCodeEditText(AddMemberDialog.this).getText() != null ? getCodeEditText(AddMemberDialog.this).getText().toString() : "";
                            listener.onConfirm(AddMemberDialog.this, phoneString, codeString);
                        } else {
                            // Without a listener there is nobody to accept the input, so confirm
                            // just closes the dialog.
                            dismissDialog();
                        }
                    }
                };
        builder.setTitle(R.string.dailog_addmem_title)
                .setPositiveButton(R.string.action_confirm, confirm)
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancel(AddMemberDialog.this);
                        }
                        // The dialog closes whether or not a listener exists, and only after the
                        // listener has been told.
                        dismissDialog();
                    }
                });
        final AlertDialog dialog = builder.create();
        // Confirm does not close the dialog itself, so a refused phone or code keeps it and its input.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> confirm.onClick(dialog, DialogInterface.BUTTON_POSITIVE)));
        return dialog;
    }

    /**
     * An IllegalStateException from the fragment manager, such as when showing after state was
     * saved, is printed and the dialog is simply not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling a timer that is not running has no effect, so this may be called repeatedly from
     * the several close paths.
     */
    public final void cancelTimers() {
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    public void startResendCountdown() {
        resendTimer.start();
        // The label is set to 60 at once instead of waiting for the first tick.
        updateCountdownText(60);
        setCodeButtonEnabled(false);
    }

    /**
     * validTime is in seconds: 0 or less is ignored, 300 gives a five-minute timer, and 900
     * becomes 900000 ms and is cut to 600000.
     */
    public void startCountdown(long validTime) {
        if (validTime <= 0L) {
            return;
        }
        // Cap the countdown at ten minutes
        long millisTime = validTime * 1000L;
        if (millisTime > 600000L) {
            millisTime = 600000L;
        }
        // A live countdown label, where remainingSeconds is above 0, blocks a new timer; the value
        // returns to 0 only through onCountdownFinished.
        if (remainingSeconds > 0L) {
            return;
        }
        // Any earlier code timer is replaced, so at most one code timer runs at a time.
        if (codeTimer != null) {
            codeTimer.cancel();
        }

        codeTimer = new CountDownTimer(millisTime, 1000) {
            @Override
            public void onFinish() {
                onCountdownFinished();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // With a ten-minute timer, the label and button are left untouched for the first
                // nine minutes, and the label then counts down from 59.
                if (millisUntilFinished >= 60000) {
                    return;
                }
                updateCountdownText(millisUntilFinished / 1000L);
                enableCodeButton(AddMemberDialog.this, false);
            }
        };
        codeTimer.start();
    }

    public void dismissDialog() {
        // dismiss runs only while the activity exists and is not finishing, but the timers are
        // cancelled in every case.
        if (!(super.getActivity() == null || super.getActivity().isFinishing()) ) {
            dismiss();
        }
        cancelTimers();
    }

    public long getRemainingSeconds() {
        return remainingSeconds;
    }

    public final void bindViews(View view) {
        phoneEditText = (EditText) view.findViewById(R.id.edt_phone);
        phoneEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // Focus moves on only when the length is exactly 11, so deleting back to 11
                // characters moves focus again.
                if (s.length() == 11) {
                    getCodeEditText(AddMemberDialog.this).requestFocus();
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        codeEditText = (EditText) view.findViewById(R.id.edt_code);
        codeEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Four or more code characters hide the soft keyboard.
                if (s != null && s.length() >= 4) {
                    InputMethodManager imm = (InputMethodManager)
                            getCodeEditText(AddMemberDialog.this).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCodeEditText(AddMemberDialog.this).getWindowToken(), 0);
                }
            }
        });

        codeButton = (Button) view.findViewById(R.id.btn_code);
        codeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The countdown starts and the button is disabled even when no listener is set to
                // send the code.
                startResendCountdown();
                if (listener != null) {
                    String phoneString = getPhoneEditText(AddMemberDialog.this).getText() != null ? getPhoneEditText(AddMemberDialog.this).getText().toString() : "";
                    listener.onCodeRequested(phoneString);
                    getCodeEditText(AddMemberDialog.this).requestFocus();
                }
            }
        });
    }

    /**
     * Either timer can end here; cancelling the resend timer means a finished code timer also ends
     * a running resend countdown, and writing 0 lets startCountdown run again.
     */
    public void onCountdownFinished() {
        resendTimer.cancel();
        updateCountdownText(0);
        setCodeButtonEnabled(true);
    }

    public final void setCodeButtonEnabled(boolean enable) {
        // codeButton is null until bindViews runs, and timer callbacks may arrive before or after
        // that.
        if (codeButton != null) {
            codeButton.setEnabled(enable);
        }
    }

    public void setListener(AddMemberListener listener) {
        this.listener = listener;
    }

    public void updateCountdownText(long seconds) {
        // getString needs the fragment to be attached, so when detached, neither the label nor
        // remainingSeconds changes.
        if(!isAdded()) {
            return;
        }
        remainingSeconds = seconds;
        if (seconds <= 0) {
            codeButton.setText(R.string.dailog_addmem_codebtn);
        } else {
            String fmString = getString(R.string.account_get_invalidate_code_left_time, String.valueOf(seconds));
            codeButton.setText(fmString);
        }
    }
}
