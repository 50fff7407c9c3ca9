/*
 * Exposes one PhoneCallStateGroupEntity row to a data-binding layout. Bindable getters turn the
 * row's current PhoneCall into text, colours, icons and visibility values (0 visible, 8 gone),
 * mostly through CallStateUtils. A row is either a group title, whose selection state is worked
 * out from its child list, or a single call. The click handlers either change selected flags on
 * the entity and call notifyPropertyChanged so the bound icon refreshes, or forward the row to
 * PhoneCallGroupListener, which may be null.
 */
package unnamed;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.PhoneCallStateGroupEntity;

import java.util.Iterator;
import androidx.databinding.Bindable;

public class PhoneCallItemViewModel extends BaseObservable {
   /**
    * The shared row entity; onItemClick and onCheckClick write selection flags into it and its
    * children, so other holders of the same entity see those changes.
    */
   public final PhoneCallStateGroupEntity group;
   /**
    * May be null; every use is guarded, so without a listener clicks still update state but are
    * not reported.
    */
   public final PhoneCallGroupListener listener;
   /**
    * Final, so changing edit mode means building a new view model.
    */
   public final boolean editMode;

   public PhoneCallItemViewModel(PhoneCallStateGroupEntity entity, PhoneCallGroupListener phoneCallActionListener, boolean editMode) {
      this.group = entity;
      this.listener = phoneCallActionListener;
      this.editMode = editMode;
   }

   @Bindable
   public boolean isEditMode() {
      return this.editMode;
   }

   /**
    * Getters read group.getNowCall() on each call rather than caching, so a rebind shows the
    * entity's current call.
    */
   @Bindable
   public String getPhoneNumberText() {
      return CallStateUtils.getCallStateTextOf(this.group.getNowCall());
   }

   @Bindable
   public boolean isCallTypeIncoming() {
      return CallStateUtils.isCallTypeOf(this.getNowCall().getType());
   }

   @Bindable
   public int getCallTypeIcon() {
      return CallStateUtils.getCallColorOf(this.group.getNowCall());
   }

   @Bindable
   public String getCallTimeText() {
      return CallStateUtils.getDisplayTextAt(this.group.getNowCall(), true);
   }

   @Bindable
   public boolean isOutgoingType() {
      return CallStateUtils.isConnectedTypeOf(this.getNowCall().getType());
   }

   @Bindable
   public int getCallStatusColor() {
      return CallStateUtils.getStateColorAt(this.group.getNowCall(), true);
   }

   @Bindable
   public int getFreeVisibility() {
      // Visible (0) only when the group is free and its current call's SMS state passes
      // CallStateUtils.isValidState; otherwise gone (8).
      return this.group.getFree() && CallStateUtils.isValidState(this.group.getNowCall().getSmsState()) ? 0 : 8;
   }

   @Bindable
   public int getSelectIconRes() {
      // A title row shows ic_yuan as soon as one displayed child is unselected, and children whose
      // title display mark is false are ignored. Example: children (selected, shown) and
      // (unselected, hidden) give ic_choice, as does an empty child list.
      if (this.group.isGroupTitleRow()) {
         Iterator childs_itr = this.group.getChildList().iterator();

         while(childs_itr.hasNext()) {
            PhoneCallStateGroupEntity group_entity = (PhoneCallStateGroupEntity)childs_itr.next();
            if (!group_entity.getSelected() && group_entity.getTitleDisplayMark()) {
               return R.mipmap.ic_yuan;
            }
         }

         return R.mipmap.ic_choice;
      } else {
         return R.mipmap.ic_yuan;
      }
   }

   @Bindable
   public String getDisplayName() {
      // Falls back to a fixed placeholder when the group or its call's address is null; an address
      // whose valid flag is null or not above zero gets a fixed suffix after its alias name.
      if (this.group != null && this.group.getNowCall().getAddress() != null) {
         Address address = this.group.getNowCall().getAddress();
         String name;
         if (address.getValid() != null && address.getValid() > 0) {
            name = address.getAliasName();
         } else {
            name = address.getAliasName() + "（已禁止）";
         }

         return name;
      } else {
         return "模板已删除";
      }
   }

   @Bindable
   public boolean isGroupTitleRow() {
      return this.group.isGroupTitleRow();
   }

   @Bindable
   public boolean isResendMarked() {
      // A null group and a null resend mark both read as not marked.
      return this.group != null && this.group.getResendMark() != null ? this.group.getResendMark() : false;
   }

   @Bindable
   public boolean isTitleDisplayed() {
      return this.group.getTitleDisplayMark();
   }

   @Bindable
   public String getLabelText() {
      // Calling equals on the constant keeps a null label mark from throwing; any other mark gives
      // an empty string.
      if ("LABLEMARK_HISTORY".equals(this.group.getLabelMark())) {
         return "历史";
      } else if ("LABLEMARK_TODAY".equals(this.group.getLabelMark())) {
         return "今天";
      } else {
         return "LABLEMARK_UNTAKEN".equals(this.group.getLabelMark()) ? "未取件" : "";
      }
   }

