/*
 * Presenter for the list of recent send counts, exposing a RecyclerView adapter and layout manager
 * for binding. Every loadRecentSendCounts call asks the view model for data and moves the page
 * state as it goes: 0 on start, 1 on error, 2 when items arrive and 3 when the list is empty or
 * null. Every detail-action callback and the retry click simply reload the whole list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.lib.model.notification.RecentSendCountEntity;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import androidx.databinding.Bindable;

public class RecentSendCountPresenter extends BaseViewModel<RecentSendCountViewModel> implements DetailActionListener {
    public RecentSendCountAdapter adapter;
    public RecentSendCountUseCase useCase;
    public RecyclerView.LayoutManager layoutManager;

    @Inject
    public RecentSendCountPresenter(RecentSendCountViewModel viewModel, @Named("VERTICAL") RecyclerView.LayoutManager layoutManager, RecentSendCountUseCase useCase) {
        super(viewModel);
        this.useCase = useCase;
        this.layoutManager = layoutManager;
        adapter = new RecentSendCountAdapter();
        // Text shown while the page is in its empty state.
        this.setEmptyText("无发送数据");
    }

    @Override
    public void onUpdate(long historyId, long detailId) {
        // The ids are not used; any update triggers a full reload.
        loadRecentSendCounts();
    }

    @Override
    public void onRetryClick(View view) {
        loadRecentSendCounts();
    }

    @Bindable
    public RecentSendCountAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void loadRecentSendCounts() {
        ((RecentSendCountViewModel) model).loadRecentSendCounts(new DataCallback<List<RecentSendCountEntity>>() {
            @Override
            public void onSuccess(List<RecentSendCountEntity> entities) {
                if (entities != null && entities.size() != 0) {
                    // A single entry without a date gets the current time, so that row always has
                    // a date to show; lists of two or more are passed on unchanged.
                    if (entities.size() == 1 && entities.get(0).getDateTime() == null) {
                        entities.get(0).setDateTime(new Date());
                    }
                    // Items are set before the state changes to 2, so the shown list is already
                    // filled when it becomes visible.
                    adapter.setItems(entities);
                    RecentSendCountPresenter.this.setPageState(2);
                } else {
                    // A null list and an empty list both lead to state 3.
                    RecentSendCountPresenter.this.setPageState(3);
                }
            }

            @Override
            public void onError(ApiError2 error) {
                RecentSendCountPresenter.this.setPageState(1);
            }

            @Override
            public void onStart() {
                // onStart moves the page to state 0 before any result arrives.
                RecentSendCountPresenter.this.setPageState(0);
            }
        });
    }

    @Override
    public void onRefresh() {
        loadRecentSendCounts();
    }

    @Override
    public void onAdd() {
        loadRecentSendCounts();
    }

    @Override
    public void onItemGroup(long count) {
        loadRecentSendCounts();
    }

    @Override
    public void onClear() {
        loadRecentSendCounts();
    }

    @Override
    public void onDelete(long from, long to) {
        loadRecentSendCounts();
    }

    @Override
    public void onMove(long from, long to) {
        loadRecentSendCounts();
    }
}
