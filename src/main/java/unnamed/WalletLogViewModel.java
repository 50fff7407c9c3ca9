/*
 * Backs a wallet-log screen that lists wallet entries for one month chosen from the last twelve.
 * Constructing it builds the month labels, selects the current month and starts the first query at
 * once. Pull-to-refresh, a click on the bound view and a month selection all go through
 * loadWalletLog. Its callback fills or extends the adapter, sets a numeric screen state and clears
 * the refreshing flag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.statistics.StatisticsV3Activity;
import com.alvilix.lib.model.consumer.WalletLogEntity;
import com.alvilix.lib.model.consumer.WalletLogRespEntity;
import com.alvilix.lib.model.date.DateEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class WalletLogViewModel extends BasePresenter2<WalletLogPresenter> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    public StatisticsV3Activity activity;
    public RecyclerView.LayoutManager layoutManager;
    public WalletLogAdapter adapter;
    public boolean refreshing = false;
    public String month;
    public WalletLogRespEntity walletLog;
    /**
     * Never changed here, so while it stays 0 each successful load replaces the adapter data
     * rather than appending to it.
     */
    public int pageNo = 0;

    /**
     * Index i holds the label for i months before construction time, so positions given to
     * selectMonth or applyMonth must be 0 to 11 or the lookup throws.
     */
    public String[] monthLabels = new String[12];


    @Inject
    public WalletLogViewModel(StatisticsV3Activity activity,
                              WalletLogPresenter presenter,
                              @Named("VERTICAL") RecyclerView.LayoutManager layoutManager) {
        super(presenter);
        this.activity = activity;
        this.layoutManager = layoutManager;
        this.adapter = new WalletLogAdapter(activity);
        // Runs last because initMonths ends in a network load that uses presenter and adapter, so
        // both must already be set.
        initMonths();
    }

    public static WalletLogAdapter adapterOf(WalletLogViewModel viewModel) {
        return viewModel.adapter;
    }

    @Bindable
    public WalletLogAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public int[] getRefreshColors() {
        return new int[]{R.color.bg_blue};
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public String[] getMonthLabels() {
        return monthLabels;
    }

    @Override
    public void onClick(View v) {
        loadWalletLog();
    }

    @Bindable
    public String getMonth() {
        // A blank month is replaced by a fixed default label and written back to the field, so
        // this getter can change state.
        if (PhoneTextUtils.isBlank(month)) {
            month = "当月";
        }
        return month;
    }

    @Bindable
    public String getSummary() {
        if (walletLog == null) {
            return activity.getString(R.string.bill_no_log);
        }
        // Any formatting failure falls back to the no-log text instead of propagating into data
        // binding.
        try {
            return activity.getString(
                    R.string.bill_log_format,
                    walletLog.getBuyAmount(),
                    walletLog.getBuyCount(),
                    walletLog.getTransferCount(),
                    walletLog.getTotalIncome()
            );
        } catch (Exception e) {
            e.printStackTrace();
            return activity.getString(R.string.bill_no_log);
        }
    }

    @Bindable
    public WalletLogRespEntity getWalletLog() {
        return walletLog;
    }

    public final void initMonths() {
        for (int i = 0; i < 12; i++) {
            // Label i is the month i months back, so index 0 is the current month.
            DateEntity month = DateUtils.addMonths(System.currentTimeMillis(), -i);
            monthLabels[i] = DateUtils.formatMonth(month.getTime());
        }
        // DEFAULT_MODE is 0, which selects the current month's label and queries it immediately.
        applyMonth(DEFAULT_MODE, true);
    }

    @Bindable
    public boolean isRefreshing() {
        return refreshing;
    }

    @MethodIndexes(R.id.navigationBar)
    public void onDetailClick(View view) {
        activity.showTimeRangeDialog();
    }

    public void loadWalletLog() {
        // Queries with whatever label month currently holds, so setMonth must run before this to
        // change the period.
        presenter.queryWalletLog(month, new ResultCallback3<WalletLogRespEntity>() {
            @Override
            public void onCancel() {
                // A cancelled query resets the state to 0 and still stops the refresh spinner.
                setState(0);
                setRefreshing(false);
            }

            @Override
            public void onSuccess(WalletLogRespEntity result) {
                setWalletLog(result);
                List<WalletLogEntity> details = result.getWallet_details();
                // With pageNo 0, an adapter holding 20 old rows is replaced by the new list. With
                // any other value, the new rows are added after the old ones.
                if (pageNo == 0) {
                    adapterOf(WalletLogViewModel.this).setData(details);
                } else {
                    adapterOf(WalletLogViewModel.this).appendEntities(details);
                }

                // 3: nothing to show, 2: content loaded
                if (adapterOf(WalletLogViewModel.this).getItemCount() <= 0) {
                    setState(3);
                } else {
                    setState(2);
                }
                setRefreshing(false);
            }

            @Override
            public void onFailure(ApiError2 error) {
                // Every callback path clears refreshing, so the spinner stops whatever the
                // outcome.
                setState(1);
                setRefreshing(false);
            }
        });
    }

    // Numeric arguments to notifyPropertyChanged are generated data binding property ids
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        notifyPropertyChanged(BR.refreshing);
    }

    public void setMonth(String month) {
        this.month = month;
        notifyPropertyChanged(BR.searchDateStr);
    }

    public void selectMonth(int position) {
        applyMonth(position, true);
    }

    @Override
    public void onRefresh() {
        loadWalletLog();
    }

    public void applyMonth(int position, boolean load) {
        // For example, position 2 picks the label for two months before construction time.
        setMonth(monthLabels[position]);
        if (load) {
            loadWalletLog();
        }
    }

    public void setWalletLog(WalletLogRespEntity walletLog) {
        // Set before the adapter update in onSuccess, so the summary text and the list come from
        // the same response.
        this.walletLog = walletLog;
        notifyPropertyChanged(BR.walletLog);
        notifyPropertyChanged(BR.walletDiscrib);
    }
}
