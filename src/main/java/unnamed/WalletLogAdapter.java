/*
 * List adapter for wallet log entries that inflates one row layout for every view type and builds
 * each row's WalletLogItem with the stored context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.consumer.WalletLogEntity;

import java.util.List;

public class WalletLogAdapter extends BaseBindingAdapter<WalletLogEntity, WalletLogItem> {

    public Context context;

    public WalletLogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return ListCellStatisticsV3Binding.inflate(layoutInflater, parent, false);

    }

    public void appendEntities(List<WalletLogEntity> entities) {
        // Null or empty input returns before refresh, so nothing is redrawn.
        if (entities == null || entities.size() == 0) {
            return;
        }
        items.addAll(entities);
        refresh();
        if (getItemCount() > 0) {
            // Adds every item to the notifier again, not just the new entities. For example,
            // appending 2 to 10 items makes 12 add calls.
            for (WalletLogEntity entity : items) {
                notifier.add(getItemId(entity), entity);
            }
        }
    }

    @Override
    public WalletLogItem createViewHolder(int position) {
        return new WalletLogItem(getItem(position), context);
    }

}
