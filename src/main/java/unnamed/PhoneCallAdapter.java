/*
 * Binding adapter for a list of PhoneCall items. Each cell is a NotificationResendCellBinding, and
 * each PhoneCall's getId() value serves as the item id. Each view holder is a PhoneCallEditHandler
 * built from the item at its position plus the current owner and listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.dao.PhoneCall;

public class PhoneCallAdapter extends BaseBindingAdapter<PhoneCall, PhoneCallEditHandler> {

    public PhoneCallClickListener owner;
    public CallActionListener listener;

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Ignores the inflater argument and builds one from the parent's context, without
        // attaching the cell to the parent.
        return NotificationResendCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public long getItemId(PhoneCall phoneCall) {
        return phoneCall.getId();
    }

    @Override
    public PhoneCallEditHandler createViewHolder(int position) {
        // Owner and listener are copied into the handler here, so calling the setters later does
        // not reach handlers already created.
        return new PhoneCallEditHandler(getItem(position), owner, listener);
    }

    public void setOwner(PhoneCallClickListener owner) {
        this.owner = owner;
    }

    public void setListener(CallActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives a PhoneCall together with an action name string.
     */
    public interface CallActionListener {
        void onCallAction(PhoneCall phoneCall, String action);
    }
}
