package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.dao.PhoneCall;

import java.util.List;

/**
 * The numbers a scan screen has taken (list_cell_scan rows). A row's number and pickup code can be
 * changed in place unless the call came in not editable (already on the send screen); changes and
 * taps go to the screen's listener.
 */
public class PhoneCallList extends BaseBindingAdapter<PhoneCall, PhoneNumberViewModel> {
    public PhoneCallListListener listener;
    /** Codes can be changed unless they come from the numbers (tail or header mode). */
    public boolean flowCodeEditable = true;

    public interface PhoneCallListListener {
        void onPhoneChanged(String phone, int position);

        void onFlowCodeChanged(String flowCode, int position);

        void onItemClick(PhoneCall call, int position);
    }

    public void setListener(PhoneCallListListener listener) {
        this.listener = listener;
    }

    public void setFlowCodeEditable(boolean editable) {
        this.flowCodeEditable = editable;
        refresh();
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return CallDetailBindingBase.inflate(inflater, parent, false);
    }

    @Override
    public PhoneNumberViewModel createViewHolder(int position) {
        PhoneCall call = getItem(position);
        return new PhoneNumberViewModel(call, listener, this, position, false,
                flowCodeEditable && call.isEditable());
    }

    public void setCalls(List<PhoneCall> calls) {
        setData(calls);
    }

    public List<PhoneCall> getItems() {
        return items;
    }

    public void add(PhoneCall call) {
        addCall(call);
        refresh();
    }

    public void remove(int position) {
        removeAt(position);
    }

    /** Calls that came in from the send screen stay in the list. */
    public boolean canRemove(PhoneCall call) {
        return call != null && call.isEditable();
    }

    public void updatePhone(int position, String phone) {
        if (position >= 0 && position < getCount()) {
            getItem(position).setPhone(phone);
            refresh();
        }
    }

    public boolean containsPhone(String phone) {
        return findByPhone(phone) != null;
    }

    public boolean containsFlowCode(String flowCode) {
        if (TextUtils.isEmpty(flowCode)) {
            return false;
        }
        for (PhoneCall call : items) {
            if (flowCode.equals(call.getFlowCode())) {
                return true;
            }
        }
        return false;
    }

    /** The code already given to phone, or null. */
    public String findFlowCodeByPhone(String phone) {
        PhoneCall call = findByPhone(phone);
        return call != null ? call.getFlowCode() : null;
    }

    /** Every row with code oldFlowCode gets newFlowCode. */
    public void replaceFlowCode(String oldFlowCode, String newFlowCode) {
        for (PhoneCall call : items) {
            if (TextUtils.equals(call.getFlowCode(), oldFlowCode)) {
                call.setFlowCode(newFlowCode);
            }
        }
    }

    public PhoneCall findByPhone(String phone) {
        for (PhoneCall call : items) {
            if (TextUtils.equals(call.getPhone(), phone)) {
                return call;
            }
        }
        return null;
    }
}
