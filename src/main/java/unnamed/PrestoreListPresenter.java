/*
 * Presenter for the list of preset groups. It serves the adapter and layout manager to the bound
 * layout and loads groups from the local store into the adapter, setting the page state. It also
 * fetches groups from the server and saves them before reloading. Item actions open the edit, send
 * and delete flows. Delayed-send changes and renames go to the server first and touch the local
 * copy only on success, while change events just ask the view to refresh.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 预存组列表管理界面
 */
public class PrestoreListPresenter
        extends BasePresenter2<PrestoreGroupPresenter>
        implements DetailActionListener, SwipeRefreshLayout.OnRefreshListener,
        ItemEventListener2<PhonePrestoreGroup> {

    public final PrestoreGroupAdapter adapter;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Shared by loadGroups. A non-empty list sets page state 2 and an empty or null list sets 3,
     * then the options menu is rebuilt. A load error sets state 2.
     */
    public final DataCallback<List<PhonePrestoreGroup>> groupListCallback =
            new DataCallback<List<PhonePrestoreGroup>>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(List<PhonePrestoreGroup> groups) {
                    adapter.setItems(groups);
                    if (null != groups && groups.size() > 0) {
                        setPageState(2);
                    } else {
                        setPageState(3);
                    }
                    view.invalidateOptionsMenu();
                }

                @Override
                public void onError(ApiError2 error) {
                    setPageState(2);
                }
            };
    /**
     * The list activity itself, injected as the view; it also supplies the Context for dialogs and
     * toasts.
     */
    public final PrestoreListView view;
    /**
     * Backs the bindable getLoading property and is written through setLoading, which notifies
     * data binding.
     */
    public boolean loading;

    @Inject
    public PrestoreListPresenter(final PrestoreGroupPresenter model,
                                 final NotificationPrestoreListActivity view,
                                 @Named("VERTICAL") final RecyclerView.LayoutManager layoutManager) {
        super(model);
        this.layoutManager = layoutManager;
        this.view = view;
        // The adapter is handed the model and this presenter, which implements its item event
        // listener.
        adapter = new PrestoreGroupAdapter(model, this);
        adapter.setActionListener(new PrestoreGroupAdapter.PrestoreActionListener() {
            @Override
            public void onModifyClick(PhonePrestoreGroup group) {
                // Groups whose getIsMine is false get the prestore_modify_noauth message instead
                // of the edit dialog.
                if (group.getIsMine()) {
                    view.showEditDialog(group);
                } else {
                    DialogHelper.showMessage(view.getContext(),
                            R.string.prestore_modify_noauth);
                }
            }

            @Override
            public void onActionClick(PhonePrestoreGroup group, long groupId) {
                // Picks one of four action sets from two conditions: a null address and a count of
                // 0 numbers. The combined case must be tested first, or one of the single-condition
                // branches would catch it. A group with numbers but no place opens its page, where
                // the place is chosen (no dialog tells of a missing place alone).
                if ((null == group.getAddress()) && groupId == 0) {
                    view.showNoPhoneAndAddressDialog(group);
                } else if (null == group.getAddress()) {
                    openSendPage(-1, group);
                } else if (groupId == 0) {
                    view.showNoPhoneNumberOnlyDialog(group);
                } else {
                    view.openSendDialog(group);
                }
            }
        });

    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public PrestoreGroupAdapter getAdapter() {
        return adapter;
    }

    public UserEntity getCurrentUser() {
        return model.getCurrentUser();
    }

    @MethodIndexes(R.id.action_add)
    public void onAddClick(View view) {
        //创建预存组
        this.view.openActivity(NotificationPrestoreAddActivity.class);
    }

    @Override
    public void openSendPage(int type, final PhonePrestoreGroup group) {
        Bundle args = new Bundle();
        args.putLong("GROUP_ID_KEY",
                group.getGroupId());
        args.putLong("GROUP_DBID_KEY",
                PhoneTextUtils.unboxLong(group.getId(), -404));
        args.putInt("GROUP_SENDTYPE_KEY",
                group.getSendType());
        args.putInt("GROUP_RESENDTYPE_KEY",
                group.getResendType());
        view.openActivityWithExtras(NotificationPrestoreSendActivity.class,
                args);
    }

    /**
     * Clears a group's delayed send on the server and then locally. Only after the request
     * succeeds are the flag and time cleared and the schedule saved through the model. A failure
     * leaves the group unchanged and shows a toast.
     */
    public void cancelDelayedSend(final PhonePrestoreGroup group) {
        final long groupId = group.getGroupId();
        model.renameGroup(String.valueOf(groupId), new BaseReqCallback<String>() {
            @Override
            public void onReqStart() {
                super.onReqStart();
                PrestoreListPresenter.this.view.showLoading();
            }

            @Override
            public void onReqError(ApiError2 error) {
                super.onReqError(error);
                view.hideLoading();
                ToastUtils.showToast(view.getContext(), "取消定时发送失败，请稍后再试");
            }

            @Override
            public void onReqSuccess(String data) {
                group.setDelayedSend(false);
                group.setSendTime(null);
                model.updateSchedule(group);
                view.hideLoading();
            }
        });
    }

    /**
     * Same flow as cancelDelayedSend, but it stores sendTime. The remote call gets the group id
     * and the time, and only on success are the time and the flag written to the group and saved
     * locally.
     */
    public void saveDelayedSend(
            final PhonePrestoreGroup group,
            final String sendTime) {
        final long groupId = group.getGroupId();
        model.updateRemoteName(String.valueOf(groupId),
                sendTime, new BaseReqCallback<String>() {

                    @Override
                    public void onReqStart() {
                        super.onReqStart();
                        view.showLoading();
                    }

                    @Override
                    public void onReqError(ApiError2 error) {
                        super.onReqError(error);
                        view.hideLoading();
                        ToastUtils.showToast(view.getContext(), "保存定时发送失败，请稍后再试");
                    }

                    @Override
                    public void onReqSuccess(String data) {
                        group.setSendTime(sendTime);
                        group.setDelayedSend(true);
                        model.updateSchedule(group);
                        view.hideLoading();
                    }
                });

    }

    @Override
    public boolean onItemLongClick(int type, PhonePrestoreGroup group) {
        // The item is looked up with the type argument as its adapter position, and the group
        // argument is not used. Only items with a positive local id react; others are skipped
        // without a message. The long click is always consumed by returning true.
        PhonePrestoreGroup existGroup = adapter.getItem(type);
        if (null != existGroup && null != existGroup.getId() &&
                existGroup.getId() > 0) {
            if (!existGroup.getIsMine()) {
                DialogHelper.showMessage(view.getContext(),
                        R.string.prestore_modify_noauth);
            } else {
                DialogHelper.showConfirm(view.getContext(), "确认删除该分组？",
                        true, new DeleteGroupListener(this, existGroup));
            }
        }
        return true;
    }

    public void loadGroups() {
        model.loadPrestoreGroups(groupListCallback);
    }

    public void fetchGroups() {
        // Fetches groups remotely and saves them locally. On success the list is reloaded from the
        // local store rather than this callback filling the adapter. A null response shows both the message
        // and the load-error view.
        model.fetchPrestoreGroups(new BaseReqCallback<PrestoreGroupRspEntity>() {
            @Override
            public void onReqStart() {
                // State 0 is shown while the request runs, and state 1 on any failure.
                setPageState(0);
            }

            @Override
            public void onReqError(ApiError2 error) {
                super.onReqError(error);
                setPageState(1);
                view.showMessage("获取预存数据失败，请稍后重试");
            }

            @Override
            public void onReqSuccess(PrestoreGroupRspEntity data) {
                if (null == data) {
                    view.showMessage("获取预存数据失败，请稍后重试");
                    setPageState(1);
                } else {
                    model.saveLocalGroup(data,
                            new DataCallback<List<PhonePrestoreGroup>>() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(List<PhonePrestoreGroup> groups) {
                                    loadGroups();
                                }

                                @Override
                                public void onError(ApiError2 error) {
                                    // If saving fails, the page falls back to what the adapter
                                    // already holds: state 2 when it has items and 3 when it has
                                    // none.
                                    if (null != adapter && adapter.getItemCount() > 0) {
                                        setPageState(2);
                                    } else {
                                        setPageState(3);
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onRetryClick(View view) {
        fetchGroups();
    }

    /**
     * Maps a remote group id to the local one through the model; a null id maps to 0.
     */
    public long toGroupDbId(Long groupIdRemote) {
        if (null == groupIdRemote) {
            return 0;
        }
        return model.getGroupIdByPhone(groupIdRemote);
    }

    public void queryFeatureEnabled() {
        // Returns early when checkNetworkAndNotify is false, so no sync runs and no loading is
        // shown.
        if (!PhoneSendHelper.checkNetworkAndNotify(
                view.getContext())) {
            return;
        }
        // The sync result is not used; success and error both only hide the loading indicator.
        model.syncUnsavedData(new DataCallback<Boolean>() {
            @Override
            public void onStart() {
                PrestoreListPresenter.this.view.showLoading();
            }

            @Override
            public void onSuccess(Boolean result) {
                PrestoreListPresenter.this.view.hideLoading();
            }

            @Override
            public void onError(ApiError2 error) {
                PrestoreListPresenter.this.view.hideLoading();
            }
        });
    }

    @Bindable
    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.refreshing);
    }

    /**
     * Change events and the swipe refresh all ask the view to schedule a refresh instead of
     * updating the adapter directly; the phone and group ids are not read.
     */
    @Override
    public void onMove(long phone, long groupId) {
        view.scheduleRefresh();
    }

    @Override
    public void onUpdate(long phone, long groupId) {
        view.scheduleRefresh();
    }

    @Override
    public void onDelete(long phone, long groupId) {
        view.scheduleRefresh();
    }

    @Override
    public void onItemGroup(long groupId) {
        view.scheduleRefresh();
    }

    @Override
    public void onRefresh() {
        view.scheduleRefresh();
    }

    @Override
    public void onClear() {
        view.finishPage();
    }

    @Override
    public void onAdd() {

    }

    public void onClose() {

    }

    public void updateGroupName(PhonePrestoreGroup group) {
        // A null group is ignored. A group without a remote id (0 or less) can't be renamed on the
        // server, so the user is asked to reopen the page.
        if (null == group) {
            return;
        }
        if (group.getGroupId() <= 0) {
            view.showMessage("更新分组名称失败,请重新进入页面再试");
            return;
        }
        final PhonePrestoreGroup updatedGroup = group;
        // Loading is shown before the call rather than in a start callback, so each of the three
        // outcomes hides it.
        PrestoreListPresenter.this.view.showLoading();
        model.saveGroupRemote(group, new ResultCallback3<PrestoreGroupRspEntity>() {
            @Override
            public void onCancel() {
                PrestoreListPresenter.this.view.hideLoading();
            }

            @Override
            public void onFailure(ApiError2 error) {
                PrestoreListPresenter.this.view.hideLoading();
                view.showMessage("更新分组名称失败,请稍后再试");
            }

            @Override
            public void onSuccess(PrestoreGroupRspEntity result) {
                PrestoreListPresenter.this.view.hideLoading();
                // A null or not-OK reply leaves the local copy unchanged; either way the list is
                // refreshed after a reply, but not on failure or cancel.
                if (null == result || !result.isOk()) {
                    view.showMessage("更新分组名称失败,请稍后再试");
                } else {
                    model.updateGroupLocal(updatedGroup);
                }
                PrestoreListPresenter.this.view.scheduleRefresh();
            }
        });
    }
}
