package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreRcvActivity;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.notification.PrestoreGroupEntity;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Recover page of the prestore groups: lists the groups the server keeps that are missing from
 * the local store, and saves a chosen one back locally.
 */
public class PrestoreRecoverPresenter extends BasePresenter implements DetailActionListener {
    public final PrestoreGroupPresenter model;
    public final PrestoreRecoverView view;
    public final RecyclerView.LayoutManager layoutManager;
    public final List<PrestoreGroupEntity> groups = new ArrayList<>();
    public final GroupAdapter adapter = new GroupAdapter();
    public String emptyText;
    public boolean loading;

    @Inject
    public PrestoreRecoverPresenter(PrestoreGroupPresenter model, NotificationPrestoreRcvActivity view,
                                    @Named("VERTICAL") RecyclerView.LayoutManager layoutManager) {
        super(model);
        this.model = model;
        this.view = view;
        this.layoutManager = layoutManager;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public GroupAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public String getEmptyText() {
        return groups.isEmpty() && !loading ? emptyText : null;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        notifyChange();
    }

    @Bindable
    public boolean getLoading() {
        return loading;
    }

    /**
     * Loads the local groups first, then the server's, and keeps the server groups whose id no
     * local group carries.
     */
    public void loadRecoverGroups() {
        loading = true;
        notifyChange();
        model.loadPrestoreGroups(new DataCallback<List<PhonePrestoreGroup>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<PhonePrestoreGroup> local) {
                Set<Long> localIds = new HashSet<>();
                if (local != null) {
                    for (PhonePrestoreGroup group : local) {
                        localIds.add(group.getGroupId());
                    }
                }
                loadRemote(localIds);
            }

            @Override
            public void onError(ApiError2 error) {
                loadRemote(Collections.emptySet());
            }
        });
    }

    public void loadRemote(final Set<Long> localIds) {
        model.fetchPrestoreGroups(new ResultCallback3<PrestoreGroupRspEntity>() {
            @Override
            public void onSuccess(PrestoreGroupRspEntity response) {
                groups.clear();
                if (response != null && response.getGroups() != null) {
                    for (PrestoreGroupEntity group : response.getGroups()) {
                        if (group.getGroupId() != null && !localIds.contains(group.getGroupId())) {
                            groups.add(group);
                        }
                    }
                }
                finishLoading();
            }

            @Override
            public void onCancel() {
                finishLoading();
            }

            @Override
            public void onFailure(ApiError2 error) {
                finishLoading();
                view.showToast(error != null && error.getMessage() != null ? error.getMessage() : "获取预存数据失败，请稍后重试");
            }
        });
    }

    public void finishLoading() {
        loading = false;
        adapter.notifyDataSetChanged();
        notifyChange();
    }

    /**
     * Saves one server group into the local store; it then leaves this list.
     */
    public void recoverGroup(final PrestoreGroupEntity group) {
        // Saved beside the local groups (saveLocalGroup would replace them all by this one).
        model.mLocalDao.getExtendedRepository().saveGroup(group);
        groups.remove(group);
        adapter.notifyDataSetChanged();
        notifyChange();
        view.showToast("已恢复：" + group.getName());
    }

    @Override
    public void onRefresh() {
        view.refresh();
    }

    @Override
    public void onAdd() {
        view.refresh();
    }

    @Override
    public void onClear() {
        view.refresh();
    }

    @Override
    public void onDelete(long groupId, long itemId) {
        view.refresh();
    }

    @Override
    public void onUpdate(long groupId, long itemId) {
        view.refresh();
    }

    @Override
    public void onMove(long groupId, long itemId) {
        view.refresh();
    }

    @Override
    public void onItemGroup(long groupId) {
        view.refresh();
    }

    public class GroupAdapter extends RecyclerView.Adapter<GroupHolder> {
        @NonNull
        @Override
        public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
            return new GroupHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
            final PrestoreGroupEntity group = groups.get(position);
            int count = group.getSendList() != null ? group.getSendList().size()
                    : group.getMemberList() != null ? group.getMemberList().size() : 0;
            holder.title.setText(group.getName());
            holder.subtitle.setText(count + "个号码  " + (group.getCreateTimeStr() != null ? group.getCreateTimeStr() : ""));
            holder.itemView.setOnClickListener(v -> recoverGroup(group));
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public GroupHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            subtitle = itemView.findViewById(android.R.id.text2);
        }
    }
}
