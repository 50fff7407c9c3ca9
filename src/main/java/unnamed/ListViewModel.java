package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.company.CompanyListEntity;

/**
 * View model of the all-company list: every company from the server, grouped by company type,
 * with no type filter. The chosen company goes back under COMPANMY_KEY.
 */
public class ListViewModel extends BasePresenter2<CompanyPresenter> implements DataListAdapter.OnCompanyClickListener {

    public final CompanyListView view;
    public final RecyclerView.LayoutManager layoutManager;
    public final DataListAdapter adapter = new DataListAdapter();
    public String emptyMessage;
    /** 0 loading, 1 failure, 2 list shown, 3 nothing to show. */
    public int state;

    public ListViewModel(CompanyPresenter model, CompanyListView view, RecyclerView.LayoutManager layoutManager) {
        super(model);
        this.view = view;
        this.layoutManager = layoutManager;
        adapter.setListener(this);
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Bindable
    public DataListAdapter getAdapter() {
        return adapter;
    }

    /**
     * The state layouts (loading, error, empty) read the state and the empty text from this view
     * model itself.
     */
    @Bindable
    public BasePresenter2 getListItem() {
        return this;
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyChange();
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
        notifyChange();
    }

    @Bindable
    public String getEmptyMessage() {
        return emptyMessage;
    }

    /** The empty state layout shows the base presenter's empty text: here the message set above. */
    @Override
    public String getEmptyText() {
        return emptyMessage;
    }

    public void loadAllCompanies() {
        setState(0);
        model.fetchCompanyList(new ResultCallback3<CompanyListEntity>() {
            @Override
            public void onSuccess(CompanyListEntity response) {
                if (response == null || response.getCompanyList() == null) {
                    setState(3);
                    return;
                }
                if (response.getCompanyTypeList() != null) {
                    model.cacheCompanyTypeList(response.getCompanyTypeList());
                }
                model.cacheCompanyList(response.getCompanyList());
                adapter.setItems(DataListAdapter.group(response.getCompanyList(), response.getCompanyTypeList(), -1));
                setState(adapter.getItemCount() == 0 ? 3 : 2);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(ApiError2 error) {
                setState(1);
                view.showMessage(error == null ? "获取公司列表失败" : error.getMessage());
            }
        });
    }

    /** The error state's retry button asks the server again. */
    @Override
    public void onRetryClick(android.view.View v) {
        loadAllCompanies();
    }

    @Override
    public void onCompanyClick(CompanyEntity company) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("COMPANMY_KEY", company);
        view.finishWithResult(bundle, Activity.RESULT_OK);
    }
}
