/*
 * Binds a CallItemModel to the views of one call list row, using a bit mask of pending changes so
 * that only the affected views are rewritten. setItem registers the model as observed local field
 * 0 and sets bit 0x1. Later property events pass through onFieldChange to onChangeItem, which sets
 * one bit per property. executeBindings takes and clears the mask under the lock, computes texts,
 * colours, visibilities, images and click listeners from the model and its PhoneCall, and writes
 * them to the views in groups guarded by those bits. invalidateAll sets bit 0x20, which every
 * group tests, so the next pass refreshes everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.lib.model.dao.PhoneCall;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;

public class CallItemBinding extends ListCellInputSelectPhoneBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content_layout, 12);
    sViewsWithIds.put(R.id.textView3, 13);
  }

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final LinearLayout hintLayout;
  @NonNull
  public final TextView repeatMarkView;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final ImageView iconView;
  public long dirtyFlags = -1L;

  public CallClickListener callListener;

  public FirstActionClickListener firstActionListener;

  public SecondActionClickListener secondActionListener;

  public DeleteClickListener deleteListener;

  public DetailClickListener detailListener;

  public CallItemBinding(@Nullable DataBindingComponent component,
      @NonNull View root) {
    // 14 is the number of slots, indexes 0 to 13, that mapBindings fills from the view tree and
    // the id table above.
    this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
  }

  public CallItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The base class receives the shared views by slot, and 1 is its count of observed local
    // fields, which is only the item at id 0.
    super(component, root, 1
        , (ImageButton) bindings[10]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (ImageView) bindings[2]
        );
    // The tags were only needed by mapBindings to find each view, and they are cleared once every
    // slot has been assigned.
    this.detailView.setTag(null);
    this.flowCodeView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionLayout = (LinearLayout) bindings[1];
    this.actionLayout.setTag(null);
    this.iconView = (ImageView) bindings[11];
    this.iconView.setTag(null);
    this.repeatMarkView = (TextView) bindings[4];
    this.repeatMarkView.setTag(null);
    this.hintText = (TextView) bindings[5];
    this.hintText.setTag(null);
    this.hintLayout = (LinearLayout) bindings[6];
    this.hintLayout.setTag(null);
    this.firstActionView.setTag(null);
    this.deleteView.setTag(null);
    this.secondActionView.setTag(null);
    this.imageView.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so that the first executeBindings fills every view, even before
    // any item is set.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // viewModel is the id that setItem announces through notifyPropertyChanged. Any other id
    // returns false.
    if (BR.viewModel == variableId) {
      setItem((CallItemModel) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the mask under the same lock the writers use. Any set bit, including the full-refresh
    // bit 0x20, means a pass is due.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, because every group in executeBindings tests 0x20, so other
      // bits would add nothing.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the item that setItem registers through updateRegistration.
      case 0 :
        return onChangeItem((CallItemModel) object, fieldId);
    }
    return false;
  }

  // Bit 0x1 marks the whole item as changed, bits 0x2 to 0x10 single item properties.
  public final boolean onChangeItem(CallItemModel Item, int fieldId) {
    // fieldId _all means every property of the item may have changed.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.selectShow) {
      // 0x2 is part of mask 0x23 only, so a selectShow change redraws just the visibility of
      // actionLayout.
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.selectedIcon) {
      // 0x4 is part of mask 0x25, so only the image resource of imageView is refreshed.
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.isMarkVisible) {
      // 0x8 is part of mask 0x29, so only the visibility of iconView is recomputed.
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.markIcon) {
      // 0x10 is part of mask 0x31, which resets the image resource of iconView.
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    // Any other property id triggers no rebind from this row.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared inside the lock, so a change reported while the views are
      // being written sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // With a null model every getter is skipped, so showActions, repeatMark and the other flags
    // stay false and the texts stay null.
    CallItemModel model = item;
    String repeatMarkName = null;
    boolean repeatMarkFlowCode = false;
    boolean hasRepeatMarkName = false;
    int actionVisibility = 0;
    int flowCodeBackgroundColor = 0;
    DetailClickListener detailClickListener = null;
    FirstActionClickListener firstActionClickListener = null;
    CallClickListener callClickListener = null;
    String flowCode = null;
    boolean repeatMark = false;
    int hintLayoutVisibility = 0;
    int flowCodeTextColor = 0;
    int phoneTextColor = 0;
    int iconVisibility = 0;
    int actionLayoutVisibility = 0;
    int iconRes = 0;
    int imageRes = 0;
    String formattedPhone = null;
    SecondActionClickListener secondActionClickListener = null;
    int hintTextVisibility = 0;
    DeleteClickListener deleteClickListener = null;

    // 0x3f covers bits 0x1 through 0x20, which are all the bits that onChangeItem, setItem and
    // invalidateAll can set.
    if ((dirtyFlags & 0x3fL) != 0) {
      // 0x21 means a new item or a full refresh. Only then are the listeners, phone data and
      // colours recomputed, because no single property bit feeds them.
      if ((dirtyFlags & 0x21L) != 0) {
        PhoneCall phoneCall = null;
        boolean showActions = false;
        if (model != null) {
          hintTextVisibility = model.getHintVisibility();

          // Each listener object is created once per binding and then rebound to the current model
          // by withItem, so later passes reuse the same instances.
          if (deleteListener == null) {
            deleteListener = new DeleteClickListener();
          }
          deleteClickListener = deleteListener.withItem(model);
          phoneCall = model.getPhoneCall();

          if (callListener == null) {
            callListener = new CallClickListener();
          }
          callClickListener = callListener.withItem(model);

          if (secondActionListener == null) {
            secondActionListener = new SecondActionClickListener();
          }
          secondActionClickListener = secondActionListener.withItem(model);

          if (firstActionListener == null) {
            firstActionListener = new FirstActionClickListener();
          }
          firstActionClickListener = firstActionListener.withItem(model);

          if (detailListener == null) {
            detailListener = new DetailClickListener();
          }
          detailClickListener = detailListener.withItem(model);
          showActions = model.isShowActions();
        }
        dirtyFlags |= showActions ? 0x800L | 0x2000L : 0x400L | 0x1000L;

        String phone = null;
        if (phoneCall != null) {
          repeatMark = phoneCall.getReapeatMark();
          flowCode = phoneCall.getFlowCode();
          repeatMarkName = phoneCall.getRepeatMarkName();
          repeatMarkFlowCode = phoneCall.getReapeatMarkFlowCode();
          phone = phoneCall.getPhone();
        }
        dirtyFlags |= repeatMark ? 0x200L | 0x8000L : 0x100L | 0x4000L;
        dirtyFlags |= repeatMarkFlowCode ? 0x20000L : 0x10000L;

        // Example: showActions true gives the bg_gray_light_light background and shows deleteView
        // and secondActionView, while false gives bg_white and hides both.
        flowCodeBackgroundColor = ViewDataBinding.getColorFromResource(flowCodeView,
            showActions ? R.color.bg_gray_light_light : R.color.bg_white);
        actionVisibility = showActions ? View.VISIBLE : View.GONE;
        // firstActionView shows the formatted phone number, so a phone repeat mark turns that text
        // orange and otherwise it is black.
        phoneTextColor = repeatMark ? ViewDataBinding.getColorFromResource(firstActionView, R.color.text_orange)
            : ViewDataBinding.getColorFromResource(firstActionView, R.color.text_black);
        boolean flowCodeBlank = StringUtils.isBlank(flowCode);
        hasRepeatMarkName = repeatMarkName != null;
        // The flow code text turns orange only from its own repeat flag, whatever the phone repeat
        // flag is.
        flowCodeTextColor = ViewDataBinding.getColorFromResource(flowCodeView,
            repeatMarkFlowCode ? R.color.text_orange : R.color.text_gray_dark);
        formattedPhone = PhoneTextUtils.formatPhone(phone);
        dirtyFlags |= flowCodeBlank ? 0x2000000L : 0x1000000L;
        dirtyFlags |= hasRepeatMarkName ? 0x800000L : 0x400000L;
        // Example: a flow code that StringUtils.isBlank reports as blank hides the whole hint
        // layout, and any other value shows it.
        hintLayoutVisibility = flowCodeBlank ? View.GONE : View.VISIBLE;
      }

      if ((dirtyFlags & 0x29L) != 0) {
        boolean iconVisible = false;
        if (model != null) {
          iconVisible = model.isIconVisible();
        }
        dirtyFlags |= iconVisible ? 0x80000L : 0x40000L;
        iconVisibility = iconVisible ? View.VISIBLE : View.GONE;
      }

      if ((dirtyFlags & 0x23L) != 0) {
        boolean actionLayoutVisible = false;
        if (model != null) {
          actionLayoutVisible = model.isActionLayoutVisible();
        }
        dirtyFlags |= actionLayoutVisible ? 0x200000L : 0x100000L;
        actionLayoutVisibility = actionLayoutVisible ? View.VISIBLE : View.GONE;
      }

      // Without a model iconRes stays 0, and that 0 is still passed to setImageResource below.
      if ((dirtyFlags & 0x31L) != 0 && model != null) {
        iconRes = model.getIconRes();
      }

      if ((dirtyFlags & 0x25L) != 0 && model != null) {
        imageRes = model.getImageRes();
      }
    }

    String repeatMarkText = null;
    int repeatMarkVisibility = 0;
    if ((dirtyFlags & 0x21L) != 0) {
      // The repeat mark is shown when either the phone or the flow code repeats.
      boolean showRepeatMark = repeatMark || repeatMarkFlowCode;
      // Example: repeatMark false and repeatMarkFlowCode true still shows the view, with the mark
      // name as its text, or an empty string when the name is null.
      repeatMarkText = hasRepeatMarkName ? repeatMarkName : "";
      dirtyFlags |= showRepeatMark ? 0x80L : 0x40L;
      repeatMarkVisibility = showRepeatMark ? View.VISIBLE : View.GONE;
    }

    // The views are written only after every value has been computed. This group repeats the 0x21
    // test, so it uses exactly the values that block produced.
    if ((dirtyFlags & 0x21L) != 0) {
      this.detailView.setOnClickListener(detailClickListener);
      ViewBindingAdapters.setBackground(this.flowCodeView, Converters.convertColorToDrawable(flowCodeBackgroundColor));
      this.flowCodeView.setTextColor(flowCodeTextColor);
      TextBindingAdapter.setText(this.flowCodeView, flowCode);
      this.actionLayout.setOnClickListener(callClickListener);
      this.repeatMarkView.setVisibility(repeatMarkVisibility);
      this.hintText.setVisibility(hintTextVisibility);
      TextBindingAdapter.setText(this.repeatMarkView, repeatMarkText);
      this.hintLayout.setVisibility(hintLayoutVisibility);
      this.firstActionView.setOnClickListener(firstActionClickListener);
      TextBindingAdapter.setText(this.firstActionView, formattedPhone);
      this.firstActionView.setTextColor(phoneTextColor);
      this.deleteView.setVisibility(actionVisibility);
      this.deleteView.setOnClickListener(deleteClickListener);
      this.secondActionView.setVisibility(actionVisibility);
      this.secondActionView.setOnClickListener(secondActionClickListener);
    }
    // Each remaining group writes only the views whose property bit, or 0x1 or 0x20, was set.
    if ((dirtyFlags & 0x23L) != 0) {
      this.actionLayout.setVisibility(actionLayoutVisibility);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      this.iconView.setVisibility(iconVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      ImageBindingAdapter.setImageResource(this.iconView, iconRes);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      ImageBindingAdapter.setImageResource(this.imageView, imageRes);
    }
  }

  @Override
  public void setItem(@Nullable CallItemModel item) {
    // Registering under local field id 0 routes the model's property changes to onFieldChange with
    // that id.
    updateRegistration(0, item);
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Announces the change to the viewModel variable, then schedules executeBindings to run with
    // bit 0x1 set.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Forwards clicks on detailView to onDetailClick of the bound item. withItem returns the
   * listener itself only when the item is non-null.
   */
  public static class DetailClickListener implements View.OnClickListener {
    public CallItemModel item;

    public DetailClickListener withItem(CallItemModel value) {
      this.item = value;
      return this.item == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.item.onDetailClick(arg0);
    }
  }

  /**
   * Set on firstActionView, which shows the phone number, and forwards its clicks to
   * onFirstActionClick of the bound item.
   */
  public static class FirstActionClickListener implements View.OnClickListener {
    public CallItemModel item;

    public FirstActionClickListener withItem(CallItemModel value) {
      this.item = value;
      return this.item == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.item.onFirstActionClick(arg0);
    }
  }

  /**
   * Set on actionLayout and forwards its clicks to onCallClick of the bound item.
   */
  public static class CallClickListener implements View.OnClickListener {
    public CallItemModel item;

    public CallClickListener withItem(CallItemModel value) {
      this.item = value;
      return this.item == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.item.onCallClick(arg0);
    }
  }

  /**
   * Set on deleteView, which is visible only while showActions is true, and forwards its clicks to
   * onDeleteClick.
   */
  public static class DeleteClickListener implements View.OnClickListener {
    public CallItemModel item;

    public DeleteClickListener withItem(CallItemModel value) {
      this.item = value;
      return this.item == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.item.onDeleteClick(arg0);
    }
  }

  /**
   * Set on secondActionView, which is shown and hidden together with deleteView, and forwards its
   * clicks to onSecondActionClick.
   */
  public static class SecondActionClickListener implements View.OnClickListener {
    public CallItemModel item;

    public SecondActionClickListener withItem(CallItemModel value) {
      this.item = value;
      return this.item == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.item.onSecondActionClick(arg0);
    }
  }
}
