/*
 * Drives the screen for picking earlier phone calls to resend, using two adapters. callList
 * mirrors model.getPhoneCallList(), and resendList shows calls found for a typed number and the
 * selected date option. Typing a number enters resend mode and loads matches; tapping a match
 * turns it into a new entity through prepareResend and caches it. After that, refreshView reloads
 * callList and notifies the bound properties. Sending either hands the queued calls to
 * NotificationSendActivity or resends them directly and records the responses a second later.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.notification.ResendImportActivity;
import com.alvilix.app.umenglog.UMLog;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import androidx.databinding.Bindable;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;

public class ResendImportPresenter extends BasePresenter4<PhoneCallPresenter>
        implements IndexChangeListener, TextView.OnEditorActionListener, DetailActionListener {
    /**
     * Static, so it is shared by every instance. Indices 0 and 1 carry no date and indices 2 to 7
     * hold formatted dates; for example, index 4 is the date three days back. initDateOptions
     * refills it on each setupLists call.
     */
    public static String[] dateOptions = new String[8];
    public ResendImportActivity activity;
    public PhoneCallAdapter callList;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.LayoutManager secondaryLayoutManager;
    public PhoneCallListAdapter resendList;
    public String phoneNumber;
    /**
     * Set to 6 when a number is typed and to 4 when the input is cleared; setPageSize also
     * notifies the imeOptions binding.
     */
    public int pageSize = 6;
    public boolean resendMode;
    public boolean sending;
    /**
     * Selects the dateOptions entry passed to loadCalls. setDateIndex keeps it within 0..7, and
     * getDateLabel falls back to 1 on a blank label.
     */
    public int dateIndex = 1;

    @Inject
    public ResendImportPresenter(PhoneCallPresenter model,
                                 @Named("VERTICAL") RecyclerView.LayoutManager layoutManager,
                                 @Named("VERTICAL") RecyclerView.LayoutManager secondaryLayoutManager,
                                 ResendImportActivity activity) {
        super(model);
        this.layoutManager = layoutManager;
        this.secondaryLayoutManager = secondaryLayoutManager;
        this.activity = activity;
        // Builds both adapters and the date labels; every getter and handler that touches callList
        // or resendList depends on this having run.
        this.setupLists();
    }

    /**
     * All four change notifications ignore their arguments and just rebuild callList from the
     * model.
     */
    @Override
    public void onItemGroup(long newId) {
        this.refreshView();
    }

    @Override
    public void onUpdate(long index, long count) {
        this.refreshView();
    }

    @Override
    public void onDelete(long n, long n2) {
        this.refreshView();
    }

    @Override
    public void onMove(long n, long n2) {
        this.refreshView();
    }

    public void clearAndRefresh() {
        model.clearCallCache();
        refreshView();
    }

    public void addCall(PhoneCall phoneCall) {
        // A call is merged into the cache only while callList already shows at least one call; a
        // null call or an empty list leaves the model untouched.
        if (phoneCall == null || callList.getCount() == 0) {
            return;
        }
        model.updateCallCache(phoneCall);
        refreshView();
    }

    /**
     * Takes a call off the list to resend (the delete confirmed on the screen).
     */
    public void deleteCall(PhoneCall phoneCall) {
        model.removeCall(phoneCall);
        refreshView();
    }

    /**
     * Returns -1 for a null call, a missing address, a blank company name, or a name the model
     * cannot resolve; otherwise returns the resolved company's id.
     */
    public long getCompanyId(PhoneCall phoneCall) {
        if (phoneCall == null) {
            return -1L;
        }

        CompanyEntity companyEntity;
        if (phoneCall.getAddress() == null || PhoneTextUtils.isBlank(phoneCall.getAddress().getCompany())) {
            return -1L;
        }

        if ((companyEntity = model.getCompany(phoneCall.getAddress().getCompany())) == null) {
            return -1L;
        }
        return companyEntity.getId();
    }

    @Bindable
    public String getDateLabel() {
        String opt = dateOptions[dateIndex];
        // A blank label resets dateIndex to 1 and is returned as an empty label.
        if (PhoneTextUtils.isBlank(opt)) {
            dateIndex = 1;
            opt = "";
        }
        return opt;
    }

    @Bindable
    public PhoneCallListAdapter getResendList() {
        return resendList;
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Bindable
    public int getPageSize() {
        return pageSize;
    }

    @Bindable
    public boolean isResendListEmpty() {
        return resendList.getCount() <= 0;
    }

    @Bindable
    public RecyclerView.LayoutManager getSecondaryLayoutManager() {
        return secondaryLayoutManager;
    }

    @Bindable
    public int getCallCount() {
        return getCallList().getCount();
    }

    @Bindable
    public PhoneCallAdapter getCallList() {
        return callList;
    }

    public final void loadCalls(String phone) {
        // Results replace resendList's items and refresh the empty-state and input-colour
        // bindings. onStart and onError do nothing, so a failed load leaves the previous results
        // showing.
        model.loadPhoneCallsPage(phone, dateIndex, new DataCallback<List<PhoneCall>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<PhoneCall> data) {
                resendList.setItems(data);
                notifyPropertyChanged(BR.showEmpty);
                notifyPropertyChanged(BR.inputColorRed);
            }

            @Override
            public void onError(ApiError2 error) {

            }
        });
    }

    @Override
    public void onRefresh() {
        // Matches are reloaded only when a number is typed; callList is rebuilt either way.
        if (!PhoneTextUtils.isBlank(phoneNumber)) {
            loadCalls(phoneNumber);
        }
        refreshView();
    }

    @Bindable
    public String getTitle() {
        // With calls queued, the title includes their count; for example, 3 queued calls fill the
        // format string with 3.
        if (getCallList().getCount() > 0) {
            return activity.getString(R.string.title_activity_notification_resend_format,
                    getCallList().getCount());
        }
        return activity.getString(R.string.title_activity_notification_resend);
    }

    public UserEntity getUser() {
        return model.getUser();
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Bindable
    public boolean getResendMode() {
        return resendMode;
    }

    @Override
    public void onAdd() {

    }

    public void onPhoneNumberEntered(String phoneNumberStr) {
        if (!PhoneTextUtils.isBlank(phoneNumberStr)) {
            activity.vibrate(40L);
            setPageSize(6);
            // With 500 or more calls already queued, the user sees the limit message and resend
            // mode is not entered, so no search runs.
            if (callList.getCount() >= 500) {
                activity.showFormatted(R.string.phone_call_list_max_limit_format, 500);
                setSending(true);
                return;
            }
            setResendMode(true);
            loadCalls(phoneNumberStr);
        } else {
            // A cleared number leaves resend mode, empties the search results and drops the page
            // size to 4.
            setResendMode(false);
            resendList.clear();
            setPageSize(4);
        }
    }

    public final void setupLists() {
        callList = new PhoneCallAdapter();
        callList.setOwner(new PhoneCallClickListener() {
            @Override
            public void onCallClicked(PhoneCall phoneCall) {
                activity.showMessage(phoneCall.getPhone());
            }

            @Override
            public void onItemSelected(PhoneCall phone) {
                activity.onPhoneSelected(phone);
            }

            @Override
            public void onDeleteClicked(PhoneCall call) {
                activity.confirmDelete(call);
            }
        });

        // An edited number is saved only when the text passes the mobile-number check; otherwise a
        // toast is shown and the call keeps its old number.
        callList.setListener(new PhoneCallAdapter.CallActionListener() {
            @Override
            public void onCallAction(PhoneCall call, String inputString) {
                if (!PhoneTextUtils.isMobilePhone(inputString)) {
                    activity.showToastRes(R.string.speech_invalid_phone_number);
                    return;
                }
                model.updateCallPhone(call, inputString);
                activity.scheduleUiRefresh();
            }
        });

        resendList = new PhoneCallListAdapter();
        resendList.setItemClickListener(new IndexedConsumer<PhoneCall>() {
            @Override
            public void accept(int index, PhoneCall phone) {
                if (phone == null || !PhoneTextUtils.isMobilePhone(phone.getPhone())) {
                    activity.showToastRes(R.string.speech_invalid_phone_number);
                    return;
                }
                // A number and flow code already in the cache are rejected with a tone and a
                // dialog instead of being queued twice; both branches set sending to true.
                if (model.containsCallCache(phone.getPhone(), phone.getFlowCode())) {
                    activity.playTone(21, 80);
                    activity.showDialogMessage(R.string.resend_phone_repeat_error);
                    setSending(true);
                } else {
                    prepareResend(new PhoneCallEntity(phone));
                    setSending(true);
                }
            }
        });

        resendList.setItemLongClickListener(new ItemLongClickListener<PhoneCall>() {
            @Override
            public void onItemLongClickEnd(PhoneCall phone) {

            }

            @Override
            public void onItemLongClick(PhoneCall call) {
                // A long press offers the resend confirmation only when the GPS check on the
                // activity passes.
                if (PhoneSendHelper.checkGpsEnabled(activity.getActivity())) {
                    activity.confirmResend(call);
                }
            }
        });
        initDateOptions();
    }

    public final void initDateOptions() {
        dateOptions[0] = "";
        dateOptions[1] = "";

        // Remaining options are the dates of the past six days.
        for (int i = 2; i < 8; i++) {
            // Subtracting 1 maps index 2 to one day back and index 7 to six days back.
            Date date = DateUtils.getDaysAgo(i - 1);
            dateOptions[i] = DateUtils.formatDate(date);
        }
        dateIndex = 1;
    }

    public final void prepareResend(PhoneCallEntity phoneCallEntity) {
        // The current uuid must be copied into oldUuid and remark before it is replaced by a flow
        // code generated from the current time and the call's flow code. In the reverse order,
        // both would hold the new uuid.
        phoneCallEntity.setOldUuid(phoneCallEntity.getUuid());
        phoneCallEntity.setRemark(phoneCallEntity.getUuid());
        phoneCallEntity.setResendMark(true);
        phoneCallEntity.setResendTime(System.currentTimeMillis());
        phoneCallEntity.setPreStoreGroupId(-1L);
        phoneCallEntity.setTime(System.currentTimeMillis());
        phoneCallEntity.setUuid(model.generateFlowCode(System.currentTimeMillis(), phoneCallEntity.getFlowCode()));
        // The user's phone is passed when the model has a user, otherwise null.
        PhoneSendHelper.fillEntity(phoneCallEntity, null,
                model.getUser() != null ? model.getUser().getPhone() : null);
        setResendMode(false);

        // After caching, onUpdate rebuilds callList so the new entry shows; its -1 and id
        // arguments are ignored.
        model.cacheCallEntity(phoneCallEntity);
        onUpdate(-1L, phoneCallEntity.getId());
        activity.playTone(38, 80);
    }

    public final void insertSentRecords(List<SendRespEntity> list, PhoneCallReqEntitiy phoneCallReqEntitiy) {
        model.replyToPhoneCall(list, phoneCallReqEntitiy);
    }

    @Bindable
    public boolean getSending() {
        return sending;
    }

    @Bindable
    public boolean isSendEnabled() {
        // Sending is enabled only while no number is typed and at least one call is queued.
        boolean isEnabled = getCallList().getCount() > 0;
        if (PhoneTextUtils.isBlank(phoneNumber)) {
            return isEnabled;
        }
        return false;
    }

    @Bindable
    public boolean isListEmpty() {
        // The empty state follows whichever list is visible: search results in resend mode, queued
        // calls otherwise.
        if (resendMode) {
            return resendList.getCount() == 0;
        }
        return callList.getCount() == 0;
    }

    @MethodIndexes(R.id.import_date_picker_button)
    public void onAddClicked(View view) {
        activity.showTimeRangePicker(dateOptions);
    }

    public void sendSingle(PhoneCall entity) {
        List<PhoneCall> phones = new ArrayList<>();
        phones.add(entity);
        sendCalls(phones);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the editor action to the default handling.
        return false;
    }

    public void onSendClicked(View view) {
        onSendAll();
    }

    public void sendCalls(final List<PhoneCall> calls) {
        UmengAnalytics.logPhoneCallResend(this.activity.getActivity(), calls.size());
        activity.setRefreshing(false);
        // On a successful send list, analytics record the sent count at once, while the sent
        // records are written to the model one second later.
        PhoneSendHelper.resendPhoneCalls(calls, model, new SendPhoneCallCallback(activity) {
            @Override
            public void handleSendList(final SendListRespEntity response) {
                setSending(true);
                // Observable.timer emits once after the delay on RxJava's computation scheduler by
                // default, so insertSentRecords runs off the main thread; an error disposes the
                // observer.
                Observable.timer(1L, TimeUnit.SECONDS)
                        .subscribe(new DisposableObserver<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                Logger3.debug("-------------->>> insertPhoneCallReSendedRspList begin!");
                                insertSentRecords(response.getSentList(), getPhoneCallRequest());
                            }

                            @Override
                            public void onError(Throwable e) {
                                dispose();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                UmengAnalytics.logPhoneCallCallback(activity.getActivity(), UMLog.CallStatu.SUCCESS,
                        response.getSentList().size());
            }
        });
    }

    public void refreshView() {
        // Every change path funnels here. callList is reloaded from the model, and the menu,
        // empty-state, send-enabled and title bindings are refreshed.
        callList.setItems(model.getPhoneCallList());
        activity.invalidateOptionsMenu();
        notifyPropertyChanged(BR.showEmpty);
        notifyPropertyChanged(BR.sendEable);
        notifyPropertyChanged(BR.title);
    }

    public void onSendAll() {
        List<PhoneCall> callArrayList = callList.items;
        // With nothing queued, the send screen opens without extras.
        if (callArrayList == null || callArrayList.size() == 0) {
            activity.navigate(NotificationSendActivity.class);
            return;
        }

        ArrayList<PhoneCallEntity> callEntities = new ArrayList<>();
        // Each call is copied into a serializable PhoneCallEntity list under
        // IMPORT_RESEND_PHONES_KEY. The cache is cleared only after navigation is requested, and
        // callList is not rebuilt here.
        for (PhoneCall phoneCall : callArrayList) {
            PhoneCallEntity resend = new PhoneCallEntity(phoneCall);
            callEntities.add(resend);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMPORT_RESEND_PHONES_KEY", callEntities);

        activity.navigateWithExtras(NotificationSendActivity.class, bundle);

        model.clearCallCache();
    }

    public void setSending(boolean sending) {
        this.sending = sending;
        // Notifies the cleanInputText binding rather than a property named after sending.
        notifyPropertyChanged(BR.cleanInputText);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        notifyPropertyChanged(BR.imeOptions);
    }

    @Override
    public void onClear() {

    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    public void setResendMode(boolean resendMode) {
        this.resendMode = resendMode;
        notifyPropertyChanged(BR.showHistory);
    }

    @Override
    public void onTextChanged(View view, String text) {
        // Only the phone-number field is handled. The field is set before onPhoneNumberEntered
        // runs, and sendEable is notified afterwards because isSendEnabled depends on the number.
        if (view.getId() == R.id.text_input_phone_number) {
            phoneNumber = text;
            notifyPropertyChanged(BR.phoneNumber);
            onPhoneNumberEntered(phoneNumber);
            notifyPropertyChanged(BR.sendEable);
        }
    }

    public void setDateIndex(int dateIndex) {
        int lastIndex = this.dateIndex;
        this.dateIndex = dateIndex;
        // Out-of-range values fall back to 1. The change check below compares against the
        // requested value, so moving from 1 to 9 stores 1 yet still counts as a change.
        if (dateIndex < 0 || dateIndex >= dateOptions.length) {
            this.dateIndex = 1;
        }

        if (lastIndex != dateIndex) {
            // Matches are reloaded only in resend mode, using the current phone number.
            if (getResendMode()) {
                loadCalls(phoneNumber);
            }
        }

        notifyPropertyChanged(BR.dateRange);
    }
}
