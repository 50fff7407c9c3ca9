/*
 * Drives the detail screen for one group of sent phone-call notifications. It fills a list adapter
 * from filtered queries, sets the page state and the bindable title and selection values, and
 * handles taking a call and resending calls. Selecting a tab sets the taken and success filters
 * and asks the activity to refresh; refreshList() passes those filters to loadPhoneCalls(), whose
 * callback fills the adapter and picks page state 2 when there are rows and 3 when there are none.
 * Taking a call with a photo goes through a one-slot queue: a tap queues the call and asks for
 * camera permission, and uploadAndTake() takes that entry once the image upload succeeds. Bindable
 * getters are refreshed through notifyPropertyChanged with the BR ids.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvilix.app.BR;
import com.google.android.material.tabs.TabLayout;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.notification.NotificationSuccessDetailV2Activity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhoneCallGroup;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.TakenTaskEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import androidx.databinding.Bindable;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class NotificationSuccessDetailPresenter extends BasePresenter2<NotificationModel>
        implements DetailActionListener, SwipeRefreshLayout.OnRefreshListener, IndexedConsumer<PhoneCallGroup> {

    private NotificationSuccessDetailV2Activity activity;

    private TabLayout.OnTabSelectedListener tabListener;

    private GroupEntity groupEntity;

    private boolean loading;

    /**
     * A single color resource, exposed through getColorIds().
     */
    private int[] colorIds = {R.color.bg_blue};


    private PhoneCallListAdapter2 adapter;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Tri-state query filters, set by the tab listener and reused by refreshList(); they are
     * passed to the query as they are, and tab 0 sets both to null.
     */
    private Boolean takenFilter;
    private  Boolean successFilter;

    /**
     * Gates onRefresh(); resendPhoneCalls() turns it off and enableAutoRefresh() turns it back on.
     */
    private boolean autoRefreshEnabled = true;

    private boolean resendEnabled = false;

    /**
     * Set by onToggleAutoExclude() when it selects every row; cleared when a load starts or after
     * isAllTaken() shows its toast.
     */
    private boolean autoExcludeTaken = false;

    /**
     * Set by a tab change so that the next load's onStart switches to page state 0; every load
     * result resets it.
     */
    private boolean emptyStateShown = false;




    @Inject
    public NotificationSuccessDetailPresenter(
            @Named("VERTICAL") RecyclerView.LayoutManager layoutManager,
            NotificationModel notificationModel,
            final NotificationSuccessDetailV2Activity activity) {
        super(notificationModel);
        this.layoutManager = layoutManager;
        this.activity = activity;
        // The adapter's action callbacks use the activity passed in here, which is the same object
        // the field holds.
        this.adapter = new PhoneCallListAdapter2(new PhoneCallActionListener() {
            @Override
            public void onPhoneClick(PhoneCall phoneCall) {
                if (phoneCall == null) {
                    return;
                }
                activity.showMessage(phoneCall.getPhone());
            }

            @Override
            public void onTakeClick(PhoneCall phoneCall) {
                // The queue holds at most one entry, so a second tap while a photo take is pending
                // fails offer() and shows a toast instead of asking for the camera again. The
                // entry is later removed by uploadAndTake() or removeFromTakenQueue().
                if (TakeAwayHelper.isNonTakeAwayCallVisible(phoneCall)) {
                    if (takenQueue.offer(new TakenTaskEntity<PhoneCall>(phoneCall))) { // 放入队列
                        PhotoUtils.requestCameraPermission(activity, null);
                    } else {
                        ToastUtils.showToast(activity, "\u6b63\u5728\u63d0\u4ea4\u53d6\u4ef6\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    }
                } else {
                    // Calls that the helper does not treat as takeable here are removed from the
                    // screen instead.
                    activity.removeCall(phoneCall);
                }
            }

            @Override
            public void onLocationClick(PhoneCall phoneCall) {
                if (phoneCall == null) {
                    return;
                }
                PhoneSendHelper.checkGpsEnabled(activity.getContext());

            }

            @Override
            public void onImagesClick(PhoneCall phoneCall) {
                TakeAwayHelper.openTakenImagesOn(activity, phoneCall.getUuid(), phoneCall.getDate());
            }

            @Override
            public void onResendLimit(PhoneCall phoneCall) {
                // Re-reads the bindings that depend on the selection, then shows the limit dialog
                // only when this call has reached the resend limit.
                notifyPropertyChanged(BR.isAllSelected);
                notifyPropertyChanged(BR.resendEnable);
                notifyPropertyChanged(BR.title);
                if(phoneCall.isResendLimite()) {
                    DialogHelper.showMessage(activity, activity.getString(R.string.resend_limit_tips));
                }
            }
        });
    }

    public void setResendEnabled(boolean resendEnabled) {
        this.resendEnabled = resendEnabled;
        notifyPropertyChanged(BR.goimWarningShow);
    }

    @Override
    public void onDelete(long start, long end) {
        this.activity.refresh();
    }

    public void setGroupEntity(GroupEntity groupEntity) {
        this.groupEntity = groupEntity;
        notifyPropertyChanged(BR.title);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.refreshing);
    }

    public void refreshList() {
        // Repeats the last query with the filters of the current tab.
        loadPhoneCalls(this.takenFilter, this.successFilter);
    }

    /**
     * Callback shared by every list query: after each result it sets the page state and
     * re-evaluates the title and selection bindings.
     */
    private DataCallback<List<PhoneCall>> phoneCallListener = new DataCallback<List<PhoneCall>>() {
        @Override
        public void onSuccess(List<PhoneCall> data) {
            adapter.setItems(data);
            // Page state 2 for at least one row, and 3 for null or empty data; for example, an
            // empty list on the failed tab shows state 3.
            if (data != null && data.size() > 0) {
                setPageState(2);
            } else {
                setPageState(3);
            }
            activity.invalidateOptionsMenu();
            notifyPropertyChanged(BR.isAllSelected);
            notifyPropertyChanged(BR.resendEnable);
            notifyPropertyChanged(BR.title);
            emptyStateShown = false;
            setLoading(false);
        }

        @Override
        public void onError(ApiError2 e) {
            // An error is shown like an empty result: the list is emptied and state 3 is used.
            adapter.clear();
            setPageState(3);
            notifyPropertyChanged(BR.isAllSelected);
            notifyPropertyChanged(BR.resendEnable);
            notifyPropertyChanged(BR.title);
            emptyStateShown = false;
            setLoading(false);
        }

        @Override
        public void onStart() {
            // Each new load cancels any pending auto-exclude selection; state 0 is shown only when
            // a tab change asked for it.
            autoExcludeTaken = false;
            if (emptyStateShown) {
                setPageState(0);
            }
        }
    };

    public void loadPhoneCalls(Boolean taken, Boolean success) {
        // Requires setGroupEntity() first. The query starts before the address check below and
        // uses the group's address id and time range.
        model.queryPhoneCallsPaged(groupEntity.getAddressId(),
                groupEntity.getStartTime(),
                groupEntity.getEndTime(),
                taken,
                success,
                phoneCallListener);
        /** **************************
         *   是否允许点击:BEGIN
         */
        Address address = model.getAddressById(groupEntity.getAddressId());
        // Rows are selectable only when the address exists and its valid flag equals 1. A missing
        // address or a null flag disables them, and getTitleText() reads the same flag.
        if (address != null && address.getValid() != null && address.getValid() == 1) {
            groupEntity.setAddressEnalbe(true);
        } else {
            groupEntity.setAddressEnalbe(false);
        }
        adapter.setSelectable(groupEntity.getAddressEnalbe());
        /**
         *   是否允许点击:END
         **************************** */
    }

    public void takeCall(PhoneCall phoneCall) {
        // A take without a photo sends no picture path.
        submitTakeCall(phoneCall, null);
    }

    public void submitTakeCall(final PhoneCall phoneCall, String pictureUrl) {
        model.submitTakeAwayForCallWithPath(phoneCall, pictureUrl, new ResultCallback3<String>() {
            @Override
            public void onCancel() {
                activity.showEmpty();
            }

            @Override
            public void onFailure(ApiError2 err) {
                activity.hideLoading();
                activity.showMessage("\u63d0\u4ea4\u53d6\u4ef6\u4fe1\u606f\u5931\u8d25");
            }

            @Override
            public void onSuccess(String data) {
                activity.hideLoading();
                // After a successful take of a call that is not already a take-away call, the
                // helper is asked for take-away entries for the same phone and uuid; the list is
                // refreshed in either case.
                if (!TakeAwayHelper.isTakeAwayCall(phoneCall)) {
                    TakeAwayHelper.showTakeAwayListIfAny(
                            activity,
                            model,
                            phoneCall.getPhone(),
                            phoneCall.getUuid(),
                            activity);
                }
                activity.refresh();
            }
        });
    }

    public void uploadAndTake(String imagePath) {
        // Upload callbacks wrap their UI work in runOnUiThread so it runs on the UI thread,
        // whichever thread reports the result.
        DownloadCallback ossUploadCallback = new DownloadCallback() {
            @Override
            public void onStart() {
                activity.showEmpty();
            }

            @Override
            public void onCancel() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.dismissProgress();
                        ToastUtils.showToast(activity, "\u63d0\u4ea4\u53d6\u4ef6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                    }
                });
            }

            @Override
            public void onProgress(int per) {
            }

            @Override
            public void onSuccess(String date) {
                Logger3.info("OssUploadCallback onSuccess :" + date);
                // Taking the queued call frees the single slot so that another tap can be queued;
                // if nothing is queued, the upload result is dropped with an error toast.
                TakenTaskEntity<PhoneCall> data = takenQueue.poll();
                if (data == null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.dismissProgress();
                            ToastUtils.showToast(activity, "\u63d0\u4ea4\u53d6\u4ef6\u5931\u8d25\uff0c\u65e0\u5bf9\u5e94\u901a\u77e5\u8bb0\u5f55");
                        }
                    });
                    return;
                }
                // With the multi-photo setting, the upload result goes to the take-away screen;
                // otherwise it is submitted at once as the picture for the take.
                if (AppSettings.isTakePackagePhotoMultActive()) {
                    activity.hideLoading();
                    TakeAwayHelper.startTakeAwayFromCall(activity, data.getData(), date);
                } else {
                    submitTakeCall(data.getData(), date);
                }
            }
        };
        TakeAwayHelper.requestOssAuth(imagePath, activity, model, ossUploadCallback);
    }

    public void onCloseClick(View view) {
        activity.refresh();
    }

    public boolean isCanSend() {
        return model.hasPendingGroup();
    }

    @Override
    public void onRefresh() {
        if (this.autoRefreshEnabled) {
            this.activity.refresh();
        }
    }


    public void disableAutoRefresh() {
        this.autoRefreshEnabled = false;
    }

    @Override
    public void onClear() {
        // Empties the list and shows page state 3; onReset() does the same.
        adapter.clear();
        setPageState(3);
        activity.invalidateOptionsMenu();
    }

    public PhoneCallListAdapter2 getPhoneCallAdapter() {
        return adapter;
    }

    public int[] getColorIds() {
        return colorIds;
    }


    public String getCompanyName(PhoneCall phoneCall) {
        // Returns the address's company name only when every check passes: a non-blank company, an
        // authenticated current user, and a stored company with a positive id that AppSettings
        // marks as custom-sign. Any failed check yields an empty string.
        if (phoneCall == null || phoneCall.getAddress() == null
                || PhoneTextUtils.isBlank(phoneCall.getAddress().getCompany())) {
            return "";
        }
        UserEntity user = model.getCurrentUser();
        if (user == null || user.getAuthInfo() == null || !user.getAuthInfo().isAuth()) {
            return "";
        }

        CompanyEntity company = model.getCompany(phoneCall.getAddress().getCompany());
        if (company == null || company.getId() <= 0
                || !AppSettings.isCustomSignCompany(company.getId())) {
            return "";
        }
        return phoneCall.getAddress().getCompany();
    }

    @Override
    public void onItemGroup(long time) {
    }

    @Bindable
    public boolean isAllTaken() {
        // Bindable getter with a side effect: while auto-exclude is pending and preferences are
        // ready, a result that is not all-selected shows a toast once and clears the flag, so
        // later reads stay silent.
        boolean selected = this.adapter.isAllSelected();
        if (AppSettings.isPreferenceReady() && this.autoExcludeTaken) {
            if (!selected) {
                ToastUtils.showToast(this.activity.getContext(), "\u81ea\u52a8\u6392\u9664\u5df2\u53d6\u4ef6\u53f7\u7801");
                this.autoExcludeTaken = false;
            }
        }
        return selected;
    }

    public int getSelectedCount() {
        return this.adapter.getSelectedCount();
    }


    @Override
    public void onAdd() {
        activity.refresh();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void onReset() {
        adapter.clear();
        setPageState(3);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onMove(long start, long end) {
        final NotificationSuccessDetailV2Activity ac = (NotificationSuccessDetailV2Activity) activity;
        ac.refresh();
    }


    @Bindable
    public boolean isHasSelectedCalls() {
        return adapter.getSelectedCalls().size() > 0;
    }


    public TabLayout.OnTabSelectedListener getTabListener() {
        // Built on the first call and reused, so every caller shares the same listener and the
        // filter state it writes.
        if (tabListener == null) {
            tabListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab mapping: 0 clears both filters, 1 and 2 set success to true and false,
                    // and 3 and 4 set taken to false and true. Each of these also picks its empty
                    // text and refreshes; any other position changes nothing.
                    switch (tab.getPosition()) {
                        case 0:
                            takenFilter = null;
                            successFilter = null;
                            emptyStateShown = true;
                            setEmptyText(activity.getString(R.string.state_sended_list_empty));
                            activity.refresh();
                            break;
                        case 1:
                            takenFilter = null;
                            successFilter = true;
                            emptyStateShown = true;
                            setEmptyText(activity.getString(R.string.state_sended_list_success_empty));
                            activity.refresh();
                            break;
                        case 2:
                            takenFilter = null;
                            successFilter = false;
                            emptyStateShown = true;
                            setEmptyText(activity.getString(R.string.state_sended_list_failed_empty));
                            activity.refresh();
                            break;
                        case 3:
                            takenFilter = false;
                            successFilter = null;
                            emptyStateShown = true;
                            setEmptyText(activity.getString(R.string.state_sended_list_taken_empty));
                            activity.refresh();
                            break;
                        case 4:
                            takenFilter = true;
                            successFilter = null;
                            emptyStateShown = true;
                            setEmptyText(activity.getString(R.string.state_sended_list_untaken_empty));
                            activity.refresh();
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
        }
        return tabListener;
    }

    @Bindable
    public String getTitleText() {
        String selectTitle = "";
        // Appends the selection count: for example, 3 selected rows in a group titled A give A(3)
        // when its address is enabled.
        if (adapter.getSelectedCount() > 0) {
            selectTitle = "(" + adapter.getSelectedCount() + ")";
        }
        // A null group or a blank title falls back to the screen's title resource plus the count.
        if (this.groupEntity == null || PhoneTextUtils.isBlank(this.groupEntity.getTitle())) {
            return CSpeakerApplication.getInstance().getResources().getString(R.string.title_activity_notification_successdetail) + selectTitle;
        } else {
            // When the address is disabled and the title is not the deleted-address string, the
            // address_enalbe_str resource is placed between the title and the count.
            if (groupEntity.getAddressEnalbe()
                    || CSpeakerApplication.getInstance().getString(R.string.address_name_delete).equals(groupEntity.getTitle())) {
                return groupEntity.getTitle() + selectTitle;
            } else {
                return groupEntity.getTitle() + CSpeakerApplication.getInstance().getString(R.string.address_enalbe_str) + selectTitle;
            }
        }
    }

    public UserEntity getUser() {
        return model.getCurrentUser();
    }

    public void resendPhoneCalls(List<PhoneCall> phoneCallList) {
        // Auto refresh is turned off before the list is checked, so it stays off even when nothing
        // is selected.
        disableAutoRefresh();
        if (phoneCallList != null && phoneCallList.size() > 0) {
            ArrayList<PhoneCallEntity> phones = new ArrayList<>();
            int i = 0;
            for (PhoneCall phoneCall : phoneCallList) {
                PhoneCallEntity entity = new PhoneCallEntity(phoneCall);
                // The loop index is appended to each seed so that calls built in the same
                // millisecond still get different seeds: with flow code F, two calls give F0 and
                // F1, and without a flow code they give 0 and 1.
                if (!PhoneTextUtils.isBlank(phoneCall.getFlowCode())) {
                    entity.setUuid(model.generateFlowCode(System.currentTimeMillis(),
                            phoneCall.getFlowCode() + i));
                } else {
                    entity.setUuid(model.generateFlowCode(System.currentTimeMillis(), String.valueOf(i)));
                }
                // Each copy keeps the old uuid and is marked as a resend with the current time.
                entity.setOldUuid(phoneCall.getUuid());
                entity.setResendMark(true);
                entity.setResendTime(System.currentTimeMillis());
                phones.add(entity);
                i++;
            }
            Bundle bundle = new Bundle();
            // The entities go to the send screen as a serializable list, together with the
            // address-reset flag.
            bundle.putSerializable("IMPORT_RESEND_PHONES_KEY", phones);
            bundle.putBoolean("IMPORT_RESEND_RESETADDRESS", true);
            this.activity.openActivity(NotificationSendActivity.class, bundle);
            return;
        }
        // Null or empty input only shows a message.
        activity.showMessage("\u8bf7\u9009\u62e9\u8981\u91cd\u53d1\u7684\u53f7\u7801");
        return;
    }

    @Bindable
    public boolean isResendEnabled() {
        return this.resendEnabled;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public boolean isNetworkAvailable() {
        return AppSettings.isPreferenceReady();
    }

    public void onToggleAutoExclude(View v) {
        // Reads the state before toggling: if not every row is selected, auto-exclude is armed and
        // all rows are selected; if all rows are selected, the flag is cleared and every row is
        // deselected.
        this.autoExcludeTaken = !this.adapter.isAllSelected();
        this.adapter.selectAll(!this.adapter.isAllSelected());
        notifyPropertyChanged(BR.isAllSelected);
        notifyPropertyChanged(BR.resendEnable);
        notifyPropertyChanged(BR.title);
    }


    @Override
    public void accept(int totalCount, PhoneCallGroup element) {

    }


    @Override
    public void onUpdate(long start, long end) {
        final NotificationSuccessDetailV2Activity ac = (NotificationSuccessDetailV2Activity) activity;
        ac.refresh();
    }

    public void onSendClick(View view) {
        // Nothing is sent unless the GPS check passes and at least one row is selected.
        if (PhoneSendHelper.checkGpsEnabled(this.activity)) {
            if (adapter.getSelectedCalls().size() == 0) {
                return;
            }
            this.activity.submitSelectedCalls(adapter.getSelectedCalls());
        }
    }

    public void sendResendRequest(final List<PhoneCall> phoneCalls) {
        // phoneCalls must not be null, because its size is logged first; the refresh indicator is
        // stopped before sending.
        UmengAnalytics.logPhoneCallFailedResend(activity.getContext(), phoneCalls.size());
        this.activity.setRefreshing(false);
        PhoneSendHelper.resendPhoneCalls(
                phoneCalls,
                model,
                new SendPhoneCallCallback(activity) {
                    @Override
                    public void handleSendList(final SendListRespEntity entity) {
                        // Waits one second after the send response before storing the sent list
                        // and refreshing through onAdd(); an error from the timer disposes the
                        // observer.
                        Observable.timer(1, TimeUnit.SECONDS)
                                .subscribe(new DisposableObserver<Long>() {
                                    @Override
                                    public void onNext(Long value) {
                                        Logger3.info("-------------->>> insertPhoneCallReSendedRspList begin!");
                                        model.submitCurrentUserSendList(
                                                entity.getSentList(),
                                                getPhoneCallRequest());
                                        onAdd();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        this.dispose();
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }
                }
        );
    }

    public void enableAutoRefresh() {
        this.autoRefreshEnabled = true;
    }


    public void removeFromTakenQueue() {
        // Discards the pending take without uploading, which frees the single slot for the next
        // tap.
        takenQueue.poll();
    }

    /**
     * Capacity one: at most one photo take can be pending between the tap and the upload result.
     */
    private BlockingQueue<TakenTaskEntity<PhoneCall>> takenQueue =
            new ArrayBlockingQueue<>(1);
}
