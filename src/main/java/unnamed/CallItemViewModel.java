/*
 * View model for one sequential-call card in a data-bound list. It wraps a PhoneCall and forwards
 * the add, remove and flow-code actions to listeners. The constructor may refresh the black-list
 * and new-number marks from PhoneMarkCache, and it splits the flow code into a letter and a
 * numeric index. The step buttons build a new code from the PhoneCall through applyFlowCodeStep.
 * Typed edits go through setNumIndex and reach the listener only when updateFlowCode sees that
 * numIndex differs from lastNumIndex. The owner must call setPosition so that listeners get the
 * right list index.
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

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.dao.PhoneCall;

import java.util.Map;
import androidx.databinding.Bindable;

/**
 * 顺呼卡片ViewModel
 */
public class CallItemViewModel extends BaseObservable implements View.OnFocusChangeListener, TextView.OnEditorActionListener {
    /**
     * The constructor reads its flow code without a null check, so it must be non-null.
     */
    public final PhoneCall phoneCall;
    public final CallAddListener callListener;
    public final CallRemoveListener callActionListener;
    public final CallMoveListener flowCodeListener;
    public final BaseBindingAdapter<PhoneCall, CallItemViewModel> adapterCallback;

    // UI状态绑定相关
    public boolean enabled = true;
    /**
     * List index passed to flowCodeListener; it stays 0 until setPosition is called.
     */
    public int position;
    public String letter = "";
    public String numIndex = "";
    /**
     * Index last reported, or parsed at construction; it starts equal to numIndex, so a fresh card
     * reports no change.
     */
    public String lastNumIndex = "";

    public CallItemViewModel(PhoneCall phoneCall, final CallAddListener callListener, final CallRemoveListener callActionListener, final CallMoveListener flowCodeListener, final BaseBindingAdapter<PhoneCall, CallItemViewModel> adapterCallback) {
        this.phoneCall = phoneCall;
        this.callListener = callListener;
        this.callActionListener = callActionListener;
        this.flowCodeListener = flowCodeListener;
        this.adapterCallback = adapterCallback;

        // Marks are refreshed only when the device is online and at least one of the black-list or
        // new-list features is on; otherwise the PhoneCall keeps the marks it already had.
        if (NetworkUtils.isConnected(CSpeakerApplication.getInstance())
                && phoneCall != null && (AppSettings.isBlacklistActive() || AppSettings.isNewListActive())) {
            // 设置黑名单和新增号码标签。
            phoneCall.setBlackList(PhoneMarkCache.hasBlackMark(phoneCall.getPhone()));
            phoneCall.setNewList(PhoneMarkCache.hasNewMark(phoneCall.getPhone()));
        }

        // A null result leaves letter, numIndex and lastNumIndex as empty strings.
        Map<String, String> indexLetterAndNum = PhoneSendHelper.parseIndexLetterAndNum(phoneCall.getFlowCode());
        if (indexLetterAndNum != null) {
            this.letter = indexLetterAndNum.get("letter");
            this.numIndex = indexLetterAndNum.get("numIndex");
            this.lastNumIndex = indexLetterAndNum.get("numIndex");
        }
    }

    /**
     * 顺呼卡片号码步进函数，+1 or -1
     */
    public final void applyFlowCodeStep(int delta) {
        // A zero step, a null PhoneCall or a blank flow code returns without notifying the
        // listener.
        if (delta == 0) {
            return;
        }
        if (phoneCall == null || PhoneTextUtils.isBlank(phoneCall.getFlowCode())) {
            return;
        }

        // The new code is derived from the PhoneCall's stored flow code; letter, numIndex and
        // lastNumIndex are not touched here.
        String newFlowCode = PhoneSendHelper.increaseIndexString(phoneCall.getFlowCode(), delta);

        if (flowCodeListener != null) {
            flowCodeListener.onFlowCodeChanged(phoneCall, newFlowCode, position);
        }
    }