   @Bindable
   public int getLabelVisibility() {
      // Visible for exactly the three marks getLabelText names, so the label is gone whenever its
      // text would be empty.
      return !"LABLEMARK_HISTORY".equals(this.group.getLabelMark()) && !"LABLEMARK_TODAY".equals(this.group.getLabelMark()) && !"LABLEMARK_UNTAKEN".equals(this.group.getLabelMark()) ? 8 : 0;
   }

   public PhoneCall getNowCall() {
      return this.group.getNowCall();
   }

   @Bindable
   public int getCheckboxIcon() {
      // The can't-choose icon wins for a null group, a resend-limited group or a visible take-away
      // call, the same take-away and resend-limit cases that keep onCheckClick from selecting the
      // row.
      if (this.group != null && !this.group.isResendLimite() && !TakeAwayHelper.isTakeAwayCallVisible(this.group.getNowCall())) {
         return this.group.getSelected() ? R.mipmap.ic_choice : R.mipmap.ic_yuan;
      } else {
         return R.mipmap.ic_cant_choice;
      }
   }

   public String getDateText() {
      // Not bindable; gives an empty string for a null date and, after printing the stack trace,
      // when formatting throws.
      if (this.group.getDate() == null) {
         return "";
      } else {
         try {
            return DateUtils.formatDateTime(this.group.getDate().getTime());
         } catch (Exception e) {
            e.printStackTrace();
            return "";
         }
      }
   }

   @Bindable
   public String getSmsStatusText() {
      return CallStateUtils.getSmsTextOn(PhoneTextUtils.unboxInt(this.group.getNowCall().getSmsState(), -404), this.group.getNowCall().getSmsMsg(), this.group.getNowCall().getDate());
   }

   @Bindable
   public boolean isTypeMissed() {
      return CallStateUtils.isSmsTypeOf(this.getNowCall().getType());
   }

   @Bindable
   public int getSmsStatusIcon() {
      return CallStateUtils.getSmsColorOf(this.group.getNowCall().getSmsState());
   }

   @Bindable
   public int getPickupIcon() {
      // Take-away calls get the pickup icon whatever the settings; other calls show the photo icon
      // only while AppSettings.isTakePackagePhotoActive is true.
      if (TakeAwayHelper.isTakeAwayCall(this.group.getNowCall())) {
         return R.mipmap.ic_pickup_m;
      } else {
         return AppSettings.isTakePackagePhotoActive() ? R.mipmap.ic_paizhaoqujian : R.mipmap.ic_no_pickup_m;
      }
   }

   public String getTakeAwayTimeText() {
      if (this.group.getNowCall().getTakeAwayTime() == null) {
         return "";
      } else {
         try {
            return DateUtils.formatDate(this.group.getNowCall().getTakeAwayTime());
         } catch (Exception e) {
            e.printStackTrace();
            return "";
         }
      }
   }

   @Bindable
   public int getTakeAwayVisibility() {
      // The preference is read on each call, so the visibility follows settings changed after
      // construction.
      boolean takeAwayActive = AppSettings.isPreferenceReady();
      return TakeAwayHelper.isTakeAwayCall(this.group.getNowCall()) && takeAwayActive ? 0 : 8;
   }

   @Bindable
   public int getFeatureVisibility() {
      boolean featureActive = AppSettings.isPreferenceReady();
      return !featureActive ? 8 : 0;
   }

   @Bindable
   public int getTakeAwayButtonVisibility() {
      // Needs the preference ready and the take-away value to unbox to exactly 2; a value of 1,
      // for example, leaves the button gone.
      boolean valid = AppSettings.isPreferenceReady();
      if (!valid) {
         return 8;
      } else {
         return PhoneTextUtils.unboxInt(this.group.getNowCall().getIsTakeAway(), 0) == 2 ? 0 : 8;
      }
   }

   public int getDateVisibility() {
      // Gone when the preference is not ready or CallStateUtils.isExpiredDate reports the group's
      // date as expired.
      boolean takeAwayActive = AppSettings.isPreferenceReady();
      if (takeAwayActive) {
         return CallStateUtils.isExpiredDate(this.group.getDate()) ? 8 : 0;
      } else {
         return 8;
      }
   }

   @Bindable
   public String getSummaryText() {
      return CallStateUtils.getWechatTextAt(this.group.getNowCall(), true);
   }

   @Bindable
   public int getStatusIconRes() {
      return CallStateUtils.getWechatColorAt(this.group.getNowCall(), true);
   }

   @Bindable
   public boolean isWechatPending() {
      return CallStateUtils.isSuccessState(this.getNowCall().getWechatState());
   }

