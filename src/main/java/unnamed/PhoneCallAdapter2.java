/*
 * Binding adapter that shows PhoneCall rows in one of three cell layouts chosen from each call's
 * type. getItemViewType maps the type to a view type, and createBinding inflates the matching
 * layout. createViewHolder builds a SendConfigModel holding the current click and long-click
 * listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.dao.PhoneCall;

import java.util.List;

public class PhoneCallAdapter2 extends BaseBindingAdapter<PhoneCall, SendConfigModel> {

  public static final int VIEW_TYPE_SECONDARY = 6005;

  public static final int VIEW_TYPE_PRIMARY = 6006;

  @Override
  public long getItemId(PhoneCall items) {
    return items.getId();
  }

  @Override
  public int getItemViewType(int position) {
    final PhoneCall item = getItem(position);
    // A type of 6006 selects the primary layout and 6005 the secondary one. The type passes
    // through unboxInt with fallback 0, and any other value yields view type 0.
    if (VIEW_TYPE_PRIMARY == PhoneTextUtils.unboxInt(item.getType(), 0)) {
      return VIEW_TYPE_PRIMARY;
    }
    if (VIEW_TYPE_SECONDARY == PhoneTextUtils.unboxInt(item.getType(), 0)) {
      return VIEW_TYPE_SECONDARY;
    }
    return 0;
  }

    @Override
    public void setData(List<PhoneCall> items) {
        super.setData(items);
    }

  @Override
  public ViewDataBinding createBinding(LayoutInflater inflater,
                                                 ViewGroup parent, int type) {
    ViewDataBinding binding = null;

    // View type 0 and any unmatched type fall through to the search-cell layout. Inflation uses
    // the parent's context rather than the supplied inflater.
    if (type == VIEW_TYPE_PRIMARY) {
      binding = CallWithCardRecordCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

    } else if (type == VIEW_TYPE_SECONDARY) {
      binding = ListCellCallWithCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

    } else {
      binding = ListCellCallwithcardSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    return binding;

  }

    @Override
    public SendConfigModel createViewHolder(int index) {
        // Listeners are read when each holder is created, so set them before rows are bound;
        // holders built earlier keep whatever was set then.
        return new SendConfigModel(clickListener, longClickListener, getItem(index) ,index);
    }

  public IndexedConsumer<PhoneCall> clickListener;

  public ItemLongClickListener<PhoneCall> longClickListener;


  public void setClickListener(final IndexedConsumer<PhoneCall> clickListener) {
    this.clickListener = clickListener;
  }

  public void setLongClickListener(
          final ItemLongClickListener<PhoneCall> longClickListener) {
    this.longClickListener = longClickListener;
  }

  public PhoneCallAdapter2() {
  }


}
