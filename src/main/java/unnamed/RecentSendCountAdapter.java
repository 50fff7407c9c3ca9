package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import com.alvilix.lib.model.notification.RecentSendCountEntity;

/**
 * Rows of the recent-send-count list (list_cell_resent_sendcount): one day and its counts.
 */
public class RecentSendCountAdapter extends BaseBindingAdapter<RecentSendCountEntity, RecentSendCountHolder> {

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(inflater, R.layout.list_cell_resent_sendcount, parent, false);
    }

    @Override
    public RecentSendCountHolder createViewHolder(int position) {
        return new RecentSendCountHolder(getItem(position));
    }
}
