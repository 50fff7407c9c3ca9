package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The input panel of the verification field: shown while the field has the focus, taken away by
 * dismiss (back press, or the screen asking). Focus changes are passed on to the screen.
 */
public class VerifyHelper implements View.OnFocusChangeListener {

    public final Activity activity;
    public final EditText editText;
    public final View.OnFocusChangeListener focusListener;
    public boolean showing;

    public VerifyHelper(Activity activity, EditText editText, View.OnFocusChangeListener focusListener) {
        this.activity = activity;
        this.editText = editText;
        this.focusListener = focusListener;
        editText.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            show();
        } else {
            dismiss();
        }
        if (focusListener != null) {
            focusListener.onFocusChange(v, hasFocus);
        }
    }

    public void show() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        showing = true;
    }

    /**
     * Hides the panel; false when it was not shown, so a back press goes on as usual.
     */
    public boolean dismiss() {
        if (!showing) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        showing = false;
        return true;
    }
}
