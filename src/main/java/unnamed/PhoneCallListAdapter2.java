/*
 * Turns a list of PhoneCall records into data-bound rows and keeps the selection and resend-limit
 * state that those rows show. setData stores the list, indexes each call by id in notifier, and
 * counts today's calls per group whose group state is 0 or -4. createViewHolder then flags a call
 * as resend-limited once its group count reaches 3. The selection helpers only look at calls whose
 * title display mark is set. selectAll also leaves resend-limited calls unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.dao.PhoneCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * groupCounts is only valid after setData, which rebuilds it before the rows are created.
 */
public class PhoneCallListAdapter2 extends BaseBindingAdapter<PhoneCall, PhoneCallItemViewModel2> {
    public PhoneCallActionListener callback;
    public Map<String, Integer> groupCounts = new HashMap<>();
    public boolean selectable = true;

    public PhoneCallListAdapter2(PhoneCallActionListener phoneCallActionListener) {
        this.callback = phoneCallActionListener;
    }

    /**
     * Needs a non-null phone on the first call. True when the phones match and either both flow
     * codes are blank or the first call's non-blank code equals the second's: codes "A" and "A"
     * give true, "A" and blank give false, and both blank give true.
     */
    public final boolean isSameCall(PhoneCall call, PhoneCall phoneCall) {
        if (!call.getPhone().equals(phoneCall.getPhone())) {
            return false;
        }
        if (!PhoneTextUtils.isBlank(call.getFlowCode()) && call.getFlowCode().equals(phoneCall.getFlowCode())) {
            return true;
        }
        return PhoneTextUtils.isBlank(call.getFlowCode()) && PhoneTextUtils.isBlank(phoneCall.getFlowCode());
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        // Inflates from the parent's context rather than the supplied inflater, and does not
        // attach, leaving that to the RecyclerView.
        return CallItemBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    }

    @Override
    public PhoneCallItemViewModel2 createViewHolder(int position) {
        PhoneCall call = getItem(position);
        // Writes the default type 0 back into the stored item, so the list itself changes the
        // first time the row is created.
        if (call.getType() == null) {
            call.setType(0);
        }
        // A group missing from the map unboxes to 0. If three of today's calls in one group have
        // state 0 or -4, the count is 3, which meets the limit. Any call with that group uuid is
        // then flagged, including calls that were not counted; nothing here clears the flag again.
        if (!PhoneTextUtils.isBlank(call.getGroupUuid()) && PhoneTextUtils.unboxInt(this.groupCounts.get(call.getGroupUuid()), 0) >= 3) {
            call.setResendLimite(true);
        }
        return new PhoneCallItemViewModel2(call, this.callback, this.selectable);
    }

    @Override
    public long getItemId(PhoneCall phoneCall) {
        return phoneCall.getId();
    }

    public int getSelectedCount() {
        List<PhoneCall> list = this.items;
        if (list == null) {
            return 0;
        }
        int selectedCount = 0;
        for (PhoneCall phoneCall : list) {
            // Calls that are selected but have no title display mark are not counted.
            if (phoneCall.getSelected() && phoneCall.getTitleDisplayMark()) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    public List<PhoneCall> getSelectedCalls() {
        ArrayList arrayList = new ArrayList();
        List<PhoneCall> list = this.items;
        if (list != null && list.size() != 0) {
            for (PhoneCall phoneCall : this.items) {
                if (phoneCall.getSelected() && phoneCall.getTitleDisplayMark()) {
                    arrayList.add(phoneCall);
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns false for a null or empty list. Otherwise returns true when no displayed call is
     * unselected, so a list in which no call is displayed counts as all selected.
     */
    public boolean isAllSelected() {
        List<PhoneCall> list = this.items;
        if (list != null && list.size() != 0) {
            for (PhoneCall phoneCall : this.items) {
                if (!phoneCall.getSelected() && phoneCall.getTitleDisplayMark()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Calls that are not displayed are always deselected. Displayed calls that are resend-limited
     * keep their current state. When selecting, take-away calls that TakeAwayHelper reports as
     * visible are skipped; when deselecting, they are cleared too.
     */
    public void selectAll(boolean selected) {
        List<PhoneCall> list = this.items;
        if (list != null && list.size() != 0) {
            for (PhoneCall phoneCall : this.items) {
                if (phoneCall.getTitleDisplayMark()) {
                    if (!selected || !TakeAwayHelper.isTakeAwayCallVisible(phoneCall)) {
                        if (!phoneCall.isResendLimite()) {
                            phoneCall.setSelected(selected);
                        }
                    }
                } else {
                    phoneCall.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void setData(List<PhoneCall> list) {
        // Clearing first keeps counts from one list from adding to the next.
        this.groupCounts.clear();
        this.items = list;
        this.notifier.clear();
        if (getItemCount() > 0) {
            for (PhoneCall phoneCall : this.items) {
                this.notifier.put(getItemId(phoneCall), phoneCall);
                // count calls per group that still count towards the resend limit
                if (!PhoneTextUtils.isBlank(phoneCall.getGroupUuid()) && DateUtils.isToday(phoneCall.getDate()) && (phoneCall.getGroupState().intValue() == 0 || -4 == phoneCall.getGroupState().intValue())) {
                    String groupUuid = phoneCall.getGroupUuid();
                    if (this.groupCounts.containsKey(groupUuid)) {
                        this.groupCounts.put(groupUuid, Integer.valueOf(PhoneTextUtils.unboxInt(this.groupCounts.get(groupUuid), 0) + 1));
                    } else {
                        this.groupCounts.put(groupUuid, 1);
                    }
                }
            }
        }
        // Notifies even for an empty list, so rows from the previous data disappear.
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        // Not followed by a notify: only rows created after this call get the new value.
        this.selectable = selectable;
    }
}
