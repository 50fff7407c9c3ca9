package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.lib.model.dao.PhoneCall;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one PhoneCallViewModel to a list item row. Bits in mDirtyFlags: 1 means the model was
 * replaced or its field _all changed, 2 is field repeat, 4 is field isYdExists, 8 is field
 * isBalckList, and 16 is a full invalidate. Every mask in executeBindings includes 1 and 16, so a
 * new model or invalidateAll refreshes every view.
 */
public class YdscanItemBinding extends ViewDataBindingBase2 {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * The four listener objects are created on the first bind and then pointed at each new model,
    * so rebinding a recycled row allocates none.
    */
   public YdscanItemBinding.DetailClickListener mDetailClickListener;
   public YdscanItemBinding.SwitchClickListener mSwitchClickListener;
   public YdscanItemBinding.DeleteClickListener mDeleteClickListener;
   public YdscanItemBinding.EditClickListener mEditClickListener;
   /**
    * Starts with every bit set so hasPendingBindings is true before the first pass. The
    * constructor's invalidateAll then narrows it to 16.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public final RelativeLayout mRoot;
   @NonNull
   public final ImageView imgBlackList;
   @NonNull
   public final TextView tvSelected;
   @NonNull
   public final TextView tvRepeatMark;
   @NonNull
   public final LinearLayout layoutFlowCode;
   @NonNull
   public final LinearLayout layoutPhoneValid;

   static {
      // Slots 12 and 13 hold views found by id rather than by binding tag. mapBindings below is
      // sized 14 to cover slots 0 to 13.
      sViewsWithIds.put(com.alvilix.app.R.id.textView3, 12);
      sViewsWithIds.put(com.alvilix.app.R.id.img_edit, 13);
   }

   public YdscanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
   }

   public YdscanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observed local fields. Only slot 0, the view model, is observed.
      super(bindingComponent, root, 1, (ImageView)bindings[8], (ImageView)bindings[13], (TextView)bindings[6], (TextView)bindings[12], (TextView)bindings[7], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[10]);
      // The tags were only needed for mapBindings to find these views, and they are cleared once
      // the views are captured.
      this.imgDelete.setTag((Object)null);
      this.tvFlowCode.setTag((Object)null);
      this.mRoot = (RelativeLayout)bindings[0];
      this.mRoot.setTag((Object)null);
      this.imgBlackList = (ImageView)bindings[11];
      this.imgBlackList.setTag((Object)null);
      this.tvSelected = (TextView)bindings[2];
      this.tvSelected.setTag((Object)null);
      this.tvRepeatMark = (TextView)bindings[3];
      this.tvRepeatMark.setTag((Object)null);
      this.layoutFlowCode = (LinearLayout)bindings[4];
      this.layoutFlowCode.setTag((Object)null);
      this.layoutPhoneValid = (LinearLayout)bindings[9];
      this.layoutPhoneValid.setTag((Object)null);
      this.tvDetail.setTag((Object)null);
      this.tvPhone.setTag((Object)null);
      this.tvDecrease.setTag((Object)null);
      this.tvYdNum.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Returns true only for fields this row displays. Other field ids are ignored and cause no
    * rebind.
    */
   public final boolean onChangeViewModel(PhoneCallViewModel viewModel, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else if (fieldId == BR.repeat) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else if (fieldId == BR.isYdExists) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else if (fieldId == BR.isBalckList) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // This is an assignment, not an OR. Bit 16 on its own selects every view group, because
         // each mask below includes it.
         this.mDirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the model registered in setPhoneCallItem. No other slot is observed.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModel((PhoneCallViewModel)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock. A change that arrives during the pass
      // sets fresh bits and schedules another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PhoneCallViewModel viewModel = this.mViewModel;
      boolean hasRepeatMarkName = false;
      YdscanItemBinding.DetailClickListener detailListener;
      YdscanItemBinding.SwitchClickListener switchListener;
      YdscanItemBinding.DeleteClickListener deleteListener;
      YdscanItemBinding.EditClickListener editListener;
      int selectableVisibility;
      int phoneColor;
      String phoneText;
      int flowCodeVisibility;
      String repeatMarkName;
      int repeatMarkVisibility;
      String flowCode;
      int blackListVisibility;
      int phoneValidVisibility;
      int selectedVisibility;
      String ydNum;
      // 0x1f covers bits 1 to 16. With none of them set, nothing is computed and nothing below is
      // applied.
      if ((dirtyFlags & 0x1fL) != 0L) {
         // 0x11 (model replaced or full invalidate) is the only case where the phone call data,
         // texts and listeners are recomputed.
         long itemDirty = dirtyFlags & 0x11L;
         if (itemDirty != 0L) {
            PhoneCall phoneCall;
            boolean selectable;
            if (viewModel != null) {
               // This value goes straight to setVisibility, so getViewType must return 0, 4 or 8
               // (VISIBLE, INVISIBLE or GONE).
               repeatMarkVisibility = viewModel.getViewType();
               YdscanItemBinding.DetailClickListener detailClickListener = this.mDetailClickListener;
               if (detailClickListener == null) {
                  detailClickListener = new YdscanItemBinding.DetailClickListener();
                  this.mDetailClickListener = detailClickListener;
               }

               // bind returns null for a null model, so a null model leaves the row with no click
               // listeners.
               detailListener = detailClickListener.bind(viewModel);
               phoneCall = viewModel.getPhoneCall();
               YdscanItemBinding.SwitchClickListener switchClickListener = this.mSwitchClickListener;
               if (switchClickListener == null) {
                  switchClickListener = new YdscanItemBinding.SwitchClickListener();
                  this.mSwitchClickListener = switchClickListener;
               }

               switchListener = switchClickListener.bind(viewModel);
               YdscanItemBinding.DeleteClickListener deleteClickListener = this.mDeleteClickListener;
               if (deleteClickListener == null) {
                  deleteClickListener = new YdscanItemBinding.DeleteClickListener();
                  this.mDeleteClickListener = deleteClickListener;
               }

               deleteListener = deleteClickListener.bind(viewModel);
               YdscanItemBinding.EditClickListener editClickListener = this.mEditClickListener;
               if (editClickListener == null) {
                  editClickListener = new YdscanItemBinding.EditClickListener();
                  this.mEditClickListener = editClickListener;
               }

               editListener = editClickListener.bind(viewModel);
               selectable = viewModel.isSelectable();
            } else {
               detailListener = null;
               phoneCall = null;
               switchListener = null;
               deleteListener = null;
               editListener = null;
               selectable = false;
               // With a null model the repeat mark stays visible (0), while detail and decrease
               // are hidden (8).
               repeatMarkVisibility = 0;
            }

            if (itemDirty != 0L) {
               dirtyFlags |= selectable ? 256L : 128L;
            }

            boolean repeatMark;
            String phone;
            if (phoneCall != null) {
               repeatMark = phoneCall.getReapeatMark();
               repeatMarkName = phoneCall.getRepeatMarkName();
               flowCode = phoneCall.getFlowCode();
               ydNum = phoneCall.getYdNum();
               phone = phoneCall.getPhone();
            } else {
               repeatMarkName = null;
               phone = null;
               flowCode = null;
               ydNum = null;
               repeatMark = false;
            }

            if ((dirtyFlags & 0x11L) != 0L) {
               dirtyFlags |= repeatMark ? 64L : 32L;
            }

            if (selectable) {
               selectableVisibility = 0;
            } else {
               selectableVisibility = 8;
            }

            // Numbers with a repeat mark are shown in orange and all others in white.
            if (repeatMark) {
               phoneColor = ViewDataBinding.getColorFromResource(this.tvPhone, com.alvilix.app.R.color.text_orange);
            } else {
               phoneColor = ViewDataBinding.getColorFromResource(this.tvPhone, com.alvilix.app.R.color.text_white);
            }

            hasRepeatMarkName = repeatMarkName != null;
            // A blank flow code hides the whole flow code layout (8 is GONE), not just its text.
            boolean flowCodeBlank = PhoneTextUtils.isBlank(flowCode);
            // formatPhone receives null when there is no model or no phone call.
            phoneText = PhoneTextUtils.formatPhone(phone);
            if ((dirtyFlags & 0x11L) != 0L) {
               dirtyFlags |= hasRepeatMarkName ? 4096L : 2048L;
            }

            if ((dirtyFlags & 0x11L) != 0L) {
               dirtyFlags |= flowCodeBlank ? 16384L : 8192L;
            }

            if (flowCodeBlank) {
               flowCodeVisibility = 8;
            } else {
               flowCodeVisibility = 0;
            }
         } else {
            repeatMarkName = null;
            detailListener = null;
            phoneText = null;
            switchListener = null;
            deleteListener = null;
            editListener = null;
            flowCode = null;
            ydNum = null;
            phoneColor = 0;
            flowCodeVisibility = 0;
            selectableVisibility = 0;
            repeatMarkVisibility = 0;
         }

         // 0x19: the blacklist icon follows field isBalckList plus the two refresh-all bits. It is
         // shown only when the model reports blacklisted.
         long blackListDirty = dirtyFlags & 0x19L;
         if (blackListDirty != 0L) {
            boolean blackListed;
            if (viewModel != null) {
               blackListed = viewModel.isBlackListed();
            } else {
               blackListed = false;
            }

            if (blackListDirty != 0L) {
               dirtyFlags |= blackListed ? 65536L : 32768L;
            }

            if (blackListed) {
               blackListVisibility = 0;
            } else {
               blackListVisibility = 8;
            }
         } else {
            blackListVisibility = 0;
         }

         // 0x15: the phone-valid layout follows field isYdExists and is shown only when a yd number
         // is set.
         long phoneValidDirty = dirtyFlags & 0x15L;
         if (phoneValidDirty != 0L) {
            boolean phoneValid;
            if (viewModel != null) {
               phoneValid = viewModel.hasYdNum();
            } else {
               phoneValid = false;
            }

            if (phoneValidDirty != 0L) {
               dirtyFlags |= phoneValid ? 1024L : 512L;
            }

            if (phoneValid) {
               phoneValidVisibility = 0;
            } else {
               phoneValidVisibility = 8;
            }
         } else {
            phoneValidVisibility = 0;
         }

         // 0x13: the selection mark follows field repeat and is shown only when the phone repeats.
         long selectedDirty = dirtyFlags & 0x13L;
         if (selectedDirty != 0L) {
            boolean selected;
            if (viewModel != null) {
               selected = viewModel.isPhoneValid();
            } else {
               selected = false;
            }

            if (selectedDirty != 0L) {
               dirtyFlags |= selected ? 262144L : 131072L;
            }

            if (selected) {
               selectedVisibility = 0;
            } else {
               selectedVisibility = 8;
            }
         } else {
            selectedVisibility = 0;
         }
      } else {
         ydNum = null;
         flowCode = null;
         detailListener = null;
         phoneText = null;
         switchListener = null;
         deleteListener = null;
         editListener = null;
         repeatMarkName = null;
         repeatMarkVisibility = 0;
         phoneColor = 0;
         flowCodeVisibility = 0;
         selectableVisibility = 0;
         selectedVisibility = 0;
         blackListVisibility = 0;
         phoneValidVisibility = 0;
      }

      String repeatMarkText;
      if ((dirtyFlags & 0x11L) != 0L) {
         // A null name becomes "" so the text left from the row's previous item is cleared. An
         // empty but non-null name is shown as it is.
         repeatMarkText = hasRepeatMarkName ? repeatMarkName : "";
      } else {
         repeatMarkText = null;
      }

      // The defaults set when a mask is clear are never applied. Each setter block below is
      // guarded by the same mask as the values it uses.
      if ((dirtyFlags & 0x11L) != 0L) {
         this.imgDelete.setOnClickListener(deleteListener);
         TextBindingAdapter.setText(this.tvFlowCode, flowCode);
         this.tvRepeatMark.setVisibility(repeatMarkVisibility);
         TextBindingAdapter.setText(this.tvRepeatMark, repeatMarkText);
         this.layoutFlowCode.setVisibility(flowCodeVisibility);
         this.tvDetail.setVisibility(selectableVisibility);
         this.tvDetail.setOnClickListener(detailListener);
         // Tapping the number goes to onIncreaseClick. The tvDecrease listener goes to
         // onDecreaseClick.
         this.tvPhone.setOnClickListener(switchListener);
         TextBindingAdapter.setText(this.tvPhone, phoneText);
         this.tvPhone.setTextColor(phoneColor);
         this.tvDecrease.setVisibility(selectableVisibility);
         this.tvDecrease.setOnClickListener(editListener);
         TextBindingAdapter.setText(this.tvYdNum, ydNum);
      }

      if ((dirtyFlags & 0x19L) != 0L) {
         this.imgBlackList.setVisibility(blackListVisibility);
      }

      if ((dirtyFlags & 0x13L) != 0L) {
         this.tvSelected.setVisibility(selectedVisibility);
      }

      if ((dirtyFlags & 0x15L) != 0L) {
         this.layoutPhoneValid.setVisibility(phoneValidVisibility);
      }
   }

   @Override
   public void setPhoneCallItem(@Nullable PhoneCallViewModel viewModel) {
      // Observation moves from the previous model to the new one before it is stored, so the old
      // model's changes stop marking this row dirty.
      this.updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // viewModel is the same variable id that setVariable accepts.
      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any other variable id returns false.
      if (BR.viewModel == variableId) {
         this.setPhoneCallItem((PhoneCallViewModel)variable);
         return true;
      } else {
         return false;
      }
   }

   /**
    * onClick uses viewModel without a null check. That holds because a listener is only attached
    * when bind returned it, which happens only for a non-null model. The same applies to the other
    * three listener classes.
    */
   public static class DeleteClickListener implements View.OnClickListener {
      public PhoneCallViewModel viewModel;

      public YdscanItemBinding.DeleteClickListener bind(PhoneCallViewModel viewModel) {
         this.viewModel = viewModel;
         YdscanItemBinding.DeleteClickListener listener;
         if (viewModel == null) {
            listener = null;
         } else {
            listener = this;
         }

         return listener;
      }

      @Override
      public void onClick(View view) {
         this.viewModel.onDeleteClick(view);
      }
   }

   public static class DetailClickListener implements View.OnClickListener {
      public PhoneCallViewModel viewModel;

      public YdscanItemBinding.DetailClickListener bind(PhoneCallViewModel viewModel) {
         this.viewModel = viewModel;
         YdscanItemBinding.DetailClickListener listener;
         if (viewModel == null) {
            listener = null;
         } else {
            listener = this;
         }

         return listener;
      }

      @Override
      public void onClick(View view) {
         this.viewModel.onCallClicked(view);
      }
   }

   public static class EditClickListener implements View.OnClickListener {
      public PhoneCallViewModel viewModel;

      public YdscanItemBinding.EditClickListener bind(PhoneCallViewModel viewModel) {
         this.viewModel = viewModel;
         YdscanItemBinding.EditClickListener listener;
         if (viewModel == null) {
            listener = null;
         } else {
            listener = this;
         }

         return listener;
      }

      @Override
      public void onClick(View view) {
         this.viewModel.onDecreaseClick(view);
      }
   }

   public static class SwitchClickListener implements View.OnClickListener {
      public PhoneCallViewModel viewModel;

      public YdscanItemBinding.SwitchClickListener bind(PhoneCallViewModel viewModel) {
         this.viewModel = viewModel;
         YdscanItemBinding.SwitchClickListener listener;
         if (viewModel == null) {
            listener = null;
         } else {
            listener = this;
         }

         return listener;
      }

      @Override
      public void onClick(View view) {
         this.viewModel.onIncreaseClick(view);
      }
   }
}
