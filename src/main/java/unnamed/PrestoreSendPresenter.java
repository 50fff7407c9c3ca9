/*
 * Drives a data-bound screen that collects phone numbers into a group tied to a delivery address,
 * gives each one a flow code built from sendConfig, and then sends the selected calls or saves the
 * whole group to the server. Numbers arrive by typing, pasting or import. onPhoneInput and the
 * import methods check the 500-item cap, duplicates and strict-mode reuse before
 * PhoneCallPresenter3 stores them, and the ContactListAdapter listeners pass list adds and removes
 * back to the view. The presenter keeps its own sendConfig with single send turned off and hands
 * it back through saveSendConfig. initGroup must set addressId and groupId before loadCalls, which
 * does nothing while addressId is zero or less.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.base.BaseActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;
import com.alvilix.app.ui.activity.setting.SendSettingActivity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallQueryEntity;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import androidx.annotation.IntRange;

public class PrestoreSendPresenter extends BasePresenter4<PhoneCallPresenter3> implements IndexChangeListener,
        TextView.OnEditorActionListener, CallSearchListener, View.OnFocusChangeListener,
        DetailActionListener, CompoundButton.OnCheckedChangeListener, LifecycleAware {
    public final PhoneCallView view;
    /**
     * Input state set through setStatus: onPhoneInput sets 6 for non-empty input and 4 for empty
     * input.
     */
    public int status = 6;
    public AddressEntity address;

    public final RecyclerView.LayoutManager layoutManager;
    public String phone;
    /**
     * Set to true by markDirty after adds, imports, sends and cancels; nothing in this class sets
     * it back to false.
     */
    public boolean dirty;
    public ContactListAdapter callList;

    /**
     * Server id of the group. It is zero or less until initGroup supplies one or saveGroupToServer
     * gets one back, and while it is positive submitSend sends through sendGroup instead of
     * sendPhoneCalls.
     */
    public long groupId;
    /**
     * Key of the local group record. New calls get it as their pre-store group id, most presenter
     * queries take it, and loadCalls skips all work while it is zero or less.
     */
    public long addressId;
    /**
     * Set by handleSendList only when every requested phone was sent and no buy notice came back;
     * onItemGroup then closes the screen if the id it gets equals addressId.
     */
    public boolean awaitingSend;
    /**
     * When true, onPhoneInput also asks the presenter whether a generated flow code was already
     * sent, and a hit routes the number to a notice or a dialog instead of inserting it.
     */
    public boolean strictMode;
    /**
     * Whether the one-time notice for a reused flow code has been shown; onPhoneInput sets it and
     * stores the same fact in AppSettings.
     */
    public boolean flowFlag;
    /**
     * Config used by this screen, with single send off; most bindable getters derive their values
     * from it and saveSendConfig passes it to the presenter.
     */
    public SendConfigEntity sendConfig;
    public final Logger2 repository;
    /**
     * Visibility of the clear control: onTextChanged shows it for non-empty phone text and
     * onCancelClicked hides it.
     */
    public int visibility = View.GONE;
    /**
     * Set when an import starts so that loadCalls can show the repeat tip for that import, after
     * which loadCalls clears it.
     */
    public boolean importing = false;
    /**
     * Calls from the first successful loadCalls. deleteCall and savePhoneCall contact the server
     * first for calls in this list; other calls go straight to the presenter.
     */
    public List<PhoneCall> phoneCalls;
    /**
     * Index captured when the index field gains focus, written back into sendConfig if the user
     * cancels the change dialog.
     */
    public String savedIndex;
    /**
     * The index-letter dialog currently shown; confirmIndexLetterChange dismisses it before
     * opening a new one, so only one is open at a time.
     */
    public AlertDialog dialog;
    /**
     * Cache for getCompany, fetched again when the address's company name no longer matches it.
     */
    public CompanyEntity company = null;
    public final ClipboardManager clipboard;
    /**
     * Makes getTitleAddress return the address alias instead of the formatted company and place
     * title.
     */
    public boolean aliasMode;
    public boolean paused = false;
    /**
     * Lets checkFirstFlowCode verify the first item only once; it is cleared only when that check
     * actually runs on a non-empty list.
     */
    public boolean firstCheck = true;
    /**
     * Built by the injector. The two repeat-index settings are read once here, so later
     * AppSettings changes reach this instance only through setStrictMode or the flowFlag update in
     * onPhoneInput.
     */
    @Inject
    public PrestoreSendPresenter(PhoneCallPresenter3 presenter, NotificationPrestoreSendActivity activity,
                                 @Named("VERTICAL") RecyclerView.LayoutManager layoutManager, Logger2 repository) {
        // initCallList must run last because it reads presenter.getSendConfig() and calls
        // view.onRefresh(), so view has to be assigned first.
        super(presenter);
        this.layoutManager = layoutManager;
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        view = activity;
        flowFlag = AppSettings.isRepeatIndexCheckingConfirmed();
        strictMode = AppSettings.isRepeatIndexChecking();
        this.repository = repository;
        initCallList();
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Bindable
    public int getIconRes() {
        return PhoneSendHelper.getOrderIconRes(sendConfig);
    }

    @Bindable
    public int getIndexCount() {
        return PhoneSendHelper.getIndexMaxLength(sendConfig);
    }

    @Bindable
    public SpannableStringBuilder getSendSummarySpan() {
        return PhoneSendHelper.buildSummary(sendConfig);
    }

    @Bindable
    public AddressEntity getAddress() {
        return address;
    }

    public void selectGroup(long groupId) {
        presenter.deleteCall(groupId);
    }

    @Bindable
    public boolean isCallListEmpty() {
        return callList.getCount() == 0;
    }

    @Bindable
    public boolean canShowHistory() {
        return callList.getCount() > 0;
    }

    /**
     * Closes any open dialog, then lets the presenter pick an address based on the current one;
     * setAddress still turns the result into null unless it has passed audit.
     */
    @Override
    public void onClear() {
        view.dismissDialog();
        setAddress(presenter.pickAddress(address));
    }

    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }


    @Bindable
    public String getPhone2() {
        return phone;
    }

    @Bindable
    public boolean isCheckEnabled() {
        return true;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.imeOptions);
    }


    /**
     * Replaces the config and raises only config and flowCodeIndex. Callers that change other
     * derived values, such as the icon, letter or max length, raise those themselves, as
     * refreshConfigBySet does.
     */
    public void setSendConfig(SendConfigEntity sendConfig) {
        this.sendConfig = sendConfig;
        notifyPropertyChanged(BR.config);
        notifyPropertyChanged(BR.flowCodeIndex);
    }

    @Bindable
    public int getVisibility() {
        return visibility;
    }

    public int getSendType() {
        return PhoneSendHelper.getSendType(sendConfig);
    }

    /**
     * Turns single send off on the shared sendConfig every time it is read, so any caller that
     * goes through this getter sees multi-send mode.
     */
    @Bindable
    public SendConfigEntity getMultiSendConfig() {
        sendConfig.setSingleSend(false);
        return sendConfig;
    }

    public boolean isTakeOutCourier() {
        UserEntity user = getCurrentUser();
        return user != null && user.isTakeOutCourie();
    }

    public UserEntity getCurrentUser() {
        return presenter.getUser();
    }

    /**
     * Ignores the click unless the helper reports the activity ready, then runs the same address,
     * type and list checks as the editor send action.
     */
    @MethodIndexes
    public void onSendClicked(View view) {
        if (!PhoneSendHelper.checkActivityReady(this.view.getActivity())) {
            return;
        }
        sendAll();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        view.setPauseMark(paused);
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(BR.cleanVisible);
    }

    /**
     * Closes the screen only after a complete send has set awaitingSend, and only when the
     * reported id is this screen's addressId.
     */
    @Override
    public void onItemGroup(long delay) {
        if (delay == addressId && awaitingSend) {
            view.closeScreen();
        }
    }

    /**
     * Imports raw number strings. The cap counts the current list plus the incoming items: with
     * 490 in the list, 10 items pass (500), but 11 items (501) show the overflow dialog and import
     * nothing.
     */
    public void importPhoneNumbers(List<String> items) {
        PhoneSendHelper.checkActivityReady(view.getActivity());
        view.onFrameTime(40);
        view.onFrameSize(38, 80);
        if (items == null || items.size() <= 0) {
            return;
        }

        if (callList.getCount() + items.size() > 500) {
            DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
            return;
        }
        // Flags the import so that the next loadCalls can report repeated numbers from it.
        importing = true;
        submitPhoneNumbers(items);
    }


    @Bindable
    public ContactListAdapter getCallList() {
        return callList;
    }

    @Bindable
    public CallRepository getFormatter() {
        return SoundPoolManager.getInstance();
    }


    /**
     * Serves two fields. The phone field stores the text and refreshes the clear control and the
     * send state. The index field rewrites the config index.
     */
    @Override
    public void onTextChanged(View view, String value) {
        int id = view.getId();
        if (id == R.id.text_input_phone_number) {
            phone = value;
            notifyPropertyChanged(BR.phoneNumber);
            notifyPropertyChanged(BR.sendEnable);
            setVisibility(PhoneTextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
            // A value of exactly 11 characters that fails the mobile check shows the invalid hint.
            // Anything else, including shorter partial input, is passed to the query manager with
            // this presenter as listener.
            if (phone != null && phone.length() == 11 && !PhoneTextUtils.isMobilePhone(phone)) {
                this.view.setTitleRes(R.string.phone_invalidate_input_hint);
                this.view.onFrameSize(21, 80);
            } else {
                PhoneQueryManager.getInstance().query(phone, this);
            }
        } else if (id == R.id.input_index) {
            // Empty text or exactly "0" resets the index to 1. With indexing on, digit-only text
            // goes through Long, so "007" is stored as "7". Other text leaves the index unchanged.
            if (PhoneTextUtils.isEmpty(value) || value.equals("0")) {
                sendConfig.setIndex(String.valueOf(1));
            } else if (sendConfig.isWithIndex() && TextUtils.isDigitsOnly(value)) {
                sendConfig.setIndex(String.valueOf(Long.parseLong(value)));
            }
        }
    }

    /**
     * Same cap and flow as importPhoneNumbers, but for entities that already carry their own
     * fields.
     */
    public void importPhoneCalls(List<PhoneCallEntity> items) {
        PhoneSendHelper.checkActivityReady(view.getActivity());
        view.onFrameTime(40);
        view.onFrameSize(38, 80);
        if (items == null || items.size() <= 0) {
            return;
        }

        if (callList.getCount() + items.size() > 500) {
            DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
            return;
        }
        importing = true;
        submitPhoneCalls(items);
    }

    /**
     * Both builders fill the entities from the current config, address and addressId, and take the
     * logged-in user's phone as the source when a user exists, otherwise null.
     */
    public final List<PhoneCallEntity> buildPhoneCallEntities(List<PhoneCallEntity> items) {
        String source = presenter.getUser() != null ? presenter.getUser().getPhone() : null;
        return PhoneSendHelper.assignUuidsToEntities(items, sendConfig, source, presenter, address, addressId, -1L);
    }

    public final List<PhoneCallEntity> buildPhoneCallEntitiesFromStrings(List<String> items) {
        String source = presenter.getUser() != null ? presenter.getUser().getPhone() : null;
        return PhoneSendHelper.buildPhoneCallEntities(items, sendConfig, source, address, presenter, addressId, -1L);
    }

    /**
     * Saves the batch through the presenter. On success with indexing on, the helper advances the
     * index by items.size(), which is the count submitted rather than a count reported back, and
     * the index bindings are raised.
     */
    public final void submitPhoneCalls(List<PhoneCallEntity> items) {
        presenter.saveCallList(buildPhoneCallEntities(items), new DataCallback<Boolean>() {
            @Override
            public void onStart() {
                view.showProgress();
            }

            @Override
            public void onSuccess(Boolean data) {
                view.dismissProgress();
                markDirty();
                if (sendConfig.isWithIndex()) {
                    PhoneSendHelper.advanceIndex(view.getActivity(), sendConfig, items.size());
                    notifyPropertyChanged(BR.config);
                    notifyPropertyChanged(BR.flowCodeIndex);
                    notifyPropertyChanged(BR.addressDisplayStr);
                }
            }

            @Override
            public void onError(ApiError2 error) {
                view.dismissProgress();
                view.setTitleRes(R.string.noti_prestore_importerror);
            }
        });
    }

    /**
     * String-input twin of submitPhoneCalls with the same callbacks; a change to one should be
     * mirrored in the other.
     */
    public final void submitPhoneNumbers(List<String> items) {
        presenter.saveCallList(buildPhoneCallEntitiesFromStrings(items), new DataCallback<Boolean>() {
            @Override
            public void onStart() {
                view.showProgress();
            }

            @Override
            public void onSuccess(Boolean data) {
                view.dismissProgress();
                markDirty();
                if (sendConfig.isWithIndex()) {
                    PhoneSendHelper.advanceIndex(view.getActivity(), sendConfig, items.size());
                    notifyPropertyChanged(BR.config);
                    notifyPropertyChanged(BR.flowCodeIndex);
                    notifyPropertyChanged(BR.addressDisplayStr);
                }
            }

            @Override
            public void onError(ApiError2 error) {
                view.dismissProgress();
                view.setTitleRes(R.string.noti_prestore_importerror);
            }
        });
    }


    /**
     * Treats the search, done and send IME actions and a hardware Enter key-down the same way.
     * Empty input with a non-empty list starts sendAll, a valid mobile number is queried, and
     * anything else shows the invalid hint. Returning true consumes the event; any other action
     * returns false and is left to the default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (PhoneTextUtils.isEmpty(phone) && callList.getCount() > 0) {
                sendAll();
            } else if (PhoneTextUtils.isMobilePhone(phone)) {
                PhoneQueryManager.getInstance().query(phone, this);
            } else {
                view.setTitleRes(R.string.phone_invalidate_input_hint);
            }
            return true;
        }
        return false;
    }

    /**
     * Calls without a uuid are rejected. Calls in phoneCalls are deleted on the server first and
     * removed locally only on an ok reply; other calls are removed locally at once.
     * removeFromIndex runs before the presenter's delete, so it compares against the list as it
     * was.
     */
    public void deleteCall(final PhoneCall call) {
        if (call == null || PhoneTextUtils.isEmpty(call.getUuid())) {
            view.showMessage("删除失败");
            return;
        }

        if (phoneCalls != null && phoneCalls.contains(call)) {
            presenter.deletePhoneCall(call, new ResultCallback3<PrestoreGroupRspEntity>() {
                @Override
                public void onSuccess(PrestoreGroupRspEntity data) {
                    view.dismissProgress();
                    if (data != null && data.isOk()) {
                        removeFromIndex(call);
                        presenter.deleteCall(call);
                    } else {
                        view.showMessage("删除失败，请稍后重试");
                    }
                }

                @Override
                public void onFailure(ApiError2 error) {
                    view.dismissProgress();
                    view.showMessage("删除失败，请稍后重试");
                }

                @Override
                public void onCancel() {
                    view.showProgress();
                }
            });
        } else {
            removeFromIndex(call);
            presenter.deleteCall(call);
        }
    }

    /**
     * For calls in phoneCalls the edit is sent to the server first, and only an ok reply saves it
     * through the presenter. A failure or a non-ok reply shows a message, refreshes the list and
     * saves nothing. Other calls are saved directly.
     */
    public final void savePhoneCall(final PhoneCall call) {
        if (phoneCalls != null && phoneCalls.contains(call)) {
            presenter.sendPrestoreItem(call, new ResultCallback3<PrestoreGroupRspEntity>() {
                @Override
                public void onCancel() {
                    view.showProgress();
                }

                @Override
                public void onFailure(ApiError2 error) {
                    view.dismissProgress();
                    view.showMessage("修改失败，请稍后再试");
                    callList.refresh();
                }

                @Override
                public void onSuccess(PrestoreGroupRspEntity data) {
                    view.dismissProgress();
                    if (data != null && data.isOk()) {
                        presenter.saveCall(call);
                    } else {
                        view.showMessage("修改失败，请稍后再试");
                        callList.refresh();
                    }
                }
            });
        } else {
            presenter.saveCall(call);
        }
    }

    /**
     * Only deleting the first list item moves the index back, by the negated mark order; with mark
     * order 1 the offset is -1. The different defaults, -1 and -2, keep a missing id on both sides
     * from counting as a match.
     */
    public void removeFromIndex(PhoneCall call) {
        long firstId = callList.getCount() > 0 && callList.getItem(0) != null ? PhoneTextUtils.unboxLong(callList.getItem(0).getId(), -1) : -1L;
        long callId = call != null ? PhoneTextUtils.unboxLong(call.getId(), -2) : -2L;
        if (firstId == callId && sendConfig.isWithIndex()) {
            int order = -sendConfig.getMarkOrder();
            PhoneSendHelper.offsetIndex(view.getActivity(), sendConfig, order);
            notifyPropertyChanged(BR.config);
            notifyPropertyChanged(BR.flowCodeIndex);
        }
    }

    /**
     * Wires the adapter listeners, installs a config taken from the presenter with single send
     * off, shows per-item indexes only when flow codes are not taken from the phone, refreshes the
     * view and tries the first-code check.
     */
    public final void initCallList() {
        callList = new ContactListAdapter();
        callList.setOnAddListener(new CallAddListener() {
            @Override
            public void onCallAdd(PhoneCall call) {
                // Add and remove events reach the view only while the list is non-empty.
                if (call != null && callList.getCount() != 0) {
                    view.updateCall(call);
                }
            }
        });
        callList.setOnRemoveListener(new CallRemoveListener() {
            @Override
            public void onCallRemove(PhoneCall obj) {
                if (obj != null && callList.getCount() != 0) {
                    view.deleteCall(obj);
                }
            }
        });
        callList.setOnMoveListener(new CallMoveListener() {
            @Override
            public void onFlowCodeChanged(final PhoneCall call, String before, int position) {
                if (!getMultiSendConfig().isWithIndex()) {
                    return;
                }
                if (updateCallPhoneAndFlow(null, before, call)) {
                    return;
                }
                if (callList.getCount() <= 1) {
                    return;
                }
                // neighbouring flow code: the previous item for the last position, otherwise the next one
                String indexCode = "";
                // With 5 rows, position 4 compares against row 3, and position 1 compares against
                // row 2. The fallback to the next row applies only when the previous row is null.
                if (position >= callList.getCount() - 1) {
                    if (callList.getItem(position - 1) != null) {
                        indexCode = callList.getItem(position - 1).getFlowCode();
                    } else if (callList.getItem(position + 1) != null) {
                        indexCode = callList.getItem(position + 1).getFlowCode();
                    }
                } else {
                    if (callList.getItem(position + 1) != null) {
                        indexCode = callList.getItem(position + 1).getFlowCode();
                    }
                }
                PhoneSendHelper.checkFlowCodeOrder(view.getActivity(), before, indexCode);
            }
        });
        // Selection changes raise isAllSelected and sendEnable again through refreshCallBindings.
        callList.setOnChangeListener(call -> refreshCallBindings(call));
        SendConfigEntity localConfig = PhoneSendHelper.copyConfig(presenter.getSendConfig());
        localConfig.setSingleSend(false);
        setSendConfig(localConfig);
        callList.setIndexVisible(PhoneSendHelper.isFlowCodeFromPhone(sendConfig) ? false : true);
        view.onRefresh();
        checkFirstFlowCode();
    }

    private void refreshCallBindings(PhoneCall call) {
        notifyPropertyChanged(BR.isAllSelected);
        notifyPropertyChanged(BR.sendEnable);
    }

    /**
     * Applies a new phone and/or flow code and saves the call. It returns false without saving
     * when call is null or when either given value equals the current one. A changed phone
     * regenerates the flow code when codes come from the phone, and a duplicate phone is first
     * handed to handleDuplicatePhone. On a clash reported by isDuplicate, the call is still saved,
     * a message is shown and true is returned.
     */
    public boolean updateCallPhoneAndFlow(String phone, String flowCode, final PhoneCall call) {
        if (call == null) {
            return false;
        }
        boolean flowduplicated = false;
        boolean phoneduplicated = false;
        if (phone != null) {
            if (!phone.equals(call.getPhone())) {
                phoneduplicated = callList.containsPhone(phone);
                if (phoneduplicated) {
                    callList.handleDuplicatePhone(phone);
                }
                call.setPhone(phone);
                if (PhoneSendHelper.isFlowCodeFromPhone(sendConfig)) {
                    call.setFlowCode(PhoneSendHelper.generateFlowCode(sendConfig, phone));
                }
            } else {
                return false;
            }
        }
        if (flowCode != null) {
            if (!flowCode.equals(call.getFlowCode())) {
                // The lookup runs before setFlowCode, so if the list holds this same object, its
                // old code cannot make it a duplicate of itself.
                flowduplicated = callList.containsFlowCode(flowCode);
                call.setFlowCode(flowCode);
            } else {
                return false;
            }
        }
        if (PhoneSendHelper.isDuplicate(phoneduplicated, flowduplicated, sendConfig)) {
            presenter.saveCall(call);
            view.showMessage("修改编号与其他编号重复");
            return true;
        }
        presenter.saveCall(call);
        return false;
    }


    /**
     * Called from onPhoneInput for duplicates only. A duplicate flow code that comes from the
     * phone, on a number that is not blocked, skips the server: it warns and inserts the call
     * anyway. Every other case asks the server for the group code, and SendCheckCallback then
     * shows the duplicate dialog or inserts on error.
     */
    public final void sendWithFlowCheck(final String phone, boolean blocked, boolean flowCodeduplicated, @EntryTypeDef int type) {
        if (blocked || !flowCodeduplicated || !PhoneSendHelper.isFlowCodeFromPhone(getMultiSendConfig())) {
            presenter.requestPrestoreGroupCode(addressId, phone, true, new SendCheckCallback(this, blocked, flowCodeduplicated, phone, type));
        } else {
            view.setTitleRes(R.string.toast_repeat_flowcode);
            view.onFrameSize(21, 500);
            view.onFrameTime(40);
            finishSend(phone, type);
        }
    }

    /**
     * Inserts the call, marks the screen dirty and, with indexing on, increments the index. At 499
     * items the count plus one reaches 500, so the overflow message is shown and speech is
     * toggled, and the insert below still runs.
     */
    public void finishSend(final String phone, @EntryTypeDef int type) {
        if (callList.getCount() + 1 >= 500) {
            DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
            view.toggleSpeech();
        }

        insertPhoneCallEntity(phone, type);
        markDirty();
        if (sendConfig.isWithIndex()) {
            PhoneSendHelper.incrementIndex(view.getActivity(), sendConfig);
            notifyPropertyChanged(BR.config);
            notifyPropertyChanged(BR.flowCodeIndex);
            notifyPropertyChanged(BR.addressDisplayStr);
        }
    }

    /**
     * Builds the entity from the current config, address and user phone, stamps it with addressId
     * as its group and the current time, saves it through the presenter, updates the group's time
     * and passes the config back. This happens before finishSend increments the index.
     */
    public final void insertPhoneCallEntity(final String phone, @EntryTypeDef int type) {
        final PhoneCallEntity call = new PhoneCallEntity();
        call.setPhoneNumber(phone);
        call.setFlowCode(PhoneSendHelper.generateFlowCode(sendConfig, phone));
        PhoneSendHelper.fillEntity(call, address, presenter.getUser() != null ? presenter.getUser().getPhone() : null);
        call.setPreStoreGroupId(addressId);
        call.setTime(System.currentTimeMillis());
        call.setEntryType(type);
        presenter.savePhoneCall(call, true);
        presenter.updatePhoneCallTime(addressId);
        saveSendConfig();
    }


    public void saveSendConfig() {
        presenter.setSendConfig(sendConfig);
    }


    /**
     * Hides the clear control and marks dirty; the phone text itself is not cleared here.
     */
    @MethodIndexes
    public void onCancelClicked(View v) {
        markDirty();
        setVisibility(View.GONE);
    }


    /**
     * Offers recovery only when the presenter reports a last call id above zero. The dialog's
     * onStop callback updates call status for this addressId and groupId and refreshes the view on
     * success.
     */
    public final void checkUnsavedData() {
        if (presenter.getLastPhoneCallId() > 0) {
            DialogHelper.showConfirm(view.getActivity(), "检测到有未正确存储数据，是否需要恢复？", true, new ActivityCallbacks() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    presenter.updatePhoneCallStatus(getAddressIdOf(PrestoreSendPresenter.this), getGroupIdOf(PrestoreSendPresenter.this), new DataCallback<Boolean>() {
                        @Override
                        public void onStart() {
                            view.showProgress();
                        }

                        @Override
                        public void onSuccess(Boolean data) {
                            view.dismissProgress();
                            view.onRefresh();
                        }

                        @Override
                        public void onError(ApiError2 error) {
                            view.dismissProgress();
                            view.showMessage("恢复数据失败");
                        }
                    });
                }
            });
        }
    }


    /**
     * Saves first, so the presenter holds this screen's edits before settings open; the settings
     * callback then reloads through refreshConfig, which replaces sendConfig.
     */
    @MethodIndexes
    public void onSettingClicked(View v) {
        saveSendConfig();
        SendSettingActivity.setSendCallback(new SendSettingActivity.ConfigCallback() {
            @Override
            public void onConfigReceived(SendConfigEntity entity) {
                refreshConfig();
            }
        });
        view.navigateForResult(SendSettingActivity.class, 50);
    }

    /**
     * Hides the keyboard before the picker. After a pick the config is saved and
     * refreshConfigBySet gets the old letter, so sendConfig is kept and a letter change can still
     * prompt re-lettering.
     */
    @MethodIndexes
    public void onIndexClicked(View v) {
        view.hideKeyboard();
        PhoneSendHelper.showIndexPicker(view.getActivity(), sendConfig, new PhoneSendHelper.IndexPickListener() {
            @Override
            public void onIndexPicked(String oldLetter, SendConfigEntity entity) {
                saveSendConfig();
                notifyPropertyChanged(BR.config);
                refreshConfigBySet(oldLetter);
            }
        });
    }


    /**
     * Uses >=, so once the list holds 500 even a single add is refused with the overflow dialog.
     */
    public boolean isOverLimit() {
        if (callList.getCount() >= 500) {
            DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
            return true;
        }
        return false;
    }

    /**
     * Only turns indexing on, never off. It then raises the index bindings and opens settings
     * exactly as the settings button does.
     */
    @MethodIndexes
    public void onWithIndexToggled(View v) {
        if (!sendConfig.isWithIndex()) {
            sendConfig.setWithIndexReal(!sendConfig.isWithIndex());
        }
        notifyPropertyChanged(BR.config);
        notifyPropertyChanged(BR.flowCodeIndex);
        notifyPropertyChanged(BR.markOrderIconRes);
        notifyPropertyChanged(BR.indexLetter);
        onSettingClicked(v);
    }

    /**
     * Deletes every call on the server, then calls markCallRead for addressId. Only when both
     * succeed are phoneCalls and the list cleared and the screen closed; a non-ok first reply
     * stops before the second step.
     */
    public void deleteGroup() {
        presenter.deletePhoneCalls(callList.getAllCalls(), new ResultCallback3<PrestoreGroupRspEntity>() {
            @Override
            public void onSuccess(PrestoreGroupRspEntity data) {
                view.dismissProgress();
                if (data == null || !data.isOk()) {
                    view.setTitleRes(R.string.noti_prestore_groupdelete_failed);
                    return;
                }
                presenter.markCallRead(addressId, new DataCallback<Boolean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        if (!data) {
                            view.setTitleRes(R.string.noti_prestore_groupdelete_failed);
                        } else {
                            if (phoneCalls != null) {
                                phoneCalls.clear();
                            }
                            callList.clear();
                            view.setTitleRes(R.string.noti_prestore_groupdelete_success);
                            view.closeScreen();
                        }
                    }

                    @Override
                    public void onError(ApiError2 error) {
                        view.setTitleRes(R.string.noti_prestore_groupdelete_failed);
                    }
                });

            }

            @Override
            public void onFailure(ApiError2 error) {
                view.dismissProgress();
            }

            @Override
            public void onCancel() {
                view.showProgress();
            }
        });
    }

    public boolean isVipSendEnabled() {
        return repository.isVip();
    }

    /**
     * Alias mode returns only the alias. Otherwise the title uses the with-flow format when
     * getSendFlowCode is non-empty and the plain format when it is empty. Without an address it
     * asks the user to choose one.
     */
    @Bindable
    public String getTitleAddress() {

        if (address != null) {
            if (aliasMode) {
                return address.getAliasName();
            } else {
                return !PhoneTextUtils.isEmpty(getSendFlowCode()) ? view.getActivity().getString(R.string.sms_format_no_title_withflow_v3, address.getCompanyName(),
                        getSendFlowCode(), address.getPlaceName()) : view.getActivity().getString(R.string.sms_format_no_title_v3,
                        address.getCompanyName(), address.getPlaceName());
            }
        }
        return view.getActivity().getString(R.string.delivery_choose_title);
    }


    /**
     * Flips based on the whole list: a partly selected list becomes fully selected, and a fully
     * selected one is cleared.
     */
    public void toggleAllSelected(View view) {
        boolean selectAll = !callList.isAllSelected();
        callList.setAllSelected(selectAll);
        notifyPropertyChanged(BR.isAllSelected);
        notifyPropertyChanged(BR.sendEnable);
    }

    /**
     * Does nothing without selected calls. A positive groupId sends as that group, otherwise the
     * selected calls go out one by one; both paths read address.getDeliveryPlaceId(), so an
     * address must be set.
     */
    public void submitSend(boolean auto) {
        int successful = callList.getSelectedCalls() != null ? callList.getSelectedCalls().size() : 0;
        if (successful <= 0)
            return;

        // Logs the selected count to analytics before sending.
        UmengAnalytics.logPhoneCallPrestore(view.getActivity(), successful);
        Integer order = PhoneSendHelper.getOrder(sendConfig);
        SendPhoneCallCallback handler = new SendPhoneCallCallback((BaseActivity) view.getActivity()) {
            @Override
            public boolean onSendError(ApiError2 error) {
                // Either of these two error codes clears the address, which forces the user to
                // choose one again before the next send.
                if (error.getCode() == 5006
                        || error.getCode() == 5000) {
                    setAddress(null);
                }
                return false;
            }

            @Override
            public void handleSendList(SendListRespEntity json) {
                if (json != null && getPhoneCallRequest() != null) {
                    submitSendResult(json.getSentList(), getPhoneCallRequest().isFree());
                    markDirty();
                    int sent = json.getSentList() != null ? json.getSentList().size() : 0;
                    int phones = getPhoneCallRequest().getPhoneList() != null ? getPhoneCallRequest().getPhoneList().size() : 0;

                    // A partial send asks the view to reload the list. A full send only redraws
                    // and sets awaitingSend unless a buy notice came back, which lets onItemGroup
                    // close the screen.
                    if (sent != phones) {
                        view.onRefresh();
                    } else {
                        callList.notifyDataChanged();
                        if (json.isNotifyBuy()) {
                            awaitingSend = false;
                        } else {
                            awaitingSend = true;
                        }
                    }
                    presenter.clearPhoneCalls();
                } else {
                    // A null response or a missing request plays a tone and logs an error instead
                    // of recording results.
                    PhoneSendHelper.getTonePlayer().playToneFor(21, 1000);
                    Logger3.error("onSendSuccess error: response-entity is null");
                }
            }
        };

        if (groupId > 0) {
            PhoneSendHelper.sendGroup(callList.getSelectedCalls(), getSendType(), order, groupId, address.getDeliveryPlaceId(), auto, presenter, handler);
        } else {
            PhoneSendHelper.sendPhoneCalls(callList.getSelectedCalls(), getSendType(), order, address.getDeliveryPlaceId(), auto, presenter, handler);
        }
    }


    /**
     * Compares the config index with the first item's flow code once, on the first call that finds
     * a non-empty list; both dialog callbacks do nothing. At construction the adapter is still
     * empty, so that call only logs and leaves firstCheck set.
     */
    public final void checkFirstFlowCode() {
        if (firstCheck && callList.getCount() > 0 && callList.getItem(0) != null) {
            firstCheck = false;
            PhoneSendHelper.verifyStartIndex(view.getActivity(), sendConfig, sendConfig.getIndex(), callList.getItem(0).getFlowCode(),
                    new PhoneSendHelper.DialogCallback() {

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {

                        }
                    });
        } else {
            Logger3.debug("firstCheckFlowCode jump cause list is empty or firstLoadCheck is false");
        }
    }

    public void refreshConfig() {
        refreshConfigBySet(null);
    }


    /**
     * A null argument replaces sendConfig with a copy of the presenter's config and takes the old letter
     * from the replaced one. A non-null argument keeps sendConfig and uses the given letter.
     * Either way, a changed letter on a numbered list asks whether to re-letter the stored calls.
     */
    public void refreshConfigBySet(String oldIndexLetter) {
        SendConfigEntity newConfig = presenter.getSendConfig();
        String indexLetter = oldIndexLetter;
        if (oldIndexLetter == null) {
            // The old letter is read before setSendConfig replaces the object, so the comparison
            // below uses the letter from before the settings change.
            SendConfigEntity oldConfig = getMultiSendConfig();
            Logger3.debug("refreshConfigBySet: old = " + oldConfig.toString() + " new = " + newConfig.toString());
            indexLetter = oldConfig.getIndexLetter();
            SendConfigEntity localConfig = PhoneSendHelper.copyConfig(newConfig);
            localConfig.setSingleSend(false);
            setSendConfig(localConfig);
        } else {
            Logger3.debug("refreshConfigBySet: oldLetter = " + indexLetter + " new = " + newConfig.toString());
        }
        notifyPropertyChanged(BR.markOrderIconRes);
        notifyPropertyChanged(BR.indexLetter);
        notifyPropertyChanged(BR.sendWay);
        notifyPropertyChanged(BR.flowCodeIndex);
        notifyPropertyChanged(BR.flowCodeMaxLength);
        notifyPropertyChanged(BR.flowCodeTitle);
        // Re-lettering is offered only when indexing is on.
        if (PhoneSendHelper.hasIndex(sendConfig)) {
            confirmIndexLetterChange(indexLetter, newConfig.getIndexLetter());
        }
        if (!PhoneSendHelper.isFlowCodeFromPhone(sendConfig)) {
            callList.setIndexVisible(true);
        } else {
            callList.setIndexVisible(false);
        }
    }


    @Override
    public void onRefresh() {
        view.onRefresh();
    }

    /**
     * Checks run in order: address, send type, then the address and non-empty list again in
     * checkSendPrecondition. Only when all pass are the selected calls handed to the view.
     */
    public void sendAll() {
        if (address == null) {
            view.setTitleRes(R.string.delivery_choose_title);
            view.onFrameSize(21, 80);
            return;
        }

        if (getSendType() == -1) {
            view.setTitleRes(R.string.send_type_msg);
            return;
        }

        if (checkSendPrecondition()) {
            view.onFrameTime(40);
            view.showCalls(callList.getSelectedCalls());
        } else {
            view.onFrameSize(21, 80);
        }
    }

    public void updateSendConfig(int typeMask, int priority) {
        setSendConfig(PhoneSendHelper.updateConfig(sendConfig, typeMask, priority));
    }

    /**
     * Only the first clip item is read, and its text goes to the same query as typed input,
     * whatever it contains.
     */
    @Override
    public void onPaste() {
        ClipData primaryClip = clipboard.getPrimaryClip();
        if (primaryClip != null) {
            ClipData.Item itemAt = primaryClip.getItemAt(0);
            if (itemAt != null && itemAt.getText() != null) {
                String text = itemAt.getText().toString();
                PhoneQueryManager.getInstance().query(text, this);
            }
        }
    }

    /**
     * Needs a non-null address, and a null isFree counts as not free.
     */
    public final void submitSendResult(List<SendRespEntity> data, Boolean isFree) {
        presenter.onSendResults(data, address.getDeliveryPlaceId(), Boolean.TRUE.equals(isFree));
        presenter.updateGroupPlace(addressId, address.getDeliveryPlaceId());
    }

    public final boolean checkSendPrecondition() {
        if (address == null) {
            view.setTitleRes(R.string.delivery_choose_title);
            return false;
        }

        if (callList.getCount() == 0) {
            view.setTitleRes(R.string.phone_call_list_empty);
            return false;
        }
        return true;
    }

    public void onStart() {

    }

    public void onDestroy() {

    }

    /**
     * Each delete, update or move reported from the detail dialog only closes that dialog.
     */
    @Override
    public void onDelete(long flowId, long id) {
        view.dismissDialog();
    }

    @Override
    public void onUpdate(long parentId, long id) {
        view.dismissDialog();
    }

    @Override
    public void onMove(long parentId, long id) {
        view.dismissDialog();
    }

    /**
     * Gaining focus saves the index in savedIndex. Losing focus with empty text resets the index
     * to "1". Otherwise, with a non-empty list and a saved index, verifyIndexChange compares the
     * index with the first item's flow code, and cancelling restores savedIndex.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.input_index) {
            if (!hasFocus) {
                EditText editText = (EditText) v;
                if (editText.getText() == null) {
                    sendConfig.setIndex("1");
                    notifyPropertyChanged(BR.config);
                    notifyPropertyChanged(BR.flowCodeIndex);
                } else if (PhoneTextUtils.isEmpty(editText.getText().toString())) {
                    sendConfig.setIndex("1");
                    notifyPropertyChanged(BR.config);
                    notifyPropertyChanged(BR.flowCodeIndex);
                } else if (callList.getCount() > 0 && callList.getItem(0) != null && savedIndex != null) {
                    PhoneSendHelper.verifyIndexChange(view.getActivity(), sendConfig, sendConfig.getIndex(), callList.getItem(0).getFlowCode(), new PhoneSendHelper.DialogCallback() {

                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {
                            getSendConfigOf(PrestoreSendPresenter.this).setIndex(getSavedIndexOf(PrestoreSendPresenter.this));
                            notifyPropertyChanged(BR.flowCodeIndex);
                        }
                    });

                }

            } else {
                savedIndex = sendConfig.getIndex();
            }
        }

    }

    /**
     * An empty letter makes both letter fields take a fixed placeholder, so reading this getter
     * can write to sendConfig.
     */
    @Bindable
    public String getIndexLetter() {
        if (PhoneTextUtils.isEmpty(sendConfig.getIndexLetter())) {
            sendConfig.setIndexLetter1("无");
            sendConfig.setIndexLetter2("无");
        }
        return sendConfig.getIndexLetter();
    }

    /**
     * setCompoundDrawables needs explicit bounds, so the drawable is sized to its minimum width
     * and height and placed on the right side of the order button.
     */
    public void updateOrderIcon() {
        final TextView button = (TextView) view.getActivity().findViewById(R.id.txv_order);
        if (button != null) {
            Drawable drawable = view.getActivity().getResources().getDrawable(getIconRes());
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            button.setCompoundDrawables(null, null, drawable, null);   // 图片位置
        }
    }

    @Bindable
    public String getSendFlowCode() {
        return PhoneSendHelper.getFlowCodeText(sendConfig);
    }

    @Bindable
    public String getSendIndex() {
        return PhoneSendHelper.getIndexText(sendConfig);
    }

    @Bindable
    public int getSendPriority() {
        return PhoneSendHelper.getPriority(sendConfig);
    }

    @Bindable
    public String getSendSummary() {
        return PhoneSendHelper.getSummaryText(sendConfig);
    }


    @Bindable
    public String getSendIndexText() {
        return PhoneSendHelper.getIndexDisplay(sendConfig);
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onAdd() {
        markDirty();
    }

    public void markDirty() {
        this.dirty = true;
        notifyPropertyChanged(BR.cleanInputText);
    }

    @Bindable
    public boolean isDirty() {
        return dirty;
    }

    @Override
    public void onPhoneInput(String phone, @IntRange int entryType) {
        // same is true for empty input, which skips every check below and goes straight to the
        // status 4 branch.
        boolean same = PhoneTextUtils.isEmpty(phone);
        // In single-send mode with no usable send type, non-empty input is rejected before
        // anything is added.
        if (getSendType() == -1 && sendConfig.isSingleSend() && !same) {
            view.setTitleRes(R.string.send_type_msg);
            markDirty();
            view.onFrameSize(21, 80);
            return;
        }
        if (!same) {
            setStatus(6);
            if (isOverLimit()) {
                markDirty();
                return;
            }
            if (PhoneTextUtils.isMobilePhone(phone)) {
                // The entry type is resolved from the view's input source and the given type, and
                // the flow code is generated from the config and the phone.
                int type = PhoneSendHelper.resolveEntryType(phone, view.getInputSource(), view, entryType);
                String index = PhoneSendHelper.generateFlowCode(sendConfig, phone);
                boolean blocked = presenter.isPhoneNumberBlocked(addressId, phone);
                boolean flowCodeduplicated = callList.containsFlowCode(index);
                boolean hasIndex = !TextUtils.isEmpty(index);
                // Duplicates within the group or the list go through sendWithFlowCheck. Otherwise
                // strict mode checks whether the flow code was used elsewhere: the first hit shows
                // a one-time notice and records it, and later hits show the dialog. Both pass the
                // validated number.
                if (PhoneSendHelper.isDuplicate(blocked, flowCodeduplicated, sendConfig)) {
                    sendWithFlowCheck(phone, blocked, flowCodeduplicated, type);
                } else if (hasIndex && strictMode && presenter.isFlowCodeSent(index)) {
                    if (!flowFlag) {
                        flowFlag = true;
                        AppSettings.setRepeatIndexCheckingConfirmed(true);
                        view.showNotice(phone, index, type);
                    } else {
                        view.showDialog(phone, index, type);
                    }
                } else {
                    view.onFrameSize(38, 80);
                    finishSend(phone, type);
                }
                markDirty();
                view.onFrameTime(40);
            } else {
                // Non-mobile text longer than 11 characters is split into numbers. The cap here
                // uses >=, so with 490 in the list, 10 extracted numbers are refused although an
                // import of 10 would pass. Non-mobile input of 11 characters or fewer is dropped
                // without a message.
                if (phone.length() > 11) {
                    List<String> items = PhoneTextUtils.extractPhones(phone);
                    if (items != null && items.size() > 0) {
                        if (callList.getCount() + items.size() >= 500) {
                            DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
                            return;
                        }
                        submitPhoneNumbers(items);
                        view.onFrameTime(40);
                        view.onFrameSize(38, 80);
                    }
                }
            }
        } else {
            setStatus(4);
        }
    }


    /**
     * Each condition can only turn sending off: it needs a selection, an empty phone field and an
     * address.
     */
    @Bindable
    public boolean isSendEnabled() {
        boolean enable = getCallList().getSelectedCalls() != null && getCallList().getSelectedCalls().size() > 0;
        if (!PhoneTextUtils.isEmpty(phone)) {
            enable = false;
        }
        if (getAddress() == null) {
            enable = false;
        }
        Logger3.debug(" isSendEnable ------------->>>> " + enable);
        return enable;
    }

    @Bindable
    public boolean isWithIndex() {
        return PhoneSendHelper.hasIndex(sendConfig);
    }

    /**
     * Requires an address to be set.
     */
    public long getDeliveryPlaceCount() {
        return presenter.getPrestoreCount(address.getDeliveryPlaceId());
    }

    /**
     * An address that has not passed audit becomes null without the refresh done for an explicit
     * null. A new place that differs from the current one makes the presenter cancel calls for the
     * new place id. An explicit null refreshes the presenter list, and if an address was set it
     * also refreshes the menu and the empty state.
     */
    public void setAddress(AddressEntity address) {
        if (address != null) {
            if (address.getAuditPass() == null || !address.getAuditPass())
                address = null;
            else if (this.address == null || this.address
                    .getDeliveryPlaceId() != address.getDeliveryPlaceId()) {
                presenter.cancelCall(address.getDeliveryPlaceId());
            }
        } else {
            presenter.refreshList();
            if (this.address != null) {
                view.invalidateOptionsMenu();
                notifyPropertyChanged(BR.showEmpty);
            }
        }
        this.address = address;
        notifyPropertyChanged(BR.addressDisplayStr);
        notifyPropertyChanged(BR.sendEnable);
    }


    // also refreshes the page title with the selected count
    @Bindable
    public boolean isSelectedAll() {
        String title = view.getContext().getString(R.string.title_activity_notification_presotre);
        // With 3 items selected the title gets "(3)" appended; with none it stays the bare title.
        if (callList.getSelectedCount() > 0) {
            title += ("(" + callList.getSelectedCount() + ")");
        }
        view.setTitle(title);
        return callList.isAllSelected();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // The index checkbox is applied without validation and also redraws the order icon.
            case R.id.ck_index: {
                sendConfig.setWithIndex(isChecked);
                updateOrderIcon();
                notifyPropertyChanged(BR.config);
                notifyPropertyChanged(BR.flowCodeIndex);
                notifyPropertyChanged(BR.flowCode);
                notifyPropertyChanged(BR.addressDisplayStr);
            }
            break;
            // Each send-type toggle is validated with its proposed value. A rejection returns
            // before storing and raises config again, so the bound view re-reads the unchanged
            // config.
            case R.id.flash_config: {
                if (!PhoneSendHelper.isValidSendType(sendConfig.isSendPhoneCall(), sendConfig.isSendSMS(), isChecked)) {
                    view.setTitleRes(R.string.select_type_error);
                    view.onFrameSize(21, 500);
                    view.onFrameTime(40);
                    notifyPropertyChanged(BR.config);
                    return;
                }
                sendConfig.setFlashMsg(isChecked);
                notifyPropertyChanged(BR.config);
            }
            break;
            // Unlike the flash case, the phone and SMS cases store the new value without raising
            // config afterwards.
            case R.id.phone_config: {
                if (!PhoneSendHelper.isValidSendType(isChecked, sendConfig.isSendSMS(), sendConfig.isFlashMsg())) {
                    view.setTitleRes(R.string.select_type_error);
                    view.onFrameSize(21, 500);
                    view.onFrameTime(40);
                    notifyPropertyChanged(BR.config);
                    return;
                }
                sendConfig.setSendPhoneCall(isChecked);
            }
            break;
            case R.id.sms_config: {
                if (!PhoneSendHelper.isValidSendType(sendConfig.isSendPhoneCall(), isChecked, sendConfig.isFlashMsg())) {
                    view.setTitleRes(R.string.select_type_error);
                    view.onFrameSize(21, 500);
                    view.onFrameTime(40);
                    notifyPropertyChanged(BR.config);
                    return;
                }
                sendConfig.setSendSMS(isChecked);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Writes the new mark order back to the presenter at once.
     */
    public void setMarkOrder(int order) {
        PhoneSendHelper.setMarkOrder(sendConfig, order);
        notifyPropertyChanged(BR.config);
        saveSendConfig();
    }

    /**
     * Returns null without an address or company name, and looks up the company only when the
     * cache is empty or holds a different name.
     */
    public CompanyEntity getCompany() {
        if (address == null || PhoneTextUtils.isEmpty(address.getCompanyName()))
            return null;
        if (company == null || !address.getCompanyName().equals(company.getName())) {
            company = presenter.getCompany(address.getCompanyName());
        }
        return company;
    }

    /**
     * No prompt for an empty list or an unchanged letter, but a null new letter replacing a
     * non-null old one still prompts. On confirm the presenter re-verifies codes for addressId
     * with the new letter, and the view reloads on success.
     */
    public final void confirmIndexLetterChange(final String oldLetter, final String newLetter) {
        if (callList.getCount() <= 0) return;
        if (newLetter == null && oldLetter == null) return;
        if (newLetter != null && newLetter.equals(oldLetter)) return;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = PhoneSendHelper.showIndexChangeDialog(view.getActivity(), new PhoneSendHelper.ConfirmCallback() {
            @Override
            public void onCancel() {


            }

            @Override
            public void onConfirm() {

                presenter.verifyCode(addressId, newLetter, new DataCallback<Boolean>() {

                    @Override
                    public void onStart() {
                        view.showProgress();
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        view.dismissProgress();
                        view.onRefresh();
                    }


                    @Override
                    public void onError(ApiError2 error) {
                        view.dismissProgress();
                        String msg = error != null ? error.getMessage() : "";
                        view.showMessage("更新编号失败：" + msg);
                    }
                });
            }
        });
    }

    public boolean isAliasMode() {
        return aliasMode;
    }

    public void setAliasMode(boolean aliasMode) {
        this.aliasMode = aliasMode;
    }

    /**
     * phoneCalls is filled only on the first success, so later reloads do not change which calls
     * deleteCall and savePhoneCall send to the server.
     */
    public void loadCalls() {
        if (addressId <= 0) {
            return;
        }
        presenter.queryCalls(addressId, new DataCallback<PhoneCallQueryEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(PhoneCallQueryEntity data) {
                if (phoneCalls == null) {
                    phoneCalls = new ArrayList<>();
                    if (data != null && data.getDataList() != null) {
                        phoneCalls.addAll(data.getDataList());
                    }
                }
                if (data == null) {
                    callList.clear();
                } else {
                    callList.setCalls(data.getDataList());
                    view.appendCalls(data.getDataList());
                    // The repeat tip shows once and only if the server reports repeats; otherwise
                    // importing stays set until a later reload reports them.
                    if (importing && data.isHasRepeatMark()) {
                        view.setTitleRes(R.string.import_phone_repeat_tips);
                        importing = false;
                    }
                }
                view.invalidateOptionsMenu();
                notifyPropertyChanged(BR.showEmpty);
                notifyPropertyChanged(BR.sendEnable);
                notifyPropertyChanged(BR.sendRowVisible);
                notifyPropertyChanged(BR.isAllSelected);
            }

            @Override
            public void onError(ApiError2 error) {

            }
        });
    }

    /**
     * Must run before loadCalls. A group without an address gives a null address, which makes
     * setAddress refresh the presenter list.
     */
    public void initGroup(long addressId, long groupId) {
        this.addressId = addressId;
        this.groupId = groupId;
        Address groupAddress = presenter.getAddressOfGroup(addressId);
        setAddress(groupAddress != null ? new AddressEntity(groupAddress) : null);
        view.onRefresh();
    }

    public void onStop() {

    }

    /**
     * A manual retry, so a failure shows its dialogs again.
     */
    public void retrySave() {
        saveGroupToServer(false);
    }

    /**
     * An auto run is silent: no progress, no dialogs and no closing, and it returns on any
     * failure. A manual run shows progress, checks the network before and after the request, and
     * on failure shows a dialog whose onStart callback closes the screen and whose onStop callback
     * retries. The first success adopts the returned group id and records it for addressId, and
     * every success clears the presenter's phone calls.
     */
    public void saveGroupToServer(final boolean auto) {
        if (!NetworkUtils.isConnected(view.getActivity())) {
            if (auto) return;
            DialogHelper.showConfirm(view.getActivity(), R.string.net_error_notconected, true, new ActivityCallbacks() {
                @Override
                public void onStart() {
                    getViewOf(PrestoreSendPresenter.this).closeScreen();
                }

                @Override
                public void onStop() {

                }
            });
            return;
        }
        // Stays null without an address and is passed to the presenter as is.
        Long deliveryPlaceId = null;
        if (getAddress() != null) {
            deliveryPlaceId = getAddress().getDeliveryPlaceId();
        }
        presenter.sendPrestoreGroupById(groupId, callList.getAllCalls(), sendConfig, deliveryPlaceId, new BaseReqCallback<PrestoreGroupRspEntity>() {
            @Override
            public void onReqStart() {
                if (!auto) {
                    getViewOf(PrestoreSendPresenter.this).showProgress();
                } else {
                    Logger3.debug("saveGroupToServer auto begin >>>>");
                }
            }

            @Override
            public void onReqError(ApiError2 error) {
                getViewOf(PrestoreSendPresenter.this).dismissProgress();
                if (auto) return;
                if (!NetworkUtils.isConnected(getViewOf(PrestoreSendPresenter.this).getActivity())) {
                    DialogHelper.showConfirm(getViewOf(PrestoreSendPresenter.this).getActivity(), R.string.net_error_notconected,
                            true, new ActivityCallbacks() {
                                @Override
                                public void onStart() {
                                    getViewOf(PrestoreSendPresenter.this).closeScreen();
                                }

                                @Override
                                public void onStop() {

                                }
                            });
                } else {
                    DialogHelper.showConfirm(getViewOf(PrestoreSendPresenter.this).getActivity(), R.string.prestore_failed_warning, true,
                            new ActivityCallbacks() {
                                @Override
                                public void onStart() {
                                    getViewOf(PrestoreSendPresenter.this).closeScreen();
                                }

                                @Override
                                public void onStop() {
                                    retrySave();
                                }
                            });
                }
            }

            @Override
            public void onReqSuccess(PrestoreGroupRspEntity data) {
                getViewOf(PrestoreSendPresenter.this).dismissProgress();
                if (data == null || !data.isOk() || data.getGroupId() <= 0) {
                    if (auto) return;
                    DialogHelper.showConfirm(getViewOf(PrestoreSendPresenter.this).getActivity(), R.string.prestore_failed_warning, true,
                            new ActivityCallbacks() {
                                @Override
                                public void onStart() {
                                    getViewOf(PrestoreSendPresenter.this).closeScreen();
                                }

                                @Override
                                public void onStop() {
                                    retrySave();
                                }
                            });
                } else {
                    if (getGroupIdOf(PrestoreSendPresenter.this) <= 0) {
                        setGroupIdOf(PrestoreSendPresenter.this, data.getGroupId());
                        presenter.updateCallRecord(getAddressIdOf(PrestoreSendPresenter.this), data.getGroupId(), null);
                    }
                    if (!auto) {
                        getViewOf(PrestoreSendPresenter.this).setTitleRes(R.string.prestore_post_success);
                        getViewOf(PrestoreSendPresenter.this).closeScreen();
                    }
                    presenter.clearPhoneCalls();
                }
            }
        });

    }

    /**
     * The static accessors read or write fields of the given instance. The inner callbacks here
     * and the two send-check callback classes use them to reach the view, group id, address id,
     * config and saved index.
     */
    public static void submitSendResultOf(PrestoreSendPresenter instance, List data, Boolean isFree) {
        instance.
                submitSendResult(data, isFree);
    }

    /**
     * Each setter returns the value it just stored.
     */
    public static boolean setAwaitingSendOf(PrestoreSendPresenter instance, boolean value) {
        instance.awaitingSend = value;
        return instance.awaitingSend;
    }

    public static SendConfigEntity getSendConfigOf(PrestoreSendPresenter instance) {
        return instance.sendConfig;
    }

    public static long getGroupIdOf(PrestoreSendPresenter instance) {
        return instance.groupId;
    }

    public static long getAddressIdOf(PrestoreSendPresenter instance) {
        return instance.addressId;
    }

    public static long setGroupIdOf(PrestoreSendPresenter instance, long value) {
        instance.groupId = value;
        return instance.groupId;
    }

    public static List setPhoneCallsOf(PrestoreSendPresenter instance, List value) {
        instance.phoneCalls = value;
        return instance.phoneCalls;
    }

    public static String getSavedIndexOf(PrestoreSendPresenter instance) {
        return instance.savedIndex;
    }

    public static boolean setImportingOf(PrestoreSendPresenter instance, boolean value) {

        instance.importing = value;
        return instance.importing;
    }

    public static PhoneCallView getViewOf(PrestoreSendPresenter instance) {
        return instance.view;
    }

    public static ContactListAdapter getCallListOf(PrestoreSendPresenter instance) {
        return instance.callList;
    }

    public static List getPhoneCallsOf(PrestoreSendPresenter instance) {
        return instance.phoneCalls;
    }

    public static boolean isImportingOf(PrestoreSendPresenter instance) {
        return instance.importing;
    }
}