   public final boolean isAllResendLimited() {
      if (!this.group.isGroupTitleRow()) {
         return false;
      } else {
         Iterator childs_itr = this.group.getChildList().iterator();

         PhoneCallStateGroupEntity group_entity;
         // Skips children that are resend-limited or hidden and returns false at the first
         // displayed child that can still be resent; running out, including an empty list, returns
         // true.
         do {
            if (!childs_itr.hasNext()) {
               return true;
            }

            group_entity = (PhoneCallStateGroupEntity)childs_itr.next();
         } while(group_entity.isResendLimite() || !group_entity.getTitleDisplayMark());

         return false;
      }
   }

   public final boolean isAllSelected() {
      // Hidden children are ignored, so an empty child list, or one with no displayed unselected
      // child, counts as all selected.
      if (!this.group.isGroupTitleRow()) {
         return false;
      } else {
         Iterator childs_itr = this.group.getChildList().iterator();

         while(childs_itr.hasNext()) {
            PhoneCallStateGroupEntity group_entity = (PhoneCallStateGroupEntity)childs_itr.next();
            if (!group_entity.getSelected() && group_entity.getTitleDisplayMark()) {
               return false;
            }
         }

         return true;
      }
   }

   @MethodIndexes
   public void onItemClick(View view) {
      // Set when a displayed child stays unselected because it is a visible take-away call or
      // resend-limited, so one toast covers all of them.
      boolean isAllSelect = false;
      if (this.group.isGroupTitleRow()) {
         // This local named isAllResendLimited holds the isAllSelected result and decides between
         // clearing and selecting; resend holds the isAllResendLimited result.
         boolean isAllResendLimited = this.isAllSelected();
         boolean resend = this.isAllResendLimited();
         // With no displayed child left that can be resent, the click ends before any flag change,
         // notification or listener call.
         if (resend) {
            return;
         }

         // Clears all children when all are selected, otherwise selects every child that may be resent
         Iterator childs_itr = this.group.getChildList().iterator();

         // Example: three displayed unselected children, one resend-limited: neither check is
         // true, two children become selected and the third triggers the toast.
         while(childs_itr.hasNext()) {
            PhoneCallStateGroupEntity group_entity = (PhoneCallStateGroupEntity)childs_itr.next();
            // Clearing reaches every child, hidden ones included, while selecting touches
            // displayed children only.
            if (isAllResendLimited) {
               group_entity.setSelected(false);
            } else if (group_entity.getTitleDisplayMark()) {
               if (!TakeAwayHelper.isTakeAwayCallVisible(group_entity.getNowCall()) && !group_entity.isResendLimite()) {
                  if (!group_entity.isResendLimite()) {
                     group_entity.setSelected(true);
                  }
               } else {
                  isAllSelect = true;
               }
            }
         }

         if (isAllSelect) {
            ToastUtils.showToast(view.getContext(), "自动排除已取件号码");
         }
      }

      // Non-title rows come straight here, so for them the click only refreshes the group icon and
      // reports the row through onItemChecked.
      this.notifyPropertyChanged(BR.groupSelectedIcon);
      if (this.listener != null) {
         this.listener.onItemChecked(this.group);
      }

   }

   @MethodIndexes
   public void onContentClick(View view) {
   }

   /**
    * Forwards the row to onCallClick without touching selection.
    */
   @MethodIndexes(2131297036)
   public void onSelectClick(View view) {
      if (this.listener != null) {
         this.listener.onCallClick(this.group);
      }

   }

   @MethodIndexes
   public void onCheckClick(View view) {
      // A visible take-away call gets only a toast: selection, notification and the listener call
      // are all skipped.
      if (TakeAwayHelper.isTakeAwayCallVisible(this.group.getNowCall())) {
         ToastUtils.showToast(view.getContext(), "已取件不能重发");
      } else {
         // Only a displayed, not resend-limited row toggles; any other row is forced back to
         // unselected.
         if (this.group.getTitleDisplayMark() && !this.group.isResendLimite()) {
            this.group.setSelected(!this.group.getSelected());
         } else {
            this.group.setSelected(false);
         }

         // Refreshes selectedIcon, a different binding property from the groupSelectedIcon that
         // onItemClick refreshes.
         this.notifyPropertyChanged(BR.selectedIcon);
         if (this.listener != null) {
            this.listener.onGroupChecked(this.group);
         }

      }
   }

   @MethodIndexes
   public void onResendClick(View view) {
      // Reports the row through listener.onTakenClick.
      if (this.listener != null) {
         this.listener.onTakenClick(this.group);
      }

   }

   @MethodIndexes
   public void onDeleteClick(View view) {
      // Reports the row through listener.onTakenInfoClick; the entity itself is left unchanged
      // here.
      if (this.listener != null) {
         this.listener.onTakenInfoClick(this.group);
      }

   }
}
