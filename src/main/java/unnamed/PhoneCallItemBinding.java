/*
 * Static helpers create the binding either by inflating list_cell_resend_import_search or by
 * binding an existing view of that layout, both through the default component from
 * DataBindingDefaults. A subclass supplies setCallItem, and getCallItem reads the item back
 * through the callItem field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the list_cell_resend_import_search layout (one PhoneCallListItem row),
 * set once by the binding that extends this class.
 */
public abstract class PhoneCallItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView redialButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView positionTitleView;
    @NonNull
    public final TextView phoneView;
    @Bindable
    public PhoneCallListItem callItem;

    public PhoneCallItemBinding(Object bindingComponent, View root, int localFieldCount, TextView redialButton,
                                TextView cancelButton, TextView positionTitleView, TextView phoneView) {
        super(bindingComponent, root, localFieldCount);
        this.redialButton = redialButton;
        this.cancelButton = cancelButton;
        this.positionTitleView = positionTitleView;
        this.phoneView = phoneView;
    }

    /**
     * getCallItem returns the callItem field, so an implementation needs to store the item there
     * for it to be read back.
     */
    public abstract void setCallItem(@Nullable PhoneCallListItem callItem);

    @Nullable
    public PhoneCallListItem getCallItem() {
        return callItem;
    }

    @NonNull
    public static PhoneCallItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row is not attached to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_resend_import_search, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static PhoneCallItemBinding bind(@NonNull View view) {
        // The view must be the root of list_cell_resend_import_search, and the result is cast to
        // this type.
        return (PhoneCallItemBinding) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.list_cell_resend_import_search);
    }
}
