/*
 * Handles one PhoneCall row. The three click methods forward the call to the
 * PhoneCallClickListener when one was given, and the focus and editor callbacks commit a new phone
 * number from the edt_phone field. onPhoneFieldCommit acts in one of three ways. For an invalid
 * number it refreshes the bound views and hides the keyboard. For an unchanged number it does
 * nothing. Otherwise it passes the new number to the CallActionListener and hides the keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.alvilix.app.R;
import com.alvilix.lib.model.dao.PhoneCall;

public class PhoneCallEditHandler extends BaseObservable implements View.OnFocusChangeListener, TextView.OnEditorActionListener {
    public final PhoneCallAdapter.CallActionListener callback;
    public final PhoneCall phoneCall;
    public final PhoneCallClickListener listener;

    public PhoneCallEditHandler(PhoneCall phoneCall, PhoneCallClickListener clickListener, PhoneCallAdapter.CallActionListener cb) {
        this.phoneCall = phoneCall;
        this.listener = clickListener;
        this.callback = cb;
    }

    /**
     * Asks the input method manager, with no flags, to hide the soft keyboard for the window that
     * contains the view.
     */
    public final void hideKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public final String getTextValue(View view) {
        // Views that are not EditText, and EditTexts with null text, yield an empty string, so
        // this method never returns null.
        if ((view instanceof EditText) && ((EditText) view).getText() != null) {
            return ((EditText) view).getText().toString();
        }
        return "";
    }

    public PhoneCall getPhoneCall() {
        return this.phoneCall;
    }

    @MethodIndexes(R.id.tv_report_info_action)
    public void onPrimaryClick(View view) {
        PhoneCallClickListener clickListener = this.listener;
        // With a null listener every click method returns without doing anything.
        if (clickListener != null) {
            clickListener.onCallClicked(this.phoneCall);
        }
    }

    @MethodIndexes(R.id.tv_report_info_action)
    public void onSecondaryClick(View view) {
        PhoneCallClickListener clickListener = this.listener;
        if (clickListener != null) {
            clickListener.onItemSelected(this.phoneCall);
        }
    }

    @MethodIndexes(R.id.view_phone_tip_ll)
    public void onTertiaryClick(View view) {
        PhoneCallClickListener clickListener = this.listener;
        if (clickListener != null) {
            clickListener.onDeleteClicked(this.phoneCall);
        }
    }

    public final void onPhoneFieldCommit(View view) {
        String textValue = getTextValue(view);
        // Example: typing a value that PhoneTextUtils.isMobilePhone rejects leaves the PhoneCall
        // unchanged, and notifyChange makes bindings re-read it.
        if (textValue == null || !PhoneTextUtils.isMobilePhone(textValue)) {
            // invalid input: refresh bound views so the previous number is shown again
            notifyChange();
            hideKeyboard(view);
        } else if (textValue.equals(this.phoneCall.getPhone())) {
        } else {
            PhoneCallAdapter.CallActionListener cb = this.callback;
            if (cb != null) {
                // The keyboard is hidden only in this branch; with a null callback a valid new
                // number is dropped and the keyboard stays open.
                cb.onCallAction(this.phoneCall, textValue);
                hideKeyboard(view);
            }
        }
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        // Action ids 3, 6 and 4 are EditorInfo's IME_ACTION_SEARCH, IME_ACTION_DONE and
        // IME_ACTION_SEND.
        if (!(i2 == 3 || i2 == 6 || i2 == 4)) {
            // For other actions, only a key-down (action 0) of KEYCODE_ENTER (66) counts as a
            // commit.
            if (keyEvent == null || keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 66) {
                return false;
            }
        }
        if (textView.getId() == R.id.edt_phone) {
            onPhoneFieldCommit(textView);
        }
        // Returns true and consumes the action even when the view is not edt_phone.
        return true;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean z) {
        // A commit runs only when focus is lost; gaining focus does nothing for any view.
        if (!z) {
            if (view.getId() == R.id.edt_phone) {
                onPhoneFieldCommit(view);
            }
        } else if (view.getId() == R.id.edt_phone) {
        }
    }
}
