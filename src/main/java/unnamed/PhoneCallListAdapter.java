/*
 * Binds PhoneCall rows into PhoneCallItemBinding views and, by comparing each call with the one
 * above it, tells every PhoneCallListItem whether it opens a new group. The listeners set through
 * the setters are handed to each item as it is created. The update and remove helpers edit the
 * backing items list by call id and then call refresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.dao.PhoneCall;

public class PhoneCallListAdapter extends BaseBindingAdapter<PhoneCall, PhoneCallListItem> {
   public IndexedConsumer<PhoneCall> clickListener;
   public ItemLongClickListener<PhoneCall> longClickListener;

   @Override
   public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewTypes) {
      return PhoneCallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
   }

   @Override
   public long getItemId(PhoneCall phoneCall) {
      // The call's id is unboxed here, so each listed call needs a non-null id.
      return phoneCall.getId();
   }

   @Override
   public PhoneCallListItem createViewHolder(int position) {
      boolean newGroup;
      // Position 0 always starts a group. Example: two calls with the same phone and flow code "x"
      // share a group, while "x" followed by a blank code starts a new one.
      if (position > 0) {
         PhoneCall lastCall = this.getItem(position - 1);
         PhoneCall nowCall = this.getItem(position);
         // Same group when the phone matches and both flow codes are equal or both blank
         if (lastCall.getPhone().equals(nowCall.getPhone()) && (!PhoneTextUtils.isBlank(lastCall.getFlowCode())
               && lastCall.getFlowCode().equals(nowCall.getFlowCode())
               || PhoneTextUtils.isBlank(lastCall.getFlowCode()) && PhoneTextUtils.isBlank(nowCall.getFlowCode()))) {
            newGroup = false;
         } else {
            newGroup = true;
         }
      } else {
         newGroup = true;
      }

      return new PhoneCallListItem(this.clickListener, this.longClickListener, this.getItem(position), position, newGroup);
   }

   public void setItemClickListener(IndexedConsumer<PhoneCall> clickListener) {
      this.clickListener = clickListener;
   }

   public void setItemLongClickListener(ItemLongClickListener<PhoneCall> longClickListener) {
      this.longClickListener = longClickListener;
   }

   /**
    * Puts call in place of the listed call with the same id.
    */
   public void updateCall(PhoneCall call) {
      // A null call or a null id changes nothing; only the first matching call is replaced, and
      // refresh runs only after a match.
      if (call == null) {
         return;
      }
      for (int i = 0; i < getCount(); i++) {
         if (call.getId() != null && call.getId().equals(getItem(i).getId())) {
            items.set(i, call);
            refresh();
            return;
         }
      }
   }

   /**
    * Drops the listed call with the same id.
    */
   public void removeItem(PhoneCall call) {
      // Walking backwards keeps the indexes of unvisited items valid as items are removed, so
      // every match is dropped; refresh runs even when nothing matched.
      for (int i = getCount() - 1; i >= 0; i--) {
         if (call != null && call.getId() != null && call.getId().equals(getItem(i).getId())) {
            items.remove(i);
         }
      }
      refresh();
   }

   /**
    * Drops the listed calls of one group.
    */
   public void removeByGroupId(long groupId) {
      // Same backwards walk, removing every call of the group.
      for (int i = getCount() - 1; i >= 0; i--) {
         if (getItem(i).getGroupId() == groupId) {
            items.remove(i);
         }
      }
      refresh();
   }
}
