/*
 * View model for the notification send screen. It holds the send config, the delivery address and
 * two adapters: callList for the pending batch in multi-send mode and historyAdapter for the
 * history shown in single-send mode. Numbers arrive as strings or PhoneCallEntity lists, become
 * entities through PhoneSendHelper and are stored through the presenter. The list then reloads
 * through activity.scheduleRefresh or refreshHistoryList, chosen by sendConfig.isSingleSend().
 * Sending runs sendCalls, its checks, then uploadAndSend or the activity's send dialog; saving
 * prestore groups runs picker or create dialog, savePrestoreGroup, saveGroupPrestore, then
 * saveOrCreateGroup. Most presenter calls are async: onStart shows progress, and onSuccess or
 * onError dismisses it and fires notifyPropertyChanged for the bound views.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.app.ui.activity.notification.NotificationYdScanActivity;
import com.alvilix.app.ui.activity.notification.NotificationYdSendActivity;
import com.alvilix.app.ui.activity.setting.SendSettingActivity;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import androidx.databinding.Bindable;

public class YdSendViewModel
        extends BaseViewModel3<PhoneCallPresenter2>
        implements DetailActionListener, IndexChangeListener, View.OnFocusChangeListener {

    public RecyclerView.LayoutManager verticalLayout;
    public RecyclerView.LayoutManager secondLayout;
    public SendConfigEntity sendConfig;
    public CallListAdapter callList;
    public PhoneCallListAdapter historyAdapter;

    public NotificationYdSendActivity activity;
    public AddressEntity deliveryAddress;

    /**
     * When true, sendCalls only uploads directly if AppSettings.getFreeLeft() covers the number of
     * items; otherwise it falls back to the send dialog.
     */
    public boolean needQuotaCheck = false;
    public boolean loading = false;
    public String title;
    /**
     * Index-letter update dialog opened by showDuplicateDialog, kept so a second request can
     * dismiss the one still showing.
     */
    public Dialog dialog;

    /**
     * Set when numbers are added. loadPhoneCallQuery shows the repeat toast once and clears this
     * flag when the query result carries a repeat mark.
     */
    public boolean repeatTipPending = false;
    /**
     * When true, getAddressDisplayName returns the address alias instead of the formatted company
     * and place text.
     */
    public boolean useAliasName = false;
    /**
     * Starts at -1. loadSendCursor stores the latest call id here (0 when none), and
     * saveGroupPrestore resets it to -1. hasPendingGroup reports whether it is above 0.
     */
    public long pendingGroupId = -1;
    /**
     * While true, the next non-null address passed to setDeliveryAddress is stored as null and the
     * flag is cleared.
     */
    public boolean skipNextAddress = false;
    /**
     * Mode of the last send: seeded from the config in initState and updated whenever sendCalls
     * shows the send dialog. A direct single upload in sendCalls requires it to be true.
     */
    public boolean lastSingleSend;
    /**
     * Company looked up by getCompanyEntity, reused while the address keeps the same company name.
     */
    public CompanyEntity cachedCompany = null;


    /**
     * super(presenter) has to run before initState, because initState reads the presenter for the
     * config, the address and the call lists.
     */
    @Inject
    public YdSendViewModel(PhoneCallPresenter2 presenter, NotificationYdSendActivity activity, @Named("VERTICAL") RecyclerView.LayoutManager verticalLayout, @Named("VERTICAL") RecyclerView.LayoutManager secondLayout) {
        super(presenter);
        this.verticalLayout = verticalLayout;
        this.secondLayout = secondLayout;
        this.activity = activity;

        initState();
    }

    // Static accessors used by the callbacks
    public static void applyIndexLetter(YdSendViewModel viewModel, String oldLetter) {
        viewModel.refreshConfigBySet(oldLetter);
    }

    public static CallListAdapter callListOf(YdSendViewModel viewModel) {
        return viewModel.callList;
    }

    /**
     * Returns the stored id so a caller can use the assignment as a value.
     */
    public static long setPendingGroupId(YdSendViewModel viewModel, long groupId) {
        viewModel.pendingGroupId = groupId;
        return groupId;
    }

    public static NotificationYdSendActivity activityOf(YdSendViewModel viewModel) {
        return viewModel.activity;
    }

    public static boolean isRepeatTipPending(YdSendViewModel viewModel) {
        return viewModel.repeatTipPending;
    }

    public static boolean setRepeatTipPending(YdSendViewModel viewModel, boolean pending) {
        viewModel.repeatTipPending = pending;
        return pending;
    }

    public static PhoneCallListAdapter historyAdapterOf(YdSendViewModel viewModel) {
        return viewModel.historyAdapter;
    }

    public static void openCreateGroupDialog(YdSendViewModel viewModel) {
        viewModel.showCreateGroupDialog();
    }

    public static void openGroupPicker(YdSendViewModel viewModel, List<PhonePrestoreGroup> list) {
        viewModel.showGroupPicker(list);
    }

    public static void requestSavePrestoreGroup(YdSendViewModel viewModel, long groupId, String groupName) {
        viewModel.savePrestoreGroup(groupId, groupName);
    }

    public static void requestSaveGroupPrestore(YdSendViewModel viewModel, long groupId, String groupName) {
        viewModel.saveGroupPrestore(groupId, groupName);
    }

    public static AddressEntity addressOf(YdSendViewModel viewModel) {
        return viewModel.deliveryAddress;
    }

    /**
     * The title is loaded from the string resource the first time it is blank. Single-send mode
     * returns it bare. Otherwise the pending count is appended when non-zero: 3 calls give the
     * title followed by "(3)", 0 calls give the title alone.
     */
    @Bindable
    public String buildTitle() {
        if (StringUtils.isBlank(title)) {
            title = activity.getString(R.string.send_notification_title_v3);
        }

        if (isSingleSend3()) {
            return title;
        }

        String size = callList.getCount() > 0 ? "(" + callList.getCount() + ")" : "";
        return title + size;
    }

    /**
     * A null or empty list shows nothing. The items array has one slot more than the list; the
     * extra last slot holds the new-group entry.
     */
    public final void showGroupPicker(final List<PhonePrestoreGroup> list) {
        if (list == null || list.size() == 0)
            return;
        String[] items = new String[list.size() + 1];
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).getName();
        }
        items[list.size()] = "新建分组（可绑定发送模板）";
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(activity);
        builder.setTitle("请选择分组名");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // which equal to list.size() is the extra last item, which opens the create
                // dialog. Any other index saves into that group, with the id unboxed using a
                // fallback of 0.
                if (which >= list.size()) {
                    showCreateGroupDialog();
                } else {
                    long id = PhoneTextUtils.unboxLong(list.get(which).getId(), 0);
                    savePrestoreGroup(id, list.get(which).getName());
                }
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Single-send mode handles the item in place. The id -2000L, the same value saveSingleCall and
     * buildCallEntities use as group id, sends that call through sendSingleCall. Any other id
     * saves the call back as an entity and removes it from the history adapter. Multi-send mode
     * only schedules a list refresh.
     */
    @Override
    public void onDelete(long id, long groupId) {
        if (sendConfig.isSingleSend()) {
            if (id == -2000L) {
                sendSingleCall(presenter.findCall(-2000L, groupId));
            } else {
                PhoneCall call = presenter.findCall(id, groupId);
                if (call != null) {
                    presenter.saveCallEntity(new PhoneCallEntity(call));
                    historyAdapter.removeItem(call);
                }
            }
        } else {
            activity.scheduleRefresh();
        }
    }

    public UserEntity getCurrentUser() {
        return presenter.getUser();
    }

    /**
     * The flags change first and the bound views are notified; then the config is persisted.
     */
    public void updateSendType(int type) {
        PhoneSendHelper.setSendModeFlags(sendConfig, type);
        notifyPropertyChanged(BR.config);
        persistConfig();
    }

    /**
     * A null or empty list only runs the GPS check. The batch cap is pending plus new above 500:
     * 480 pending plus 30 new is 510, so the overflow message shows and nothing is uploaded; 480
     * plus 20 is exactly 500 and passes.
     */
    public void sendCallList(List<PhoneCallEntity> planCodes) {

        PhoneSendHelper.checkGpsEnabled(activity);

        if (planCodes != null && planCodes.size() > 0) {

            int itemSize = planCodes.size();
            int totalSize = callList.getCount() + itemSize;
            if (totalSize > 500) {
                DialogHelper.showMessage(activity, R.string.dialog_input_overflow, null);
                return;
            }

            ((PhoneCallPresenter2) presenter).uploadCalls(planCodes, new DataCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> rst) {
                    activityOf(YdSendViewModel.this).dismissProgressDialog();
                    // Strings returned by the upload are shown comma-joined in the repeat-delete
                    // dialog. repeatTipPending is then set so the next loadPhoneCallQuery can show
                    // its toast, and the list refresh is scheduled.
                    if (rst != null && rst.size() > 0) {
                        PhoneSendHelper.showPhoneRepeatDeleteDialog(activityOf(YdSendViewModel.this), TextUtils.join(",", rst));
                    }
                    activityOf(YdSendViewModel.this).onFrameTime(40);
                    activityOf(YdSendViewModel.this).onFrameSize(38, 80);
                    persistConfig();
                    setRepeatTipPending(YdSendViewModel.this, true);
                    activityOf(YdSendViewModel.this).scheduleRefresh();
                }

                @Override
                public void onError(ApiError2 apiError) {
                    activityOf(YdSendViewModel.this).dismissProgressDialog();
                }

                @Override
                public void onStart() {
                    activityOf(YdSendViewModel.this).showLoading();
                }
            });
            // Runs as soon as the upload has been started, not after it completes.
            showProgressTimer();
        }
    }

    /**
     * Stores the last input time and schedules the alarm held by UnsendAlarmManager.
     */
    public final void showProgressTimer() {
        AppSettings.saveLastInputTime();
        UnsendAlarmManager.getInstance(activity).scheduleAlarm();
    }

    /**
     * 发送纯数字号码
     *
     * @param numbers 纯数字号码
     */
    public void sendStringNumbers(List<String> numbers) {

        PhoneSendHelper.checkGpsEnabled(activity);

        activity.onFrameTime(40);
        activity.onFrameSize(38, 80);

        if (numbers != null && numbers.size() > 0) {
            int itemSize = numbers.size();
            int totalSize = callList.getCount() + itemSize;
            if (totalSize > 500) {
                DialogHelper.showMessage(activity, R.string.dialog_input_overflow, null);
                return;
            }

            repeatTipPending = true;

            sendStrings(numbers);
            showProgressTimer();
        }
    }

    /**
     * Nothing shows when callList is empty, when both letters are null, or when the new letter
     * equals the old. A null new letter with a non-null old one still shows the dialog. Confirming
     * calls presenter.verifyCode(-2000L, newLetter), then refreshes the list; an error shows the
     * message text, or an empty string when the error is null.
     */
    public final void showDuplicateDialog(String oldLetter, final String newLetter) {
        if (callList.getCount() <= 0)
            return;

        if (newLetter == null && oldLetter == null)
            return;

        if (newLetter != null && newLetter.equals(oldLetter))
            return;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = PhoneSendHelper.showUpdateIndexDialog(activity, new PhoneSendHelper.ConfirmCallback() {
            @Override
            public void onConfirm() {
                presenter.verifyCode(-2000L, newLetter, new DataCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        activityOf(YdSendViewModel.this).dismissProgressDialog();
                        activityOf(YdSendViewModel.this).scheduleRefresh();
                    }

                    @Override
                    public void onError(ApiError2 error) {
                        activityOf(YdSendViewModel.this).dismissProgressDialog();
                        String msg = error != null ? error.getMessage() : "";
                        activityOf(YdSendViewModel.this).showMessage("更新编号失败：" + msg);
                    }

                    @Override
                    public void onStart() {
                        activityOf(YdSendViewModel.this).showLoading();
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 发送号码列表
     *
     * @param numbers 号码列表
     */
    public void sendCallEntities(List<PhoneCallEntity> numbers) {
        if (isSingleSend3() && (numbers == null || numbers.size() == 0)) {
            refreshHistoryList();
            return;
        }

        PhoneSendHelper.checkGpsEnabled(activity);

        activity.onFrameTime(40);
        activity.onFrameSize(38, 80);

        if (numbers != null && numbers.size() > 0) {
            int itemSize = numbers.size();
            int totalSize = callList.getCount() + itemSize;
            if (totalSize > 500) {
                DialogHelper.showMessage(activity, R.string.dialog_input_overflow, null);
                return;
            }

            repeatTipPending = true;

            List<PhoneCallEntity> callEntities = buildCallEntitiesFromCalls(numbers);
            sendPhoneCallEntities(callEntities);
            showProgressTimer();
        }
    }

    /**
     * 更新PhoneCall
     */
    public void updatePhoneAndFlow(String newPhone, String newFlowCode, PhoneCall call) {
        if (call == null)
            return;
        boolean phoneCodeRepeat = false;
        boolean flowCodeRepeat = false;
        String originFlowCode = "";
        if (newPhone != null) {
            if (newPhone.equals(call.getPhone()))
                return;
            // flowCodeRepeat is filled from isPhoneRepeated. When it is true, originFlowCode takes
            // the flow code of the existing entry with that phone, for display in the dialog.
            flowCodeRepeat = callList.isPhoneRepeated(newPhone);

            if (flowCodeRepeat)
                originFlowCode = callList.getRepeatFlowCode(newPhone);

            // The call object is changed in place before any dialog, so a cancelled edit relies on
            // refreshSendList to reload the list from storage.
            call.setPhone(newPhone);
        }

        if (newFlowCode != null) {
            if (newFlowCode.equals(call.getFlowCode()))
                return;
            phoneCodeRepeat = callList.isFlowCodeRepeated(newFlowCode);
            call.setFlowCode(newFlowCode);
        }

        // When the warning applies, confirming calls saveCall and cancelling reloads the send
        // list. Without the warning, saveCall runs at once.
        if (PhoneSendHelper.shouldShowIndexWarning(flowCodeRepeat, phoneCodeRepeat, sendConfig)) {
            // Copied into a local that is never reassigned, because the anonymous callback can
            // only capture effectively final locals and originFlowCode is reassigned above.
            String finalOriginFlowCode = originFlowCode;
            PhoneSendHelper.showRepeatPhoneDialog(activity, flowCodeRepeat, phoneCodeRepeat, finalOriginFlowCode, new PhoneSendHelper.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    presenter.saveCall(call);
                }

                @Override
                public void onCancel() {
                    refreshSendList();
                }
            });
        } else {
            presenter.saveCall(call);
        }
    }

    /**
     * Only acts in single-send mode: pushes every call in callList to presenter.updateCalls, then
     * reloads the history. uploadAndSend runs it when the send result dialog is dismissed.
     */
    public void resendSingle() {
        if (sendConfig.isSingleSend()) {
            List<PhoneCall> removedList = callList.getAllCalls();
            presenter.updateCalls(removedList);
            refreshHistoryList();
        }
    }

    /**
     * Builds both adapters and their listeners, loads the config, picks the address and starts the
     * first loads. It must finish before any binding getter runs, since those dereference
     * sendConfig, callList and historyAdapter.
     */
    public final void initState() {

        callList = new CallListAdapter();
        callList.setOnAddListener(new CallAddListener() {
            @Override
            public void onCallAdd(PhoneCall item) {
                // The add and remove listeners ignore null items and do nothing once callList is
                // empty.
                if (item == null)
                    return;
                if (YdSendViewModel.callListOf(YdSendViewModel.this).getCount() == 0)
                    return;
                YdSendViewModel.activityOf(YdSendViewModel.this).editPhone(item);
            }
        });
        callList.setOnRemoveListener(new CallRemoveListener() {
            @Override
            public void onCallRemove(PhoneCall item) {
                if (item == null)
                    return;
                if (YdSendViewModel.callListOf(YdSendViewModel.this).getCount() == 0)
                    return;
                YdSendViewModel.activityOf(YdSendViewModel.this).confirmDelete(item);
            }
        });

        callList.setOnMoveListener(new CallMoveListener() {
            @Override
            public void onFlowCodeChanged(PhoneCall item, String newFlowcode, int type) {
                updatePhoneAndFlow(null, newFlowcode, item);
            }
        });

        historyAdapter = new PhoneCallListAdapter();
        historyAdapter.setItemClickListener(new IndexedConsumer<PhoneCall>() {
            @Override
            public void accept(int index, PhoneCall item) {
                if (item != null && !StringUtils.isBlank(item.getPhone()))
                    CallHelper.getInstance().callPhoneWithPermission(activity, item.getPhone());
            }
        });

        // Must come before the isSingleSend3 calls below, which read sendConfig.
        setSendConfig(PhoneSendHelper.initSendConfig(presenter.getSendConfig()));

        lastSingleSend = getSendConfig().isSingleSend();
        Address address = presenter.getDefaultAddress();
        if (address != null) {
            setDeliveryAddress(new AddressEntity(address));
        } else {
            // With no default address, a stored place id of -1 makes requestFirstPlace fetch one
            // asynchronously. Any other stored id leaves the address null, and
            // setDeliveryAddress(null) then calls presenter.refreshList.
            long placeId = FeatureFlags.getLong("SP_SELECTED_ADDRESS_ID", -1L);
            if (placeId == -1) {
                requestFirstPlace();
            } else {
                setDeliveryAddress(null);
            }
        }

        // In single-send mode the presenter's stored calls are cleared at start, before the list
        // loads.
        if (isSingleSend3()) {
            presenter.clearAllCalls();
        }

        refreshSendList();
        loadSendCursor();
    }


    /**
     * 单条发送
     *
     * @param number 发送号码
     */
    public void saveSingleNumber(String number, boolean isRecentCall) {
        // Saved with call type 3. The index advances by mark order only when indexing is on and
        // the number came from a recent call.
        saveSingleCall(number, 3);

        if (sendConfig.isWithIndex() && isRecentCall) {
            PhoneSendHelper.increaseIndexByMarkOrder(activity, sendConfig);
            notifyPropertyChanged(BR.config);
            notifyPropertyChanged(BR.addressDisplayStr);
        }
    }

    /**
     * The entity takes the current index's code. A callType of -1 keeps the
     * type the helper assigned.
     */
    public final void saveSingleCall(String phoneNumber, int callType) {

        String phone = (presenter.getUser() != null) ? presenter.getUser().getPhone() : null;
        // The entity's index position is the current callList count; phone is null when the
        // presenter has no user.
        PhoneCallEntity call = PhoneSendHelper.createPhoneCallEntityByIndex(phoneNumber, sendConfig, deliveryAddress, callList.getCount(), phone);
        if (callType != -1) {
            call.setType(callType);
        }

        call.setGroupId(-2000L);
        call.setPreStoreGroupId(-1L); //新添加的号码不属于任何预存分组
        call.setTime(System.currentTimeMillis());

        // Stores the entity through the presenter, then writes the config back so the index state
        // is saved.
        presenter.updateCallStatus(call, true);
        persistConfig();
    }

    @Bindable
    public boolean isVipEnabled2() {
        return true;
    }

    @Bindable
    public boolean isVipEnabled() {
        return AppSettings.isDisablePeople();
    }

    /**
     * True only with an address set and either single-send mode or at least one pending call.
     */
    @Bindable
    public boolean getRecipientLabel() {
        boolean showCondition = (isSingleSend3() || getCallList().getCount() > 0);
        if (deliveryAddress == null) {
            showCondition = false;
        }

        return showCondition;
    }

    @Bindable
    public boolean isEditable() {
        return true;
    }

    /**
     * Single-send mode checks the history adapter; multi-send mode checks the pending list.
     */
    @Bindable
    public boolean isListEmpty() {
        return sendConfig.isSingleSend() ? historyAdapter.getCount() == 0 : callList.getCount() == 0;
    }

    @Bindable
    public boolean isSingleSend3() {
        return sendConfig.isSingleSend();
    }

    @MethodIndexes(R.id.address_container)
    public void onAddClicked(View view) {
        activity.openAddressList();
    }

    @MethodIndexes(R.id.tips_name)
    public void onSwitchRecordClicked(View view) {
        // Clears the disable-people setting and refreshes the disablePeopleOpen binding.
        AppSettings.setDisablePeople(false);
        notifyPropertyChanged(BR.disablePeopleOpen);
    }

    @MethodIndexes(R.id.location_container)
    public void onSendConfigClicked(View view) {
        activity.dismissProgress();

        PhoneSendHelper.showIndexLetterPicker(activity, sendConfig, new PhoneSendHelper.IndexChangeCallback() {
            @Override
            public void onIndexChanged(String oldLetter, SendConfigEntity resultEntity) {
                // refreshConfigBySet reads the letter it compares against from
                // presenter.getSendConfig(), so the config is persisted before it runs. With a
                // non-null oldLetter it keeps the current sendConfig object.
                persistConfig();
                notifyPropertyChanged(BR.config);
                YdSendViewModel.applyIndexLetter(YdSendViewModel.this, oldLetter);
            }
        });
    }

    @MethodIndexes(R.id.import_container)
    public void onPrestoreClicked(View view) {
        // With no pending calls it opens the prestore list screen; otherwise it offers to save the
        // pending calls as a group.
        if (callList.getCount() <= 0)
            activity.launchActivity(NotificationPrestoreListActivity.class);
        else
            showPrestoreGroups();
    }

    @MethodIndexes(R.id.title_bar_extra_btn)
    public void onSettingClicked(View view) {
        // The config is persisted before the settings screen opens. The static callback runs
        // refreshConfig, which replaces sendConfig with the presenter's copy and compares index
        // letters.
        persistConfig();
        SendSettingActivity.setSendCallback(new SendSettingActivity.ConfigCallback() {
            @Override
            public void onConfigReceived(SendConfigEntity result) {
                refreshConfig();
            }
        });
        activity.navigateForResult(SendSettingActivity.class, 50);
    }

    public boolean canProceed() {
        // Blocks only in single-send mode without an address; multi-send mode always passes here.
        if (deliveryAddress == null && isSingleSend3()) {
            activity.showToastRes(R.string.delivery_choose_title);
            activity.onFrameSize(21, 500);
            return false;
        }
        return true;
    }

    @MethodIndexes(R.id.multi_send_layout)
    public void onModeClicked(View view) {
        activity.onFrameSize(87, 80);
        // The mode is toggled in every case. Leaving multi-send shows the single-send confirm;
        // leaving single-send with 500 or more pending calls shows the limit dialog first.
        if (!isSingleSend3()) {
            activity.showSingleSendConfirm();
        } else if (callList.getCount() >= 500) {
            activity.showLimitDialog();
        }
        setSingleSendMode(!isSingleSend3());
    }

    public boolean isOverflow() {
        // Only multi-send mode counts: 500 pending calls already return true, and 499 return
        // false.
        if (!isSingleSend3() && callList.getCount() >= 500) {
            DialogHelper.showMessage(activity, R.string.dialog_input_overflow, null);
            return true;
        }
        return false;
    }

    @MethodIndexes(R.id.with_index)
    public void onIndexToggleClicked(View view) {
        // Only turns indexing on when it is off; it is not turned off here. The settings screen
        // then opens.
        if (!sendConfig.isWithIndex()) {
            sendConfig.setWithIndex(!sendConfig.isWithIndex());
        }
        notifyPropertyChanged(BR.config);
        notifyPropertyChanged(BR.markOrderIconRes);
        notifyPropertyChanged(BR.indexLetter);

        onSettingClicked(view);
    }

    public void clearPendingCalls() {

        presenter.clearHistoryCache();
    }

    @MethodIndexes(R.id.scan_container)
    public void onScanClicked(View view) {
        activity.navigateForResult(NotificationYdScanActivity.class, 102);
    }

    /**
     * Clears the repeat marks on group -2000L, then refreshes callList and the related bindings.
     * Errors are ignored.
     */
    public void refreshAfterSync() {
        ((PhoneCallPresenter2) presenter).clearRepeatMark(-2000L, new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                callListOf(YdSendViewModel.this).refresh();

                YdSendViewModel.activityOf(YdSendViewModel.this).invalidateOptionsMenu();
                notifyPropertyChanged(BR.showEmpty);
                notifyPropertyChanged(BR.deleteShow);
                notifyPropertyChanged(BR.sendEable);
                notifyPropertyChanged(BR.toolbarTitle);
            }

            @Override
            public void onError(ApiError2 error) {
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * needQuotaCheck here is the parameter, which shadows the field, and the send callback
     * captures the parameter.
     */
    public void uploadAndSend(final List<PhoneCall> phoneCallList, boolean isSingle, boolean needQuotaCheck) {

        setLoading(false);

        //添加统计数据
        UmengAnalytics.logPhoneCallPostServer(activity, isSingle, phoneCallList.size());

        // The bup type is computed before the callback is built and is passed with the send type
        // to PhoneSendHelper.sendPhoneCalls.
        Integer bup = PhoneSendHelper.getBupType(sendConfig);

        final SendPhoneCallCallback callback = new SendPhoneCallCallback(activity) {

            @Override
            public void handleSendList(SendListRespEntity rst) {

                // A null response only plays a tone and logs; the send list stays as it was.
                if (rst == null) {
                    PhoneSendHelper.getInstance().playToneFor(21, 1000);
                    Logger3.logError("onSendSuccess error: response-entity is null");
                    return;
                }
                // The place id comes from the current address, else from the presenter's default
                // address, else stays -404.
                long deliveryPlaceId = -404;//出错处理
                if (addressOf(YdSendViewModel.this) != null) {
                    deliveryPlaceId = addressOf(YdSendViewModel.this).getDeliveryPlaceId();
                } else {
                    if (getLastPlace() != null) {
                        deliveryPlaceId = getLastPlace().getDeliveryPlaceId();
                    }
                }
                presenter.onSendResults(rst.getSentList(), deliveryPlaceId, needQuotaCheck);
                long sentSize = rst.getSentList().size();
                if (isSingle) {
                    //当单条发送成功时，直接更新状态
                    presenter.updateSendResults(phoneCallList, rst.getSentList(), new DataCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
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
                // Multi-send mode with a partial result, say 10 sent of 12, schedules a reload so
                // the unsent calls show again. A full result, or any single send, clears callList.
                if (sentSize != phoneCallList.size() && !isSingle) {
                    activityOf(YdSendViewModel.this).scheduleRefresh();
                } else {
                    callListOf(YdSendViewModel.this).clear();
                }
            }

            @Override
            public boolean onSendError(ApiError2 err) {
                // A failed single send of exactly one call deletes that call. Error codes 5006 and
                // 5000 also clear the delivery address.
                if (isSingle && phoneCallList.size() == 1) {
                    presenter.deleteCall(phoneCallList.get(0));
                }

                if (err.getCode() == 5006 || err.getCode() == 5000) {
                    setDeliveryAddress(null);
                }
                return false;
            }
        };

        callback.setSendEnabled(isSingle);
        // Confirm opens the VIP screen only when the callback reports needVip. Dismiss runs
        // resendSingle.
        callback.setCallback(new PhoneSendHelper.DismissCallback() {
            @Override
            public void onConfirm() {
                if (callback.needVip()) {
                    activityOf(YdSendViewModel.this).launchActivity(VipInfoActivity.class);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {
                YdSendViewModel.this.resendSingle();
            }
        });

        // Checked after the callback is built; without an address the toast shows and nothing is
        // sent.
        if (deliveryAddress == null) {
            activity.showToastRes(R.string.delivery_choose_title);
            return;
        }

        PhoneSendHelper.sendPhoneCalls(phoneCallList, getSendType(), bup, deliveryAddress.getDeliveryPlaceId(),
                needQuotaCheck, presenter, callback);
    }

    public void sendSelectedCalls(List<PhoneCall> items) {

        ((PhoneCallPresenter2) presenter).updateCalls(items);
    }

    public void refreshConfig() {
        refreshConfigBySet(null);
    }

    /**
     * Removes the call, then steps the index back if the removed call was the first in the list,
     * and reloads the list.
     */
    public void removeCall(PhoneCall item) {
        // updateIndexForCall compares against callList's first item, so it runs before
        // refreshSendList starts the reload.
        presenter.deleteCall(item);
        updateIndexForCall(item);
        refreshSendList();
    }

    /**
     * A null oldLetter takes the letter from the current config, then replaces sendConfig with the
     * presenter's copy. A given oldLetter keeps sendConfig unchanged. When indexing is enabled on
     * the resulting config, the old letter is compared with the presenter's letter through
     * showDuplicateDialog.
     */
    public final void refreshConfigBySet(String oldLetter) {
        SendConfigEntity newEntity = presenter.getSendConfig();
        String newLetter = null;
        if (oldLetter == null) {
            SendConfigEntity oldEntity = getSendConfig();

            Logger3.logInfo("refreshConfigBySet: old = " + oldEntity.toString() + " new = " + newEntity.toString());
            oldLetter = oldEntity.getIndexLetter();
            setSendConfig(newEntity);
        } else {
            Logger3.logInfo("refreshConfigBySet: oldLetter = " + oldLetter + " new = " + newEntity.toString());
        }

        notifyPropertyChanged(BR.markOrderIconRes);
        notifyPropertyChanged(BR.indexLetter);
        notifyPropertyChanged(BR.sendWay);
        notifyPropertyChanged(BR.flowCodeMaxLength);

        if (PhoneSendHelper.hasIndexingEnabled(sendConfig)) {
            newLetter = newEntity.getIndexLetter();
            showDuplicateDialog(oldLetter, newLetter);
        }
    }

    @Override
    public void onRefresh() {
        activity.scheduleRefresh();

        //更新收货地址
        setDeliveryAddress(presenter.pickAddress(deliveryAddress));

        loadSendCursor();

        notifyPropertyChanged(BR.disablePeopleOpen);
    }

    /**
     * pendingGroupId is reset first. The cap here uses 500 or more: 490 pending plus 10 in the
     * group is exactly 500 and is refused. placeId is -1 without an address.
     */
    public final void saveGroupPrestore(long id, String groupName) {

        pendingGroupId = -1;
        long placeId = (deliveryAddress != null) ? deliveryAddress.getDeliveryPlaceId() : -1;
        long addedCount = presenter.getPrestoreCount(id);
        if (callList.getCount() + addedCount >= 500L) {
            DialogHelper.showMessage(activity, R.string.dialog_input_overflow, null);
            return;
        }

        ((PhoneCallPresenter2) presenter).savePrestoreGroup(id, groupName, placeId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long rst) {
                // A server id above 0 goes on to upload through saveOrCreateGroup. On that path the
                // progress dialog from onStart is not dismissed here; the upload callback calls
                // dismissProgressDialog when it finishes.
                if (rst != null && rst > 0) {
                    saveOrCreateGroup(rst, groupName);
                    // A server id of null or 0 and below is treated as a failure: the progress
                    // dialog is dismissed and a failure message shows.
                    getCallList().refresh();
                } else {
                    activityOf(YdSendViewModel.this).dismissProgressDialog();
                    activityOf(YdSendViewModel.this).showMessage("保存分组失败，请稍后重试");
                }
            }

            @Override
            public void onError(ApiError2 error) {
                activityOf(YdSendViewModel.this).dismissProgressDialog();
                activityOf(YdSendViewModel.this).showMessage("保存分组失败，请稍后重试");
            }

            @Override
            public void onStart() {
                activityOf(YdSendViewModel.this).showProgress(false, "保存分组中");
            }
        });
    }


    public void refreshHistoryList() {
        ((PhoneCallPresenter2) presenter).loadPhoneCalls(new DataCallback<List<PhoneCall>>() {
            @Override
            public void onSuccess(List<PhoneCall> rst) {
                Logger3.logInfo("refreshHistoryList SUCCESS>>>>>>>" + ((rst != null) ? "size = " + rst.size() : "rst is null"));
                // The loaded list, possibly null, replaces the history adapter's data. Load errors
                // are ignored.
                historyAdapter.setData(rst);
                notifyPropertyChanged(BR.showEmpty);
            }

            @Override
            public void onError(ApiError2 error) {

            }

            @Override
            public void onStart() {
                Logger3.logInfo("refreshHistoryList onStart>>>>>>>");
            }
        });
    }

    @Override
    public void onClear() {
        if (sendConfig.isSingleSend()) {
            historyAdapter.refresh();
        } else {
            activity.scheduleRefresh();
        }
    }

    @Override
    public void onItemGroup(long id) {

    }

    /**
     * The alias is returned when alias mode is on. Otherwise company and place are formatted, with
     * the flow code added when getFlowCode is not blank. Without an address, the choose-address
     * prompt is returned.
     */
    @Bindable
    public String getAddressDisplayName() {
        if (deliveryAddress != null) {
            if (useAliasName) {
                return deliveryAddress.getAliasName();
            } else {
                if (StringUtils.isBlank(getFlowCode())) {
                    return activity.getString(R.string.sms_format_no_title_v3, deliveryAddress.getCompanyName(), deliveryAddress.getPlaceName());
                } else {
                    return activity.getString(R.string.sms_format_no_title_withflow_v3, deliveryAddress.getCompanyName(), getFlowCode(), deliveryAddress.getPlaceName());
                }
            }
        } else
            return activity.getString(R.string.delivery_choose_title);
    }


    public void loadPhoneCallQuery() {
        ((PhoneCallPresenter2) presenter).queryCalls(-2000L, new DataCallback<PhoneCallQueryEntity>() {
            @Override
            public void onSuccess(PhoneCallQueryEntity rst) {
                // A null result only refreshes the adapter; otherwise its data list replaces the
                // pending list.
                if (rst == null)
                    callListOf(YdSendViewModel.this).refresh();
                else
                    callListOf(YdSendViewModel.this).setData(rst.getDataList());

                // The repeat toast shows at most once for each time repeatTipPending is set.
                if (repeatTipPending && rst != null && rst.isHasRepeatMark()) {
                    activityOf(YdSendViewModel.this).showToastRes(R.string.import_phone_repeat_tips);
                    repeatTipPending = false;
                }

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


    @Bindable
    public AddressEntity getDeliveryAddress() {

        return deliveryAddress;
    }

    public void refreshSendList() {
        if (sendConfig.isSingleSend()) {
            refreshHistoryList();
        } else {
            activity.scheduleRefresh();
        }
    }

    /**
     * The place stored as last selected, or null.
     */
    public AddressEntity getLastPlace() {
        Address address = presenter.getDefaultAddress();
        return address != null ? new AddressEntity(address) : null;
    }

    /**
     * Returns the presenter's distance for the place, not the id itself; -1 is passed when there
     * is no address.
     */
    public long getDeliveryPlaceId2() {
        long placeId = -1;
        if (deliveryAddress != null) {
            placeId = deliveryAddress.getDeliveryPlaceId();
        }
        return presenter.getPlaceDistance(placeId);
    }

    public final void loadSendCursor() {
        ((PhoneCallPresenter2) presenter).getLatestCallId(new DataCallback<Long>() {
            @Override
            public void onSuccess(Long lastEndId) {
                // A null latest id is stored as 0, which makes hasPendingGroup false.
                setPendingGroupId(YdSendViewModel.this, (lastEndId != null) ? lastEndId : 0L);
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

    public final void requestFirstPlace() {
        ((PhoneCallPresenter2) presenter).loadInitPlaces(new BaseReqCallback<InitPlaceEntity>() {
            @Override
            public void onReqStart() {

            }

            @Override
            public void onReqError(ApiError2 e) {
                Logger3.error("requestFirstPlace", e.getMessage());
            }

            @Override
            public void onReqSuccess(InitPlaceEntity result) {
                if (result != null) {
                    // The result is applied only if the address is still null when the response
                    // arrives, so an address chosen in the meantime is kept.
                    if (result.getDeliveryPlace() != null && addressOf(YdSendViewModel.this) == null) {
                        setDeliveryAddress(presenter.pickAddress(result.getDeliveryPlace()));
                    }
                }
            }
        });
    }

    /**
     * Null without an address or with a blank company name. The cached company is re-fetched when
     * the address's company name differs from the cached company's name.
     */
    public CompanyEntity getCompanyEntity() {
        if (deliveryAddress == null || StringUtils.isBlank(deliveryAddress.getCompanyName())) {
            return null;
        }

        if (cachedCompany == null || !deliveryAddress.getCompanyName().equals(cachedCompany.getName())) {
            cachedCompany = presenter.getCompany(deliveryAddress.getCompanyName());
        }
        return cachedCompany;
    }

    public void updateIndexForCall(PhoneCall call) {
        // Acts only when the list has a first item and the removed call's id equals that item's
        // id.
        if (callList != null && callList.getCount() > 0 && callList.getItem(0) != null) {

            long currentFirstId = PhoneTextUtils.unboxLong(callList.getItem(0).getId(), -1);

            if (call == null) {
                return;
            }

            if (currentFirstId == PhoneTextUtils.unboxLong(call.getId(), -2)) {
                if (sendConfig.isWithIndex()) {
                    // The index moves back by the mark order: a mark order of 1 calls
                    // increaseIndex with -1.
                    int length = -sendConfig.getMarkOrder();
                    PhoneSendHelper.increaseIndex(activity, sendConfig, length);
                    notifyPropertyChanged(BR.config);
                }
            }
        }
    }

    @Bindable
    public SendConfigEntity getSendConfig() {
        return sendConfig;
    }

    public void persistConfig() {
        presenter.setSendConfig(sendConfig);
    }

    @Bindable
    public boolean hasPendingCalls() {
        // True only in multi-send mode with at least one pending call.
        return !isSingleSend3() && callList.getCount() > 0;
    }

    public void resetGroupId(long groupId) {
        presenter.deleteCall(groupId);
    }

    @Override
    public void onAdd() {
    }

    /**
     * Uploads every pending call as group groupName. A blank name is refused, and placeId is null
     * without an address. YdPrestoreGroupCallback handles the result and the retry.
     */
    public void saveOrCreateGroup(long groupId, String groupName) {
        if (StringUtils.isBlank(groupName)) {
            activity.showMessage("请填写正确的分组名");
            return;
        }
        // Boxed as Long so null can be passed when no address is set.
        Long placeId = (getDeliveryAddress() != null) ? getDeliveryAddress().getDeliveryPlaceId() : null;
        ((PhoneCallPresenter2) presenter).savePrestoreGroupToServer(groupId, groupName, callList.getAllCalls(), sendConfig, placeId, new YdPrestoreGroupCallback(this, groupId, groupName));
    }

    /**
     * A positive id that the presenter reports as expired is saved under that id. Any other id
     * with a non-blank name saves a new group under -1, so a picked group 7 that is not expired
     * becomes saveGroupPrestore(-1, name). A blank name first asks the presenter for a default
     * name, then saves under it.
     */
    public final void savePrestoreGroup(final long groupId, final String groupName) {
        if (groupId > 0 && presenter.isExpired(groupId)) {
            saveGroupPrestore(groupId, groupName);
        } else {
            if (!StringUtils.isBlank(groupName)) {
                saveGroupPrestore(-1, groupName);
            } else {
                ((PhoneCallPresenter2) presenter).createDefaultPrestoreGroup(new DataCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        YdSendViewModel.requestSaveGroupPrestore(YdSendViewModel.this, -1, result);
                    }

                    @Override
                    public void onError(ApiError2 error) {
                        activityOf(YdSendViewModel.this).dismissProgressDialog();
                        activityOf(YdSendViewModel.this).showMessage("生成分组失败，请稍后重试");
                    }

                    @Override
                    public void onStart() {
                        activityOf(YdSendViewModel.this).showProgress(false, "新建分组中");
                    }
                });
            }
        }
    }

    @Override
    public void onMove(long callId, long pos) {
        // Multi-send mode, or ids -1 and -2000L, reload the whole list; otherwise the one call is
        // looked up and updated in the history adapter.
        if (!sendConfig.isSingleSend() || callId == -1 || callId == -2000L) {
            activity.scheduleRefresh();
            return;
        }

        PhoneCall po = presenter.findCall(callId, pos);
        historyAdapter.updateCall(po);
    }

    @Bindable
    public SpannableStringBuilder getEmptyHint() {
        // The first line, the tip text, is coloured across its whole length. A mode-specific
        // message follows after a blank line.
        SpannableStringBuilder ss = new SpannableStringBuilder(activity.getString(R.string.phone_call_list_empty_singelchangetips));
        ss.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_orange_dark)), 0, ss.length(), 33);
        if (isSingleSend3()) {
            ss.append("\n\n");
            ss.append(activity.getString(R.string.phone_call_single_send_empty_msg));
        } else {
            ss.append("\n\n");
            ss.append(activity.getString(R.string.phone_call_list_empty_msg));
        }
        return ss;
    }

    public final void sendStrings(List<String> numbers) {
        sendPhoneCallEntities(buildCallEntities(numbers));
    }

    @Bindable
    public String getFlowCode() {
        return PhoneSendHelper.buildIndexLabel(sendConfig);
    }

    public final void sendPhoneCallEntities(List<PhoneCallEntity> callEntities) {

        // In single-send mode an empty list stores nothing, but the config is still persisted
        // below.
        int size = callEntities.size();
        if (sendConfig.isSingleSend()) {
            if (size > 1) {
                // The switch here only notifies config. Unlike setSingleSendMode, it reloads no
                // list and does not tell the activity.
                resetGroupId(0L);
                sendConfig.setSingleSend(false);
                notifyPropertyChanged(BR.config);

                activity.showToastRes(R.string.collection_send_switch_auto);
                ((PhoneCallPresenter2) presenter).showCallHistory(callEntities);
            } else if (size == 1) {
                // A single number that was recently called goes straight to sendToPhone. Otherwise
                // it is saved through saveSingleNumber with isRecentCall false, so the index is
                // not advanced there.
                if (presenter.isRecentlyCalled(callEntities.get(0).getPhoneNumber())) {
                    activity.sendToPhone(callEntities.get(0).getPhoneNumber(), false);
                } else {
                    saveSingleNumber(callEntities.get(0).getPhoneNumber(), false);
                }
            }
        } else {
            ((PhoneCallPresenter2) presenter).showCallHistory(callEntities);
        }


        // Advanced by scale with the entity count in any mode, so 5 entities pass 5 and a single
        // number passes 1.
        if (sendConfig.isWithIndex()) {
            PhoneSendHelper.increaseIndexByScale(activity, sendConfig, callEntities.size());
            notifyPropertyChanged(BR.config);
            notifyPropertyChanged(BR.addressDisplayStr);
        }

        persistConfig();
    }

    @Bindable
    public int getSendLimit() {
        // Returns the helper's index-letter length for the current config.
        return PhoneSendHelper.getIndexLetterLength(sendConfig);
    }

    /**
     * Checks run in order: address, then null items meaning all pending calls, then a send type of
     * -1, then checkSendable.
     */
    public void sendCalls(List<PhoneCall> items, boolean isSingle) {
        if (deliveryAddress == null) {
            activity.showToastRes(R.string.delivery_choose_title);
            activity.onFrameSize(21, 80);
            return;
        }

        if (items == null)
            items = callList.getAllCalls();

        if (getSendType() == -1) {
            activity.showToastRes(R.string.send_type_msg);
            return;
        }

        if (!checkSendable(items)) {
            activity.onFrameSize(21, 80);
            return;
        }

        // Direct upload needs all of: a single send, no quota prompt (under 10 items and a last
        // call less than 10 minutes ago), lastSingleSend true, no manual mark, and enough free
        // quota when needQuotaCheck is set. For example, 1 item with the last call 3 minutes ago
        // uploads at once, while 12 items show the dialog. Multi-send always shows the dialog.
        if (isSingle && !shouldConfirmQuota(items.size()) && (lastSingleSend == isSingle || !isSingle) && !sendConfig.isSingleSendManhandMark() && ((!needQuotaCheck) || (AppSettings.getFreeLeft() >= items.size()))) {
            uploadAndSend(items, isSingle, needQuotaCheck);
        } else {
            activity.showSendDialog(items, isSingle);
            lastSingleSend = isSingle;
        }
    }

    @Bindable
    public PhoneCallListAdapter getPhoneCallListAdapter() {
        return historyAdapter;
    }

    /**
     * Fails with a toast when there is no address or when the list is null or empty.
     */
    public final boolean checkSendable(List<PhoneCall> items) {
        if (deliveryAddress == null) {
            activity.showToastRes(R.string.delivery_choose_title);
            return false;
        }

        if (items == null || items.size() == 0) {
            activity.showToastRes(R.string.phone_call_list_empty);
            return false;
        }
        return true;
    }

    @Bindable
    public RecyclerView.LayoutManager getVerticalLayout() {
        return verticalLayout;
    }

    public void sendSingleCall(PhoneCall item) {
        // A null item is ignored; otherwise the call is sent as a one-item single send.
        if (item == null)
            return;
        List<PhoneCall> list = new ArrayList<>();
        list.add(item);
        sendCalls(list, true);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When input_index loses focus with null or blank text, the index resets to "1" so the
        // config never keeps an empty index.
        if (!hasFocus && v.getId() == R.id.input_index) {
            EditText text = (EditText) v;
            if (text.getText() == null) {
                sendConfig.setIndex("1");
                notifyPropertyChanged(BR.flowCode);
                notifyPropertyChanged(BR.config);
            } else if (StringUtils.isBlank(text.getText().toString())) {
                sendConfig.setIndex("1");
                notifyPropertyChanged(BR.flowCode);
                notifyPropertyChanged(BR.config);
            }
        }
    }

    @MethodIndexes(R.id.send_button)
    public void onSendClicked(View view) {
        boolean gpsOff = PhoneSendHelper.checkGpsEnabled(activity);

        // Sends all pending calls only when checkGpsEnabled returns true and the screen is in
        // multi-send mode.
        if (gpsOff && !isSingleSend3())
            sendCalls(null, false);
    }

    @Bindable
    public String getIndexLetter() {
        // A blank letter sets both letter parts to a placeholder, so this getter can change
        // sendConfig.
        if (StringUtils.isBlank(sendConfig.getIndexLetter())) {
            sendConfig.setIndexLetter1("无");
            sendConfig.setIndexLetter2("无");
        }

        return sendConfig.getIndexLetter();
    }

    public void setDeliveryAddress(AddressEntity deliveryAddress) {

        // The skip flag consumes only a non-null address: it is turned into null and the flag is
        // cleared, so the null branch below runs.
        if (deliveryAddress != null && skipNextAddress == true) {
            skipNextAddress = false;
            deliveryAddress = null;
        }

        if (deliveryAddress != null) {
            // A null or false audit result drops the address. That rejection stores null without
            // the presenter.refreshList call that the null branch makes.
            if (deliveryAddress.getAuditPass() != null && deliveryAddress.getAuditPass()) {
                // presenter.cancelCall runs only when the place id differs from the current
                // address's id, or when there was no address before.
                if (this.deliveryAddress == null || this.deliveryAddress.getDeliveryPlaceId() != deliveryAddress.getDeliveryPlaceId())
                    presenter.cancelCall(deliveryAddress.getDeliveryPlaceId());
            } else {
                // An address that has not passed audit is not kept
                deliveryAddress = null;
            }
        } else {
            presenter.refreshList();
            // The menu and empty state are refreshed only when an address is being removed, not
            // when it was already null.
            if (this.deliveryAddress != null) {
                activity.invalidateOptionsMenu();
                notifyPropertyChanged(BR.showEmpty);
            }
        }

        this.deliveryAddress = deliveryAddress;
        notifyPropertyChanged(BR.addressDisplayStr);
        notifyPropertyChanged(BR.sendEable);
        notifyPropertyChanged(BR.toolbarTitle);
    }

    @Bindable
    public RecyclerView.LayoutManager getSecondLayout() {
        return secondLayout;
    }

    public void setSendConfig(SendConfigEntity sendConfig) {
        this.sendConfig = sendConfig;
        notifyPropertyChanged(BR.config);
    }

    @Bindable
    public CallListAdapter getCallList() {
        return callList;
    }

    public final void bindGroupNameInput(final EditText edtName) {
        if (edtName == null) {
            return;
        }

        // Formatting the default-name string with "" gives the fixed part that is searched for,
        // and formatting it with "1" gives the first default name.
        final String groupFixName = String.format(activity.getResources().getString(com.alvilix.app.R.string.notification_prestore_groupname_default), "");
        final String defaultGroupName = String.format(activity.getResources().getString(com.alvilix.app.R.string.notification_prestore_groupname_default), "1");

        ((PhoneCallPresenter2) presenter).findPhonePrestoreGroup(groupFixName, new DataCallback<PhonePrestoreGroup>() {
            @Override
            public void onSuccess(PhonePrestoreGroup entity) {

                if (entity == null) {
                    edtName.setHint("请输入小组名字（缺省为" + defaultGroupName + "）");
                    // The tag holds the name that showCreateGroupDialog uses when the input is
                    // left blank.
                    edtName.setTag(defaultGroupName);
                } else {
                    // The fixed part is stripped from the found group's name. A digit-only rest is
                    // incremented: a rest of "4" gives a name formatted with "5". Any other rest
                    // falls back to the "1" name.
                    String suffix = entity.getName().replace(groupFixName, "");
                    if (PhoneTextUtils.isDigitsOnly(suffix)) {
                        int next = Integer.valueOf(suffix) + 1;
                        String strNext = String.valueOf(next);
                        String newName = String.format(activity.getResources().getString(com.alvilix.app.R.string.notification_prestore_groupname_default), strNext);
                        edtName.setHint("请输入小组名字（缺省为" + newName + "）");
                        edtName.setTag(newName);
                    } else {
                        edtName.setHint("请输入小组名字（缺省为" + defaultGroupName + "）");
                        edtName.setTag(defaultGroupName);
                    }
                }
            }

            @Override
            public void onError(ApiError2 error) {
                edtName.setHint("请输入小组名字（缺省为" + defaultGroupName + "）");
                edtName.setTag(defaultGroupName);
            }

            @Override
            public void onStart() {

            }
        });
    }

    @Bindable
    public boolean hasPendingGroup() {
        return pendingGroupId > 0;
    }

    public void setSkipAddress(boolean skipAddress) {
        // Setting the flag and then clearing the address leaves the flag armed, because
        // setDeliveryAddress(null) does not consume it. The next non-null address is then dropped
        // as well.
        skipNextAddress = skipAddress;
        if (skipAddress) {
            setDeliveryAddress(null);
        }
    }

    @Override
    public void onUpdate(long callId, long pos) {
        // Multi-send mode, or ids -1 and -2000L, reload the whole list; otherwise only that call
        // is updated in the history adapter.
        if (!sendConfig.isSingleSend() || callId == -1 || callId == -2000L) {
            activity.scheduleRefresh();
            return;
        }

        historyAdapter.updateCall(presenter.findCall(callId, pos));
    }

    /**
     * Returns an empty list for no input. In single-send mode, a recently called first number is
     * sent straight to the phone and an empty list is returned, so nothing is stored.
     */
    public final List<PhoneCallEntity> buildCallEntities(List<String> numbers) {
        if (numbers == null || numbers.size() == 0) {
            return new ArrayList<>();
        }

        String phone = numbers.get(0);
        if (sendConfig.isSingleSend() && presenter.isRecentlyCalled(phone)) {
            activity.sendToPhone(phone, true);
            return new ArrayList<>();
        }

        String phoneNumber = (presenter.getUser() != null) ? presenter.getUser().getPhone() : null;
        return PhoneSendHelper.buildPhoneCallEntities(numbers, sendConfig, phoneNumber,
                deliveryAddress, presenter, -1L, -2000L);
    }

    public void setAliasMode(boolean aliasMode) {
        this.useAliasName = aliasMode;
    }

    public void setSingleSendMode(boolean isSingleSend) {

        // The full mode switch: it notifies every mode-dependent binding, loads the history or the
        // pending query to match, and tells the activity.
        sendConfig.setSingleSend(isSingleSend);

        // UI刷新
        notifyPropertyChanged(BR.config);
        notifyPropertyChanged(BR.deleteShow);
        notifyPropertyChanged(BR.sendBtnVisible);
        notifyPropertyChanged(BR.sendEable);
        notifyPropertyChanged(BR.toolbarTitle);
        notifyPropertyChanged(BR.singleSend);
        notifyPropertyChanged(BR.emptyStr);
        notifyPropertyChanged(BR.sendRowVisible);

        // 只有在单快递的情况下才显示History记录
        if (isSingleSend) {
            refreshHistoryList();
        } else {
            loadPhoneCallQuery();
        }

        activity.onSingleSendChanged(isSingleSend);
    }

    public final List<PhoneCallEntity> buildCallEntitiesFromCalls(List<PhoneCallEntity> calls) {

        // More than one entity in single-send mode triggers the full switch through
        // setSingleSendMode before ids are assigned.
        if (sendConfig.isSingleSend() && calls != null && calls.size() > 1) {
            setSingleSendMode(false);
        }

        String phone = (presenter.getUser() != null) ? presenter.getUser().getPhone() : null;
        return PhoneSendHelper.assignUuidsToEntities(calls, sendConfig, phone, presenter, deliveryAddress, -1L, -2000L);
    }

    public void setManhandMark(boolean checkState) {
        // While the mark is set, sendCalls never uploads a single send directly.
        sendConfig.setSingleSendManhandMark(checkState);
        notifyPropertyChanged(BR.sendBtnVisible);
        notifyPropertyChanged(BR.sendEable);
        notifyPropertyChanged(BR.toolbarTitle);
    }

    @Override
    public void onTextChanged(View view, String text) {
        if (view.getId() == R.id.input_index) {
            // A typed "0" is stored as "1". Blank text is ignored here and left to onFocusChange,
            // which resets it to "1".
            if (text != null && text.equals("0")) {
                text = String.valueOf(1);
            }
            if (!StringUtils.isBlank(text)) {
                sendConfig.setIndex(text);
                notifyPropertyChanged(BR.flowCode);
                notifyPropertyChanged(BR.config);
            }
        }
    }

    @Bindable
    public boolean isMultiSend() {
        return !isSingleSend3();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.sendBtnVisible);
        notifyPropertyChanged(BR.sendEable);
        notifyPropertyChanged(BR.toolbarTitle);
    }

    public int getSendType() {
        // sendCalls refuses to send while this returns -1.
        return PhoneSendHelper.getSendModeCode(sendConfig);
    }

    public final boolean shouldConfirmQuota(int size) {
        // True for 10 or more items, or when at least 10 minutes have passed since the presenter's
        // last call time. For example, 3 items with the last call 4 minutes ago give false; 3
        // items after 12 minutes give true.
        long lastTime = presenter.getLastCallTime();
        long delta = System.currentTimeMillis() - lastTime;
        return size >= 10 || delta >= 10 * 60 * 1000L; // longer than 10 min
    }

    public final void showPrestoreGroups() {
        ((PhoneCallPresenter2) presenter).loadPrestoreGroups(new DataCallback<List<PhonePrestoreGroup>>() {
            @Override
            public void onSuccess(List<PhonePrestoreGroup> rst) {
                activityOf(YdSendViewModel.this).dismissProgressDialog();
                // No groups, or a load error, opens the create dialog instead of the picker.
                if (rst == null || rst.size() == 0)
                    showCreateGroupDialog();
                else
                    showGroupPicker(rst);
            }

            @Override
            public void onError(ApiError2 error) {
                activityOf(YdSendViewModel.this).dismissProgressDialog();
                showCreateGroupDialog();
            }

            @Override
            public void onStart() {
                activityOf(YdSendViewModel.this).showLoading();
            }
        });
    }

    @Bindable
    public SpannableStringBuilder buildSendHint() {
        return PhoneSendHelper.buildSendSummarySpan(sendConfig);
    }

    public final void showCreateGroupDialog() {
        //新建一个组的时候，默认处理
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_edit_pregroupname, null, false);
        EditText input = view.findViewById(R.id.edit_input);
        input.setHint("请输入小组名字");
        // bindGroupNameInput replaces this hint asynchronously with the suggested name and stores
        // that name in the tag.
        bindGroupNameInput(input);
        new DialogHelper.DialogHelperBuilder(activity)
                .setTitle("新建分组")
                .setView(view)
                .setCancelable(false)
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Editable editable = input.getText();
                        // Blank input saves under the tag's name, or the "1" default name when no
                        // tag is set yet. Only the typed-name branch calls dismiss here.
                        if (PhoneTextUtils.isBlank(editable)) {
                            String groupName = (input.getTag() != null) ? input.getTag().toString() :
                                    String.format(activityOf(YdSendViewModel.this).getResources().getString(com.alvilix.app.R.string.notification_prestore_groupname_default),
                                            "1");
                            savePrestoreGroup(-1, groupName);
                        } else {
                            savePrestoreGroup(-1, editable.toString());
                            dialogInterface.dismiss();
                        }
                    }
                }).create().show();
    }
}
