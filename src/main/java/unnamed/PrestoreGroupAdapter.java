package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.dao.PhonePrestoreGroup;

/**
 * Rows of the prestore-group list (list_cell_notification_prestore_group).
 */
public class PrestoreGroupAdapter extends BaseBindingAdapter<PhonePrestoreGroup, PrestoreGroupViewModel> {
    public final PrestoreGroupPresenter presenter;
    public final ItemEventListener2<PhonePrestoreGroup> listener;
    public PrestoreActionListener actionListener;

    /** The edit and send-time buttons of a row. */
    public interface PrestoreActionListener {
        void onModifyClick(PhonePrestoreGroup group);

        void onActionClick(PhonePrestoreGroup group, long count);
    }

    public PrestoreGroupAdapter(PrestoreGroupPresenter presenter, ItemEventListener2<PhonePrestoreGroup> listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    public void setActionListener(PrestoreActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ListCellNotificationPrestoreGroupBinding.inflate(inflater, parent, false);
    }

    @Override
    public PrestoreGroupViewModel createViewHolder(int position) {
        return new PrestoreGroupViewModel(presenter, listener, actionListener, getItem(position), position);
    }

    @Override
    public long getItemId(PhonePrestoreGroup group) {
        return group.getId() != null ? group.getId() : -1L;
    }
}
