/*
 * Shows PhoneCallStateGroupEntity items, each bound through NotificationStateDetailBinding to a
 * new PhoneCallItemViewModel. setData swaps the list, refills the id map and recounts today's
 * current calls per group uuid. createViewHolder uses those counts to flag items whose group
 * reached three, writes today or history label marks onto the entities and fires the limit
 * listener. The selection helpers look only at items whose title display mark is set, and they
 * write selection directly onto the entities.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.notification.PhoneCallStateGroupEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneCallGroupAdapter extends BaseBindingAdapter<PhoneCallStateGroupEntity, PhoneCallItemViewModel> {

    public PhoneCallGroupListener mPresenter;
    public boolean mSelectable = true;
    public boolean mShowLabel = false;
    /**
     * Maps a group uuid to the number of items setData counted for it, and createViewHolder reads
     * it to apply the limit of three.
     */
    public Map<String, Integer> mGroupCountMap = new HashMap<>();
    public OnLimitReachedListener mOnLimitReachedListener;
    /**
     * Latch for the limit listener. No method here resets it, so one adapter instance reports the
     * limit at most once.
     */
    public boolean mLimitReached = false;

    public PhoneCallGroupAdapter(PhoneCallGroupListener presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The passed inflater is not used. The layout is inflated from the parent's context
        // without attaching, because the RecyclerView adds item views itself.
        return NotificationStateDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void setData(List<PhoneCallStateGroupEntity> list) {
        // The count map is rebuilt from scratch on every new list. notifier is refilled with
        // each item keyed by its id.
        mGroupCountMap.clear();
        this.items = list;
        notifier.clear();
        if (getItemCount() > 0) {
            for (PhoneCallStateGroupEntity t : this.items) {
                long itemId = getItemId(t);
                notifier.put(itemId, t);
                // An item is counted only when its current call has a non-blank group uuid, is
                // dated today and has group state 0 or -4. Example: three such items sharing uuid
                // g give g a count of 3, while one from yesterday or with state 1 is not counted.
                if (null != t.getNowCall() && !PhoneTextUtils.isBlank(t.getNowCall().getGroupUuid())
                        && DateUtils.isToday(t.getNowCall().getDate())
                        && (0 == t.getNowCall().getGroupState().intValue()
                        || -4 == t.getNowCall().getGroupState().intValue())) {
                    String uuid = t.getNowCall().getGroupUuid();
                    if (mGroupCountMap.containsKey(uuid)) {
                        int count = PhoneTextUtils.unboxInt(mGroupCountMap.get(uuid), 0);
                        mGroupCountMap.put(uuid, count + 1);
                    } else {
                        mGroupCountMap.put(uuid, 1);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Today at index 0 gives LABLEMARK_TODAY, and a today group at any other index keeps its mark.
     * A null or non-today date gives LABLEMARK_HISTORY.
     */
    public final void updateLabelMark(PhoneCallStateGroupEntity group, int index) {
        final Date date = group.getDate();
        if (date != null && DateUtils.isToday(date.getTime())) {
            if (index == 0 && DateUtils.isToday(date.getTime())) {
                group.setLabelMark("LABLEMARK_TODAY");
            }
        } else {
            group.setLabelMark("LABLEMARK_HISTORY");
        }
    }

    /**
     * The next group gets a mark only when the previous group is dated today, and index -1 means
     * that mark can only be LABLEMARK_HISTORY. So the history label lands on the first non-today
     * item.
     */
    public final void updateNextLabelMark(PhoneCallStateGroupEntity group, PhoneCallStateGroupEntity nextGroup) {
        final Date date = group.getDate();
        if (date != null && DateUtils.isToday(date.getTime())) {
            updateLabelMark(nextGroup, -1);
        }
    }

    @Override
    public long getItemId(PhoneCallStateGroupEntity item) {
        return item.getId();
    }

    @Override
    public PhoneCallItemViewModel createViewHolder(int position) {
        PhoneCallStateGroupEntity item = getItem(position);
        if (!mShowLabel) {
            if (position > 0) {
                updateNextLabelMark(getItem(position - 1), item);
            } else if (position == 0) {
                updateLabelMark(item, 0);
            }
        }
        if (mOnLimitReachedListener != null && !mLimitReached) {
            if (null != item.getNowCall() && CallStateUtils.isCallTimedOutOn(item.getNowCall().getFinalState(), item.getNowCall().getDate())) {
                mLimitReached = true;
                mOnLimitReachedListener.onLimitReached();
            }
        }
        if (null != item && null != item.getNowCall() && !PhoneTextUtils.isBlank(item.getNowCall().getPhone())) {
            String groupUuid = item.getNowCall().getGroupUuid();
            if (null != groupUuid) {
                // A group with three or more counted calls flags the item. Nothing here clears the
                // flag, so it stays set on that entity.
                if (mGroupCountMap.containsKey(groupUuid) &&
                        PhoneTextUtils.unboxInt(mGroupCountMap.get(groupUuid), 0) >= 3) {
                    item.setResendLimite(true);
                }
            }
        }
        return new PhoneCallItemViewModel(item, mPresenter, mSelectable);
    }

    /**
     * Returns false for a null or empty list. Otherwise it returns true unless some marked item is
     * unselected, so a non-empty list with no marked items gives true.
     */
    public boolean isAllSelected() {
        List<PhoneCallStateGroupEntity> phoneCallStateGroupEntities = this.items;
        if (phoneCallStateGroupEntities == null || phoneCallStateGroupEntities.size() == 0) {
            return false;
        }
        for (PhoneCallStateGroupEntity t : phoneCallStateGroupEntities) {
            if (!t.getSelected() && t.getTitleDisplayMark()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks the marked items in order. The first one not dated today ends the scan with true, with
     * a null date counted as time 0. An unselected today item before it gives false. Example:
     * [today selected, yesterday unselected] gives true, while [today unselected, yesterday] gives
     * false.
     */
    public boolean isHistoryAllSelected() {
        List<PhoneCallStateGroupEntity> phoneCallStateGroupEntities = this.items;
        if (phoneCallStateGroupEntities == null || phoneCallStateGroupEntities.size() == 0) {
            return true;
        }
        for (PhoneCallStateGroupEntity t : phoneCallStateGroupEntities) {
            if (t.getTitleDisplayMark()) {
                long time = t.getDate() != null ? t.getDate().getTime() : 0;
                if (!DateUtils.isToday(time)) {
                    return true;
                }
                if (!t.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void setSelectable(boolean selectable) {
        this.mSelectable = selectable;
    }

    /**
     * Unmarked items are always deselected. Marked items with a current call can always be
     * deselected, but selecting skips a call whose take-away is visible or that is not dated
     * today. A marked item without a current call is left as it is.
     */
    public void selectAll(boolean selected) {
        List<PhoneCallStateGroupEntity> phoneCallStateGroupEntities = this.items;
        if (phoneCallStateGroupEntities == null || phoneCallStateGroupEntities.size() == 0) {
            return;
        }
        for (PhoneCallStateGroupEntity t : phoneCallStateGroupEntities) {
            if (t.getTitleDisplayMark()) {
                if (null != t.getNowCall() && !(selected && TakeAwayHelper.isTakeAwayCallVisible(t.getNowCall()))
                        && !(selected && !DateUtils.isToday((null != t.getNowCall().getDate() ? t.getNowCall().getDate().getTime() : 0)))) {
                    t.setSelected(selected);
                }
            } else {
                t.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 已选择的数量
     */
    public int countSelectedTitles() {
        List<PhoneCallStateGroupEntity> phoneCallStateEntities = this.items;
        if (phoneCallStateEntities == null) {
            return 0;
        }
        int count = 0;
        for (PhoneCallStateGroupEntity t : phoneCallStateEntities) {
            if (t.getSelected() && t.getTitleDisplayMark()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 已经选择的组
     */
    public List<PhoneCallStateGroupEntity> getSelectedTitleEntities() {
        // Returns a new list each time, which is empty when nothing qualifies.
        List<PhoneCallStateGroupEntity> result = new ArrayList<>();
        List<PhoneCallStateGroupEntity> phoneCallStateEntities = this.items;
        if (phoneCallStateEntities == null || phoneCallStateEntities.size() == 0) {
            return result;
        }
        for (PhoneCallStateGroupEntity t : phoneCallStateEntities) {
            if (t.getSelected() && t.getTitleDisplayMark()) {
                result.add(t);
            }
        }
        return result;
    }

    public void setShowLabel(boolean showLabel) {
        mShowLabel = showLabel;
    }

    public void setOnLimitReachedListener(OnLimitReachedListener onLimitReachedListener) {
        mOnLimitReachedListener = onLimitReachedListener;
    }

    public interface OnLimitReachedListener {
        void onLimitReached();
    }
}
