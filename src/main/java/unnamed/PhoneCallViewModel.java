/*
 * Presents one PhoneCall row to data binding: the constructor refreshes its blacklist flag and
 * splits the flow code into a letter and an index, and bindable getters expose blacklist, ydNum
 * and isPhoneValid flags. Button clicks become calls on PhoneCallAdapter3.CallActionListener
 * carrying the row's position, with null listeners ignored. isPhoneValid defers to
 * PhoneCallAdapter3.hasMultipleCalls, and editor callbacks only hide the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.alvilix.app.R;
import com.alvilix.lib.model.dao.PhoneCall;

import java.util.Map;
import androidx.databinding.Bindable;

public class PhoneCallViewModel extends BaseObservable implements View.OnFocusChangeListener, TextView.OnEditorActionListener {
	public final PhoneCall phoneCall;
	public final PhoneCallAdapter3.CallActionListener listener;
	public final PhoneCallAdapter3 presenter;
	public boolean selectable = true;
	/**
	 * Passed with every listener call, so the receiver knows which row acted.
	 */
	public int position;

	public PhoneCallViewModel(PhoneCall phoneCall, PhoneCallAdapter3.CallActionListener listener, PhoneCallAdapter3 presenter, int position) {
		this.phoneCall = phoneCall;
		this.listener = listener;
		this.presenter = presenter;
		this.position = position;
		// The call's blacklist flag is refreshed from PhoneMarkCache only when
		// isBlacklistEnabled() is true; otherwise isBlackListed() reads whatever value phoneCall
		// already carries.
		if (phoneCall != null && AppSettings.isBlacklistEnabled()) {
			phoneCall.setBlackList(PhoneMarkCache.hasBlackMark(phoneCall.getPhone()));
		}
		// The letter, numIndex and textIndex initializers below run before this body despite their
		// place in the source, so these assignments are not overwritten; a null map keeps all
		// three at "", and a map missing a key sets that field to null.
		Map<String, String> indexLetterAndNum = PhoneSendHelper.parseIndexLetterAndNum(phoneCall.getFlowCode());
		if (indexLetterAndNum != null) {
			letter = indexLetterAndNum.get("letter");
			numIndex = indexLetterAndNum.get("numIndex");
			textIndex = numIndex;
		}
	}

	@Bindable
	public boolean isBlackListed() {
		// True only when both the global blacklist setting and the call's own flag are on.
		return AppSettings.isBlacklistActive() && phoneCall.isBlackList();
	}

	@Bindable
	public boolean hasYdNum() {
		return !PhoneTextUtils.isBlank(phoneCall.getYdNum());
	}

	// 缀号
	public String letter = "";
	public String numIndex = "";
	public String textIndex = "";

	public PhoneCall getPhoneCall() {
		return phoneCall;
	}

	public int getViewType() {
		return 8;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	@Override
	public void onFocusChange(View view, boolean focused) {
	}


	@Override
	public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
		// Search, Done and Send actions, or an Enter key-down event, close the keyboard and
		// consume the event; anything else returns false so the editor's default handling still
		// runs.
		if (i == EditorInfo.IME_ACTION_SEARCH
				|| i == EditorInfo.IME_ACTION_DONE
				|| i == EditorInfo.IME_ACTION_SEND
				|| (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			hideKeyboard(textView);
			return true;
		}
		return false;
	}

	public final void hideKeyboard(View v) {
		// Flag 0 hides the keyboard even if it was shown explicitly, using the token of the window
		// holding v.
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	@MethodIndexes(R.id.clear_yd_num)
	public void onClearYdNumClick(View view) {
		// Empties ydNum on the PhoneCall itself, after which hasYdNum() returns false.
		phoneCall.setYdNum("");
	}

	public final String getTextOf(View view) {
		// Returns "" for any view that is not an EditText or whose text is null.
		String text = "";
		if (view instanceof EditText) {
			EditText et = (EditText) view;
			if (et.getText() != null) {
				text = et.getText().toString();
			}
		}
		return text;
	}

	@MethodIndexes(R.id.increase)
	public void onIncreaseClick(View view) {
		adjustFlowCode(1);
	}

	@MethodIndexes(R.id.decrease)
	public void onDecreaseClick(View view) {
		adjustFlowCode(-1);
	}

	public final void adjustFlowCode(int delta) {
		// A zero step would change nothing, so no listener call is made.
		if (delta == 0) {
			return;
		}
		// Requires a non-blank flow code; the computed code goes to the listener with this row's
		// position and is not written to phoneCall here.
		if (this.phoneCall != null && !PhoneTextUtils.isBlank(phoneCall.getFlowCode())) {
			String newFlowCode = PhoneSendHelper.increaseIndexString(phoneCall.getFlowCode(), delta);
			if (listener != null) {
				listener.onPhoneNumberClicked(newFlowCode, position);
			}
		}
	}

	@Bindable
	public boolean isPhoneValid() {
		return presenter.hasMultipleCalls(phoneCall.getPhone());
	}

	@MethodIndexes(R.id.call)
	public void onCallClicked(View view) {
		if (this.listener != null) {
			this.listener.onCallClicked(phoneCall, position);
		}
	}

	@MethodIndexes(R.id.call_del_btn)
	public void onDeleteClick(View view) {
		if (this.listener != null) {
			// The delete button reuses the long-click callback, so the listener cannot tell a
			// delete tap from a long press.
			this.listener.onCallLongClicked(phoneCall, position);
		}
	}
}
