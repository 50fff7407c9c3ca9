/*
 * Drives a data-bound address list screen: it owns the list adapter, exposes page state, keyword,
 * loading and refresh flags as bindable properties, and turns taps and swipes into presenter
 * requests whose callbacks update the adapter and the view. Loads go through loadAddressList or
 * searchAddresses, which both send the current keyword and groupLeader, and their answers reach
 * applyAddressList through createListCallback. Detail checks and default changes show the view's
 * progress and dismiss it when a result or failure comes back. Most flows end in view.refresh, in
 * finishing the screen with an address under ADDRESS_ITEM_KEY and result -1, or in opening the
 * edit screen with request code 32.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.address.AddressEditV3Activity;
import com.alvilix.app.ui.activity.address.AddressListActivity;
import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.delivery.AddressListEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import androidx.databinding.Bindable;
import android.os.AsyncTask;

public class AddressListFragmentPresenter extends BasePresenter2<AddressPresenter> implements SwipeRefreshLayout.OnRefreshListener, StateViewCallback, AddressActionListener, DetailActionListener {

    public final RecyclerView.LayoutManager layoutManager;
    public final AddressListAdapter adapter;
    public final AddressListView view;
    public boolean filterEnabled;
    /**
     * Current search text, read by loadAddressList, searchAddresses, getEmptyText and
     * getKeywordVisibility; change it through setKeyword so that bindings and the view's scheduled
     * check follow the new value.
     */
    public String keyword;
    public boolean refreshing;
    public boolean loading;
    public String emptyMessage;
    /** 0 loading, 1 failure, 2 the list, 3 nothing to show. */
    public int pageState;
    /**
     * Sent with every list request and replaced by the server's isGroupLeader each time a
     * non-empty list arrives; an empty or null answer leaves the last value in place.
     */
    public int groupLeader = 0;
    public int[] colors = new int[]{R.color.bg_blue};
    /**
     * Shared callback for setDefaultAddress: progress is shown on onCancel and dismissed on
     * success or failure, a success reloads the list through view.refresh, and a failure is handed
     * to PhoneSendHelper.handleRetryableError with the activity.
     */
    public final ResultCallback3<String> loadCallback = new ResultCallback3<String>() {
        @Override
        public void onCancel() {
            view.showProgress();
        }

        @Override
        public void onSuccess(String result) {
            view.dismissProgress();
            view.refresh();
        }

        @Override
        public void onFailure(ApiError2 e) {
            view.dismissProgress();
            PhoneSendHelper.handleRetryableError(view.getActivity(), e);
        }
    };

    @Inject
    public AddressListFragmentPresenter(final AddressPresenter presenter,
                                        @Named("VERTICAL") RecyclerView.LayoutManager layoutManager,
                                        AddressListActivity view) {
        super(presenter);
        // The adapter is built here from the injected presenter and the activity rather than
        // injected, so every instance has its own adapter.
        this.adapter = new AddressListAdapter(presenter, view.getActivity());
        this.layoutManager = layoutManager;
        this.view = view;
        adapter.setUser(presenter.getUser());
        adapter.setSelectionTracker(this);
        // A row's selection is sent straight to the server; the row state changes only after the
        // server answers.
        adapter.setSelectListener(new AddressListAdapter.AddressSelectListener() {
            @Override
            public void onAddressSelected(final long addressId, final boolean b) {
                presenter.setDefaultAddress(addressId, b, new ResultCallback3<String>() {
                    @Override
                    public void onCancel() {
                        view.showProgress();
                    }

                    @Override
                    public void onSuccess(String result) {
                        view.dismissProgress();
                        // The local flag is changed before notifyDataSetChanged, so the redraw
                        // shows the new state; a failure changes nothing and only shows a message.
                        presenter.setAddressValid(addressId, b);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(ApiError2 e) {
                        view.dismissProgress();
                        view.showMessage("关注失败，请稍后再试");
                    }
                });
            }
        });
    }

    @Bindable
    public int getPageState() {
        return pageState;
    }

    /**
     * notifyChange is not tied to one property id, unlike the notifyPropertyChanged calls used
     * elsewhere, so every bound property is re-read.
     */
    public void setPageState(int pageState) {
        this.pageState = pageState;
        notifyChange();
    }

    @Bindable
    public String getEmptyMessage() {
        return emptyMessage;
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
        notifyChange();
    }

    // Data-change broadcasts (DatabaseReceiver): any change to the stored data reloads the list.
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

    @Bindable
    public AddressListAdapter getAddressAdapter() {
        return adapter;
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onRefresh() {
        // A swipe does not load directly; it asks the view to schedule a check, as setKeyword
        // does.
        view.scheduleCheck();
    }

    /** Without a keyword the list is simply empty: the screen's message (set by the activity). */
    @Override
    public String getEmptyText() {
        // With a non-blank keyword, for example after setKeyword("abc"), the fixed search text
        // replaces emptyMessage.
        return PhoneTextUtils.isBlank(keyword) ? emptyMessage : "无关键字模板，请重新搜索";
    }

    @Override
    public void onRetryClick(View v) {
        view.refresh();
    }

    @Bindable
    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return this;
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    public void onLoadMore() {
    }

    public AddressListFragmentPresenter setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
        return this;
    }

    public boolean isFiltering() {
        return filterEnabled;
    }

    @Bindable
    public int[] getColors() {
        return colors;
    }

    @Bindable
    public int getKeywordVisibility() {
        return PhoneTextUtils.isBlank(keyword) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyPropertyChanged(BR.isTipsVisible);
    }

    public long queryDefaultId(long id) {
        return presenter.getCallCount(id);
    }

    @MethodIndexes
    public void onValidateClick(View v) {
        view.navigate(UserValidateActivity.class);
    }

    @MethodIndexes
    public void onHideFilter(View v) {
        setRefreshing(false);
    }

    @MethodIndexes
    public void onClearKeyword(View v){
        setKeyword("");
    }

    public void setKeyword(String keyword) {
        // The keyword is stored before scheduleCheck, so a load or search that follows from the
        // check sends the new text.
        this.keyword = keyword;
        notifyPropertyChanged(BR.cleanVisible);
        notifyPropertyChanged(BR.keywordsInput);
        view.scheduleCheck();
    }

    @Override
    public void onEditClick(final AddressEntity address) {
        // Before any delete prompt the address detail is fetched, because whether deletion is
        // allowed depends on the server's b_fixed value.
        presenter.fetchAddressDetail(address.getDeliveryPlaceId(), new BaseReqCallback<JSONObject>() {
            @Override
            public void onReqStart() {
                view.showProgress();
            }

            @Override
            public void onReqSuccess(JSONObject object) {
                view.dismissProgress();
                if (null != object) {
                    // fastjson's getIntValue yields 0 for an absent key, so a detail without
                    // b_fixed goes on to the delete confirmation.
                    if (object.getIntValue("b_fixed") == 1) {
                        DialogHelper.showMessage(view.getActivity(), "模板被预存定时使用，不能删除");
                    } else {
                        view.showDeleteConfirm(address);
                    }
                } else {
                    view.showMessage("查询模板状态失败,请稍后再试");
                }

            }

            @Override
            public void onReqError(ApiError2 e) {
                view.dismissProgress();
                view.showMessage("查询模板状态失败,请稍后再试");
            }
        });
    }

    @Override
    public void onAuditClick(AddressEntity address) {
        // Opened from the home screen, audit taps are ignored entirely.
        if (view.isFromHome()) {
            return;
        }
        // The audit flag has three states: null means still under review, true passes, false
        // failed.
        Boolean auditPass = address.getAuditPass();
        if (auditPass == null) {
            // A pending review reloads the list first, then shows the in-review dialog.
            view.refresh();
            view.showMessageDialog(R.string.msg_examing);
            view.onFrameSize(21, 80);
        } else if (auditPass) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("ADDRESS_ITEM_KEY", address);
            // -1 is Activity.RESULT_OK; only an approved address is handed back to the caller.
            view.finishWithResult(bundle, -1);
        } else {
            view.showMessageDialog(R.string.msg_examing_failed);
            view.onFrameSize(21, 80);
        }
    }

    public void setDefaultAddress(AddressEntity address) {
        presenter.removeAddress(address, loadCallback);
    }

    public void loadAddressList() {
        // A plain load passes clearPrevData false, so an empty answer clears the adapter but keeps
        // the current pageState.
        presenter.loadAddressList(keyword, groupLeader, createListCallback(false));
    }

    public void openSelectedAddress() {
        final AddressEntity address;
        // Every path finishes with result -1 under ADDRESS_ITEM_KEY; the value is the adapter's
        // entry for the presenter's selected id, or null when the id is -1 or the adapter does not
        // hold that id.
        final long defId = presenter.getSelectedAddressId();
        if (defId != -1) {
            address = adapter.getAddressById(defId);
            if (null == address) {
                if (adapter.getItemCount() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ADDRESS_ITEM_KEY", null);
                    view.finishWithResult(bundle, -1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ADDRESS_ITEM_KEY", null);
                    view.finishWithResult(bundle, -1);
                }
                return;
            }
        } else {
            address = null;
        }
        final Bundle bundle = new Bundle();
        bundle.putParcelable("ADDRESS_ITEM_KEY", address);
        view.finishWithResult(bundle, -1);
    }

    public void searchAddresses() {
        // The adapter gets the keyword before the request, and the search passes clearPrevData
        // true, so an empty result shows page state 3.
        adapter.setSourceTag(keyword);
        presenter.sortAddresses(keyword, groupLeader, createListCallback(true));
    }

    public final void setAddresses(List<AddressEntity> addrs, boolean thenSearch) {
        adapter.setAddresses(addrs, thenSearch);
    }

    @Override
    public void onDeleteAddress(final AddressEntity entity) {
        // The b_fixed check and the editor opening that follows are handled by
        // AddressTemplateCallback, which holds this presenter and the entity.
        presenter.fetchAddressDetail(entity.getDeliveryPlaceId(), new AddressTemplateCallback(this, entity));
    }

    public final void updateEmptyState(int result) {
        // Only 0 and 1 are handled: 0 shows the loading page, 1 turns loading on once, and any
        // other value is ignored.
        switch (result) {
            case 0: {
                setPageState(0);
                break;
            }
            case 1: {
                if (!loading) {
                    setLoading(true);
                }
                break;
            }
        }
    }

    @Bindable
    public boolean isLoadingMore() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.refreshing);
    }

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    @MethodIndexes
    public void onAddNewClick(View view) {
        // With an empty list there is nothing to scan, so the edit screen opens without extras.
        if (adapter.getItemCount() > 0) {
            new AsyncTask<Void, Void, String>(){

                @Override
                public String doInBackground(Void... params) {
                    String defaultStr = AddressListFragmentPresenter.this.view.getActivity().getResources().getString(R.string.address_name_default);
                    // Formatting the default-name template with an empty argument gives the prefix
                    // that default aliases share.
                    String aliasDefMax = String.format(defaultStr,"");
                    String result = "";
                    for(AddressEntity e : adapter.items) {
                        String aliasN = e.getAliasName();
                        // An alias matches when it starts with the prefix and what is left after
                        // removing the prefix is digits only; for a prefix P, "P3" matches and
                        // "P3a" does not.
                        if(aliasN.startsWith(aliasDefMax)&&PhoneTextUtils.isDigitsOnly(aliasN.replace(aliasDefMax, ""))){
                            // The scan stops at the first match in adapter order, and "" is sent
                            // when no alias matches.
                            result = e.getAliasName();
                            break;
                        }
                    }
                    return result;
                }

                @Override
                public void onPostExecute(String result) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ADDRESS_MAX_DEFAULTNAME", result);
                    // Request code 32 is the same one used by the empty-list branch and by
                    // openEditAddress.
                    AddressListFragmentPresenter.this.view.navigateForResultWithExtras(AddressEditV3Activity.class, 32, bundle);
                }
            }.execute();
        }else {
            this.view.navigateForResult(AddressEditV3Activity.class, 32);
        }
    }

    @Override
    public void onAddClick() {
        // The adapter is emptied before the reload, so old rows are not shown while the view
        // refreshes.
        adapter.clear();
        view.refresh();
    }

    /**
     * clearPrevData affects only onResult, because onSuccess and onRefreshResult always pass true. A cancel with an
     * empty adapter turns loading on, and a failure only turns it off.
     */
    public final ResultCallback<AddressListEntity> createListCallback(final boolean clearPrevData) {
        return new ResultCallback<AddressListEntity>() {
            @Override
            public void onResult(AddressListEntity result) {
                applyAddressList(result, clearPrevData);
            }

            @Override
            public void onCancel() {
                if (adapter.getItemCount() == 0) {
                    updateEmptyState(1);
                }
            }

            @Override
            public void onFailure(ApiError2 e) {
                setLoading(false);
            }

            @Override
            public void onSuccess(AddressListEntity result) {
                applyAddressList(result, true);
            }

            /** The list sorted again after the server's answer is the whole list, as onSuccess. */
            @Override
            public void onRefreshResult(AddressListEntity result) {
                applyAddressList(result, true);
            }
        };
    }

    public final void applyAddressList(AddressListEntity data, boolean clearOld) {
        // Loading is switched off first for every answer, empty or not.
        setLoading(false);
        if (null != data && null != data.getList() && data.getList().size() > 0) {
            setPageState(2);
            groupLeader = data.getIsGroupLeader();
            // Rows become editable only when isGroupLeader is exactly 1.
            adapter.setEditable(data.getIsGroupLeader() == 1);
            List<AddressEntity> addrs = data.getList();
            setAddresses(addrs, false);
        } else {
            adapter.clear();
            // Example: an empty answer through loadAddressList's onResult clears the rows but
            // leaves the page state as it was, while searchAddresses or onSuccess sets state 3.
            if (clearOld) {
                setPageState(3);
            }
        }
        // Runs on both branches, so the view refreshes even when the list came back empty.
        view.scheduleRefresh();
    }

    public final void openEditAddress(final AddressEntity address) {
        // Without a network the edit screen is not opened; PhoneSendHelper decides this and
        // notifies the user.
        if (PhoneSendHelper.checkNetworkAndNotify(view.getActivity())) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("ADDRESS_ITEM_KEY", address);
            view.navigateForResultWithExtras(AddressEditV3Activity.class, 32, bundle);
        }
    }

}
