/*
 * Backs the send-notification screen: it holds the typed number, the send configuration and two
 * lists, callHistory with the pending calls of batch mode and callQueue with the calls shown in
 * single-send mode, and updates the bound views through notifyPropertyChanged. Typed text enters
 * through onTextChanged; onPhoneInput then checks address, send mode, the 500-item cap and
 * repeats, and saves one call or a parsed batch through the presenter. Sending runs through
 * sendCallList, which may ask for confirmation, and sendNumbers, whose callback records results
 * and clears the list. Prestore groups are picked or named in dialogs and uploaded by
 * savePrestoreGroup; most presenter results arrive later through callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.base.BaseActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.setting.SendSettingActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.delivery.InitPlaceEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallQueryEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.IntRange;

public class SendPhoneCallViewModel extends BaseViewModel3<PhoneCallPresenter2> implements IndexChangeListener,
        TextView.OnEditorActionListener, CallSearchListener, DetailActionListener, CompoundButton.OnCheckedChangeListener,
        View.OnFocusChangeListener, LifecycleAware {

    public RecyclerView.LayoutManager verticalLayoutManager;
    public RecyclerView.LayoutManager horizontalLayoutManager;
    public ClipboardManager clipboard;
    public List<PhoneCallEntity> phoneCallList;
    /**
     * Pending calls of batch mode; several checks cap its count at 500, its count appears in the
     * title, and its first item drives the index continuity checks.
     */
    public CallListAdapter callHistory;
    public SendConfigEntity sendConfig;
    /**
     * List shown in single-send mode, filled from presenter.loadPhoneCalls by refreshHistoryList;
     * tapping an item places a phone call to its number.
     */
    public PhoneCallListAdapter callQueue;
    /**
     * Current text of the phone input, set by onTextChanged and cleared by markDirty; it may be
     * null and most checks go through PhoneTextUtils for that reason.
     */
    public String phoneNumber;
    /**
     * Restored into phoneNumber by onPhoneInput when single send is attempted without an address.
     */
    public String previousPhone; //之前输入的电话号码
    /**
     * IME action bound as imeOptions: 6 while text is entered and 4 after a blank entry, the
     * EditorInfo codes for done and send that onEditorAction also accepts.
     */
    public int inputMode = 6;
    public boolean sendFinished;
    public boolean flowMode = false;
    public int listVisibility = View.GONE;
    /**
     * Flips on each single-send input made without an address, so the warning toast and tone come
     * on every other attempt and the input is reverted only on those.
     */
    public boolean pendingConfirm = false;
    /**
     * Starts from the single-send setting and is updated whenever sendCallList shows the confirm
     * dialog; a direct manual send needs it to be true.
     */
    public boolean lastManualSend;
    public boolean repeatNotice = false;
    /**
     * Passed as needPay to sendNumbers; while true, a direct send also needs
     * AppSettings.getFreeLeft() to cover the size of the list.
     */
    public boolean overLimit = false;
    /**
     * Set when an import starts; loadCallHistory shows the repeat tip only while it is true and
     * clears it afterwards, so the tip appears once per import.
     */
    public boolean sendInProgress = false;
    public boolean paused = false;
    /**
     * Lets checkFlowCode run its continuity dialog only for the first non-empty load.
     */
    public boolean firstFlowCheck = true;
    /**
     * Whether the repeated flow-code warning was already confirmed; read from AppSettings, set
     * after the full dialog first shows, after which the shorter showOldPhone notice is used.
     */
    public boolean autoSendFlag;
    /**
     * Whether new flow codes are compared with codes already sent; read from AppSettings and
     * changed by setAutoCheck.
     */
    public boolean singleAutoCheck;
    /**
     * Holds the value from presenter.getLatestCallId (0 for a null result); values above 0 make
     * hasSelectedPlace true, and savePrestoreGroupInternal resets it to -1.
     */
    public long selectedPlaceId = -1;
    /**
     * While true, the next non-null address handed to setDeliveryAddress is dropped and the flag
     * cleared.
     */
    public boolean addressSet = false;
    public NotificationSendView view;
    /**
     * Company looked up by getCompany, reused until the address's company name changes.
     */
    public CompanyEntity companyCache = null;
    /**
     * Index-changed dialog last opened by updateSendNumber, closed before another one opens.
     */
    public androidx.appcompat.app.AlertDialog alertDialog;
    public String titleText;
    public AddressEntity deliveryAddress;
    /**
     * Index held when the index input gained focus; restored if the continuity check on losing
     * focus is cancelled.
     */
    public String previousIndex;

    public final Logger2 accountPolicy;

    @Inject
    public SendPhoneCallViewModel(PhoneCallPresenter2 presenter,
                                  NotificationSendActivity view,
                                  @Named("VERTICAL") RecyclerView.LayoutManager verticalLayoutManager,
                                  @Named("VERTICAL") RecyclerView.LayoutManager horizontalLayoutManager,
                                  Logger2 policy) {
        super(presenter);
        this.verticalLayoutManager = verticalLayoutManager;
        this.horizontalLayoutManager = horizontalLayoutManager;
        // The view is an activity, so it serves as the Context for the clipboard service that
        // onPaste reads.
        this.clipboard = (ClipboardManager) view.getSystemService(Context.CLIPBOARD_SERVICE);
        this.view = view;
        autoSendFlag = AppSettings.isRepeatIndexCheckingConfirmed();
        singleAutoCheck = AppSettings.isRepeatIndexChecking();
        this.accountPolicy = policy;
        // initialize runs last because it reads view, presenter and the settings loaded above.
        initialize();
    }

    public int getSendType() {
        return PhoneSendHelper.getSendModeCode(sendConfig);
    }

    @Bindable
    public int getListVisibility() {
        return listVisibility;
    }

    public void setListVisibility(int visibility) {
        this.listVisibility = visibility;
        notifyPropertyChanged(BR.cleanVisible);
    }

    @Bindable
    public String getTitle() {
        // The title text is read from resources once and then reused.
        if (PhoneTextUtils.isBlank(titleText)) {
            titleText = view.getActivity().getString(R.string.send_notification_title_v3);
        }

        // In batch mode a non-empty list appends its count, e.g. 3 pending calls give the title
        // followed by (3); single mode and an empty list show the bare title.
        String indexString = this.isSingleSend2() ? "" :
                this.callHistory.getCount() > 0 ? "(" + this.callHistory.getCount() + ")" : "";
        if (!isSingleSend2())
            return titleText + indexString;
        else
            return titleText;
    }

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
        notifyPropertyChanged(BR.imeOptions);
    }

    @Bindable
    public int getInputMode() {
        return inputMode;
    }

    public final void initialize() {
        // When checkAndMarkDaily returns true for this key, the send count that sendCallList
        // compares with 5 is reset to 0.
        if (AppSettings.checkAndMarkDaily("First_Send_Num")) {
            AppSettings.setSendNum(0);
        }
        this.callHistory = new CallListAdapter();
        this.callHistory.setOnAddListener(new CallAddListener() {
            @Override
            public void onCallAdd(PhoneCall call) {
                // Ignores a null call and events that arrive while the list is empty.
                if (call == null || callHistory.getCount() == 0) return;
                view.showEditPhone(call);
            }
        });

        this.callHistory.setOnRemoveListener(new CallRemoveListener() {
            @Override
            public void onCallRemove(PhoneCall call) {
                // Deleting goes through the view's confirm dialog rather than removing the call
                // here.
                if (call == null || callHistory.getCount() == 0) return;
                view.showDeleteConfirm(call);
            }

        });

        // The title shows the pending count, so each change of the list refreshes it.
        this.callHistory.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Any data change refreshes the bound title that carries the pending count.
                notifyPropertyChanged(BR.flowCodeTitle);
            }
        });

        // Moving or editing an item's flow code re-checks it against a neighbouring item.
        this.callHistory.setOnMoveListener((call, flowCode, position) -> checkFlowCodeContinuityAt(call, flowCode, position));

        this.callQueue = new PhoneCallListAdapter();
        this.callQueue.setItemClickListener(new IndexedConsumer<PhoneCall>() {
            @Override
            public void accept(int index, PhoneCall phoneCall) {
                // Items without a number are ignored; otherwise the call goes through CallHelper,
                // which is given the activity so it can ask for the call permission.
                if (phoneCall == null || PhoneTextUtils.isBlank(phoneCall.getPhone())) return;
                CallHelper.getInstance().callPhoneWithPermission(view.getActivity(), phoneCall.getPhone());
            }
        });

        // The stored config is passed through initSendConfig before use, and setConfig must run
        // before anything below reads sendConfig.
        setConfig(PhoneSendHelper.initSendConfig(presenter.getSendConfig()));
        lastManualSend = getSendConfig().isSingleSend();
        // Flow codes are editable only when the config adds no tail or header, the same rule
        // refreshConfigBySet applies after a change.
        callHistory.setFlowCodeEditable(!PhoneSendHelper.hasTailOrHeader(sendConfig));
        Address address = presenter.getDefaultAddress();
        // Address choice: the presenter's default address, else the first place requested from the
        // server when no address id was ever stored (-1), else no address.
        if (address != null) {
            setDeliveryAddress(new AddressEntity(address));
        } else if (FeatureFlags.getLong("SP_SELECTED_ADDRESS_ID", -1L) == -1L) {
            requestFirstPlace();
        } else {
            setDeliveryAddress(null);
        }
        // Single-send mode starts with an empty call cache.
        if (isSingleSend2()) {
            presenter.clearCallCache();
        }

        // Loads the list for the current mode and then the value behind hasSelectedPlace; both
        // answer asynchronously.
        refreshList();
        loadSendCount();
    }

    private void checkFlowCodeContinuityAt(PhoneCall currCall, String currPhone, int position) {

        // Runs only with indexing on, when applyPhoneEdit (given only the new flow code) reports
        // no repeat, and when the list has a neighbour to compare with; applyPhoneEdit also stores
        // the new code in the call and saves it.
        if (getSendConfig().isWithIndex() && !applyPhoneEdit(null, currPhone, currCall) && callHistory.getCount() > 1) {
            String pastFlowCode = "";
            // The last item is compared with the one before it, any other with the one after, e.g.
            // with 4 items position 3 uses item 2 and position 1 also uses item 2.
            if (position >= callHistory.getCount() - 1 && callHistory.getItem(position - 1) != null) {
                pastFlowCode = callHistory.getItem(position - 1).getFlowCode();
            } else {
                pastFlowCode = callHistory.getItem(position + 1) != null ? callHistory.getItem(position + 1).getFlowCode() : "";
            }

            PhoneSendHelper.checkFlowCodeContinuity(view.getActivity(), currPhone, pastFlowCode);
        }
    }

    @Bindable
    public RecyclerView.LayoutManager getVerticalLayoutManager() {
        return verticalLayoutManager;
    }

    @Bindable
    public RecyclerView.LayoutManager getHorizontalLayoutManager() {
        return horizontalLayoutManager;
    }

    public CallListAdapter getCallHistory() {
        return callHistory;
    }

    public PhoneCallListAdapter getCallQueue() {
        return callQueue;
    }

    @Bindable
    public String getPhoneNumber2() {
        return phoneNumber;
    }

    @Bindable
    public int getMarkSetting() {
        return PhoneSendHelper.getOrder(sendConfig);
    }

    @Bindable
    public DataBindingComponent getViewConfig() {
        return DataBindingDefaults.getDefaultComponent();
    }

    @Bindable
    public int getTextColor() {
        // Orange marks a valid mobile number already seen (recently called in single mode, already
        // listed in batch mode), green a new valid number, black any other text.
        if (PhoneTextUtils.isMobilePhone(phoneNumber)) {
            if (isSingleSend2() && presenter.isRecentlyCalled(phoneNumber)) {
                return view.getActivity().getResources().getColor(R.color.text_orange);
            } else if (!isSingleSend2() && presenter.checkPhone(phoneNumber)) {
                return view.getActivity().getResources().getColor(R.color.text_orange);
            } else {
                return view.getActivity().getResources().getColor(R.color.text_green);
            }
        } else {
            return view.getActivity().getResources().getColor(R.color.text_black);
        }
    }

    @MethodIndexes(R.id.icon_clear)
    public void onClickCancel(View view) {
        // Empties the input and hides the list bound to listVisibility.
        markDirty();
        setListVisibility(View.GONE);
    }

    @MethodIndexes(R.id.icon_info)
    public void onClickInfo(View view) {
        this.view.showInfo();
    }

    /**
     * The address row is handled by the screen, which opens the address list.
     */
    public void onAddressClick(View view) {
        ((NotificationSendActivity) this.view).onAddressClicked(view);
    }

    @MethodIndexes(R.id.send_all_btn)
    public void onClickConfig(View view){
        // The keyboard is hidden before the dialog; once the index changes, the config is saved,
        // rebound and compared with the old letter so updateSendNumber can offer to renumber
        // pending calls.
        this.view.hideKeyboard();
        PhoneSendHelper.showIndexSettingDialog(this.view.getActivity(), sendConfig, new PhoneSendHelper.IndexChangeCallback() {
            @Override
            public void onIndexChanged(String oldIndex, SendConfigEntity config) {
                saveConfig();
                notifyPropertyChanged(BR.config);
                refreshConfigBySet(oldIndex);
            }
        });
    }

    public void saveConfig() {
        // Persists the in-memory sendConfig through the presenter; most methods that change the
        // config call it afterwards.
        presenter.setSendConfig(sendConfig);
    }

    public void setSendIndex(int value) {
        // Stores the mode flags for the chosen value, rebinds and saves in that order.
        PhoneSendHelper.setSendModeFlags(sendConfig, value);
        notifyPropertyChanged(BR.config);
        saveConfig();
    }

    @Bindable
    public boolean hasIndexLetter() {
        return PhoneSendHelper.hasIndexingEnabled(sendConfig);
    }

    public void refreshConfig() {
        refreshConfigBySet(null);
    }

    public void refreshConfigBySet(String oldLetter) {
        SendConfigEntity newConfig = presenter.getSendConfig();
        // With no letter given, the old letter is read from the current config before it is
        // replaced by the presenter's stored one; with a letter given, the index dialog already
        // edited sendConfig, so it is kept.
        if (oldLetter == null) {
            SendConfigEntity oldConfig = getSendConfig();
            Logger3.info("refreshConfigBySet: old = " + oldConfig.toString() + " new = " + newConfig.toString());
            oldLetter = oldConfig.getIndexLetter();
            setConfig(newConfig);
        } else {
            Logger3.info("refreshConfigBySet: oldLetter = " + oldLetter + " new = " + newConfig.toString());
        }

        notifyPropertyChanged(BR.markOrderIconRes);
        notifyPropertyChanged(BR.indexLetter);
        notifyPropertyChanged(BR.sendWay);
        notifyPropertyChanged(BR.flowCodeMaxLength);
        notifyPropertyChanged(BR.flowCodeIndex);
        notifyPropertyChanged(BR.flowCodeChecked);
        notifyPropertyChanged(BR.flowCodeTitle);

        // Renumbering is offered only while indexing is enabled; updateSendNumber itself skips an
        // empty list and an unchanged letter.
        if (PhoneSendHelper.hasIndexingEnabled(sendConfig)) {
            updateSendNumber(oldLetter, newConfig.getIndexLetter());
        }
        if (PhoneSendHelper.hasTailOrHeader(sendConfig)) {
            callHistory.setFlowCodeEditable(false);
        } else {
            callHistory.setFlowCodeEditable(true);
        }
    }

    @Bindable
    public String getIndexText() {
        return PhoneSendHelper.getIndexText(sendConfig);
    }

    @Bindable
    public String getIndexLetter() {
        // A blank letter is replaced in the config itself, so this getter changes state when it
        // runs.
        if (PhoneTextUtils.isBlank(sendConfig.getIndexLetter())) {
            sendConfig.setIndexLetter1("无");
            sendConfig.setIndexLetter2("无");
        }
        return sendConfig.getIndexLetter();
    }

    @Bindable
    public int getIndexCount() {
        return PhoneSendHelper.getIndexMaxLength(sendConfig);
    }

    /**
     * Loads how many calls wait unsent (kept in selectedPlaceId). A null result is stored as 0,
     * which hasSelectedPlace treats as none.
     */
    public final void loadSendCount() {

        presenter.getLatestCallId(new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // A null answer is stored as 0; errors leave selectedPlaceId unchanged.
                setSelectedPlace(SendPhoneCallViewModel.this, data != null ? data : 0L);
                notifyPropertyChanged(BR.isPrestoreAlertShow);
            }

            @Override
            public void onError(ApiError2 error) {

            }

            @Override
            public void onStart() {

            }
        });

    }

    @Bindable
    public SendConfigEntity getSendConfig() {
        return sendConfig;
    }

    public void setConfig(SendConfigEntity sendConfig) {
        // Replaces the whole config object and rebinds the properties derived from it.
        this.sendConfig = sendConfig;
        notifyPropertyChanged(BR.config);
        notifyPropertyChanged(BR.flowCodeIndex);
        notifyPropertyChanged(BR.flowCodeChecked);
    }

    @MethodIndexes(R.id.btn_switch)
    public void onClickSetting(View view) {
        // The config is saved first so the settings screen starts from the current values; the
        // callback reloads it through refreshConfig when a config comes back.
        saveConfig();
        SendSettingActivity.setSendCallback(new SendSettingActivity.ConfigCallback() {
            @Override
            public void onConfigReceived(SendConfigEntity config) {
                refreshConfig();
            }
        });
        this.view.navigateForResult(SendSettingActivity.class, 50);
    }

    @MethodIndexes(R.id.btn_single_switch)
    public void onClickSingleSwitch(View view) {
        this.view.playTone(87, 80);


        // Leaving batch mode asks for confirmation first, and switching from single to batch with
        // 500 or more pending calls reports the list full; the mode is flipped in every case.
        if (!this.isSingleSend2()) {
            this.view.showSingleSendConfirm();
        } else if (this.callHistory.getCount() >= 500) {
            this.view.onListFull();
        }
        this.setSingleSendMode(!this.isSingleSend2());
    }

    @Bindable
    public boolean isSingleSend2() {
        return sendConfig.isSingleSend();
    }

    @MethodIndexes(R.id.btn_indexing)
    public void onClickIndex(View view) {
        // Indexing is only switched on here, never off; the settings screen then opens through
        // onClickSetting, which saves this change first.
        if (!sendConfig.isWithIndex()) {
            sendConfig.setWithIndexReal(!sendConfig.isWithIndex());
        }
        notifyPropertyChanged(BR.config);
        notifyPropertyChanged(BR.flowCodeIndex);
        notifyPropertyChanged(BR.markOrderIconRes);
        notifyPropertyChanged(BR.indexLetter);
        onClickSetting(view);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Leaving the index field: an empty value resets the index to 1; otherwise, with pending
        // calls and an index remembered on focus, the new index is checked against the first
        // call's flow code, and cancelling restores the remembered index.
        if (!hasFocus) {

            if (view.getId() == R.id.input_index) {

                EditText et = (EditText) view;
                if (et.getText() == null) {
                    sendConfig.setIndex("1");
                    notifyPropertyChanged(BR.config);
                    notifyPropertyChanged(BR.flowCodeIndex);
                } else if (PhoneTextUtils.isBlank(et.getText().toString())) {
                    sendConfig.setIndex("1");
                    notifyPropertyChanged(BR.config);
                    notifyPropertyChanged(BR.flowCodeIndex);

                } else if (callHistory.getCount() > 0 && callHistory.getItem(0) != null && previousIndex != null) {
                    Activity activity = this.view.getActivity();
                    PhoneSendHelper.checkIndexContinuity(activity, sendConfig, sendConfig.getIndex(), callHistory.getItem(0).getFlowCode(), new PhoneSendHelper.RetryCallback() {
                        @Override
                        public void onCancel() {
                            peekConfig(SendPhoneCallViewModel.this).setIndex(peekPreviousIndex(SendPhoneCallViewModel.this));
                            notifyPropertyChanged(BR.flowCodeIndex);
                        }

                        @Override
                        public void onConfirm() {

                        }
                    });
                }

            }
        } else {
            if (view.getId() == R.id.input_index) {
                // Remembers the index held before editing so a cancelled check can restore it.
                previousIndex = sendConfig.getIndex();
            }
        }
    }

    @MethodIndexes(R.id.btn_paste)
    public void onSendClicked(View v) {
        // Acts only when checkGpsEnabled reports location on; in batch mode the whole pending list
        // is sent as a non-manual send.
        if (PhoneSendHelper.checkGpsEnabled(view.getActivity())) {
            if (!isSingleSend2()) {
                sendCallList(null, false);
            } else {
                PhoneTextUtils.isMobilePhone(phoneNumber);
            }
        }
    }

    @Override
    public void onPaste() {
        ClipData clipData = clipboard.getPrimaryClip();
        // Only the first clip item is used, and its text goes through the same PhoneQueryManager
        // query as typed input.
        if (clipData != null) {
            CharSequence clipText = clipData.getItemAt(0).getText();
            if (clipText != null) {
                String plainTxt = clipText.toString();
                PhoneQueryManager.getInstance().query(plainTxt, this);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 只处理搜索、完成、发送动作以及回车键按下
        if (actionId != 3 && actionId != 6 && actionId != 4
                && (event == null || event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            // Other actions and key events return false so the system keeps handling them.
            return false;
        }
        // Blank input with pending calls sends the list, a valid mobile number is queried, and
        // anything else shows the invalid-input hint; in all three cases the action is consumed.
        if (PhoneTextUtils.isBlank(phoneNumber) && callHistory.getCount() > 0) {
            sendCallList(null, false);
        } else if (PhoneTextUtils.isMobilePhone(phoneNumber)) {
            PhoneQueryManager.getInstance().query(phoneNumber, this);
        } else {
            view.showToastRes(R.string.phone_invalidate_input_hint);
        }
        return true;
    }

    public void sendCallList(List<PhoneCall> callsFromList, boolean manualSend) {

        // Without an address the user is warned, the input emptied and nothing sent.
        if (getDeliveryAddress() == null) {
            view.showToastRes(R.string.delivery_choose_title);
            markDirty();
            view.playTone(21, 80);
            return;
        }
        // A null argument means the whole pending list.
        List<PhoneCall> calls = callsFromList != null ? callsFromList : callHistory.getAllCalls();
        // A mode code of -1 from the config blocks sending with a hint.
        if (getSendType() == -1) {
            view.showToastRes(R.string.send_type_msg);
            return;
        }

        if (checkCallListValid(calls)) {
            // A direct send needs all of: a manual send, lastManualSend already true (the clause
            // reduces to that when manualSend is true), fewer than 10 calls and less than 10
            // minutes since the last call, no manual-mark setting, and enough free sends while
            // overLimit is set; anything else opens the confirm dialog and remembers the manual
            // flag.
            if (manualSend && !needsSendConfirm(calls.size()) && (lastManualSend == manualSend || !manualSend)
                    && !sendConfig.isSingleSendManhandMark() && (!overLimit || AppSettings.getFreeLeft() >= calls.size())) {
                // With auth required and 5 or more counted sends, the validation screen opens
                // instead of sending.
                if (AppSettings.isNeedAuth() && AppSettings.getSendNum() >= 5) {
                    Intent intent = new Intent(getActivity(), UserValidateActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    sendNumbers(calls, manualSend, overLimit);
                    markDirty();
                }
            } else {
                view.showSendConfirm(calls, manualSend);
                lastManualSend = manualSend;
            }
        } else {
            view.playTone(21, 80);
        }

    }

    public void sendSingleCall(PhoneCall phoneCall) {
        // Wraps one call as a manual send, so it passes the same address, mode and confirmation
        // checks as a list; a null call is ignored.
        if (phoneCall == null) return;
        List<PhoneCall> calls = new ArrayList<>();
        calls.add(phoneCall);
        sendCallList(calls, true);
    }

    public final List<PhoneCallEntity> buildCallEntities(List<String> phoneList, @EntryTypeDef int entryType) {

        // An empty or null input gives an empty list, which showSendResult handles as size 0.
        if (phoneList == null || phoneList.size() == 0) return new ArrayList<>();

        String phone = phoneList.get(0);
        // In single mode only the first number is checked: a known one opens the repeat check and
        // returns no entities.
        if (sendConfig.isSingleSend() && presenter.checkPhone(phone)) {
            view.showPhoneCheck(phone, true, entryType);
            return new ArrayList<>();
        }

        String ownPhone = presenter.getUser() != null ? presenter.getUser().getPhone() : null;
        // The same pair of ids, -1L and -2000L, that saveCallEntity sets on single entries is
        // passed here for the built entities.
        List<PhoneCallEntity> phoneEntityList = PhoneSendHelper.buildPhoneCallEntities(
                phoneList, sendConfig, ownPhone, getDeliveryAddress(), presenter,
                -1L, -2000L
        );
        return phoneEntityList;
    }

    public final boolean checkCallListValid(List<PhoneCall> calls) {
        // Fails with a toast for a missing address first, then for a null or empty list.
        if (getDeliveryAddress() == null) {
            view.showToastRes(R.string.delivery_choose_title);
            return false;
        } else if (calls == null || calls.size() == 0) {
            view.showToastRes(R.string.phone_call_list_empty);
            return false;
        }
        return true;
    }

    public final List<PhoneCallEntity> filterCallEntities(List<PhoneCallEntity> phoneEntityList) {
        // More than one entity switches off single mode before ids are assigned, since a batch
        // cannot stay in that mode.
        if (sendConfig.isSingleSend() && phoneEntityList != null && phoneEntityList.size() > 1) {
            setSingleSendMode(false);
        }
        String ownPhone = presenter.getUser() != null ? presenter.getUser().getPhone() : null;
        return PhoneSendHelper.assignUuidsToEntities(
                phoneEntityList,
                sendConfig,
                ownPhone,
                presenter,
                getDeliveryAddress(),
                -1L,
                -2000L);
    }

    public final void showSendResult(List<PhoneCallEntity> phoneEntityList, @EntryTypeDef int entryType) {
        int size = phoneEntityList.size();
        // Single mode: several entities switch to batch mode with a toast and are shown as
        // history; exactly one is either checked as a recent repeat or saved without advancing the
        // index; none falls through.
        if (sendConfig.isSingleSend()) {
            if (size > 1) {

                updateGroupId(0);
                sendConfig.setSingleSend(false);
                notifyPropertyChanged(BR.config);
                view.showToastRes(R.string.collection_send_switch_auto);
                presenter.showCallHistory(phoneEntityList);

            } else if (size == 1) {
                if (presenter.isRecentlyCalled(phoneEntityList.get(0).getPhoneNumber())) {
                    view.showPhoneCheck(phoneEntityList.get(0).getPhoneNumber(), false, entryType);
                } else {
                    saveSinglePhone(phoneEntityList.get(0).getPhoneNumber(), false, entryType);
                }
            }
        } else {
            presenter.showCallHistory(phoneEntityList);
        }

        // The input is emptied in every case after a batch result.
        markDirty();
        // With indexing, the index advances once for the whole batch by its size, and the bound
        // index and address text refresh.
        if (sendConfig.isWithIndex()) {
            PhoneSendHelper.increaseIndexByScale(view.getActivity(), sendConfig, phoneEntityList.size());
            notifyPropertyChanged(BR.config);
            notifyPropertyChanged(BR.flowCodeIndex);
            notifyPropertyChanged(BR.addressDisplayStr);
        }
        // Saved last so the advanced index survives.
        saveConfig();

    }

    public void sendPrestore(List<PhoneCallEntity> entityList) {
        // Single mode only reloads the queue; batch mode checks the 500 cap on pending plus new,
        // e.g. 495 pending plus 6 new is 501 and is refused.
        if (isSingleSend2()) {
            refreshHistoryList();
        } else {
            PhoneSendHelper.checkGpsEnabled(view.getActivity());
            view.vibrate(40);
            view.playTone(38, 80);
            if (entityList != null && entityList.size() > 0) {
                if (callHistory.getCount() + entityList.size() > 500) {
                    DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
                    return;
                }
                // Set so loadCallHistory shows the repeat tip once for this import.
                sendInProgress = true;
                showSendResult(filterCallEntities(entityList), 3);
                resetSendCounter();
            }
        }
    }

    public void sendPhoneList(List<PhoneCallEntity> entityList) {
        PhoneSendHelper.checkGpsEnabled(view.getActivity());
        if (entityList != null && entityList.size() > 0) {
            // Same cap as an import: pending plus new entities may not pass 500.
            if (callHistory.getCount() + entityList.size() > 500) {
                DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
                return;
            }
            presenter.uploadCalls(entityList, new DataCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> list) {
                    view.hideLoading();
                    // Strings returned by the upload are joined with commas into the repeat-delete
                    // dialog; an empty result shows no dialog.
                    if (list != null && list.size() > 0) {
                        PhoneSendHelper.showPhoneRepeatDeleteDialog(view.getActivity(), TextUtils.join(",", list));
                    }
                    view.vibrate(40);
                    view.playTone(38, 80);
                    saveConfig();
                    setSendInProgress(SendPhoneCallViewModel.this, true);
                    view.scheduleInputRefresh();
                }

                @Override
                public void onError(ApiError2 error) {
                    view.hideLoading();
                }

                @Override
                public void onStart() {
                    view.showLoading();
                }
            });
            // Runs right after starting the upload, not when it finishes.
            resetSendCounter();
        }
    }

    public void sendNumberStrings(List<String> numberList) {
        PhoneSendHelper.checkGpsEnabled(view.getActivity());
        view.vibrate(40);
        view.playTone(38, 80);
        // Same 500 cap as the other imports; the numbers are then built with entry type 4, the
        // type onPhoneInput also uses for several numbers typed at once.
        if (numberList != null && numberList.size() > 0) {
            if (callHistory.getCount() + numberList.size() > 500) {
                DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
                return;
            }
            sendInProgress = true;
            sendNumberList(numberList, 4);
            resetSendCounter();
        }
    }

    @Bindable
    public boolean isMultiMode() {
        return !isSingleSend2();
    }

    public final void sendNumberList(List<String> phoneList, @EntryTypeDef int entryType) {

        // Building may return an empty list after a single-mode repeat, which showSendResult
        // accepts.
        List<PhoneCallEntity> entityList = buildCallEntities(phoneList, entryType);

        showSendResult(entityList, entryType);

    }

    public void sendNumbers(List<PhoneCall> calls, boolean manual, boolean needPay) {
        // Clears the repeat notice and logs the send through UmengAnalytics before the request
        // starts.
        setRepeatNotice(false);
        UmengAnalytics.logPhoneCallLocal(view.getActivity(), manual, calls.size());
        Integer bup = PhoneSendHelper.getBupType(sendConfig);

        SendPhoneCallCallback callback = new SendPhoneCallCallback((BaseActivity) view.getActivity()) {

            @Override
            public void handleSendList(SendListRespEntity respEntity) {
                // A null reply plays the error tone, is logged and changes nothing.
                if (respEntity == null) {
                    PhoneSendHelper.getInstance().playToneFor(21, 1000);
                    Logger3.error("onSendSuccess error: response-entity is null");
                    return;
                }

                // The place id recorded with the results prefers the current address, then the
                // presenter's default address, and is -404 when both are null.
                long deliveryPlaceId = peekAddress(SendPhoneCallViewModel.this) != null
                        ? peekAddress(SendPhoneCallViewModel.this).getDeliveryPlaceId()
                        : getLastPlace() != null ? getLastPlace().getDeliveryPlaceId() : -404;
                // Results are stored through sendRecordsWith, which hands them to
                // presenter.onSendResults.
                sendRespCallback(SendPhoneCallViewModel.this, respEntity.getSentList(), deliveryPlaceId, needPay);

                long sentSize = respEntity.getSentList().size();

                // Manual sends also store per-call results and reload the queue when that
                // succeeds.
                if (manual) {
                    SendPhoneCallViewModel.this.presenter.updateSendResults(calls, respEntity.getSentList(), new DataCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            refreshHistoryList();
                        }

                        @Override
                        public void onError(ApiError2 error) {

                        }

                        @Override
                        public void onStart() {

                        }
                    });
                }


                // The pending list is cleared when every call was sent or the send was manual; a
                // partial batch keeps it and schedules an input refresh instead.
                if (sentSize == calls.size() || manual) {
                    peekHistory(SendPhoneCallViewModel.this).clear();
                } else {
                    peekView(SendPhoneCallViewModel.this).scheduleInputRefresh();
                }

                SendPhoneCallViewModel.this.markDirty();

            }

            @Override
            public boolean onSendError(ApiError2 error) {

                // A failed single manual send deletes that call; error codes 5006 and 5000 also
                // drop the current address.
                if (manual && calls.size() == 1) {
                    SendPhoneCallViewModel.this.presenter.deleteCall(calls.get(0));
                }
                if (error.getCode() == 5006 || error.getCode() == 5000) {
                    SendPhoneCallViewModel.this.setDeliveryAddress(null);
                }
                return false;
            }
        };

        // The manual flag is handed to the callback; its dismiss handler reloads the single-mode
        // list, and confirming opens the VIP screen when the callback reports it is needed.
        callback.setSendEnabled(manual);
        callback.setCallback(new PhoneSendHelper.DismissCallback() {
            @Override
            public void onDismiss() {
                refreshSingleList();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                if (callback.needVip()) {
                    view.openActivity(VipInfoActivity.class);
                }
            }
        });

        // Checked again right before sending because the next call reads the address's place id.
        if (getDeliveryAddress() == null) {
            view.showToastRes(R.string.delivery_choose_title);
            return;
        }

        PhoneSendHelper.sendPhoneCalls(
                calls,
                getSendType(), bup, getDeliveryAddress().getDeliveryPlaceId(),
                needPay, presenter, callback
        );
    }

    /**
     * The place stored as last selected, or null.
     */
    public AddressEntity getLastPlace() {
        // Builds a new AddressEntity from the presenter's default address on every call.
        Address address = presenter.getDefaultAddress();
        return address != null ? new AddressEntity(address) : null;
    }

    public boolean isTakeOutCourier() {
        UserEntity user = presenter.getUser();
        return user != null && user.isTakeOutCourie();
    }

    /**
     * The company name the send texts show: the current address's, else a stand-in.
     */
    public String getCompanyName(CompanyEntity company) {
        return createDefaultAddress(company).getCompanyName();
    }

    public boolean isVipFeature() {
        return accountPolicy.isVip();
    }

    public void setPhoneCallList(List<PhoneCallEntity> callList) {

        phoneCallList = callList;

    }

    public void loadCallHistory() {
        // Loads the pending calls of group -2000L; a null result empties the list, otherwise the
        // data is shown and the one-time continuity check runs.
        presenter.queryCalls(-2000L, new DataCallback<PhoneCallQueryEntity>() {
            @Override
            public void onSuccess(PhoneCallQueryEntity callQueryEntity) {
                if (callQueryEntity == null) {
                    callHistory.clear();
                } else {
                    callHistory.setData(callQueryEntity.getDataList());
                    checkFirstFlow(SendPhoneCallViewModel.this);
                }

                // The repeat tip shows only while an import is in progress and clears that flag,
                // so it shows once per import.
                if (peekWaiting(SendPhoneCallViewModel.this) && callQueryEntity != null && callQueryEntity.isHasRepeatMark()) {
                    view.showToastRes(R.string.import_phone_repeat_tips);
                    setSendInProgress(SendPhoneCallViewModel.this, false);
                }
                // List-dependent bindings refresh after every successful load.
                notifyPropertyChanged(BR.showEmpty);
                notifyPropertyChanged(BR.sendEable);
                notifyPropertyChanged(BR.toolbarTitle);
                notifyPropertyChanged(BR.deleteShow);
                notifyPropertyChanged(BR.sendRowVisible);
            }

            @Override
            public void onError(ApiError2 error) {
                notifyPropertyChanged(BR.deleteShow);
            }

            @Override
            public void onStart() {

            }
        });
    }

    public static boolean setSendInProgress(SendPhoneCallViewModel model, boolean flag) {
        return model.sendInProgress = flag;
    }

    public static void checkFirstFlow(SendPhoneCallViewModel model) {
        model.checkFlowCode();
    }

    public final void checkFlowCode() {
        // Runs once, for the first load with items: the stored index is compared with the first
        // call's flow code, and both dialog buttons do nothing further.
        if (firstFlowCheck && callHistory.getCount() > 0 && callHistory.getItem(0) != null) {
            firstFlowCheck = false;
            Activity activity = view.getActivity();
            PhoneSendHelper.checkIndexContinuityWithDialog(activity, sendConfig, sendConfig.getIndex(), callHistory.getItem(0).getFlowCode(), new PhoneSendHelper.RetryCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                }
            });
        } else {
            Logger3.info("firstCheckFlowCode jump cause list is empty or firstLoadCheck is false");
        }
    }

    public void updateCallList(List<PhoneCall> callList) {
        presenter.updateCalls(callList);
    }

    public void refreshSingleList() {
        // Only in single mode: the pending calls are written back through updateCalls before the
        // queue reloads.
        if (sendConfig.isSingleSend()) {
            presenter.updateCalls(callHistory.getAllCalls());
            refreshHistoryList();
        }
    }

    /**
     * Static accessors used by the inner callbacks and other classes of this package to read and
     * set fields through a model reference.
     */
    public static PhoneCallListAdapter peekQueue(SendPhoneCallViewModel model) {
        return model.callQueue;
    }

    public static CallListAdapter peekHistory(SendPhoneCallViewModel model) {
        return model.callHistory;
    }

    public static NotificationSendView peekView(SendPhoneCallViewModel model) {
        return model.view;
    }

    public static boolean peekWaiting(SendPhoneCallViewModel model) {
        return model.sendInProgress;
    }

    public static AddressEntity peekAddress(SendPhoneCallViewModel model) {
        return model.deliveryAddress;
    }

    public static String peekPreviousIndex(SendPhoneCallViewModel model) {
        return model.previousIndex;
    }

    public static SendConfigEntity peekConfig(SendPhoneCallViewModel model) {
        return model.sendConfig;
    }

    public static long setSelectedPlace(SendPhoneCallViewModel model, long selectedPlaceId) {
        model.selectedPlaceId = selectedPlaceId;
        return selectedPlaceId;
    }

    public void refreshHistoryList() {


        // Fills callQueue from presenter.loadPhoneCalls; an error leaves the queue as it was.
        presenter.loadPhoneCalls(new DataCallback<List<PhoneCall>>() {
            @Override
            public void onStart() {
                Logger3.info("refreshHistoryList onStart>>>>>>>");
            }

            @Override
            public void onSuccess(List<PhoneCall> rst) {

                Logger3.info("refreshHistoryList SUCCESS>>>>>>>" + (rst != null ? "size = " + rst.size() : "rst is null"));
                peekQueue(SendPhoneCallViewModel.this).setData(rst);
                notifyPropertyChanged(BR.showEmpty);
            }

            @Override
            public void onError(ApiError2 error) {

            }
        });
    }

    public final void resetSendCounter() {
        // Records the input time in AppSettings and reschedules the unsent-calls alarm; called
        // after each successful entry or import.
        AppSettings.saveLastInputTime();
        UnsendAlarmManager.getInstance(view.getActivity()).scheduleAlarm();
    }


    public void clearSendHistory() {
        presenter.clearHistoryCache();
    }

    /**
     * The distance from here to the current address's place (0 without an address or a location),
     * shown by the send confirmation.
     */
    public long getPlaceIdForQuery() {
        // -1 is passed to the presenter when there is no address.
        long deliveryPlaceId = getDeliveryAddress() != null ? getDeliveryAddress().getDeliveryPlaceId() : -1;
        deliveryPlaceId = presenter.getPlaceDistance(deliveryPlaceId);
        return deliveryPlaceId;

    }

    public void saveSingleInput(String phone, @EntryTypeDef int entryType) {
        // With 499 or more pending calls (count + 1 >= 500) the overflow dialog and onListFull
        // run; the number is saved in every case afterwards.
        if (callHistory.getCount() + 1 >= 500) {
            DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
            view.onListFull();
        }
        saveSinglePhone(phone, true, entryType);
    }

    /**
     * 保存单个号码，withFlowCode 为 true 时按编号规则递增编号。
     */
    public void saveSinglePhone(String phone, boolean withFlowCode, @EntryTypeDef int entryType) {
        // Saved with type 3; in batch mode the input is then emptied, while single mode keeps it.
        saveCallEntity(phone, 3, entryType);
        if (!sendConfig.isSingleSend())
            markDirty();
        // The index advances by one mark-order step only when indexing is on and the caller asked
        // for it.
        if (sendConfig.isWithIndex() && withFlowCode) {
            PhoneSendHelper.increaseIndexByMarkOrder(view.getActivity(), sendConfig);
            notifyPropertyChanged(BR.config);
            notifyPropertyChanged(BR.flowCodeIndex);
            notifyPropertyChanged(BR.addressDisplayStr);
        }
    }

    public final void saveCallEntity(String phone, int type, int entryType) {
        String ownPhone = presenter.getUser() != null ? presenter.getUser().getPhone() : null;
        // The current pending count is passed as the position, e.g. 7 pending calls give 7.
        PhoneCallEntity entity = PhoneSendHelper.buildPhoneCallEntity(phone, sendConfig, deliveryAddress, callHistory.getCount(), ownPhone);
        // A type of -1 keeps whatever buildPhoneCallEntity set.
        if (type != -1) {
            entity.setType(type);
        }
        entity.setEntryType(entryType);
        entity.setGroupId(-2000L);
        entity.setPreStoreGroupId(-1L);
        entity.setTime(System.currentTimeMillis());
        // Stored through updateCallStatus, then the config is saved so a changed index persists.
        presenter.updateCallStatus(entity, true);
        saveConfig();
    }

    public void onCallDeleted(PhoneCall currCall) {
        // Order matters: delete, then roll back the index while callHistory still holds the old
        // first item, then reload.
        presenter.deleteCall(currCall);
        refreshMarkOrder(currCall);
        loadCallHistory();
    }

    public void refreshMarkOrder(PhoneCall oldCall) {

        if (callHistory != null
                && callHistory.getCount() > 0
                && callHistory.getItem(0) != null) {
            // Only the deleted call that is the current first item rolls back the index; the
            // defaults -1 and -2 keep two missing ids from matching.
            long firstId = PhoneTextUtils.unboxLong(callHistory.getItem(0).getId(), -1);
            if (oldCall == null || firstId != PhoneTextUtils.unboxLong(oldCall.getId(), -2))
                return;
            if (sendConfig.isWithIndex()) {
                // The index moves back by one mark-order step, e.g. a mark order of 2 passes -2 to
                // increaseIndex.
                int mores = -1 * sendConfig.getMarkOrder();
                PhoneSendHelper.increaseIndex(view.getActivity(), sendConfig, mores);
                notifyPropertyChanged(BR.config);
                notifyPropertyChanged(BR.flowCodeIndex);
            }
        }

    }

    @Bindable
    public boolean isSendFinished() {
        return sendFinished;
    }

    /**
     * The typed number is done with (sent, listed or refused): the input is emptied and keeps the
     * focus. The flag is only ever set; nothing in this class clears it.
     */
    public void markDirty() {
        sendFinished = true;
        setPhoneNumber(null);
        notifyPropertyChanged(BR.cleanInputText);
    }

    public void setSingleSendMode(boolean singleFlag) {
        // After all mode-dependent bindings refresh, single mode reloads the queue; batch mode
        // re-queries a valid typed number or else reloads the pending list; the view is told last.
        sendConfig.setSingleSend(singleFlag);
        notifyPropertyChanged(BR.config);
        notifyPropertyChanged(BR.flowCodeTitle);
        notifyPropertyChanged(BR.deleteShow);
        notifyPropertyChanged(BR.sendBtnVisible);
        notifyPropertyChanged(BR.sendEable);
        notifyPropertyChanged(BR.toolbarTitle);
        notifyPropertyChanged(BR.singleSend);
        notifyPropertyChanged(BR.emptyStr);
        notifyPropertyChanged(BR.sendRowVisible);
        if (singleFlag) {
            refreshHistoryList();
        } else {
            if (PhoneTextUtils.isMobilePhone(phoneNumber)) {
                PhoneQueryManager.getInstance().query(phoneNumber, this);
            } else {
                loadCallHistory();
            }
        }
        view.updateSingleSend(singleFlag);
    }

    public void setManhandMark(boolean manhandMark) {
        // Changes the config in memory only; no save happens here.
        sendConfig.setSingleSendManhandMark(manhandMark);
        notifyPropertyChanged(BR.sendBtnVisible);
        notifyPropertyChanged(BR.sendEable);
        notifyPropertyChanged(BR.toolbarTitle);
    }

    @Bindable
    public boolean isFlowMode() {
        return flowMode;
    }

    public void setFlowMode(boolean flowMode) {
        this.flowMode = flowMode;
    }

    @Bindable
    public boolean isListEmpty() {
        // Checks whichever list the current mode shows.
        return isSingleSend2() ? callQueue.getCount() == 0 : callHistory.getCount() == 0;
    }

    public void refreshList() {
        // Single mode reloads the queue now; batch mode leaves the reload to the view.
        if (sendConfig.isSingleSend()) {
            refreshHistoryList();
        } else {
            view.scheduleInputRefresh();
        }
    }

    public void clearRepeatMark() {
        // Clears the repeat marks of group -2000L; on success the local pending list is emptied
        // and the menu and bindings refresh.
        presenter.clearRepeatMark(-2000L, new DataCallback<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Boolean data) {
                callHistory.clear();
                view.invalidateOptionsMenu();
                notifyPropertyChanged(BR.showEmpty);
                notifyPropertyChanged(BR.deleteShow);
                notifyPropertyChanged(BR.sendEable);
                notifyPropertyChanged(BR.toolbarTitle);
            }

            @Override
            public void onError(ApiError2 error) {

            }
        });

    }

    @MethodIndexes(R.id.btn_tip_hide)
    public void onClickHideTip(View v) {
        AppSettings.setDisablePeople(false);
        notifyPropertyChanged(BR.disablePeopleOpen);
    }

    public void setAutoCheck(boolean check) {
        singleAutoCheck = check;
    }

    public void setPaused(boolean paused) {
        // Stores the flag and passes it on to the view.
        this.paused = paused;
        view.setPauseMark(paused);
    }

    public boolean isPauseMark() {
        return paused;
    }

    public void setRepeatNotice(boolean repeatNotice) {
        this.repeatNotice = repeatNotice;
        notifyPropertyChanged(BR.sendBtnVisible);
        notifyPropertyChanged(BR.sendEable);
        notifyPropertyChanged(BR.toolbarTitle);
    }

    @Bindable
    public boolean isAutoSendAllowed() {
        return AppSettings.isDisablePeople();
    }

    @Bindable
    public String getFlowText() {
        return PhoneSendHelper.getMarkOrderLabel(sendConfig);
    }

    @Bindable
    public String getSendSummary() {
        return PhoneSendHelper.buildSendSummary(sendConfig);
    }

    @Bindable
    public String getFlowCode2() {
        return PhoneSendHelper.buildIndexLabel(sendConfig);
    }

    @Bindable
    public SpannableStringBuilder getHintText() {
        return PhoneSendHelper.buildSendSummarySpan(sendConfig);
    }

    @Bindable
    public AddressEntity getDeliveryAddress() {
        return deliveryAddress;
    }

    public AddressEntity createDefaultAddress(CompanyEntity defaultCompany) {

        // Returns the current address if set, else the presenter's default, else a new entity
        // built from the given company, with id -1 and fixed texts when the company is null.
        if (getDeliveryAddress() == null) {
            Address address = presenter.getDefaultAddress();
            if (address != null) {
                return new AddressEntity(address);
            } else {
                AddressEntity defaultAddress = new AddressEntity();
                defaultAddress.setCompanyId(defaultCompany != null ? defaultCompany.getId() : -1L);
                defaultAddress.setCompanyName(defaultCompany != null ? defaultCompany.getName() : "示例公司");
                defaultAddress.setPlaceName("您的快递到楼下了，请尽快来领取");
                return defaultAddress;
            }
        }
        return getDeliveryAddress();
    }

    public void setDeliveryAddress(AddressEntity address) {
        AddressEntity newAddress = null;
        // A set addressSet flag consumes this call: the address is dropped and handled as null.
        if (address != null && addressSet) {
            addressSet = false;
            address = null;
        }
        if (address != null) {
            // Only an address that passed audit is kept; an unaudited one ends with no address,
            // without the list refresh the null case performs.
            if (address.getAuditPass() != null && address.getAuditPass()) {
                // Moving to a different place cancels calls for the new place id through the
                // presenter.
                if (getDeliveryAddress() == null || getDeliveryAddress().getDeliveryPlaceId() != address.getDeliveryPlaceId()) {
                    presenter.cancelCall(address.getDeliveryPlaceId());
                }
                newAddress = address;
            }
        } else {
            presenter.refreshList();
            // The menu and property showEmpty refresh only when an address was actually removed.
            if (deliveryAddress != null) {
                view.invalidateOptionsMenu();
                notifyPropertyChanged(BR.showEmpty);
            }
        }
        // Bindings for the address text, send button and title refresh after every change, even to
        // the same value.
        deliveryAddress = newAddress;
        notifyPropertyChanged(BR.addressDisplayStr);
        notifyPropertyChanged(BR.sendEable);
        notifyPropertyChanged(BR.toolbarTitle);
    }

    @Bindable
    public String getSmsText() {

        if (deliveryAddress != null) {

            // Flow mode shows the alias name; otherwise one of two format strings fills in company
            // and place, adding the flow code label only when it is not blank.
            if (flowMode)
                return deliveryAddress.getAliasName();

            if (PhoneTextUtils.isBlank(getFlowCode2()))
                return view.getActivity().getString(R.string.sms_format_no_title_v3, new Object[]{deliveryAddress.getCompanyName(),
                        deliveryAddress.getPlaceName()});
            else
                return view.getActivity().getString(R.string.sms_format_no_title_withflow_v3, new Object[]{deliveryAddress.getCompanyName(),
                        getFlowCode2(),
                        deliveryAddress.getPlaceName()});
        }

        // Without an address the text asks the user to choose one.
        return view.getActivity().getString(R.string.delivery_choose_title);
    }

    public boolean checkDeliveryPlace() {
        // Only single mode needs an address here.
        if (getDeliveryAddress() == null && isSingleSend2()) {
            view.showToastRes(R.string.delivery_choose_title);
            view.playTone(21, 500);
            return false;
        }
        return true;
    }

    public void setPhoneNumber(String numberStr) {
        phoneNumber = numberStr;
        notifyPropertyChanged(BR.phoneNumber);
    }

    public final void requestFirstPlace() {
        presenter.loadInitPlaces(new BaseReqCallback<InitPlaceEntity>() {

            @Override
            public void onReqStart() {

            }

            @Override
            public void onReqError(ApiError2 re) {
                Logger3.error("requestFirstPlace", re.getMessage());
            }

            @Override
            public void onReqSuccess(InitPlaceEntity dataEntity) {
                // The loaded place is applied only if no address was set meanwhile, so an address
                // chosen earlier is never overwritten.
                if (dataEntity != null
                        && dataEntity.getDeliveryPlace() != null
                        && peekAddress(SendPhoneCallViewModel.this) == null) {

                    setDeliveryAddress(presenter.pickAddress(dataEntity.getDeliveryPlace()));
                }
            }
        });
    }

    public void updateGroupId(long newGroupId) {
        presenter.deleteCall(newGroupId);
    }

    public final void sendRecordsWith(List<SendRespEntity> sentList, long originPlaceId, Boolean needPay) {
        // A null needPay counts as false.
        presenter.onSendResults(sentList, originPlaceId, needPay != null ? needPay : false);
    }

    @Bindable
    public boolean isSendEnabled() {
        return true;
    }

    @Bindable
    public boolean isConfirmEnabled() {
        return true;
    }

    @Bindable
    public SpannableStringBuilder buildEmptyTip() {
        SpannableStringBuilder builder = new SpannableStringBuilder(view.getActivity().getString(R.string.phone_call_list_empty_singelchangetips));
        // The first text is coloured over its length before the mode-specific message is appended;
        // the exclusive span keeps the appended part uncoloured.
        builder.setSpan(new ForegroundColorSpan(
                view.getActivity().getResources().getColor(R.color.text_orange_dark)),
                0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isSingleSend2())
            return builder.append("\n\n").append(view.getActivity().getString(R.string.phone_call_single_send_empty_msg));
        else
            return builder.append("\n\n").append(view.getActivity().getString(R.string.phone_call_list_empty_msg));
    }

    public void setAddressSet(boolean addressSet) {
        this.addressSet = addressSet;
        // Setting true also clears the current address now, and the flag then blocks the next
        // non-null address too.
        if (addressSet) {
            setDeliveryAddress(null);
        }
    }

    public CompanyEntity getCompany() {
        // Null without an address or company name; otherwise the company is looked up by name and
        // reused until the name changes.
        if (getDeliveryAddress() == null || PhoneTextUtils.isBlank(getDeliveryAddress().getCompanyName())) {
            return null;
        }

        if (companyCache == null || !getDeliveryAddress().getCompanyName().equals(companyCache.getName())) {
            companyCache = presenter.getCompany(getDeliveryAddress().getCompanyName());
        }

        return companyCache;
    }

    public UserEntity getUserEntity() {
        return presenter.getUser();
    }

    public void savePrestoreGroup(final long groupId, final String groupName, final boolean newGroup) {
        // A blank name is refused with a message.
        if (PhoneTextUtils.isBlank(groupName)) {
            view.showMessage("请填写正确的分组名");
            return;
        }

        // A place id is sent only for a new group when an address is set; otherwise null.
        Long placeId = getDeliveryAddress() != null && newGroup
                ? Long.valueOf(getDeliveryAddress().getDeliveryPlaceId()) : null;
        // All pending calls and the config are uploaded; PrestoreGroupCallback handles the reply,
        // and its failure dialogs can call this method again with the same arguments.
        presenter.savePrestoreGroupToServer(groupId, groupName, callHistory.getAllCalls(), sendConfig, placeId,
                new PrestoreGroupCallback(this, groupId, groupName, newGroup));


    }

    public final void loadPrestoreGroups() {
        presenter.loadPrestoreGroups(new DataCallback<List<PhonePrestoreGroup>>() {

            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(List<PhonePrestoreGroup> rst) {
                view.hideLoading();
                // No groups or a load error both open the new-group dialog; otherwise the picker
                // lists the groups.
                if (rst == null || rst.size() == 0) {
                    showNewGroupDialog(SendPhoneCallViewModel.this);
                } else {
                    applyGroupList(SendPhoneCallViewModel.this, rst);
                }
            }

            @Override
            public void onError(ApiError2 error) {
                view.hideLoading();
                showNewGroupDialog(SendPhoneCallViewModel.this);
            }
        });

    }

    public final void showNewGroupDialog() {
        View dialogView = LayoutInflater.from(view.getActivity()).inflate(R.layout.layout_edit_pregroupname, null, false);
        EditText input = dialogView.findViewById(R.id.edit_input);
        input.setHint("请输入小组名字");
        // The hint and suggested name in the tag are filled later by initGroupNameInput.
        initGroupNameInput(input);
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(view.getActivity());
        builder.setTitle("新建分组")
                .setView(dialogView)
                .setCancelable(false)
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Editable editable = input.getText();
                        // A typed name saves as a new group (-1) and closes the dialog; a blank
                        // entry saves the suggested name from the tag, or the resource name with 1
                        // if no suggestion has arrived, without calling dismiss.
                        if (!PhoneTextUtils.isBlank(editable)) {
                            saveGroupNamed(SendPhoneCallViewModel.this, -1, editable.toString());
                            dialog.dismiss();
                        } else {
                            String nameStr = input.getTag() != null ? input.getTag().toString() :
                                    String.format(view.getActivity().getResources().getString(R.string.notification_prestore_groupname_default), "1");
                            saveGroupNamed(SendPhoneCallViewModel.this, -1, nameStr);
                        }
                    }
                }).
                create().show();
    }

    public final void initGroupNameInput(final EditText input) {

        if (input == null) return;

        String baseStr = view.getActivity().getResources().getString(R.string.notification_prestore_groupname_default);
        // Formatting with an empty string gives the shared prefix used to find the
        // highest-numbered group; formatting with 1 gives the first default name.
        String namePrefix = String.format(baseStr, "");
        String namePrefixDefault = String.format(baseStr, "1");

        presenter.findPhonePrestoreGroup(namePrefix, new DataCallback<PhonePrestoreGroup>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(PhonePrestoreGroup phonePrestoreGroup) {

                if (phonePrestoreGroup == null) {
                    input.setHint("请输入小组名字（缺省为" + namePrefixDefault + "）");
                    input.setTag(namePrefixDefault);
                    return;
                }
                // The prefix is cut from the found name and a digits-only rest is incremented,
                // e.g. a rest of 4 suggests the name formatted with 5; no match, other text or an
                // error suggests the name with 1.
                String maxName = phonePrestoreGroup.getName().replace(namePrefix, "");
                if (PhoneTextUtils.isDigitsOnly(maxName)) {
                    int maxNumber = Integer.valueOf(maxName);
                    String newName = maxNumber + 1 + "";
                    newName = String.format(view.getActivity().getResources().getString(R.string.notification_prestore_groupname_default), newName);
                    input.setHint("请输入小组名字（缺省为" + newName + "）");
                    input.setTag(newName);
                } else {
                    input.setHint("请输入小组名字（缺省为" + namePrefixDefault + "）");
                    input.setTag(namePrefixDefault);
                }

            }

            @Override
            public void onError(ApiError2 error) {
                input.setHint("请输入小组名字（缺省为" + namePrefixDefault + "）");
                input.setTag(namePrefixDefault);
            }
        });
    }

    public static void showNewGroupDialog(SendPhoneCallViewModel model) {
        model.showNewGroupDialog();
    }

    public static void applyGroupList(SendPhoneCallViewModel model, List<PhonePrestoreGroup> groups) {
        model.showGroupPicker(groups);
    }

    public static void saveGroupNamed(SendPhoneCallViewModel model, long groupId, String groupName) {
        model.saveGroupInternal(groupId, groupName);
    }

    public static void saveGroupDefault(SendPhoneCallViewModel model, long groupId, String groupName) {
        model.savePrestoreGroupInternal(groupId, groupName);
    }

    public final void showGroupPicker(final List<PhonePrestoreGroup> groups) {

        if (groups == null || groups.size() == 0) return;

        // One slot more than the groups holds the new-group entry at the end.
        String itemStrs[] = new String[groups.size() + 1];
        for (int i = 0; i < groups.size(); i++) {
            itemStrs[i] = groups.get(i).getName();
        }
        itemStrs[groups.size()] = "新建分组（可绑定发送模板）";
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(view.getActivity());
        builder.setTitle("请选择分组名");
        builder.setItems(itemStrs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The last entry opens the new-group dialog; e.g. with 3 groups, which 3 means new
                // and 0 to 2 save into that group's id, 0 when the id is null.
                if (which >= groups.size())
                    showNewGroupDialog();
                else {

                    long groupId = PhoneTextUtils.unboxLong(groups.get(which).getId(), 0);
                    saveGroupNamed(SendPhoneCallViewModel.this, groupId, groups.get(which).getName());
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public final void saveGroupInternal(long id, String name) {
        // An id above 0 is saved directly only when presenter.isExpired is true for it; otherwise
        // a non-blank name saves as a new group (-1), and a blank name first asks the presenter
        // for a default name.
        if (id > 0 && presenter.isExpired(id)) {
            savePrestoreGroupInternal(id, name);
        } else if (!PhoneTextUtils.isBlank(name)) {
            savePrestoreGroupInternal(-1, name);
        } else {
            // 未填写分组名时先生成默认名称
            presenter.createDefaultPrestoreGroup(new DataCallback<String>() {

                @Override
                public void onStart() {
                    view.showProgress(false, "新建分组中");
                }

                @Override
                public void onSuccess(String data) {


                    // The generated name goes straight to savePrestoreGroupInternal as a new
                    // group.
                    saveGroupDefault(SendPhoneCallViewModel.this, -1, data);
                }

                @Override
                public void onError(ApiError2 error) {
                    view.hideLoading();
                    view.showMessage("生成分组失败，请稍后重试");
                }
            });
        }
    }


    public final void savePrestoreGroupInternal(long id, String name) {

        // Reset so hasSelectedPlace turns false.
        selectedPlaceId = -1;

        // Only new groups (id 0 or below) carry the current place id; others send -1.
        long deliveryPlaceId = deliveryAddress != null && id <= 0 ? deliveryAddress.getDeliveryPlaceId() : -1;

        long size = presenter.getPrestoreCount(id);
        // The cap counts pending calls plus those already in the group, e.g. 300 + 200 = 500 is
        // refused and 300 + 199 passes.
        if (callHistory.getCount() + size >= 500) {
            DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
            return;
        }
        presenter.savePrestoreGroup(id, name, deliveryPlaceId, new DataCallback<Long>() {
            @Override
            public void onStart() {
                view.showProgress(false, "保存分组中");
            }

            @Override
            public void onError(ApiError2 error) {
                view.hideLoading();
                view.showMessage("保存分组失败，请稍后重试");
            }

            @Override
            public void onSuccess(Long data) {

                // A positive local id moves on to savePrestoreGroup for the upload, with the
                // new-group flag taken from the original id being 0 or below.
                if (data == null || data <= 0) {
                    view.hideLoading();
                    view.showMessage("保存分组失败，请稍后重试");
                } else
                    savePrestoreGroup(data, name, id <= 0);
            }
        });

    }

    @Bindable
    public boolean hasSelectedPlace() {
        // True only after a positive value from loadSendCount; 0 and -1 both read as none.
        return selectedPlaceId > 0;
    }

    @Override
    public void onRefresh() {
        // Reloads the list, re-picks the address through the presenter from the current one, and
        // reloads the value behind hasSelectedPlace.
        refreshList();
        setDeliveryAddress(presenter.pickAddress(deliveryAddress));
        loadSendCount();
        notifyPropertyChanged(BR.disablePeopleOpen);
    }

    @Override
    public void onClear() {
        // Single mode empties the queue at once; batch mode leaves it to the view's refresh.
        if(sendConfig.isSingleSend()) {
            callQueue.clear();
        }else{
            view.scheduleInputRefresh();
        }
    }

    @MethodIndexes(2131296408)
    public void onClickPrestore(View view) {
        // An empty pending list goes straight to the prestore list screen; otherwise the groups
        // are loaded to choose where to store.
        if(callHistory.getCount()<=0){
            this.view.openActivity(NotificationPrestoreListActivity.class);
        }else{
            loadPrestoreGroups();
        }
    }

    @Override
    public void onDelete(long callId, long preGroupId) {

        // In single mode, id -2000L sends the call found for that pair right away, and any other
        // id re-saves the found call and adds it to the queue; batch mode only schedules a
        // refresh.
        if (sendConfig.isSingleSend()) {
            if (callId == -2000L) {
                sendSingleCall(presenter.findCall(-2000L, preGroupId));
            } else {
                PhoneCall call = presenter.findCall(callId, preGroupId);
                if (call != null) {
                    presenter.saveCallEntity(new PhoneCallEntity(call));
                    callQueue.addCall(call);
                    markDirty();
                }

            }

        } else {
            view.scheduleInputRefresh();
        }
    }

    @Override
    public void onItemGroup(long callId) {
    }

    public void onPhoneCallSendFinished() {

    }

    public void onSendCancelled() {

    }

    @Override
    public void onAdd() {

    }

    @Override
    public void onMove(long callId, long preId) {

        // Single mode with a real call id (neither -1L nor -2000L) removes queue items under the
        // given id; everything else refreshes the batch input.
        if (sendConfig.isSingleSend() && callId != -1L && callId != -2000L) {
            callQueue.removeByGroupId(preId);
        } else {
            view.scheduleInputRefresh();
        }
    }

    @Override
    public void onUpdate(long oldCallId, long newCallId) {

        // The call found for the pair is passed to the queue as returned, even if null.
        if (sendConfig.isSingleSend() && oldCallId != -1L && oldCallId != -2000L) {
            PhoneCall call = presenter.findCall(oldCallId, newCallId);
            callQueue.updateCall(call);
        } else {
            view.scheduleInputRefresh();
        }
    }

    @Bindable
    public boolean isVerifyConfirmEnabled() {
        // Batch mode needs pending calls and an empty input; single mode needs a valid mobile
        // number; both need an address, e.g. batch mode with 2 calls and some typed text gives
        // false.
        boolean single = isSingleSend2();
        boolean enabled = true;
        if (!single) {
            if (getCallHistory().getCount() <= 0) {
                enabled = false;
            }
            if (!PhoneTextUtils.isBlank(phoneNumber)) {
                enabled = false;
            }
        } else if (!PhoneTextUtils.isMobilePhone(phoneNumber)) {
            enabled = false;
        }
        return deliveryAddress != null ? enabled : false;
    }

    @Override
    public void onTextChanged(View view, String input) {
        switch (view.getId()) {
            case R.id.input_index:
                // Index input is ignored while indexing is off.
                if (!sendConfig.isWithIndex())
                    return;
                // Blank or 0 becomes 1 without rebinding; digits are normalised through
                // Long.parseLong, e.g. 007 becomes 7; other text leaves the config unchanged.
                if (PhoneTextUtils.isBlank(input) || input.equals("0")) {
                    input = String.valueOf(1);
                    sendConfig.setIndex(input);
                } else if (TextUtils.isDigitsOnly(input)) {
                    input = String.valueOf(Long.parseLong(input));
                    sendConfig.setIndex(input);
                    notifyPropertyChanged(BR.flowCode);
                    notifyPropertyChanged(BR.config);
                    notifyPropertyChanged(BR.flowCodeIndex);
                }

                break;
            case R.id.text_input_phone_number:

                boolean typeFlag = false;
                // Any change of the typed number, including to or from null, clears the repeat
                // notice.
                if ((input != null && !input.equals(phoneNumber))
                        || (input == null && phoneNumber != null)) {
                    typeFlag = true;
                }
                if (typeFlag) {
                    setRepeatNotice(false);
                }
                // The old number is kept so onPhoneInput can restore it when single send lacks an
                // address.
                previousPhone = phoneNumber;
                phoneNumber = input;
                setListVisibility(PhoneTextUtils.isBlank(input) ? View.GONE : View.VISIBLE);


                notifyPropertyChanged(BR.sendEable);
                notifyPropertyChanged(BR.toolbarTitle);
                notifyPropertyChanged(BR.inputPhoneTextColor);

                // Eleven characters that are not a mobile number are refused at once; all other
                // text, blank included, is passed to the query.
                if (phoneNumber != null && phoneNumber.length() == 11 && !PhoneTextUtils.isMobilePhone(phoneNumber)) {
                    this.view.showToastRes(R.string.phone_invalidate_input_hint);
                    this.view.playTone(21, 80);
                } else {
                    PhoneQueryManager.getInstance().query(phoneNumber, this);
                }
                break;

        }
    }

    public static void sendRespCallback(SendPhoneCallViewModel model, List<SendRespEntity> sentList, long placeId, Boolean needPay) {
        model.sendRecordsWith(sentList, placeId, needPay);
    }

    @Override
    public void onPhoneInput(String input, @IntRange int source) {
        boolean clear = PhoneTextUtils.isBlank(input);

        // Single mode needs an address and, for non-blank input, a send mode; without an address
        // the number is reverted to previousPhone and the warning alternates with pendingConfirm.
        if (sendConfig.isSingleSend()) {
            if (getDeliveryAddress() == null) {
                if (!pendingConfirm) {
                    phoneNumber = previousPhone;
                    pendingConfirm = true;
                    notifyPropertyChanged(BR.phoneNumber);
                    view.showToastRes(R.string.delivery_choose_title);
                    view.playTone(21, 500);
                } else {
                    pendingConfirm = false;
                }
                return;
            } else {
                if (getSendType() == -1 && !clear) {
                    view.showToastRes(R.string.send_type_msg);
                    view.playTone(21, 500);
                    return;
                }
            }
        }

        // Blank input only switches the IME action to 4.
        if (clear) {
            setInputMode(4);
        } else {

            setInputMode(6);

            // Batch mode stops at 500 pending calls, single mode also when location is off; both
            // empty the input.
            if (checkOverflow()) {
                markDirty();
                return;
            }

            if (isSingleSend2()) {
                boolean locationEnabled = PhoneSendHelper.checkGpsEnabled(view.getActivity());
                if (!locationEnabled) {
                    markDirty();
                    return;
                }
            }

            // A single valid number is handled in this branch; longer text is scanned for several
            // numbers further down.
            if (PhoneTextUtils.isMobilePhone(input)) {

                @EntryTypeDef int entryType = PhoneSendHelper.resolveEntryType(input, view.getInputSource(), view, source);
                // The flow code is built from the phoneNumber field, and an empty code skips the
                // sent-code check.
                String flowCode = PhoneSendHelper.buildFlowCode(sendConfig, phoneNumber);
                boolean hasFlowCode = !TextUtils.isEmpty(flowCode);

                if (sendConfig.isSingleSend()) {
                    //单次手机号重复的判断优先于两次流程码的判断
                    if (presenter.isRecentlyCalled(input)) {
                        Logger3.info("handlePhoneCallInput -> sengle-send manhand repeat --->> " + input);
                        view.showPhoneCheck(input, true, entryType);
                        view.playTone(21, 500);
                        view.vibrate(40);
                    } else if (hasFlowCode && singleAutoCheck && presenter.isFlowCodeSent(flowCode)) {
                        if (!autoSendFlag) {
                            autoSendFlag = true;
                            AppSettings.setRepeatIndexCheckingConfirmed(true);
                            view.showDuplicatePhone(phoneNumber, flowCode, entryType);
                        } else {
                            view.showOldPhone(phoneNumber, flowCode, entryType);
                        }
                    } else {
                        Logger3.info("handlePhoneCallInput -> single inputSaveAuto --->> " + input);
                        saveSingleInput(input, entryType);
                        view.playTone(38, 80);
                        view.vibrate(40);

                    }
                } else {
                    // Batch mode checks the number among stored calls and the flow code within the
                    // pending list; when shouldShowIndexWarning agrees, the repeat path runs
                    // instead of a plain save.
                    boolean repeatPhone = presenter.checkPhone(input);
                    boolean repeatFlowCode = callHistory.containsFlowCode(flowCode);

                    if (PhoneSendHelper.shouldShowIndexWarning(repeatPhone, repeatFlowCode, sendConfig)) {
                        sendWithRepeatCheck(input, repeatPhone, repeatFlowCode, entryType);
                    } else if (hasFlowCode && singleAutoCheck && presenter.isFlowCodeSent(flowCode)) {
                        if (!autoSendFlag) {
                            autoSendFlag = true;
                            AppSettings.setRepeatIndexCheckingConfirmed(true);
                            view.showDuplicatePhone(phoneNumber, flowCode, entryType);
                        } else {
                            view.showOldPhone(phoneNumber, flowCode, entryType);
                        }
                    } else {
                        Logger3.info("handlePhoneCallInput -> not-single inputSaveAuto --->> " + input);
                        saveSingleInput(input, entryType);
                        view.playTone(38, 80);
                        view.vibrate(40);
                    }
                }

                // Each handled single number restarts the unsent-calls timer.
                resetSendCounter();
            } else if (input.length() > 11) {
                List<String> phones = PhoneTextUtils.extractPhones(input);
                if (phones != null && phones.size() > 0) {

                    if (callHistory.getCount() + phones.size() >= 500) {
                        DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
                        view.onListFull();
                        return;
                    }
                    sendNumberList(phones, 4);
                    view.vibrate(40);
                    view.playTone(38, 80);
                    resetSendCounter();
                }
            }
        }
    }

    public boolean checkOverflow() {
        // Only batch mode is capped here.
        if (!isSingleSend2() && callHistory.getCount() >= 500) {
            DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
            return true;
        }
        return false;
    }

    public boolean applyPhoneEdit(String oldPhone, String oldFlowCode, PhoneCall currCall) {

        // Applies an edited number and/or flow code to the call; returns true only when the edit
        // collides and shouldShowIndexWarning agrees, after a message.
        if (currCall == null) return false;

        boolean phoneRepeat = false;
        boolean flowCodeRepeat = false;

        if (oldPhone != null) {
            // An unchanged number returns false before anything is saved.
            if (oldPhone.equals(currCall.getPhone())) return false;
            phoneRepeat = callHistory.containsPhone(oldPhone);

            if (phoneRepeat) {
                // A repeated number is handled in the list before the call takes it.
                callHistory.handleRepeatedPhone(oldPhone);
            }

            currCall.setPhone(oldPhone);
            // With a tail or header the flow code depends on the number, so it is rebuilt for the
            // new one.
            if (PhoneSendHelper.hasTailOrHeader(sendConfig)) {
                currCall.setFlowCode(PhoneSendHelper.buildFlowCode(sendConfig, oldPhone));
            }
        }

        if (oldFlowCode != null) {
            // An unchanged code returns false without saving, even if the number above was already
            // set on the call.
            if (oldFlowCode.equals(currCall.getFlowCode())) return false;
            flowCodeRepeat = callHistory.containsFlowCode(oldFlowCode);

            currCall.setFlowCode(oldFlowCode);
        }

        // The call is saved in both outcomes; only the message and return value differ.
        if (PhoneSendHelper.shouldShowIndexWarning(phoneRepeat, flowCodeRepeat, sendConfig)) {
            presenter.saveCall(currCall);
            view.showMessage("修改编号与其他编号重复");
            return true;
        }
        presenter.saveCall(currCall);
        return false;

    }

    public final void sendWithRepeatCheck(String phone, boolean isPhoneRepeat, boolean isFlowRepeat, @EntryTypeDef int entryType) {
        // A repeated flow code alone while a tail or header is set is only warned about and saved;
        // every other case looks up the flow code and continues in SendNumberCallback.
        if (isPhoneRepeat || !isFlowRepeat || !PhoneSendHelper.hasTailOrHeader(getSendConfig())) {
            presenter.queryFlowCode(phone, true, new SendNumberCallback(this, isPhoneRepeat, isFlowRepeat, phone, entryType));
        } else {
            view.playTone(21, 500);
            view.vibrate(40);
            view.showToastRes(R.string.toast_repeat_flowcode);
            saveSingleInput(phone, entryType);
        }
    }

    public final void updateSendNumber(String oldLetter, String newLetter) {
        // Offers renumbering only with pending calls and a changed letter; e.g. A to A or null to
        // null returns early, while A to null still shows the dialog.
        if (callHistory.getCount() <= 0) {
            return;
        }
        if (newLetter == null && oldLetter == null) {
            return;
        }
        if (newLetter != null && newLetter.equals(oldLetter)) {
            return;
        }
        Dialog dialog = alertDialog;
        // A previous dialog still showing is closed first so only one is open.
        if (dialog != null && dialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = PhoneSendHelper.showIndexChangedDialog(view.getActivity(), new PhoneSendHelper.ConfirmCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Confirming asks the presenter to apply the new letter to group -2000L and
                // refreshes the input when done; a failure shows the error's message.
                presenter.verifyCode(-2000L, newLetter, new DataCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        view.hideLoading();
                        view.scheduleInputRefresh();
                    }

                    @Override
                    public void onError(ApiError2 error) {
                        view.hideLoading();
                        String message = error != null ? error.getMessage() : "";
                        view.showMessage("更新编号失败：" + message);
                    }

                    @Override
                    public void onStart() {
                        view.showLoading();
                    }
                });
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    // 数量达到10条或距上次发送超过10分钟时需要确认
    public final boolean needsSendConfirm(int phoneCount) {
        // E.g. 3 calls with the last call 11 minutes ago (660000 ms) need confirmation, while 3
        // calls 5 minutes after the last do not.
        long oldTime = presenter.getLastCallTime();
        long currTime = System.currentTimeMillis();
        long diff = currTime - oldTime;
        return phoneCount >= 10 || diff >= 600000L;
    }

    @Bindable
    public boolean canShowHistory() {
        return !isSingleSend2() && getCallHistory().getCount() > 0;
    }

    public Activity getActivity() {
        // Casts the view, which is the NotificationSendActivity the constructor receives.
        return (Activity) view;
    }
}
