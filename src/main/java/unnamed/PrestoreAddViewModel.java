/*
 * Drives the screen where phone numbers are collected into a locally stored pre-store group and
 * later uploaded to the server. Numbers arrive through the query manager, paste and bulk
 * submission or import; onPhoneInput checks single numbers for repeats and the 500-item cap before
 * saving them through the presenter, and each save advances the send config's index when indexing
 * is on. The send config is shared state read by the bindable getters, and it is replaced only
 * through setConfig, which republishes the dependent properties. A local group id must exist,
 * created through fillDefaultGroupName and createPrestoreGroup, before calls can be saved, loaded
 * or imported. saveGroupToServer then uploads the list and records the server group id.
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
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;
import com.alvilix.app.ui.activity.setting.SendSettingActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallQueryEntity;
import com.alvilix.lib.model.notification.PhonePrestoreGroupEntity;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import androidx.databinding.Bindable;

/**
 * Serves as the binding source for the screen and as the listener for adapter, editor, focus and
 * query callbacks; storage and network work goes through the inherited presenter.
 */
public class PrestoreAddViewModel extends BasePresenter4<PrestoreService> implements
        IndexChangeListener, DetailActionListener, TextView.OnEditorActionListener, CallSearchListener,
        View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, LifecycleAware {

    public final RecyclerView.LayoutManager layoutManager;
    public final PrestoreView view;

    public CallListAdapter callAdapter;
    public SendConfigEntity sendConfig;
    /**
     * -1 means no local group yet; loadCallList, importPhoneCalls and createPhoneCallEntity return
     * early unless it is above zero.
     */
    public long preStoreGroupId = -1;
    /**
     * -1 until an upload succeeds and stores the group id the server returned; it is passed to
     * every upload and to restoreUnsaved.
     */
    public long serverGroupId = -1;


    public ArrayAdapter<String> spinnerAdapter;
    public androidx.appcompat.app.AlertDialog dialog;
    public String phoneNumber;
    public String groupName;
    /**
     * Visibility of the clear control: GONE while the typed phone number is blank, VISIBLE
     * otherwise.
     */
    public int visibility = View.GONE;
    /**
     * Group name typed by the user; when non-blank it replaces the default groupName on save.
     */
    public String inputGroupName;
    /**
     * Set once an auto-save has uploaded a non-empty list, so that a later auto-save with an
     * emptied list still uploads once.
     */
    public boolean autoSaved = false;
    /**
     * Index captured when the index field gains focus, restored if the user cancels the continuity
     * check after editing it.
     */
    public String originalIndex;
    /**
     * True while a bulk submit or import runs; loadCallList clears it only after it has reported
     * repeated numbers.
     */
    public boolean importing = false;
    public boolean paused = false;
    public boolean refreshNeeded;
    public final ClipboardManager clipboardManager;
    /**
     * Loaded from and written back to AppSettings, so the onIndexCheck prompt appears only the
     * first time.
     */
    public boolean repeatTipShown = false;
    /**
     * When true, onPhoneInput also checks flow codes used outside this list through
     * presenter.isFlowCodeUsed.
     */
    public boolean allowDuplicateIndex;
    public final Logger2 permissionHelper;
    /**
     * Starts at 6 and onPhoneInput resets it to 6; each change republishes BR.imeOptions.
     */
    public int tab = 6;


    @Inject
    public PrestoreAddViewModel(PrestoreService service,
                                NotificationPrestoreAddActivity activity,
                                @Named("VERTICAL") RecyclerView.LayoutManager layoutManager, Logger2 permissionHelper) {
        super(service);
        this.layoutManager = layoutManager;
        // Kept for onPaste, which reads the primary clip.
        this.clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        this.view = activity;
        repeatTipShown = AppSettings.isRepeatIndexCheckingConfirmed();
        allowDuplicateIndex = AppSettings.isRepeatIndexChecking();
        this.permissionHelper = permissionHelper;
        // initCallAdapter reads view and presenter, so it must run after super(service) and after
        // view is assigned above.
        initCallAdapter();
    }


    @Bindable
    public boolean isRefreshNeeded() {
        return refreshNeeded;
    }

    /**
     * The progress, clear, delete, refresh, group, move and abort callbacks all ignore their
     * arguments and only ask the view to schedule a refresh.
     */
    @Override
    public void onUpdate(long bytesWritten, long totalSize) {
         view.scheduleRefresh();
    }

    @Override
    public void onClear() {
           view.scheduleRefresh();
    }

   public boolean hasPermission(){
           return  permissionHelper.isVip();
   }

    @Bindable
    public String getIndexFormat() {
        return PhoneSendHelper.getIndexText(sendConfig);
    }

    @Bindable
    public String getIndexMode() {
        return PhoneSendHelper.getIndexModeText(sendConfig);
    }

    @Bindable
    public boolean isWithIndex3() {
        return sendConfig.isWithIndex();
    }

    @Bindable
    public boolean isIndexingEnabled() {
        return PhoneSendHelper.hasIndexingEnabled(sendConfig);
    }


    @Bindable
    public CallRepository getRepository() {
        return SoundPoolManager.getInstance();
    }

    @Bindable
    public SpannableStringBuilder getIndexText() {
        SpannableStringBuilder span = PhoneSendHelper.buildSendSummarySpan(sendConfig);
        return span;
    }

    @Bindable
    public String getIndexString() {
        return PhoneSendHelper.getNotiMarkLabel(sendConfig);
    }


    public void onHideIndexClick(View view) {
        markChanged();
        setVisibility(View.GONE);
    }

    /**
     * The keyboard is hidden before the letter picker opens. On a change the config is saved, the
     * bindings are refreshed and refreshConfigBySet receives the letter from before the change, so
     * the existing items can be renumbered.
     */
    public void onIndexRuleClick(View view) {
        this.view.hideKeyboard();
        PhoneSendHelper.showIndexLetterPicker(this.view.getActivity(), sendConfig, new PhoneSendHelper.IndexChangeCallback() {
            @Override
            public void onIndexChanged(String oldLetter, SendConfigEntity config) {
                saveConfig();
                notifyPropertyChanged(BR.config);
                refreshConfigBySet(oldLetter);
            }
        });
    }

    /**
     * Ignores the config it receives and reloads through refreshConfig, which takes the old letter
     * from the current config.
     */
    private  void  refreshAfterConfig(SendConfigEntity sendConfigEntity){
         refreshConfig();
    }
    /**
     * Saves the current config before leaving, registers refreshAfterConfig as the settings
     * screen's callback and opens that screen with request code 50.
     */
    public void onOpenSendSetting(View view) {
        saveConfig();
        SendSettingActivity.setSendCallback(this::refreshAfterConfig);
        this.view.navigateForResult(SendSettingActivity.class, 50);
    }

    /**
     * Only ever switches indexing on, leaving a config that already has it on unchanged, then
     * republishes the index properties and continues as onOpenSendSetting.
     */
    public void onToggleIndexClick(View v) {

        if(! sendConfig.isWithIndex()) sendConfig.setWithIndexReal(!sendConfig.isWithIndex());
        notifyPropertyChanged(BR.config);
        notifyPropertyChanged(BR.flowCodeIndex);
        notifyPropertyChanged(BR.markOrderIconRes);
        notifyPropertyChanged(BR.indexLetter);
        onOpenSendSetting(v);
    }

    public void refreshConfig() {
        refreshConfigBySet(null);
    }
    /**
     * 刷新发送设置
     */
    public void refreshConfigBySet(String oldLetter) {
        // The loaded config supplies the new letter even when it does not replace sendConfig
        // below.
        SendConfigEntity newConfig =  presenter.loadSendConfig();
        // A null letter means a plain refresh: the old letter comes from the current config, which
        // the loaded one then replaces. When the picker supplies the old letter, sendConfig is
        // kept and only logged against the loaded one.
        if (oldLetter == null ) {
            SendConfigEntity oldConfig=getConfig();
            Logger3.info("refreshConfigBySet: old = "   +oldConfig.toString()+" new = "   +newConfig.toString());
            oldLetter=oldConfig.getIndexLetter();
            setConfig(newConfig);
        } else {
            Logger3.info("refreshConfigBySet: oldLetter = " + oldLetter + " new = " + newConfig.toString());
        }
        notifyPropertyChanged(BR.markOrderIconRes);
        notifyPropertyChanged(BR.indexLetter);
        notifyPropertyChanged(BR.sendWay);
        notifyPropertyChanged(BR.flowCodeIndex);
        notifyPropertyChanged(BR.flowCodeMaxLength);
        notifyPropertyChanged(BR.flowCodeChecked);
        notifyPropertyChanged(BR.flowCodeTitle);
        // Renumbering is offered only when the current config has indexing enabled;
        // updateGroupNumber itself skips empty lists and unchanged letters.
        if (PhoneSendHelper.hasIndexingEnabled(sendConfig)) {
            updateGroupNumber(oldLetter, newConfig.getIndexLetter());
        }
        // Flow codes can be edited by hand only when the config adds no tail or header.
        callAdapter.setFlowCodeEditable(!PhoneSendHelper.hasTailOrHeader(sendConfig));
    }

    /**
     * Builds the adapter and its listeners, then loads the saved send config and installs it
     * through setConfig before the first list update.
     */
    public final void initCallAdapter() {
        callAdapter = new CallListAdapter();
        callAdapter.setOnAddListener(new CallAddListener() {
            @Override
            public void onCallAdd(PhoneCall entity) {
                // Add and remove events reach the view only when they carry an item and the list
                // is not empty.
                if (entity != null && getCallAdapter(PrestoreAddViewModel.this).getItemCount() != 0) {
                    getView(PrestoreAddViewModel.this).onEditCall(entity);
                }
            }
        });
        callAdapter.setOnRemoveListener(new CallRemoveListener() {
            @Override
            public void onCallRemove(PhoneCall entity) {
                if (entity != null && getCallAdapter(PrestoreAddViewModel.this).getItemCount() != 0) {
                    getView(PrestoreAddViewModel.this).onDeleteClick(entity);
                }
            }
        });
        callAdapter.setOnMoveListener(new CallMoveListener() {
            @Override
            public void onFlowCodeChanged(PhoneCall item, String flowCode, int position) {
                // Hand-edited flow codes are handled only while indexing is on. updatePhoneCall
                // saves the edit and returns true when it has already warned about a repeat, and
                // in that case the continuity check is skipped.
                if (getConfig().isWithIndex()) {
                    if (updatePhoneCall(null, flowCode, item)) {
                        return;
                    }
                    // The edited code is compared with one neighbour: the next item, or the
                    // previous one for the last item. For example, editing 0-based position 2 of 5
                    // compares with position 3, and editing position 4 of 5 compares with position
                    // 3.
                    if (callAdapter.getItemCount() > 1) {
                        String prevFlowCode = "";
                        if (position < callAdapter.getItemCount() - 1) {
                            if (callAdapter.getItem(position + 1) != null) {
                                prevFlowCode = getCallAdapter(PrestoreAddViewModel.this).getItem(position + 1).getFlowCode();
                            }
                        } else {
                            if (getCallAdapter(PrestoreAddViewModel.this).getItem(position - 1) != null) {
                                prevFlowCode = getCallAdapter(PrestoreAddViewModel.this).getItem(position - 1).getFlowCode();
                            } else if (getCallAdapter(PrestoreAddViewModel.this).getItem(position + 1) != null) {
                                prevFlowCode = getCallAdapter(PrestoreAddViewModel.this).getItem(position + 1).getFlowCode();
                            }
                        }
                        PhoneSendHelper.checkFlowCodeContinuity(
                                getView(PrestoreAddViewModel.this).getActivity(), flowCode, prevFlowCode);
                    }
                }
            }
        });

        spinnerAdapter = getSpinnerAdapter();
        // The stored config is normalised by initSendConfig, and single send is always switched
        // off on this screen.
        SendConfigEntity config = PhoneSendHelper.initSendConfig(presenter.loadSendConfig());
        config.setSingleSend(false);
        setConfig(config);
        view.scheduleListUpdate();
        callAdapter.setFlowCodeEditable(!PhoneSendHelper.hasTailOrHeader(sendConfig));
    }

    @Bindable
    public int getIndexLabel() {
        return PhoneSendHelper.getOrder(sendConfig);
    }

    @Bindable
    public int getIndexCount() {
        return PhoneSendHelper.getIndexMaxLength(sendConfig);
    }

    @Bindable
    public String getIndexLetterOrDefault() {
        // A blank letter is replaced in both letter fields by the placeholder "无" before it is
        // returned, so the binding never receives an empty letter.
        if (PhoneTextUtils.isBlank(sendConfig.getIndexLetter())) {
            sendConfig.setIndexLetter1("无");
            sendConfig.setIndexLetter2("无");
        }
        return sendConfig.getIndexLetter();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public CallListAdapter getAdapter() {
        return callAdapter;
    }

    @Override
    public void onTextChanged(View v, String txt) {
        // Dispatches on the view id: the phone field, the index field and the group name field
        // each update their own state, and other ids are ignored.
        int id = v.getId();
        if (id == R.id.text_input_phone_number) {
            phoneNumber = txt;
            notifyPropertyChanged(BR.phoneNumber);
            setVisibility(PhoneTextUtils.isBlank(phoneNumber) ? View.GONE : View.VISIBLE);
            // Only a full 11-character entry that fails the mobile check is rejected with a toast
            // and tone. Shorter partial input and valid numbers go to the query manager with this
            // object as the listener.
            if (phoneNumber != null && phoneNumber.length() == 11 && !PhoneTextUtils.isMobilePhone(phoneNumber)) {
                view.showToastRes(R.string.phone_invalidate_input_hint);
                view.playTone(21, 80);
            } else {
                PhoneQueryManager.getInstance().query(phoneNumber, this);
            }
        } else if (id == R.id.input_index) {
            // An empty or "0" index becomes "1". While indexing is on, digits are reparsed to drop
            // leading zeros, so "007" becomes "7"; any other text leaves the config unchanged.
            if (!PhoneTextUtils.isBlank(txt) && !txt.equals("0")) {
                if (sendConfig.isWithIndex() && TextUtils.isDigitsOnly(txt)) {
                    // strip leading zeros
                    sendConfig.setIndex(String.valueOf(Long.parseLong(txt)));
                }
            } else {
                sendConfig.setIndex(String.valueOf(1));
            }
        } else if (id == R.id.edt_groupName) {
            inputGroupName = txt;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    /**
     * Created lazily from the letters_mark_items array and reused afterwards; initCallAdapter
     * stores the result in spinnerAdapter.
     */
    public ArrayAdapter<String> getSpinnerAdapter() {
        if (spinnerAdapter == null) {
            String[] dataSource = view.getActivity().getResources().getStringArray(R.array.letters_mark_items);
            spinnerAdapter = new ArrayAdapter<String>(view.getActivity(), android.R.layout.simple_spinner_item, dataSource);
        }
        return spinnerAdapter;
    }

    public boolean isTakeOutCourier() {
        UserEntity user = getUser();
        // Returns false when getUser returns null.
        return user != null && user.isTakeOutCourie();
    }

    public UserEntity getUser() {
        return presenter.getUser();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Acts on the search, done or send IME actions, or on the key-down of a hardware Enter;
        // any other action returns false so the editor handles it.
        boolean fromHardwareEnterDown = false;
        if (event != null) {
            fromHardwareEnterDown = (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN);
        }

        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || fromHardwareEnterDown) {
            // Runs when a number is typed or the list is still empty: a valid mobile number is
            // queried, and anything else gets the invalid-input toast. The action is consumed in
            // both cases.
            if (!PhoneTextUtils.isBlank(phoneNumber) || callAdapter.getItemCount() <= 0) {
                if (PhoneTextUtils.isMobilePhone(phoneNumber)) {
                    PhoneQueryManager.getInstance().query(phoneNumber, this);
                } else {
                    view.showToastRes(R.string.phone_invalidate_input_hint);
                }
            }
            return true;
        }
        return false;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(BR.cleanVisible);
    }

    @Bindable
    public int getVisibility() {
        return visibility;
    }

    public void setAllowDuplicateIndex(boolean allowDuplicateIndex) {
        this.allowDuplicateIndex = allowDuplicateIndex;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the index field is handled. Gaining focus records the current index; losing it
        // resets an empty field to "1", or, when the list has items and an index was recorded,
        // checks the new index against the first item's flow code.
        switch (v.getId()) {
            case R.id.input_index: {
                if (!hasFocus) {
                    EditText text = (EditText) v;
                    // A null text and a blank text both reset the index to "1" and skip the
                    // continuity check.
                    if (text.getText() == null) {
                        sendConfig.setIndex("1");
                        notifyPropertyChanged(BR.config);
                        notifyPropertyChanged(BR.flowCodeIndex);
                        return;
                    }
                    if (PhoneTextUtils.isBlank(text.getText().toString())) {
                        sendConfig.setIndex("1");
                        notifyPropertyChanged(BR.config);
                        notifyPropertyChanged(BR.flowCodeIndex);
                        return;
                    }
                    // The first item's flow code is the reference. Without an originalIndex there
                    // would be nothing to restore on cancel, so the check is skipped.
                    if (callAdapter.getItemCount() > 0 && callAdapter.getItem(0) != null && originalIndex != null) {
                        PhoneSendHelper.checkIndexContinuity(
                                view.getActivity(),
                                sendConfig,
                                sendConfig.getIndex(),
                                callAdapter.getItem(0).getFlowCode(),
                                new PhoneSendHelper.RetryCallback() {
                                    @Override
                                    public void onCancel() {
                                        // Cancel restores the index recorded on focus and
                                        // republishes the flow code index; confirm keeps the
                                        // edited index.
                                        getSendConfig(PrestoreAddViewModel.this).setIndex(getOriginalIndex(PrestoreAddViewModel.this));
                                        PrestoreAddViewModel.this.notifyPropertyChanged(BR.flowCodeIndex);
                                    }

                                    @Override
                                    public void onConfirm() {

                                    }
                                }
                        );
                    }
                } else {
                    originalIndex = sendConfig.getIndex();
                }
            }
            break;
            default:
                break;
        }
    }
    /**
     * These static accessors give the anonymous callbacks here, SaveCallback and
     * ConfirmationCallback access to this state; each setter returns the value it stored.
     */
    public static SendConfigEntity getSendConfig(PrestoreAddViewModel prestoreAddViewModel) {
        return  prestoreAddViewModel.sendConfig;
    }
    public static PrestoreView getView(PrestoreAddViewModel prestoreAddViewModel) {
        return  prestoreAddViewModel.view;
    }

    public static CallListAdapter getCallAdapter(PrestoreAddViewModel prestoreAddViewModel){
        return prestoreAddViewModel.callAdapter;
    }

    public static boolean isImporting(PrestoreAddViewModel prestoreAddViewModel) {
        return prestoreAddViewModel.importing;
    }

    public static boolean setImporting(PrestoreAddViewModel addViewModel, boolean b1) {
            addViewModel.importing=b1;
            return  addViewModel.importing;
    }

    public static long getPreStoreGroupId(PrestoreAddViewModel prestoreAddViewModel) {
         return  prestoreAddViewModel.preStoreGroupId;
    }
    public static long setPreStoreGroupId(PrestoreAddViewModel addViewModel, long b1) {
        addViewModel.preStoreGroupId=b1;
        return  addViewModel.preStoreGroupId;
    }
    public static String getGroupName(PrestoreAddViewModel prestoreAddViewModel) {
          return  prestoreAddViewModel.inputGroupName;
    }
    public static String getOriginalIndex(PrestoreAddViewModel prestoreAddViewModel){
          return   prestoreAddViewModel.originalIndex;
    }

    public static long getServerGroupId(PrestoreAddViewModel addViewModel) {
        return  addViewModel.serverGroupId;
    }
    public static long setServerGroupId(PrestoreAddViewModel addViewModel, long b1) {
        addViewModel.serverGroupId=b1;
        return  addViewModel.serverGroupId;
    }

    public String buildDefaultGroupName() {
        // Formats the default name template with "1", the name used when no numbered default group
        // is found.
        return String.format(view.getActivity().getResources().getString(R.string.notification_prestore_groupname_default), "1");
    }

    public void onDeleteCall(PhoneCall entity) {
        // updateMarkOrder must run before loadCallList, because it compares the deleted item with
        // the adapter's current first item, which the reload replaces.
        presenter.deleteCall(entity);
        updateMarkOrder(entity);
        loadCallList();
    }

    public void updateMarkOrder(PhoneCall entity) {
        // The two fallbacks differ, -1 for the first item and -2 for the deleted one, so two
        // missing ids never count as a match.
        long firstId = -1;
        if (callAdapter != null && callAdapter.getItemCount() > 0 && callAdapter.getItem(0) != null) {
            firstId = PhoneTextUtils.unboxLong(callAdapter.getItem(0).getId(), -1);
        }
        if (firstId == PhoneTextUtils.unboxLong(entity.getId(), -2)) {
            // 被删除的正好是第一个  需要修改排序
            if (sendConfig.isWithIndex()) {
                int num =  - sendConfig.getMarkOrder();
                PhoneSendHelper.increaseIndex(view.getActivity(), sendConfig, num);
                notifyPropertyChanged(BR.config);
                notifyPropertyChanged(BR.flowCodeIndex);
            }
        }
    }
    public void saveConfig(){
        presenter.saveSendConfig(sendConfig);
    }
    /**
     * Creates the local group stamped with the current time, and the returned id becomes
     * preStoreGroupId. A failure leaves the screen with nowhere to store numbers, so it shows an
     * error and closes.
     */
    public void createPrestoreGroup(String groupName) {
        PhonePrestoreGroupEntity group = new PhonePrestoreGroupEntity();
        group.setName(groupName);
        group.setDate(System.currentTimeMillis());
        presenter.createGroup(group, new DataCallback<Long>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Long id) {
                if (id != null) {
                    setPreStoreGroupId(PrestoreAddViewModel.this, id);
                }

            }

            @Override
            public void onError(ApiError2 error) {
                view.showToastRes(R.string.noti_prestore_autocreate_error);
                view.finishActivity();
            }
        });
    }

    public void fillDefaultGroupName(final TextView input) {
        // Formatting the template with an empty argument gives its fixed text, which is used to
        // find the latest default-named group. Every path ends in createPrestoreGroup; with no
        // input view the name becomes the bindable default group name, otherwise it is only set as
        // the input hint.
        final String txt = String.format(view.getActivity().getResources().getString(R.string.notification_prestore_groupname_default), "");

        presenter.findLastGroup(txt, new DataCallback<PhonePrestoreGroup>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(PhonePrestoreGroup group) {
                String defaultName = buildDefaultGroupName();
                if (group == null) {
                    if (input == null) {
                        setDefaultGroupName(defaultName);
                    } else {
                        input.setHint(defaultName);
                    }
                    createPrestoreGroup(defaultName);
                } else {
                    // Removing the fixed text leaves the last group's number, so a remaining "3"
                    // yields a name numbered 4. A missing group, a non-numeric remainder or a
                    // lookup error falls back to the name numbered 1.
                    String suffix = group.getName().replace(txt, "");
                    if (PhoneTextUtils.isDigitsOnly(suffix)) {
                        int num = Integer.parseInt(suffix) + 1;
                        String nextDefaultName = String.format(view.getActivity().getResources().getString(R.string.notification_prestore_groupname_default), num + "");
                        if (input == null) {
                            setDefaultGroupName(nextDefaultName);
                        } else {
                            input.setHint(nextDefaultName);
                        }
                        createPrestoreGroup(nextDefaultName);
                    } else {
                        if (input == null) {
                            setDefaultGroupName(defaultName);
                        } else {
                            input.setHint(defaultName);
                        }
                        createPrestoreGroup(defaultName);
                    }
                }
            }

            @Override
            public void onError(ApiError2 error) {
                String defaultName = buildDefaultGroupName();
                if (input == null) {
                    setDefaultGroupName(defaultName);
                } else {
                    input.setHint(defaultName);
                }
                createPrestoreGroup(defaultName);
            }
        });
    }

    /**
     * A manual save: failures show dialogs, and success shows a toast and closes the screen.
     */
    public void saveGroup() {
        saveGroupToServer(false);
    }

    @Bindable
    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
        notifyPropertyChanged(BR.imeOptions);
    }
  public final void promptRestoreData() {
         // Recovery is offered only when the presenter reports unsaved rows. The dialog's onStop
         // callback restores them into the current local and server group ids and schedules a list
         // update.
         if(presenter.getUnsavedCount()>0){
             DialogHelper.showConfirm(view.getActivity(), "检测到有未正确存储数据，是否需要恢复？",true,new ActivityCallbacks() {
                 @Override
                 public void onStart() {

                 }

                 @Override
                 public void onStop() {
                     presenter.restoreUnsaved(getPreStoreGroupId(PrestoreAddViewModel.this),getServerGroupId(PrestoreAddViewModel.this), new DataCallback<Boolean>(){
                         @Override
                         public void onStart() {
                             view.showLoading();

                         }

                         @Override
                         public void onSuccess(Boolean isNew) {
                             view.hideLoading();
                             view.scheduleListUpdate();
                         }

                         @Override
                         public void onError(ApiError2 error) {
                             view.hideLoading();
                             view.showMessage("恢复数据失败");
                         }
                     });
                 }
             });
         }
  }

    public void loadCallList() {
        // Skipped until a local group exists. A null result empties the adapter; otherwise the
        // data replaces the list. The options menu is invalidated after both outcomes, and a
        // failed query changes nothing.
        if (preStoreGroupId <= 0) {
            return;
        }
        presenter.queryCalls(preStoreGroupId, new DataCallback<PhoneCallQueryEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(PhoneCallQueryEntity callBeanList) {
                if (callBeanList == null) {
                    callAdapter.clear();
                } else {
                    getCallAdapter(PrestoreAddViewModel.this).setData(callBeanList.getDataList());
                    // 导入状态 告知结果
                    if (isImporting(PrestoreAddViewModel.this)) {
                        // importing stays true when the result carries no repeat mark.
                        if (callBeanList.isHasRepeatMark()) {
                            view.showToastRes(R.string.import_phone_repeat_tips);
                            setImporting(PrestoreAddViewModel.this,false);
                        }
                    }
                }
                view.invalidateOptionsMenu();
            }

            @Override
            public void onError(ApiError2 error) {

            }
        });
    }

    public  void updateOrderIcon(){
         // The view is looked up by id in the activity, so nothing happens until the order view is
         // in the layout.
         TextView orderView =view.getActivity().findViewById(R.id.txv_order);
         if(orderView!=null){
             Drawable drawable = view.getActivity().getResources().getDrawable(getIndexIconRes());
             // setCompoundDrawables uses the drawable's bounds as given, so they are first set
             // from its minimum size.
             drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
             orderView.setCompoundDrawables(null, null,drawable, null);
         }
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        // Mirrors the flag into the view's pause mark.
        view.setPauseMark(paused);
    }

    public void saveGroupToServer(final boolean autoSave) {
        // Offline, only the not-connected dialog is shown; its onStart callback closes the screen
        // and nothing is uploaded.
        if (!NetworkUtils.isConnected(view.getActivity())) {
            DialogHelper.showConfirm(view.getActivity(), R.string.net_error_notconected, true, new ActivityCallbacks() {
                @Override
                public void onStart() {
                    view.finishActivity();
                }

                @Override
                public void onStop() {
                }
            });
            return;
        }
        // The default name is sent unless the user typed one. A typed name is also written to the
        // local group first, with -1 as the server id.
        String groupName = this.groupName;
        // 保存 编辑的群名称
        if (!PhoneTextUtils.isBlank(inputGroupName)) {
            groupName = inputGroupName;
            preStoreGroupId = presenter.saveGroupInfo(preStoreGroupId, -1L, groupName);
        }
        // An auto-save skips an empty list that was never auto-saved. After a non-empty list has
        // been auto-saved, an empty list is uploaded once more and the flag is cleared, so the
        // next empty auto-save is skipped again.
        if (autoSave) {
            // 自动保存
            if (callAdapter.getItemCount() <= 0) {
                // 如果没有曾经保存过 跳过
                if (!autoSaved) {
                    Logger3.info("saveGroupToServer auto jump cause list is empty");
                    return;
                }
                autoSaved = false;
            } else {
                autoSaved = true;
            }
        }
        // autoSave decides how results surface. Auto-saves only log and stay silent on failure;
        // manual saves show loading, then error dialogs that retry through saveGroup, or a toast
        // and close on success.
        presenter.uploadGroup( serverGroupId,groupName, callAdapter.getData(), sendConfig, null, new BaseReqCallback<PrestoreGroupRspEntity>() {

            @Override
            public void onReqStart() {
                if (!autoSave) {
                    view.showLoading();
                } else {
                    Logger3.info("saveGroupToServer auto begin >>>>");
                }
            }

            @Override
            public void onReqError(ApiError2 error) {
                view.hideLoading();
                if (autoSave) {
                    return;
                }
                if (!NetworkUtils.isConnected(view.getActivity())) {
                    DialogHelper.showConfirm(view.getActivity(), R.string.net_error_notconected, true, new ActivityCallbacks() {
                        @Override
                        public void onStart() {
                            view.finishActivity();
                        }

                        @Override
                        public void onStop() {
                        }
                    });
                } else {
                    DialogHelper.showConfirm(view.getActivity(), R.string.prestore_failed_warning, true, new ActivityCallbacks() {
                        @Override
                        public void onStart() {
                            view.finishActivity();
                        }

                        @Override
                        public void onStop() {
                            saveGroup();
                        }
                    });
                }
            }

            @Override
            public void onReqSuccess(PrestoreGroupRspEntity rspEntity) {
                view.hideLoading();
                // A null response, a response that is not ok and a group id of zero or less all
                // count as failure.
                if (rspEntity == null || !rspEntity.isOk() || rspEntity.getGroupId() <= 0) {
                    if (autoSave) {
                        return;
                    }
                    DialogHelper.showConfirm(view.getActivity(), R.string.prestore_failed_warning, true, new ActivityCallbacks() {
                        @Override
                        public void onStart() {
                            view.finishActivity();
                        }

                        @Override
                        public void onStop() {
                            saveGroup();
                        }
                    });
                } else {
                    // The server id is kept for later uploads and written to the local group
                    // together with the typed name; onGroupUploaded runs for both manual and
                    // automatic saves.
                    serverGroupId = rspEntity.getGroupId();
                    preStoreGroupId = presenter.saveGroupInfo(preStoreGroupId, serverGroupId, inputGroupName);
                    if (!autoSave) {
                        view.showToastRes(R.string.prestore_post_success);
                        view.finishActivity();
                    }
                    presenter.onGroupUploaded();
                }
            }
        });
    }

    public boolean isListFull() {
        // At 500 items or more the overflow message is shown and true is returned, so the caller
        // stops this entry.
        if (callAdapter.getItemCount() >= 500) {
            DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
            return true;
        }
        return false;
    }
    @Override
    public void onPaste() {
        // Only the first clip item's text is used; an empty clipboard or an item without text does
        // nothing. Pasted text goes through the same query as typed input.
        final ClipData clip = clipboardManager.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).getText();
            if (text == null) {
                return;
            }
            String clipText = text.toString();
            PhoneQueryManager.getInstance().query(clipText, this);
        }
    }
    public final void checkAndAddPhone(final String phone,
                                  final boolean isPhoneRepeated,
                                  final boolean isFlowRepeated,
                                  @EntryTypeDef final int entryType) {
        // A number whose only conflict is a repeated flow code is added at once, with a warning
        // toast, tone and vibration, when the config has a tail or header. Every other case asks
        // the presenter for the repeated flow code, and SaveCallback then shows the repeat dialog,
        // or adds the number if the query fails.
        if (!isPhoneRepeated && isFlowRepeated) {
            if (PhoneSendHelper.hasTailOrHeader(getConfig())) {
                view.showToastRes(R.string.toast_repeat_flowcode);
                view.playTone(21, 500);
                view.vibrate(40L);
                addPhoneCall(phone, entryType);
                return;
            }
        }

        presenter.queryRepeatFlowCode(preStoreGroupId, phone, true, new SaveCallback(PrestoreAddViewModel.this, isPhoneRepeated, isFlowRepeated, phone, entryType));
    }

    public final void addPhoneNumbers(final List<String> phoneList) {
        // Builds entities from the raw numbers with the current config and inserts them as one
        // batch.
        List<PhoneCallEntity> callList = buildPhoneCalls(phoneList);

        importPhoneCalls(callList);

    }

    public final List<PhoneCallEntity> buildPhoneCalls(List<String> phoneList) {
       // The logged-in user's phone, or null without a user, is passed as notiId.
       final String notiId=presenter.getUser() != null ? presenter.getUser().getPhone() : null;
        return PhoneSendHelper.buildPhoneCallEntities(phoneList, sendConfig, notiId, null, presenter, preStoreGroupId, -1L);
    }

    public final List<PhoneCallEntity> buildImportedCalls(List<PhoneCallEntity> calls) {
        // A null or empty list yields an empty list without calling the presenter.
        if (calls == null || calls.size() == 0) {
            return new ArrayList<>();
        }
         final  String notiId= presenter.getUser() != null ? presenter.getUser().getPhone() : null;
        return PhoneSendHelper.assignUuidsToEntities(calls, sendConfig, notiId, presenter, null, preStoreGroupId, -1L);
    }

    public final void importPhoneCalls(final List<PhoneCallEntity> calls) {
        // Needs a local group; without one the screen closes with an error. After a successful
        // insert, when indexing is on, the call count goes to increaseIndexByScale (20 imported
        // calls pass 20), and the list is reloaded.
        if (preStoreGroupId <= 0) {
            view.showToastRes(R.string.noti_prestore_autocreate_error);
            view.finishActivity();
            return;
        }
        presenter.insertCalls(calls, new DataCallback<Boolean>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Boolean success) {
                view.hideLoading();
                markChanged();
                if (getSendConfig(PrestoreAddViewModel.this).isWithIndex()) {
                    PhoneSendHelper.increaseIndexByScale(view.getActivity(), getSendConfig(PrestoreAddViewModel.this), calls.size());
                    notifyPropertyChanged(BR.config);
                    notifyPropertyChanged(BR.flowCodeIndex);
                }
                view.scheduleListUpdate();
            }

            @Override
            public void onError(ApiError2 error) {
                view.hideLoading();
                view.showToastRes(R.string.noti_prestore_importerror);
            }
        });
    }

    public void onPhoneNumbersSubmitted(List<String> phoneList) {
        // Feedback plays before validation, so even an empty submission vibrates and sounds. The
        // whole batch is refused when it would pass 500: 490 existing plus 11 new is refused,
        // while 490 plus 10 is accepted.
        view.vibrate(40L);
        view.playTone(38, 80);
        if (phoneList == null || phoneList.size() <= 0) {
            return;
        }
        if (callAdapter.getItemCount() + phoneList.size() > 500) {
            DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
            return;
        }
        importing = true;
        addPhoneNumbers(phoneList);
    }

    public void onImportCalls(List<PhoneCallEntity> calls) {
        // Uses the same feedback and cap as onPhoneNumbersSubmitted; the entities get uuids and
        // this group before the insert.
        view.vibrate(40L);
        view.playTone(38, 80);
        if (calls == null || calls.size() <= 0) {
            return;
        }
        if (callAdapter.getItemCount() + calls.size() > 500) {
            DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
            return;
        }
        importing = true;
        importPhoneCalls(buildImportedCalls(calls));
    }

    @Override
    public void onPhoneInput(String phoneStr, @EntryTypeDef int entryType) {
        // Input of up to 11 characters that is not a valid mobile number is ignored, and longer
        // text is treated as a batch of numbers.
        if (PhoneTextUtils.isBlank(phoneStr)) {
            setTab(6);
            return;
        }

        setTab(6);
        // A full list stops here after marking the input changed.
        if (isListFull()) {
            markChanged();
            return;
        }
        if (PhoneTextUtils.isMobilePhone(phoneStr)) {
            // resolveIndexMode may change the entry type based on the view's input source. The
            // flow code this number would get is checked against the adapter's list, and the
            // number itself against the stored group.
            @EntryTypeDef  int realEntryType = PhoneSendHelper.resolveIndexMode(phoneStr, view.getInputSource(), view, entryType);
            String flowcode = PhoneSendHelper.buildFlowCode(sendConfig, phoneStr);
            boolean phoneReated = presenter.isPhoneRepeated(preStoreGroupId, phoneStr);
            boolean flowRepeated = callAdapter.containsFlowCode(flowcode);
            boolean showFlow = !TextUtils.isEmpty(flowcode);

            // A repeat the config warns about goes through the repeat dialog. Otherwise, when that
            // check is enabled, a flow code already used elsewhere is shown first as an index
            // check (once, remembered in AppSettings) and afterwards as a repeat check; everything
            // else is added at once.
            if (PhoneSendHelper.shouldShowIndexWarning(phoneReated, flowRepeated, sendConfig)) {
                // 手机号重复 或者 规则序号重复
                checkAndAddPhone(phoneStr, phoneReated, flowRepeated, realEntryType);
            } else if (showFlow && allowDuplicateIndex && presenter.isFlowCodeUsed(flowcode)) {
                if (!repeatTipShown) {
                    repeatTipShown = true;
                    AppSettings.setRepeatIndexCheckingConfirmed(true);
                    view.onIndexCheck(phoneStr, flowcode, realEntryType);
                } else {
                    view.onRepeatCheck(phoneStr, flowcode, realEntryType);
                }
            } else {
                view.playTone(38, 80);
                addPhoneCall(phoneStr, realEntryType);
            }
            markChanged();
            view.vibrate(40L);
        } else if (phoneStr.length() > 11) {
            // Batch text skips the repeat checks and does not set importing, unlike
            // onPhoneNumbersSubmitted, but it keeps the 500 cap.
            List<String> phoneList = PhoneTextUtils.extractPhones(phoneStr);
            if (phoneList != null && phoneList.size() > 0) {
                if (callAdapter.getItemCount() + phoneList.size() > 500) {
                    DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
                    return;
                }
                addPhoneNumbers(phoneList);
                view.vibrate(40L);
                view.playTone(38, 80);
            }
        }
    }

    public void addPhoneCall(String number, @EntryTypeDef int entryType) {
        // count is the size after this add. With 499 items the 500th is still saved below, and the
        // overflow dialog shows and input stops.
        int count = callAdapter.getItemCount() + 1;
        if (count >= 500) {
            DialogHelper.showMessage(view.getActivity(), R.string.dialog_input_overflow, null);
            view.stopInput();
        }

        // 创建并保存新的号码数据
        createPhoneCallEntity(number, entryType);

        // 更新UI状态
        markChanged();

        // 更新号码排序
        if (sendConfig.isWithIndex()) {
            PhoneSendHelper.increaseIndexByMarkOrder(
                    view.getActivity(), sendConfig
            );
            notifyPropertyChanged(BR.config);
            notifyPropertyChanged(BR.flowCodeIndex);
        }
    }

    /**
     * 创建并配置PhoneCallEntity实体
     *
     * @param number    手机号码
     * @param entryType 录入类型
     */
    public final void createPhoneCallEntity(String number, @EntryTypeDef int entryType) {
        // Closes the screen when no local group exists, as importPhoneCalls does.
        if (preStoreGroupId <= 0) {
            view.showToastRes(R.string.noti_prestore_autocreate_error);
            view.finishActivity();
            return;
        }

        // 初始化实体并填充数据
        PhoneCallEntity callEntity = new PhoneCallEntity();
        callEntity.setPhoneNumber(number);
        // The flow code is derived from the current config and the number before the caller
        // advances the index.
        callEntity.setFlowCode(PhoneSendHelper.buildFlowCode(sendConfig, number));
        PhoneSendHelper.fillEntity(
                callEntity,
                null,
                presenter.getUser() != null ? presenter.getUser().getPhone() : null
        );

        // 设置其他属性
        callEntity.setEntryType(entryType);
        callEntity.setPreStoreGroupId(preStoreGroupId);
        callEntity.setTime(System.currentTimeMillis());

        presenter.saveCall(callEntity, true);
        saveConfig();
    }

    public final void updateGroupNumber(String oldLetter, String newLetter) {
        // There is nothing to renumber on an empty list, when both letters are null or when the
        // letter did not change. A change from a letter to null still prompts.
        if (callAdapter.getItemCount() <= 0) {
            return;
        }
        if (newLetter == null && oldLetter == null) {
            return;
        }
        if (newLetter != null && newLetter.equals(oldLetter)) {
            return;
        }
        // Dismissing the previous dialog keeps at most one renumber prompt on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = PhoneSendHelper.showRenumberDialog(view.getActivity(), new PhoneSendHelper.ConfirmCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Confirming asks the presenter to apply newLetter to the local group and then
                // reloads the list; cancelling leaves the calls as they are.
                presenter.updateIndexLetter(getPreStoreGroupId(PrestoreAddViewModel.this), newLetter, new DataCallback<Boolean>() {
                    @Override
                    public void onStart() {
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Boolean updated) {
                        view.hideLoading();
                        view.scheduleListUpdate();
                    }

                    @Override
                    public void onError(ApiError2 error) {
                        view.hideLoading();
                        String message = error != null ? error.getMessage() : "";
                        view.showMessage("更新编号失败：" + message);
                    }
                });
            }
        });
    }


    /**
     * Applies an edited number or flow code to the item and saves it through the presenter. It
     * returns false without saving when the value did not change. It returns true only when the
     * change hits a repeat the config warns about; the item is still saved in that case and a
     * message is shown.
     */
    public boolean updatePhoneCall(String phoneNumber, String flowCode, PhoneCall phoneCall) {
        if (phoneCall == null) {
            return false;
        }

        boolean isPhoneRepeated = false;
        boolean isFlowRepeated = false;

        // 检查并处理电话号码变化
        if (phoneNumber != null) {
            if (phoneNumber.equals(phoneCall.getPhone())) {
                return false;
            }
            // A repeated number is passed to the adapter's repeat handling before the item takes
            // it; with a tail or header, the flow code is rebuilt from the new number.
            isPhoneRepeated = callAdapter.containsPhone(phoneNumber);
            if (isPhoneRepeated) {
                callAdapter.handleRepeatedPhone(phoneNumber);
            }
            phoneCall.setPhone(phoneNumber);
            if(PhoneSendHelper.hasTailOrHeader(sendConfig)){
                phoneCall.setFlowCode(PhoneSendHelper.buildFlowCode(sendConfig, phoneNumber));
            }

        }
        // 检查并处理流水代码变化
        if (flowCode != null) {
            if (flowCode.equals(phoneCall.getFlowCode())) {
                return false;
            }
            // Repeats are checked against the adapter's current list before the item takes the new
            // code.
            isFlowRepeated = callAdapter.containsFlowCode(flowCode);
            phoneCall.setFlowCode(flowCode);
        }

        if (PhoneSendHelper.shouldShowIndexWarning(isPhoneRepeated, isFlowRepeated, sendConfig)) {
            presenter.updateCall(phoneCall);
             view.showMessage("修改编号与其他编号重复");
            return true;
        } else {
            presenter.updateCall(phoneCall);
        }
        return false;
    }

    @Override
    public void onDelete(long totalBytesRead, long totalSize) {
        view.scheduleRefresh();
    }

    public void deleteGroup() {
        presenter.deleteGroup(preStoreGroupId);
    }

    @Override
    public void onRefresh() {
         view.scheduleRefresh();
    }

    @Override
    public void onItemGroup(long progress) {
         view.scheduleRefresh();
    }

    @Override
    public void onMove(long bytesWritten, long totalSize) {
          view.scheduleRefresh();
    }

    @Override
    public void onAdd() {
        markChanged();
    }

    /**
     * Sets refreshNeeded and republishes BR.cleanInputText; called after entries, imports, dialog
     * cancels and hide clicks.
     */
    public void markChanged() {
        refreshNeeded = true;
        notifyPropertyChanged(BR.cleanInputText);
    }

    public void onAbort() {
         view.scheduleRefresh();
    }

    public void setConfig(SendConfigEntity config) {
        // sendConfig is assigned only here, so the order icon and the dependent bindings follow
        // each replacement.
        sendConfig = config;
        updateOrderIcon();
        notifyPropertyChanged(BR.useMark);
        notifyPropertyChanged(BR.config);
        notifyPropertyChanged(BR.flowCodeIndex);
        notifyPropertyChanged(BR.flowCodeChecked);
        notifyPropertyChanged(BR.flowCodeTitle);
    }

    @Bindable
    public SendConfigEntity getConfig() {
        return sendConfig;
    }

    @Bindable
    public int getIndexIconRes() {
        return PhoneSendHelper.getSequenceIcon(sendConfig);
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Bindable
    public String getGroupNameInput() {
        return groupName;
    }

    public void setDefaultGroupName(String groupName) {
        this.groupName = groupName;
        notifyPropertyChanged(BR.defaultGroupName);
    }

    public void onCompleted() {

    }

    public void onDone() {

    }
}