    /**
     * 更新顺呼卡片的FlowCode，仅在号码有变化时通知监听器。
     */
    public final void updateFlowCode() {
        // Only the numeric part is compared, so a change of letter alone is not reported. Example:
        // letter "A", numIndex "12", lastNumIndex "11" sends "A12" and sets lastNumIndex to "12",
        // so a second call logs the no-change message. A null listener also takes the failure
        // branch.
        if (flowCodeListener != null && !numIndex.equals(lastNumIndex)) {
            flowCodeListener.onFlowCodeChanged(phoneCall, letter + numIndex, position);
            lastNumIndex = numIndex;
            Logger3.info("callFlowcodeUpdate " + "sucess");
        } else {
            Logger3.info("callFlowcodeUpdate failed " + "cause flowcode no change");
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param view view
     */
    public final void hideSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 获取当前输入框输入的数据
     *
     * @param v 调用的源view
     * @return 输入框输入的文字
     */
    public final String getInputText(View v) {
        // Non-EditText views and a null Editable both give an empty string, never null.
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            if (editText.getText() != null) {
                return editText.getText().toString();
            }
        }

        return "";
    }

    //----------------------- getter and setter for ui bindings, do not remove ---------------------

    @Bindable
    public String getNumIndex() {
        return numIndex;
    }

    @Bindable
    public String getLetter() {
        return this.letter;
    }

    @Bindable
    public int getFlowCodeAlignment() {
        // 如果没有字母，则代码靠左
        return PhoneTextUtils.isBlank(letter) ? View.TEXT_ALIGNMENT_VIEW_START : View.TEXT_ALIGNMENT_CENTER;
    }

    /**
     * A mark shows only when the matching feature is on in AppSettings and the PhoneCall carries
     * that mark.
     */
    @Bindable
    public boolean isListMarkVisible() {
        return (AppSettings.isBlacklistActive() && phoneCall.isBlackList())
                || (AppSettings.isNewListActive() && phoneCall.isNewList());
    }

    /**
     * If both marks are set, the black-list icon wins; the new-user icon is returned whenever
     * isBlackList is false, so this is meaningful only alongside isListMarkVisible.
     */
    @Bindable
    public int getListMarkIcon() {
        // 黑名单/新用户标签
        return phoneCall.isBlackList() ? R.mipmap.ic_heimingdan : R.mipmap.ic_xinyonghu;
    }

    /**
     * 用于关联界面item数据
     */
    public PhoneCall getPhoneCall() {
        return phoneCall;
    }

    public int getRepeatMarkVisibility() {
        return phoneCall.getReapeatMark() ? View.VISIBLE : View.GONE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    //-------------------------------- end getter and setter for ui bindings --------------------------

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * 添加按钮回调
     *
     * @param v 调用的源view
     */
    @MethodIndexes(R.id.btn_call_add)
    public void onAddClick(View v) {
        // A listener may be null, and each click handler then does nothing.
        if (callListener != null) {
            callListener.onCallAdd(phoneCall);
        }
    }

    /**
     * 删除该条记录
     *
     * @param v 调用的源view
     */
    @MethodIndexes(R.id.btn_call_item_remove)
    public void onRemoveClick(View v) {
        if (callActionListener != null) {
            callActionListener.onCallRemove(phoneCall);
        }
    }

    /**
     * 更新顺呼Flowcode代码的上一步按钮
     *
     * @param v 调用的源view
     */
    @MethodIndexes(R.id.ibtn_decrease_flowcode)
    public void onDecreaseClick(View v) {
        applyFlowCodeStep(-1);
    }

    /**
     * 设置号码序号，空值和"0"被忽略
     *
     * @param flowCode 代码
     */
    public void setNumIndex(String flowCode) {
        // An accepted value is only stored and announced through BR.flowCodeIndex; the listener
        // learns of it later, through updateFlowCode.
        if (!PhoneTextUtils.isBlank(flowCode) && !flowCode.equals("0")) {
            numIndex = flowCode;
            notifyPropertyChanged(BR.flowCodeIndex);
        }
    }

    @MethodIndexes(R.id.ibtn_increase_flowcode)
    public void onIncreaseClick(View v) {
        applyFlowCodeStep(1);
    }

    /**
     * 更新控件启用状态
     */
    public void setEnabled(boolean enabled) {
        // No notifyPropertyChanged is sent here, so bound views see the new value only when the
        // binding is evaluated again.
        this.enabled = enabled;
    }

    /**
     * 记录当前ViewModel在列表中的位置
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Search, Done and Send actions, or an Enter key-down, close the keyboard and consume the
        // event. Every other action, including the Enter key-up, returns false so that default
        // handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            hideSoftKeyboard(v);
            return true;
        }

        return false;
    }
}
