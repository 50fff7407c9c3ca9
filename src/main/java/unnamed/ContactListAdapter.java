package unnamed;

import com.alvilix.lib.model.dao.PhoneCall;

import java.util.ArrayList;
import java.util.List;

/**
 * The calls of a prestore group on its send screen: the entered-number rows of CallListAdapter,
 * plus which of them are chosen for sending and whether the index column shows.
 */
public class ContactListAdapter extends CallListAdapter {
    public ValueConsumer<PhoneCall> changeListener;
    public boolean indexVisible = true;

    /** Hears every change of a call's selection. */
    public void setOnChangeListener(ValueConsumer<PhoneCall> listener) {
        this.changeListener = listener;
    }

    public void setIndexVisible(boolean visible) {
        this.indexVisible = visible;
        setFlowCodeEditable(visible);
    }

    public void setCalls(List<PhoneCall> calls) {
        setData(calls);
    }

    public void notifyDataChanged() {
        refresh();
    }

    public List<PhoneCall> getSelectedCalls() {
        List<PhoneCall> selected = new ArrayList<>();
        for (PhoneCall call : items) {
            if (call.getSelected()) {
                selected.add(call);
            }
        }
        return selected;
    }

    public int getSelectedCount() {
        return getSelectedCalls().size();
    }

    public boolean isAllSelected() {
        return getCount() > 0 && getSelectedCount() == getCount();
    }

    public void setAllSelected(boolean selected) {
        for (PhoneCall call : items) {
            call.setSelected(selected);
            if (changeListener != null) {
                changeListener.accept(call);
            }
        }
        refresh();
    }

    public void handleDuplicatePhone(String phone) {
        handleRepeatedPhone(phone);
    }
}
