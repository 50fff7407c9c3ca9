/*
 * A RecyclerView adapter for paged lists that shows one footer row (a progress bar or a message)
 * after the items while more pages may still exist. getItemCount, getItemViewType and getItemModel
 * all rest on isLoadedAll, which compares the number of items with (pageIndex + 1) * pageSize.
 * bindRecyclerView installs a scroll listener that calls LoadMoreListener.onLoadMore near the end
 * of the list and sets loading. replaceData clears loading when a page arrives; setNewData leaves
 * it set. The footer's views are captured when its binding is created, so message and error state
 * are applied to them from then on and only stored before that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public abstract class LoadMoreAdapter<T, P> extends BaseBindingAdapter<T, P> {

	public static final int VIEW_TYPE_ITEM = 0;
	public static final int VIEW_TYPE_FOOTER = 1;

	public RecyclerView recyclerView;
	public SwipeRefreshLayout swipeRefreshLayout;

	public int lastVisiblePosition;
	public boolean loading;
	/* 预读取阈值，当剩余item的数目接近此值时便开始预读取 */
	public int preloadThreshold = 5;
	public LoadMoreListener loadMoreListener;

	public ProgressBar loadingProgress;
	public TextView footerTextView;
	public String footerMessage;
	public boolean footerShowingError;

	/**
	 * Zero-based: page 0 is expected to hold pageSize items, page 1 a total of 2 * pageSize, and
	 * so on.
	 */
	public int pageIndex = 0;
	public int pageSize = 10;

	@Override
	public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType)
	{
		// The footer is inflated with the parent's context rather than the given inflater.
		if (isFooterViewType(viewType)) return createFooterBinding(parent);
		else return createItemBinding(inflater, parent, viewType);
	}

	public abstract ViewDataBinding createItemBinding(LayoutInflater inflater, ViewGroup parent,
			int viewType);

	@Override
    public P getItemModel(int position) {
        // When more pages may exist, the last position is the footer and has no model. Example: 10
        // items, pageIndex 0, pageSize 10 gives a count of 11, so position 10 returns null.
        return isLoadedAll() || position + 1 != getItemCount() ? getItemAt(position) : null;
    }

	public abstract P getItemAt(int position);

    public void replaceData(List<T> listData, int pageIndex, int pageSize) {
        this.setPageIndex(pageIndex);
        this.setPageSize(pageSize);
        this.finishLoading();
        super.setData(listData);
    }

    @Override
	public int getItemCount()
	{
		// The extra 1 is the footer row, present only while isLoadedAll is false.
		return items == null ? 0 : isLoadedAll() ? items.size() : items.size() + 1;
	}

    public ViewDataBinding createFooterBinding(ViewGroup parent) {
        ItemLoadMoreFooterBinding footer = ItemLoadMoreFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        loadingProgress = footer.progressBar;
        footerTextView = footer.textMessage;
        // Reapplies a message set through setFooterMessage before the footer view existed.
        if (!PhoneTextUtils.isBlank(footerMessage)) footerTextView.setText(footerMessage);
        return footer;
    }

	@Override
	public int getItemViewType(int position)
	{
		// Uses the same test as getItemModel, so the footer position and the null model always
		// coincide.
		return isLoadedAll() || position + 1 != getItemCount() ? VIEW_TYPE_ITEM : VIEW_TYPE_FOOTER;
	}

    public void finishLoading() {
        loading = false;
    }

	public void bindRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, final SwipeRefreshLayout refreshLayout)
	{
		this.recyclerView = recyclerView;
		this.swipeRefreshLayout = refreshLayout;
		// Other layout managers get no scroll listener, so load-more never fires for them;
		// subclasses such as GridLayoutManager pass this check.
		if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: 20 items plus the footer give a count of 21; with threshold 5, a
                    // load starts once the last visible position reaches 16 while scrolling down.
                    // The loading flag blocks repeat calls until finishLoading runs.
                    if (!loading && getItemCount() <= lastVisiblePosition + preloadThreshold && dy > 0 && !isLoadedAll()) {
                        // While refreshLayout.isRefreshing() is true, no load is requested and loading is
                        // reset.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            if (refreshLayout.isRefreshing()) loading = false;
                        }
                        else {
                            if (loadMoreListener != null) loadMoreListener.onLoadMore();
                            // loading is set even when no listener is registered, which stops
                            // further attempts until finishLoading.
                            loading = true;
                        }
                    }
                }
            });
        }
    }

	public boolean isFooterViewType(int viewType)
	{
		return viewType == VIEW_TYPE_FOOTER;
	}

	public boolean isLoadedAll()
	{
		// Empty data counts as fully loaded, so no footer is shown. Example: pageIndex 0 with
		// pageSize 10 and fewer than 10 items also ends paging.
		return items == null || items.size() == 0 || items.size() < (pageIndex + 1) * pageSize;
	}

    public void setFooterMessage(String footerMessage) {
        this.footerMessage = footerMessage;
        if (footerTextView != null) footerTextView.setText(footerMessage);
    }

	/**
	 * Unlike replaceData, this does not call finishLoading.
	 */
	public void setNewData(List<T> listData, int pageIndex, int pageSize) {
        this.setPageIndex(pageIndex);
        this.setPageSize(pageSize);
        super.setData(listData);
    }

    public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setLoadMoreListener(LoadMoreListener loadMoreListener)
	{
		this.loadMoreListener = loadMoreListener;
	}

	/**
	 * @param footerErrorState 是否是加载失败状态
	 */
	public void setFooterErrorState(boolean footerErrorState)
	{
		footerShowingError = footerErrorState;
		// Before the footer is bound, only the flag is recorded; createFooterBinding does not
		// apply it later.
		if (footerTextView != null && loadingProgress != null)
		{
			if (footerErrorState)
			{
				if (!PhoneTextUtils.isBlank(footerMessage)) footerTextView.setText(footerMessage);
				footerTextView.setVisibility(View.VISIBLE);
				loadingProgress.setVisibility(View.GONE);
			}
				else
				{
					footerTextView.setVisibility(View.GONE);
					loadingProgress.setVisibility(View.VISIBLE);
				}
		}
	}

	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}

	public interface LoadMoreListener {
        /**
		 * 开始加载更多
		 */
		void onLoadMore();
	}
}
