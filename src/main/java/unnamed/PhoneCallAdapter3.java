/*
 * List adapter for phone calls that keeps two indexes in step with its items. phoneCounts counts
 * how often each phone number and each non-blank flow code occurs, and callsByPhone groups calls
 * by number. addCall, insertCall, removeAt and setData update both indexes and skip unhandled
 * rows, which stay in the list but are not counted. isRepeat, hasMultipleCalls and
 * findLatestFlowCode read these indexes. addCall and insertCall also drop a call whose number
 * matches the first item within 4 seconds of the last accepted add.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.dao.PhoneCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class PhoneCallAdapter3 extends BaseBindingAdapter<PhoneCall, PhoneCallViewModel> {

    /**
     * Handed to each created view model as its selectable state; set through the boolean
     * constructor.
     */
    public boolean enabled = true;

    public HashMap<String, Integer> phoneCounts; //重复的号码表
    public HashMap<String, List<PhoneCall>> callsByPhone; //号码对应的通话记录

    /**
     * 记录添加上去最后一个号码的时间
     */
    public long lastCallTime;

    //callback
    public CallActionListener actionListener;


    public PhoneCallAdapter3() {
        super();
        phoneCounts = new HashMap<>();
        phoneCounts.clear();
        callsByPhone = new HashMap<>();
        callsByPhone.clear();
    }


    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        // Position 0 has type 0 (see getItemViewType) and gets BaseCallItemBinding; all other rows
        // use ViewDataBindingBase2. The passed inflater is not used; one is made from the parent's
        // context.
        if (viewType == 0) {
            return BaseCallItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        }
        return ViewDataBindingBase2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    }


    @Override
    public void clear() {
        // The indexes are emptied together with the items, so no counts remain for rows that are
        // gone.
        phoneCounts.clear();
        callsByPhone.clear();
        super.clear();
    }

    @Override
    public void removeAt(int position) {
        // The item is read for the index updates before super.removeAt drops it from the list.
        if (!items.get(position).isUnhandleRow()) { //未处理行，不需计算
            updateCounts(items.get(position), false);
            removeFromIndex(items.get(position));
        }
        super.removeAt(position);
    }

    /**
     * Takes the given list as items and rebuilds both maps from scratch; unhandled rows are
     * not counted, as in addCall and insertCall.
     */
    @Override
    public void setData(List<PhoneCall> data) {
        this.items = data;
        refresh();

        // The notifier is refilled with every item, unhandled rows included, keyed by getItemId.
        notifier.reset();
        phoneCounts.clear();
        callsByPhone.clear();
        if (getItemCount() > 0) {
            for (PhoneCall item : items) {
                notifier.add(getItemId(item), item);
                if (!item.isUnhandleRow()) { //未处理行，不需计算
                    updateCounts(item, true);
                    addToIndex(item);
                }
            }
        }
    }

    @Override
    public void insertCall(int position, PhoneCall entity) {
        try {
            if (entity != null) {
                // Any exception in the steps below is caught and only printed, so the caller gets
                // no signal that the insert failed.
                if (isDuplicateRecent(entity.getPhone())) {
                    return;
                }
            }
            super.insertCall(position, entity);
            if (!entity.isUnhandleRow()) { //未处理行，不需计算
                updateCounts(entity, true);
                addToIndex(entity);
            }
            // lastCallTime is stamped only after an accepted call. For example, the number of
            // items[0] arriving again 3 s later is dropped, while 5 s later it is kept.
            lastCallTime = System.currentTimeMillis();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addCall(PhoneCall entity) {
        try {
            if (entity != null) {
                if (isDuplicateRecent(entity.getPhone())) {
                    return;
                }
            }
            super.addCall(entity);
            if (!entity.isUnhandleRow()) { //未处理行，不需计算
                updateCounts(entity, true);
                addToIndex(entity);
            }
            lastCallTime = System.currentTimeMillis();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addToIndex(PhoneCall entity) {
        // A number seen for the first time gets a new list. Later calls are appended, so each list
        // follows the order in which calls were indexed.
        if (callsByPhone.containsKey(entity.getPhone()) && callsByPhone.get(entity.getPhone()) != null) {
            callsByPhone.get(entity.getPhone()).add(entity);
        } else {
            List<PhoneCall> callPhones = new ArrayList<>();
            callPhones.add(entity);
            callsByPhone.put(entity.getPhone(), callPhones);
        }
    }


    @Override
    public long getItemId(PhoneCall item) {
        // Every call without an id reports 0.
        return item.getId() != null ? item.getId() : 0L;
    }

    /**
     * Walks the number's list from the end, so the most recently indexed call comes first, and
     * returns the first non-blank flow code. An unknown number, or one with no flow code, gives an
     * empty string.
     */
    public String findLatestFlowCode(String phone) {

        if (callsByPhone.containsKey(phone) && callsByPhone.get(phone) != null) {
            List<PhoneCall> callPhones = callsByPhone.get(phone);
            for (int i = callPhones.size() - 1; i >= 0; i--) {
                PhoneCall callPhone = callPhones.get(i);
                if (callPhone != null && !PhoneTextUtils.isBlank(callPhone.getFlowCode())) {
                    return callPhone.getFlowCode();
                }
            }
        }
        return "";
    }


    @Override
    public PhoneCallViewModel createViewHolder(int position) {
        PhoneCallViewModel vm = new PhoneCallViewModel(getItem(position), actionListener,this,position);
        vm.setSelectable(enabled);
        return vm;
    }

    /**
     * True once the key's count is at least 1. Flow codes share phoneCounts, so a string equal to
     * some call's flow code also counts.
     */
    public boolean isRepeat(String phone) {
        if (PhoneTextUtils.isBlank(phone)) return false;
        Logger3.debug("isRepeat[" + phone + "] = " + String.valueOf(phoneCounts.get(phone)));
        final boolean condition = phoneCounts.containsKey(phone) && phoneCounts.get(phone) != null && phoneCounts.get(phone) >= 1;
        return condition;
    }

    /**
     * Compares only with the first item and uses a 4000 ms window after the last accepted add or
     * insert.
     */
    public boolean isDuplicateRecent(String number) {
        return items != null
                && items.size() > 0
                && items.get(0).getPhone().equals(number)
                && (System.currentTimeMillis() - lastCallTime) < 4000;
    }
    /**
     * Same test as isRepeat.
     */
    public boolean isRepeatCall(String phone) {
        if (PhoneTextUtils.isBlank(phone)) return false;
        Logger3.debug("isRepeat[" + phone + "] = " + String.valueOf(phoneCounts.get(phone)));
        final boolean condition = phoneCounts.containsKey(phone) && phoneCounts.get(phone) != null && phoneCounts.get(phone) >= 1;
        return condition;
    }


    /**
     * Needs a count above 1. For example, one number on two counted calls gives 2 and returns
     * true, while a single call gives 1 and returns false.
     */
    public boolean hasMultipleCalls(String phone) {
        if (PhoneTextUtils.isBlank(phone)) return false;
        Logger3.debug("isRepeat[" + phone + "] = " + String.valueOf(phoneCounts.get(phone)));
        return phoneCounts.containsKey(phone) && phoneCounts.get(phone) != null && phoneCounts.get(phone) > 1;
    }


    /**
     * Moves one count from oldPhone to newPhone but leaves callsByPhone and the items unchanged.
     */
    public void replacePhone(String oldPhone, String newPhone) {
        adjustCount(oldPhone, false);
        adjustCount(newPhone, true);
    }

    /**
     * List.remove drops the first element equal to entity. An emptied list stays in the map, so
     * containsKey remains true.
     */
    public final void removeFromIndex(PhoneCall entity) {
        if (callsByPhone.containsKey(entity.getPhone()) && callsByPhone.get(entity.getPhone()) != null) {
            callsByPhone.get(entity.getPhone()).remove(entity);
        }
    }

    /**
     * Counts and indexes the call without adding it to items and without the unhandled-row or
     * duplicate checks; it always returns true.
     */
    public boolean addCallAndRefresh(PhoneCall call) {
        updateCounts(call, true);
        addToIndex(call);
        refresh();
        return true;
    }

    /**
     * An index past the end or an unchanged number does nothing. Otherwise the old number is
     * uncounted and unindexed before setPhone, because both look up by the current phone. The new
     * number is then counted and indexed, and the flow-code count is left as it is.
     */
    public void updatePhoneAt(int index, String phone) {
        if (getItemCount() > index && !Objects.equals(items.get(index).getPhone(), phone)) {
            adjustCount(items.get(index).getPhone(), false);
            removeFromIndex(items.get(index));
            items.get(index).setPhone(phone);
            adjustCount(phone, true);
            addToIndex(items.get(index));
            try{
                refresh();
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    public void setActionListener(CallActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Given to every view model that createViewHolder builds; it is null until setActionListener
     * is called.
     */
    public interface CallActionListener {
        void onCallClicked(PhoneCall entity, int index);

        void onPhoneNumberClicked(String phone, int index);

        void onCallLongClicked(PhoneCall entity, int index);

    }

    @Override
    public int getItemViewType(int pos) {
        if (pos == 0) {
            return 0;
        }
        return 1;
    }


    /**
     * Phone numbers and non-blank flow codes share one count map, so undoing a call needs the same
     * phone and flow code it was counted with.
     */
    public final void updateCounts(PhoneCall entity, boolean increase) {
        adjustCount(entity.getPhone(), increase);
        if (!PhoneTextUtils.isBlank(entity.getFlowCode())) {
            adjustCount(entity.getFlowCode(), increase);
        }
    }

    /**
     * Counts stay positive. For example, 2 minus 1 stores 1, 1 minus 1 removes the key, a
     * decrement on a missing key does nothing, and a new key plus 1 stores 1.
     */
    public final void adjustCount(String key, boolean increase) {
        final int delta = (increase ? 1 : -1);
        if (phoneCounts.containsKey(key) && phoneCounts.get(key) != null) {
            int count = phoneCounts.get(key) + delta;
            if (count <= 0) {
                phoneCounts.remove(key);
            } else {
                phoneCounts.put(key, count);
            }
        } else {
            if (delta < 0) {
                phoneCounts.remove(key);
            } else {
                phoneCounts.put(key, 1);
            }
        }

    }

    /**
     * Sets enabled after the default constructor, so it applies to view models created from then
     * on.
     */
    public PhoneCallAdapter3(boolean enabled) {
        this();
        this.enabled = enabled;
    }

}
