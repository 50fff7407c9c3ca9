package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationSuccessDetailV2Activity;
import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.PhoneCallGroupEntity;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * View model of the sent-batch list (NotificationSuccessListV2Activity): loads the local send
 * groups, shows the push connection state, and opens a group's detail. Page state: 0 loading,
 * 1 load error, 2 list, 3 empty.
 */
public class ActivityDependency extends BasePresenter
        implements DetailActionListener, SwipeRefreshLayout.OnRefreshListener, IndexedConsumer<PhoneCallGroupEntity> {
    public final RecyclerView.LayoutManager layoutManager;
    public final PhoneCallGroupPresenter model;
    public final SuccessListView view;
    public final GroupAdapter adapter;
    public int state;
    public boolean refreshing;
    public String emptyText;
    /** Only the success groups (STATELIST_STATE_SUCCESS) or all of them. */
    public boolean successListState;
    /** True while the push connection has no signal. */
    public boolean goImStatus;

    @Inject
    public ActivityDependency(@Named("VERTICAL") RecyclerView.LayoutManager layoutManager,
                              PhoneCallGroupPresenter model, NotificationSuccessListV2Activity view) {
        super(model);
        this.layoutManager = layoutManager;
        this.model = model;
        this.view = view;
        this.adapter = new GroupAdapter();
    }

    public BasePresenter getPresenter() {
        return this;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public GroupAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyChange();
    }

    @Bindable
    public boolean isContentShown() {
        return state == 2 || state == 3;
    }

    @Bindable
    public boolean isRefreshing() {
        return refreshing;
    }

    public int[] getColorSchemes() {
        return new int[]{R.color.colorPrimary, R.color.colorAccent};
    }

    @Bindable
    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        notifyChange();
    }

    public void setSuccessListState(boolean successListState) {
        this.successListState = successListState;
    }

    @Bindable
    public boolean getGoImStatus() {
        return goImStatus;
    }

    public void setGoImStatus(boolean noSignal) {
        boolean changed = this.goImStatus != noSignal;
        this.goImStatus = noSignal;
        notifyChange();
        if (noSignal && changed) {
            view.checkGoImConnection();
        }
    }

    /**
     * The offline catch-up is worth asking for only when something was sent today and no sync is
     * running.
     */
    public boolean isOfflineCheckNeeded() {
        if (model.isSyncing()) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return model.countCallsSince(today.getTimeInMillis()) > 0;
    }

    public void refresh() {
        if (adapter.getItemCount() == 0) {
            setState(0);
        }
        DataCallback<List<PhoneCallGroupEntity>> callback = new DataCallback<List<PhoneCallGroupEntity>>() {
            @Override
            public void onStart() {
                refreshing = true;
                notifyChange();
            }

            @Override
            public void onSuccess(List<PhoneCallGroupEntity> groups) {
                refreshing = false;
                adapter.setData(groups);
                adapter.notifyDataSetChanged();
                setState(groups != null && !groups.isEmpty() ? 2 : 3);
                view.onListLoaded();
                if (state == 2) {
                    view.requestGuide();
                }
            }

            @Override
            public void onError(ApiError2 error) {
                refreshing = false;
                setState(adapter.getItemCount() > 0 ? 2 : 1);
            }
        };
        if (successListState) {
            model.loadAnsweredCallGroups(callback);
        } else {
            model.loadAllCallGroups(callback);
        }
    }

    public void reload() {
        refresh();
    }

    /**
     * Back on screen: fetch today's states from the server, then show them.
     */
    public void resumeSync() {
        model.fetchTodayPhoneStates(new BaseReqCallback<com.alvilix.lib.model.notification.PhoneStateListEntity>() {
            @Override
            public void onReqSuccess(com.alvilix.lib.model.notification.PhoneStateListEntity result) {
                refresh();
            }
        });
    }

    public void clearGroups() {
        model.dataStore.clearCallGroups(new DataCallback<Boolean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Boolean data) {
                refresh();
            }

            @Override
            public void onError(ApiError2 error) {
                refresh();
            }
        });
    }

    /**
     * A row was clicked: open the group's detail.
     */
    @Override
    public void accept(int index, PhoneCallGroupEntity group) {
        if (index < 0 || group == null) {
            return;
        }
        GroupEntity groupEntity = new GroupEntity(group);
        groupEntity.setIsSuccess(successListState ? "true" : "false");
        Bundle bundle = new Bundle();
        bundle.putSerializable("GROUP_ENTITY_KEY", groupEntity);
        view.openActivityWithExtras(NotificationSuccessDetailV2Activity.class, bundle);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onAdd() {
        refresh();
    }

    @Override
    public void onClear() {
        refresh();
    }

    @Override
    public void onDelete(long groupId, long itemId) {
        refresh();
    }

    @Override
    public void onUpdate(long groupId, long itemId) {
        refresh();
    }

    @Override
    public void onMove(long groupId, long itemId) {
        refresh();
    }

    @Override
    public void onItemGroup(long groupId) {
        refresh();
    }

    public class GroupAdapter extends BaseBindingAdapter<PhoneCallGroupEntity, CallRecordItemViewModel> {
        @Override
        public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return BaseNotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        public long getItemId(PhoneCallGroupEntity item) {
            return item.getId();
        }

        @Override
        public CallRecordItemViewModel createViewHolder(int position) {
            return new CallRecordItemViewModel(model, ActivityDependency.this, getItem(position), position);
        }
    }
}
