/*
 * Feeds RecordEntity rows to a data-bound list, inflating a NotificationCellBinding for each row
 * and building a RecordItemViewModel for each position. All three public loaders funnel into
 * loadData. It swaps the item list, rebuilds the notifier map keyed by item id and, when resend is
 * on, asks the presenter how many calls each unfinished titled record has had. Selection helpers
 * look only at items whose title display mark is set. The black-list set is applied to each item
 * lazily, when its view model is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.notification.RecordEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecordListAdapter extends BaseBindingAdapter<RecordEntity, RecordItemViewModel> {

  public final PhoneCallPresenter4 presenter;
  public RecordListAdapter.Listener listener;
  public boolean isFiltered;
  // 黑名单
  public Set<String> blackListPhones = new HashSet<>();


  public RecordListAdapter(PhoneCallPresenter4 presenter) {
    this.presenter = presenter;
  }

  @Override
  public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
    return NotificationCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
  }

  @Override
  public void setData(List<RecordEntity> data) {
    loadData(data, true, false);
  }

  /**
   * Chooses a label by priority: position 0 with preferences ready and no take-away marking gets
   * UNTAKEN, a delivery date falling today gets TODAY, and anything else, including an unparsable
   * date, gets HISTORY. The date is parsed from the string form only when getDeliveryDateTime is
   * null.
   */
  public final void applyLabelMark(RecordEntity item, int position){
    Date deliveryDate = item.getDeliveryDateTime();
    if (deliveryDate == null) {
      deliveryDate = DateUtils.parseDate(item.getDeliveryDate());
    }
    if (position == 0 && AppSettings.isPreferenceReady() && !TakeAwayHelper.isTakeAwayRecord(item)){
      item.setLabelMark("LABLEMARK_UNTAKEN");
    }else if (deliveryDate != null && DateUtils.isToday(deliveryDate.getTime())) {
      if (DateUtils.isToday(deliveryDate.getTime())){//今天
        item.setLabelMark("LABLEMARK_TODAY");
      }
    } else {//历史通知
      item.setLabelMark("LABLEMARK_HISTORY");
    }
  }

  /**
   * Relabels currentItem only when lastItem was delivered today. Passing -1 as the position skips
   * the UNTAKEN branch, so the result is TODAY or HISTORY. A null lastItem leaves currentItem
   * untouched.
   */
  public final void updateLabelMark(RecordEntity lastItem, RecordEntity currentItem){
    if (lastItem == null){
      return;
    }
    Date deliveryDate = lastItem.getDeliveryDateTime();
    if (deliveryDate == null) {
      deliveryDate = DateUtils.parseDate(lastItem.getDeliveryDate());
    }

    if (deliveryDate != null && DateUtils.isToday(deliveryDate.getTime())) {
      applyLabelMark(currentItem, -1);
    }
  }

  /**
   * The black-list flag is refreshed on every view model build, so changes to blackListPhones
   * appear once the row is rebound.
   */
  @Override
  public RecordItemViewModel createViewHolder(int position) {
    RecordEntity item = getItem(position);
    if (item != null) {
      item.setBlackList(blackListPhones.contains(item.getPhone()));
    }
    return new RecordItemViewModel(item, listener, position, isFiltered);
  }

  public int countSelected() {
    if (items == null) return 0;
    int count = 0;
    for (RecordEntity item : items) {
      if (item.getSelected() && item.getTitleDisplayMark()) {
        count += 1;
      }
    }
    return count;
  }

  public List<RecordEntity> getSelectedItems() {
    List<RecordEntity> selectedItems = new ArrayList<>();
    if (items == null || items.size() == 0) {
      return selectedItems;
    }
    for (RecordEntity entity : items) {
      if (entity.getSelected() && entity.getTitleDisplayMark()) {
        selectedItems.add(entity);
      }
    }
    return selectedItems;
  }

  /**
   * Untitled items are ignored, so a non-empty list with no titled items counts as all selected,
   * while an empty or null list does not.
   */
  public boolean isAllSelected() {
    if (items == null || items.size() == 0) {
      return false;
    }
    for (RecordEntity entity : items) {
      if (!entity.getSelected() && entity.getTitleDisplayMark()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Selecting all leaves visible take-away records in their current state, untitled items are
   * always deselected, and the whole list is redrawn.
   */
  public void selectAll(boolean all) {
    if (items == null || items.size() == 0) {
      return;
    }
    for (RecordEntity entity : items) {
      if (entity.getTitleDisplayMark()) {
        if (all && TakeAwayHelper.isTakeAwayRecordVisible(entity)) {
          continue;
        }
        entity.setSelected(all);
      } else {
        entity.setSelected(false);
      }
    }

    notifyDataSetChanged();
  }

  public void addBlackListPhone(String phone) {
    blackListPhones.add(phone);
  }

  public void removeBlackListPhone(String phone) {
    blackListPhones.remove(phone);
  }

  public void clearBlackList() {
    blackListPhones.clear();
  }

  /**
   * A null argument empties the current set; otherwise the caller's set object itself becomes the
   * black list, so the caller's later changes to it show up here.
   */
  public void setBlackList(Set<String> blackList) {
    if (blackList == null) {
      blackListPhones.clear();
    } else {
      blackListPhones = blackList;
    }
    notifyDataSetChanged();
  }

  public void setDataWithFlag(List<RecordEntity> data, boolean resend) {
    loadData(data, resend, false);
  }

  /**
   * server is stored as isFiltered and handed to every view model. For example, a titled record
   * with finalState null whose phone has 3 calls gets the resend limit set, and nothing here
   * clears it again.
   */
  public void loadData(List<RecordEntity> data, boolean resend, boolean server) {
    this.items = data;
    this.isFiltered = server;
    notifier.clear();
    if (getItemCount() > 0) {
      for (RecordEntity entity : items) {
        notifier.put(getItemId(entity), entity);
        if (entity.getTitleDisplayMark() && resend) {
          if (entity.getFinalState() == null || !entity.getFinalState()) {
            String phone = PhoneCallGrouper.normalizeUuid(entity.getUuid(), null);
            long callCount = presenter.getCallCountByPhone(phone);
            if (callCount >= 3) {
              entity.setResendLimite(true);
            }
          }
        }
      }
    }
    notifyDataSetChanged();
  }

  public void setDataFromServer(List<RecordEntity> data) {
    loadData(data, true, true);
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public interface Listener {
    void onDetail(RecordEntity data);

    void onItemClick(RecordEntity item, int position);

    void onItemLongClick(RecordEntity item, int position);

    void onResend(RecordEntity item);

    void onPhoneRemoved(String phone);
  }
}
