package unnamed;

import android.view.View;

/**
 * What a list's state views (empty, error, refreshing, loading more) ask of their view model.
 */
public interface StateViewCallback {
    String getEmptyText();

    void onRetryClick(View v);

    void onRefreshComplete();

    void onLoadMore();
}
