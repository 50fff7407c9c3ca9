/*
 * View model for a list of notification call groups filtered by state. loadData queries groups for
 * the current GroupEntity filter through the model, and one cached state observer loads the result
 * into the adapter, sets the page state and clears loading. Adapter check events and select-all
 * clicks notify the all-selected and resend bindings. A pickup runs in two steps that share a
 * one-slot queue: onTakenClick stores the call and opens the camera, then uploadAndSubmit takes
 * that entry, uploads the photo and submits the pickup. Resend, delete and send actions pass
 * selected calls to the activity or model and reload afterwards.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.notification.NotificationStateDetailV4Activity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhoneCallGroup;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallStateGroupEntity;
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

public class NotifyStateDetailViewModel extends BasePresenter2<NotificationModel> implements DetailActionListener, SwipeRefreshLayout.OnRefreshListener, IndexedConsumer<PhoneCallGroup> {

    /**
     * Holds the call groups and their selection state; the selection-based bindings and actions
     * read from it.
     */
    public PhoneCallGroupAdapter adapter;

    /**
     * Filter for the current query. loadData creates an empty one if none is set, and getTitleText
     * prefers its title when it is not blank.
     */
    public GroupEntity groupEntity;

    /**
     * Backs isLoading; setLoading also notifies the isRefreshing binding.
     */
    public boolean loading;

    public RecyclerView.LayoutManager layoutManager;

    public NotificationStateDetailV4Activity activity;

    /**
     * When false, onRefresh does nothing. resendPhones turns it off and enableRefresh turns it
     * back on.
     */
    public boolean refreshEnabled = true;

    /**
     * Set by onSelectAllClick when a select-all starts. isAllChecked consumes it once, and the
     * state observer's onStart clears it.
     */
    public boolean autoExclude = false;

    public boolean selectAllEnabled = false;

    /**
     * Holds at most one pending pickup from onTakenClick until uploadAndSubmit or clearTakenTask
     * polls it.
     */
    public BlockingQueue<TakenTaskEntity<PhoneCall>> takenTaskQueue;

    /**
     * Creates the pickup queue and wires the adapter callbacks; the listeners use the model and
     * activity passed as parameters.
     */
    @Inject
    public NotifyStateDetailViewModel(@Named("VERTICAL") RecyclerView.LayoutManager layoutManager, final NotificationModel model, NotificationStateDetailV4Activity activity) {
        super(model);
        // With capacity one, offer fails while an entry is pending, so a second pickup is refused
        // until the first is consumed.
        takenTaskQueue = new ArrayBlockingQueue<TakenTaskEntity<PhoneCall>>(1);
        this.layoutManager = layoutManager;
        this.activity = activity;
        adapter = new PhoneCallGroupAdapter(new PhoneCallGroupListener() {
            @Override
            public void onItemChecked(PhoneCallStateGroupEntity phoneCallStateGroupEntity) {
                // The tip is only informational; the binding notifications below still run.
                if (phoneCallStateGroupEntity.isResendLimite()) {
                    DialogHelper.showMessage(activity, activity.getString(R.string.resend_limit_tips));
                }
                // Both bindings are refreshed because a single check can change whether everything
                // is selected and whether a resend is possible.
                notifyPropertyChanged(BR.isAllSelected);
                notifyPropertyChanged(BR.resendEnable);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGroupChecked(PhoneCallStateGroupEntity phoneCallStateGroupEntity) {
                notifyPropertyChanged(BR.isAllSelected);
                notifyPropertyChanged(BR.resendEnable);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCallClick(PhoneCallStateGroupEntity group) {
                if (group == null) {
                    return;
                }
                activity.callPhone(group.getNowCall().getPhone());
            }

            @Override
            public void onTakenInfoClick(PhoneCallStateGroupEntity group) {
                TakeAwayHelper.openTakenImagesOn(activity, group.getNowCall().getUuid(), group.getDate());
            }

            @Override
            public void onTakenClick(PhoneCallStateGroupEntity group) {
                // Calls that pass isNonTakeAwayCallVisible go through the photo flow; all other
                // calls go to the activity's onCallSelected.
                if (TakeAwayHelper.isNonTakeAwayCallVisible(group.getNowCall())) {
                    // If a pickup is already queued, a toast is shown and the camera is not
                    // opened.
                    if (!takenTaskQueue.offer(new TakenTaskEntity<PhoneCall>(group.getNowCall()))) {
                        ToastUtils.showToast(activity, "正在提交取件，请稍后再试");
                    } else {
                        PhotoUtils.takePhoto(activity, null);
                    }
                } else {
                    activity.onCallSelected(group.getNowCall());
                }

            }
        });

        // When the adapter reports its limit, records are synced from the last state using the
        // activity's handler.
        adapter.setOnLimitReachedListener(new PhoneCallGroupAdapter.OnLimitReachedListener() {
            @Override
            public void onLimitReached() {
                model.syncRecordsFromLastState(activity, activity.getHandler());
            }
        });
    }

    /**
     * Submits a pickup for one call with an optional picture URL. Loading is shown on start and
     * hidden on both error and success. On success, the pickup list may be shown, and then the
     * list is reloaded through loadData.
     */
    public void submitTakenTask(final PhoneCall call, String pictureUrl) {
        ((NotificationModel) model).submitTakeAwayForCallWithPath(call, pictureUrl, new BaseReqCallback<String>() {
            @Override
            public void onReqStart() {
                activity.showLoading();
            }

            @Override
            public void onReqError(ApiError2 apiError) {
                activity.hideLoading();
                activity.showMessage("提交取件信息失败");
            }

            @Override
            public void onReqSuccess(String s) {
                activity.hideLoading();
                // Only calls that TakeAwayHelper does not already treat as pickup calls get the
                // pickup list for the same phone and uuid.
                if (!TakeAwayHelper.isTakeAwayCall(call)) {
                    TakeAwayHelper.showTakeAwayListIfAny(activity, model, call.getPhone(), call.getUuid(), activity);
                }
                loadData();
            }
        });
    }

    /**
     * Same as submitTakenTask with a null picture URL.
     */
    public void submitTakenWithoutPicture(PhoneCall call) {
        submitTakenTask(call, null);
    }

    @Override
    public void accept(int i, PhoneCallGroup timeStampGroup) {

    }

    /**
     * These data-change callbacks only ask the activity to refresh; onItemGroup does nothing.
     */
    @Override
    public void onUpdate(long current, long total) {
        activity.refresh();
    }

    @Override
    public void onItemGroup(long currentSize) {
    }

    @Override
    public void onDelete(long current, long all) {
        activity.refresh();
    }

    @Override
    public void onAdd() {
        activity.refresh();
    }

    @Override
    public void onMove(long start, long stop) {
        activity.refresh();
    }

    /**
     * Sets page state 3, the same value the state observer uses for an empty result, and rebuilds
     * the options menu.
     */
    @Override
    public void onClear() {
        adapter.notifyDataSetChanged();
        setPageState(3);
        activity.invalidateOptionsMenu();
    }

    /**
     * Performs the same steps as onClear.
     */
    public void onDeleted() {
        adapter.notifyDataSetChanged();
        setPageState(3);
        activity.invalidateOptionsMenu();
    }

    /**
     * Ignored while refreshEnabled is false, so a swipe does not reload during a resend.
     */
    @Override
    public void onRefresh() {
        if (refreshEnabled) {
            activity.refresh();
        }
    }

    @Override
    public void onRetryClick(View view) {
        loadData();
    }

    /**
     * Second step of the pickup flow. The queued call is taken before the upload starts, so the
     * slot is empty again whatever the upload's outcome. On success, the uploaded object name
     * either opens the multi-photo pickup screen or is submitted directly.
     */
    public void uploadAndSubmit(String photoPath) {
        final TakenTaskEntity<PhoneCall> task = takenTaskQueue.poll();
        DownloadCallback callback = new DownloadCallback() {
            @Override
            public void onStart() {
                activity.showLoading();
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onCancel() {
                activity.hideLoading();
                ToastUtils.showToastWithDuration(activity, "提交取件失败，请稍后再试", ToastUtils.LONG_DURATION);
            }

            @Override
            public void onSuccess(String objectName) {
                Logger3.debug("OssUploadCallback onSuccess :" + objectName);
                // Without a queued call there is nothing to attach the photo to, so the uploaded
                // object is not submitted.
                if (task == null) {
                    activity.hideLoading();
                    ToastUtils.showToastWithDuration(activity, "提交取件失败，无对应通知记录", ToastUtils.LONG_DURATION);
                    return;
                }

                // With the multi-photo setting on, loading is hidden here and
                // startTakeAwayFromCall receives the object name. Otherwise submitTakenTask
                // manages the indicator through its own callbacks.
                if (AppSettings.isTakePackagePhotoMultActive()) {
                    activity.hideLoading();
                    TakeAwayHelper.startTakeAwayFromCall(activity, task.getData(), objectName);
                } else {
                    submitTakenTask(task.getData(), objectName);
                }
            }
        };
        // The callback above receives the outcomes; onProgress is ignored.
        TakeAwayHelper.requestOssAuth(photoPath, activity, model, callback);
    }

    /**
     * Depends only on the preference being ready, not on the current selection.
     */
    public boolean canSendSms() {
        return AppSettings.isPreferenceReady();
    }

    public boolean canSendNow() {
        return model.hasPendingGroup();
    }

    @Bindable
    public PhoneCallGroupAdapter getAdapter() {
        return adapter;
    }

    public void disableRefresh() {
        refreshEnabled = false;
    }

    public void enableRefresh() {
        refreshEnabled = true;
    }

    /**
     * Drops any pending pickup so that onTakenClick can queue again; it has no effect on an empty
     * queue.
     */
    public void clearTakenTask() {
        this.takenTaskQueue.poll();
    }

    /**
     * Returns a new one-element array on every call; it holds a color resource id, not a color
     * value.
     */
    @Bindable
    public int[] getRefreshColors() {
        return new int[]{R.color.bg_blue};
    }

    /**
     * Returns the adapter's state read before the notice check. The autoExclude flag is reset only
     * when the preference is ready. For example, a select-all over 5 groups that leaves 1 taken
     * group unchecked returns false and shows the toast once.
     */
    @Bindable
    public boolean isAllChecked() {
        boolean isCheck = adapter.isAllSelected();
        // After a select-all, tell the user once that taken numbers were left out
        if (AppSettings.isPreferenceReady() && autoExclude) {
            if (!adapter.isAllSelected()) {
                ToastUtils.showToast(activity, "自动排除已取件号码");
            }
            this.autoExclude = false;
        }
        return isCheck;
    }

    /**
     * Each read also notifies the title binding, then reports whether at least one group is
     * selected.
     */
    @Bindable
    public boolean hasSelected() {
        notifyPropertyChanged(BR.title);
        return adapter.getSelectedTitleEntities().size() > 0;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    @Bindable
    public boolean isSelectAllEnabled() {
        return selectAllEnabled;
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Toggles the selection: when everything is already selected it clears all and autoExclude
     * becomes false; otherwise it selects all and sets autoExclude. The flag is computed before
     * selectAll changes the adapter.
     */
    @MethodIndexes
    public void onSelectAllClick(View v) {
        autoExclude = !adapter.isAllSelected();
        adapter.selectAll(!adapter.isAllSelected());
        notifyPropertyChanged(BR.isAllSelected);
        notifyPropertyChanged(BR.resendEnable);
    }

    /**
     * The count suffix is added only when positive, e.g. a title Inbox with 3 items gives
     * Inbox(3). With no group title or a blank one, the string resource is used instead.
     */
    @Bindable
    public String getTitleText() {
        String count = "";
        if (adapter.getCount() > 0) {
            count = "(" + adapter.getCount() + ")";
        }

        if (groupEntity != null && !PhoneTextUtils.isBlank(groupEntity.getTitle())) {
            return groupEntity.getTitle() + count;
        }

        String title = CSpeakerApplication.getInstance().getResources().getString(R.string.lab_notified_statu);
        return title + count;
    }

    /**
     * Nothing happens unless checkGpsEnabled returns true and at least one group is selected.
     */
    @MethodIndexes
    public void onSendClick(View v) {
        if (PhoneSendHelper.checkGpsEnabled(activity)) {
            if (adapter.getSelectedTitleEntities().size() == 0) {
                return;
            }
            activity.submitSelectedCalls(adapter.getSelectedTitleEntities());
        }
    }

    /**
     * Setting this notifies the goimWarningShow binding, not a select-all property.
     */
    public void setSelectAllEnabled(boolean selectAllEnabled) {
        this.selectAllEnabled = selectAllEnabled;
        notifyPropertyChanged(BR.goimWarningShow);
    }

    public void setGroupEntity(GroupEntity groupEntity) {
        this.groupEntity = groupEntity;
        notifyPropertyChanged(BR.title);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.isRefreshing);
    }

    /**
     * Creates one observer lazily and reuses it for every query, so all loadData calls report into
     * the same callbacks.
     */
    public DataCallback<List<PhoneCallStateGroupEntity>> getStateObserver() {
        if (stateObserver == null) {
            stateObserver = new DataCallback<List<PhoneCallStateGroupEntity>>() {
                @Override
                public void onStart() {
                    // A new query discards any pending select-all notice.
                    autoExclude = false;
                }

                @Override
                public void onSuccess(List<PhoneCallStateGroupEntity> phoneCallStateGroupEntities) {
                    // The adapter receives the list in every case; page state is 2 for a non-empty
                    // list and 3 for a null or empty one.
                    adapter.setItems(phoneCallStateGroupEntities);
                    if (phoneCallStateGroupEntities != null && phoneCallStateGroupEntities.size() > 0) {
                        setPageState(2);
                    } else {
                        setPageState(3);
                    }
                    activity.invalidateOptionsMenu();
                    notifyPropertyChanged(BR.isAllSelected);
                    notifyPropertyChanged(BR.resendEnable);
                    setLoading(false);
                }

                @Override
                public void onError(ApiError2 apiError) {
                    // The previous items stay in the adapter; only the bindings and loading are
                    // updated.
                    notifyPropertyChanged(BR.isAllSelected);
                    notifyPropertyChanged(BR.resendEnable);
                    setLoading(false);
                }
            };
        }
        return stateObserver;
    }

    public DataCallback<List<PhoneCallStateGroupEntity>> stateObserver;

    /**
     * Starts the query with the current filter before updating address validity; the result
     * arrives later through the state observer.
     */
    public void loadData() {
        if (groupEntity == null) {
            groupEntity = new GroupEntity();
        }
        ((NotificationModel) model).queryCallStateGroups(groupEntity.getAddressId(), groupEntity.getIsUntaken(), groupEntity.getIsSuccess(), groupEntity.getIsTodayDate(), getStateObserver());
        Address address = model.getAddressById(groupEntity.getAddressId());
        // An address counts as enabled only when it is found and its valid value is 1; that also
        // decides whether adapter rows can be selected.
        if (address != null && address.getValid() != null && address.getValid().intValue() == 1) {
            groupEntity.setAddressEnalbe(true);
        } else {
            groupEntity.setAddressEnalbe(false);
        }
        adapter.setSelectable(groupEntity.getAddressEnalbe());
        notifyPropertyChanged(BR.title);
    }

    /**
     * Returns the call address's company only when it is not blank, the current user is
     * authenticated, the company resolves to an id above zero, and that id is a custom sign
     * company. Otherwise it returns the empty string.
     */
    public String getValidCompany(PhoneCall entity) {
        if (entity != null &&
                entity.getAddress() != null && !PhoneTextUtils.isBlank(entity.getAddress().getCompany())) {
            UserEntity userEntity = model.getCurrentUser();
            if (userEntity != null && userEntity.getAuthInfo() != null && userEntity.getAuthInfo().isAuth()) {

                CompanyEntity companyEntity = model.getCompany(entity.getAddress().getCompany());
                if (companyEntity != null &&
                        companyEntity.getId() > 0) {
                    if (AppSettings.isCustomSignCompany(companyEntity.getId())) {
                        return entity.getAddress().getCompany();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Turns off refresh, then builds resend copies and opens the send screen with them; an empty
     * or null list only shows a message.
     */
    public void resendPhones(List<PhoneCall> phones) {
        disableRefresh();
        if (phones != null && phones.size() > 0) {
            ArrayList<PhoneCallEntity> initData = new ArrayList<>();
            int i = 0;
            for (PhoneCall entity : phones) {
                PhoneCallEntity phoneCallEntity = new PhoneCallEntity(entity);
                if (!PhoneTextUtils.isBlank(entity.getFlowCode())) {
                    // The seed is the flow code followed by the index, or the index alone. For
                    // example, flow code F at index 2 gives F2, and a blank flow code at index 2
                    // gives 2.
                    phoneCallEntity.setUuid(model.generateFlowCode(System.currentTimeMillis(), entity.getFlowCode() + i));
                } else {

                    phoneCallEntity.setUuid(model.generateFlowCode(System.currentTimeMillis(), String.valueOf(i)));
                }

                // Each copy keeps the source uuid as its old uuid and is marked as a resend with
                // the current time.
                phoneCallEntity.setOldUuid(entity.getUuid());
                phoneCallEntity.setResendMark(true);
                phoneCallEntity.setResendTime(System.currentTimeMillis());
                initData.add(phoneCallEntity);
                i++;
            }
            // The copies travel in the Bundle as a Serializable list, together with a flag to
            // reset the address.
            Bundle bundle = new Bundle();
            bundle.putSerializable("IMPORT_RESEND_PHONES_KEY", initData);
            bundle.putBoolean("IMPORT_RESEND_RESETADDRESS", true);
            activity.openActivity(NotificationSendActivity.class, bundle);
        } else {
            activity.showMessage("请选择要重发的号码");
        }
    }

    /**
     * Resends through PhoneSendHelper. Once the send list returns, it waits one second, submits
     * the sent list for the current user and asks the activity to refresh.
     */
    public void submitResend(List<PhoneCall> entities) {
        activity.showProgress(false);
        PhoneSendHelper.resendPhoneCalls(entities, model, new SendPhoneCallCallback(activity) {
            @Override
            public void handleSendList(final SendListRespEntity sendListRespEntity) {
                Observable.timer(1L, TimeUnit.SECONDS).subscribe(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        Logger3.debug("-------------->>> insertPhoneCallReSendedRspList begin!");
                        final NotificationStateDetailV4Activity tempActivity = NotifyStateDetailViewModel.this.activity;
                        ((NotificationModel) model).submitCurrentUserSendList(sendListRespEntity.getSentList(), getPhoneCallRequest());
                        tempActivity.refresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        });
    }

    /**
     * Removes the selected groups through the model's controller and reloads after both success
     * and failure.
     */
    public void deleteSelected() {
        ((NotificationModel) model).controller.removeStateGroups(adapter.getSelectedTitleEntities(), new DataCallback<Boolean>() {
            @Override
            public void onStart() {
                activity.showLoading();
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                activity.hideLoading();
                loadData();
            }

            @Override
            public void onError(ApiError2 apiError) {
                activity.hideLoading();
                activity.showMessage("删除失败");
                loadData();
            }
        });
    }


}
