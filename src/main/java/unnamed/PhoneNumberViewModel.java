/*
 * Bindable view model for one phone-call row. It exposes the number, text color, icon and flag
 * state to data binding and turns user edits into listener callbacks. The constructor can mark the
 * call as black-listed or new from PhoneMarkCache. Focus loss, IME actions and text changes on
 * edt_phone all go to commit, which checks the text, reports a changed number through
 * onPhoneChanged and skips the same text again within three seconds. The increment and decrement
 * buttons go through adjustFlow, which reports a shifted flow code and refreshes the shared
 * PhoneCallList.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.dao.PhoneCall;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public class PhoneNumberViewModel extends BaseObservable implements
        View.OnFocusChangeListener,
        TextView.OnEditorActionListener,
        IndexChangeListener {

    @NonNull
    public final PhoneCall phoneCall;
    public final int position;
    public final boolean editable;
    public final PhoneCallList.PhoneCallListListener listener;
    /**
     * Current focus state, updated by onFocusChange. initiallyFocused keeps the value passed to
     * the constructor.
     */
    public boolean focused;
    public final boolean initiallyFocused;
    public final PhoneCallList callRecordRepository;

    /**
     * Last number sent through onPhoneChanged, stored with lastQueryTime. commit uses the pair to
     * skip the same text within 3000 ms, then clears lastQuery.
     */
    public String lastQuery;
    public long lastQueryTime;

    public PhoneNumberViewModel(@NonNull PhoneCall phoneCall, PhoneCallList.PhoneCallListListener listener,
                                PhoneCallList repository,
                                int position, boolean focused, boolean editable) {
        // Marks are applied only when the network is connected, the call is non-null and the
        // blacklist setting is enabled. The black mark is checked first, so a number that has both
        // marks is set only as black-listed.
        if (NetworkUtils.isConnected(CSpeakerApplication.getInstance()) && phoneCall != null && AppSettings.isBlacklistEnabled()) {
            if (PhoneMarkCache.hasBlackMark(phoneCall.getPhone())) {
                phoneCall.setBlackList(true);
            } else if (PhoneMarkCache.hasNewMark(phoneCall.getPhone())) {
                phoneCall.setNewList(true);
            }
        }
        this.phoneCall = phoneCall;
        this.listener = listener;
        this.callRecordRepository = repository;
        this.position = position;
        this.editable = editable;
        this.focused = focused;
        this.initiallyFocused = focused;
    }

    public final void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public final String textOf(View view) {
        if (view instanceof EditText) {
            final EditText editText = (EditText) view;
            if (editText.getText() != null) {
                return editText.getText().toString();
            }
        }
        return "";
    }

    @Bindable
    public boolean isFlagged() {
        // A stored mark counts only while the matching list setting is active. Turning a list off
        // hides its marks without clearing them from the call.
        return (AppSettings.isBlacklistActive() && this.phoneCall.isBlackList())
                || (AppSettings.isNewListActive() && this.phoneCall.isNewList());
    }

    @Bindable
    public int getIconRes() {
        // The default icon covers new-list and unmarked calls. Only a black-listed call gets the
        // other icon.
        int resId = R.mipmap.ic_xinyonghu;
        if (this.phoneCall.isBlackList()) {
            resId = R.mipmap.ic_heimingdan;
        }
        return resId;
    }

    @Bindable
    public PhoneCall getPhoneCall() {
        return phoneCall;
    }

    @Bindable
    public String getPhone() {
        return this.phoneCall.getPhone();
    }

    @Bindable
    public int getTextColor() {
        int color;
        // The order of checks matters: a non-editable call is gray even when its number is
        // invalid. Otherwise a number that fails isMobilePhone is red and a valid one is green.
        if (!phoneCall.isEditable()) {
            color = R.color.text_gray;
        } else if (!PhoneTextUtils.isMobilePhone(getPhone())) {
            color = R.color.text_red;
        } else {
            color = R.color.text_color_green_white;
        }
        return CSpeakerApplication.getInstance().getResources().getColor(color);
    }

    /**
     * Editing needs both the call's own editable flag and the editable flag this row was built
     * with.
     */
    public boolean canEdit() {
        if (!this.phoneCall.isEditable()) {
            return false;
        }
        return editable;
    }

    @Bindable
    public boolean isFocused() {
        return this.focused;
    }

    @Bindable
    public boolean isInitiallyFocused() {
        return initiallyFocused;
    }

    @Bindable
    public boolean canRemove() {
        return callRecordRepository.canRemove(this.phoneCall);
    }

    @MethodIndexes(R.id.img_add)
    public void onIncrementClick(View view) {
        adjustFlow(1);
    }

    public void onItemClick(View view) {
        if (listener != null) {
            listener.onItemClick(this.phoneCall, position);
        }
    }

    @MethodIndexes(R.id.img_sub)
    public void onDecrementClick(View view) {
        adjustFlow(-1);
    }

    /**
     * Returns without effect for a zero direction, a read-only row, a null call or a blank flow
     * code. Otherwise the listener receives the shifted code and the repository is refreshed.
     */
    public final void adjustFlow(int direction) {
        if (direction == 0) {
            return;
        }
        if (!this.editable) {
            return;
        }
        PhoneCall phoneCall = this.phoneCall;
        if (phoneCall == null) {
            return;
        }
        if (PhoneTextUtils.isBlank(phoneCall.getFlowCode())) {
            return;
        }
        final String flow = PhoneSendHelper.increaseIndexString(this.phoneCall.getFlowCode(), direction);
        listener.onFlowCodeChanged(flow, position);
        callRecordRepository.refresh();
    }

    public final void commitPhone(View view) {
        commit(view, false);
    }

    /**
     * An identical text within 3 s of the last query only hides the keyboard and clears lastQuery.
     * Invalid text refreshes all bindings and hides the keyboard. Unchanged text, or a missing
     * listener, hides the keyboard only when hideKeyboard is true. A new valid number goes to
     * onPhoneChanged, is stored with the current time, and always hides the keyboard. For example,
     * the same new number committed twice 2 s apart is sent only once.
     */
    public final void commit(View view, boolean hideKeyboard) {
        final String text = textOf(view);
        if (this.lastQuery != null && this.lastQuery.equals(text)) {
            if ((System.currentTimeMillis() - lastQueryTime) < 3000) {
                hideKeyboard(view);
                this.lastQuery = null;
                return;
            }
        }
        if (text == null || !PhoneTextUtils.isMobilePhone(text)) {
            notifyChange();
            hideKeyboard(view);
            return;
        }
        if (!text.equals(getPhone())) {
            if (listener != null) {
                listener.onPhoneChanged(text, position);
                this.lastQuery = text;
                this.lastQueryTime = System.currentTimeMillis();
            } else {
                if (hideKeyboard) {
                    hideKeyboard(view);
                }
                return;
            }
        } else {
            if (hideKeyboard) {
                hideKeyboard(view);
            }
            return;
        }

        hideKeyboard(view);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

        // Accepts the Done, Search and Send actions, plus an Enter key-down event for any other
        // actionId. Everything else returns false, so the default editor handling runs.
        if (actionId != EditorInfo.IME_ACTION_DONE
                && actionId != EditorInfo.IME_ACTION_SEARCH
                && actionId != EditorInfo.IME_ACTION_SEND
                && (event == null || event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }

        // Only edt_phone commits, but the event is still consumed for any other view that reaches
        // this point.
        if (textView.getId() == R.id.edt_phone) {
            commit(textView, true);
        }
        return true;
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        final long id = view.getId();
        // Leaving edt_phone commits its text. The keyboard is then hidden only in the cases where
        // commit hides it itself.
        if (!hasFocus && id == R.id.edt_phone) {
            commitPhone(view);
        }
        this.focused = hasFocus;
        // These two properties are re-notified after focused changes so their bindings read fresh
        // values.
        this.notifyPropertyChanged(BR.hasFocus);
        this.notifyPropertyChanged(BR.textColor);
    }


    @Override
    public void onTextChanged(View view, String text) {
        final long id = view.getId();
        if (id != R.id.edt_phone) {
            return;
        }
        // Commits while the user is typing once the text is a valid mobile number, the row is
        // focused and the text differs from the stored number. The 3 s repeat check in commit
        // keeps the same number from being sent twice on successive edits.
        boolean changed = !TextUtils.equals(this.phoneCall.getPhone(), text);
        if (PhoneTextUtils.isMobilePhone(text) && focused && changed) {
            commitPhone(view);
        }
    }
}
