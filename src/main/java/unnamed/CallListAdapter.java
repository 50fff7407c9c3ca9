package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.PhoneCallEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbers entered on a send screen (list_cell_send_call rows): add, remove and code-move
 * actions of the rows go to the screen's listeners; repeats of a number or code can be looked up.
 */
public class CallListAdapter extends BaseBindingAdapter<PhoneCall, CallItemViewModel> {
    public CallAddListener addListener;
    public CallRemoveListener removeListener;
    public CallMoveListener moveListener;
    /** Codes can be edited unless they come from the numbers (tail or header mode). */
    public boolean flowCodeEditable = true;

    public void setOnAddListener(CallAddListener listener) {
        this.addListener = listener;
    }

    public void setOnRemoveListener(CallRemoveListener listener) {
        this.removeListener = listener;
    }

    public void setOnMoveListener(CallMoveListener listener) {
        this.moveListener = listener;
    }

    public void setFlowCodeEditable(boolean editable) {
        this.flowCodeEditable = editable;
        refresh();
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ListCellSendCallBinding.inflate(inflater, parent, false);
    }

    @Override
    public CallItemViewModel createViewHolder(int position) {
        CallItemViewModel model = new CallItemViewModel(getItem(position), addListener, removeListener, moveListener, this);
        model.setPosition(position);
        model.setEnabled(flowCodeEditable);
        return model;
    }

    public List<PhoneCall> getData() {
        return items;
    }

    public List<PhoneCall> getAllCalls() {
        return items;
    }

    /**
     * The listed calls as entities for a scan screen, which shows them without letting them be
     * edited.
     */
    public ArrayList<PhoneCallEntity> getUneditableList() {
        ArrayList<PhoneCallEntity> list = new ArrayList<>();
        for (PhoneCall call : items) {
            list.add(new PhoneCallEntity(call));
        }
        return list;
    }

    public PhoneCall findByPhone(String phone) {
        for (PhoneCall call : items) {
            if (TextUtils.equals(call.getPhone(), phone)) {
                return call;
            }
        }
        return null;
    }

    public boolean containsPhone(String phone) {
        return findByPhone(phone) != null;
    }

    public boolean isPhoneRepeated(String phone) {
        return containsPhone(phone);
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

    public boolean isFlowCodeRepeated(String flowCode) {
        return containsFlowCode(flowCode);
    }

    /** The code already given to phone, or null. */
    public String getRepeatFlowCode(String phone) {
        PhoneCall call = findByPhone(phone);
        return call != null ? call.getFlowCode() : null;
    }

    /** Marks the listed rows of phone as repeats. */
    public void handleRepeatedPhone(String phone) {
        for (PhoneCall call : items) {
            if (TextUtils.equals(call.getPhone(), phone)) {
                call.setReapeatMark(true);
            }
        }
        refresh();
    }
}
