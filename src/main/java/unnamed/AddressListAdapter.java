/*
 * Turns a list of AddressEntity items into rows inflated from the list_cell_address layout, giving
 * each row its own AddressItemViewModel. The adapter holds the settings each row needs: presenter,
 * activity, user, selection tracker, select listener, selectable and editable flags, and source
 * tag. createViewHolder reads these fields when it builds a view model, so a setter only affects
 * rows built after it is called. Rows are keyed by delivery place id. getAddressById passes the id
 * it is given to the inherited notifier.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.delivery.AddressEntity;

import java.util.List;

public class AddressListAdapter extends BaseBindingAdapter<AddressEntity, AddressItemViewModel> {
    /**
     * Handed to each view model when createViewHolder builds it. Null until setSelectionTracker is
     * called.
     */
    public AddressActionListener selectionTracker;
    public boolean selectable = false;
    public boolean editable = false;
    public String sourceTag;

    public AddressPresenter host;
    public AddressSelectListener selectListener;
    public UserEntity user;
    public Activity activity;

    public AddressListAdapter(AddressPresenter host, Activity activity) {
        this.activity = activity;
        this.host = host;

    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup group, int viewType) {
        // With attachToParent false, the group only supplies layout parameters and the list adds
        // the row itself.
        return ListCellAddressBinding.inflateAttached(inflater, group, false);
    }

    public AddressEntity getAddressById(long addressId) {
        return notifier.get(addressId);
    }

    @Override
    public long getItemId(AddressEntity item) {
        // The delivery place id serves as the row's stable id.
        return item.getDeliveryPlaceId();
    }

    @Override
    public AddressItemViewModel createViewHolder(int position) {
        // Reads the fields at this moment. Call setUser, setEditable, setSelectListener and
        // setSelectionTracker before the data that creates rows.
        AddressItemViewModel vm = new AddressItemViewModel(host, user, getItem(position), selectionTracker, selectable, editable, activity, this, selectListener);
        // Applied after construction, and a null tag is passed on unchanged.
        vm.setKeyword(sourceTag);
        return vm;
    }

    public void setSelectionTracker(AddressActionListener selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    /**
     * The flag is set before setData so it is already in place for view models built from the new
     * items.
     */
    public void setAddresses(List<AddressEntity> addresses, boolean selectable) {
        this.selectable = selectable;
        setData(addresses);
    }

    public void setSelectListener(AddressSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public interface AddressSelectListener {
        /**
         * Receives the address id and whether that address is now selected.
         */
        void onAddressSelected(long addressId, boolean isSelected);
    }
}
