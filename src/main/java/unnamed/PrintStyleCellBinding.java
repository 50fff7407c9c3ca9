/*
 * Holds the ImageView and four TextViews of the list_cell_print_style row, plus a
 * PrintConfigManager item. A concrete subclass implements setItem and supplies the views through
 * the constructor, and getItem returns the stored mItem. The shorter inflate and bind overloads
 * add DataBindingDefaults.getDefaultComponent() and delegate to the deprecated ones. Those hand
 * the layout id to ViewDataBinding's inflateInternal or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PrintStyleCellBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView styleView;

    /**
     * Null until a setItem implementation stores an item; getItem reads it directly.
     */
    @Bindable
    public PrintConfigManager mItem;

    /**
     * The views arrive in the order icon, name, price, date, style, which differs from the field
     * order, so callers must follow this parameter list and not the field list.
     */
    public PrintStyleCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView nameView, TextView priceView, TextView dateView,
        TextView styleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.styleView = styleView;
    }

    public abstract void setItem(@Nullable PrintConfigManager item);

    @Nullable
    public PrintConfigManager getItem() {
        return mItem;
    }

    @NonNull
    public static PrintStyleCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrintStyleCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_print_style, null, false, component);
    }

    @NonNull
    public static PrintStyleCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrintStyleCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_print_style, root, attachToRoot, component);
    }

    public static PrintStyleCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static PrintStyleCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of list_cell_print_style for this cast to hold.
        return (PrintStyleCellBinding)bind(component, view, R.layout.list_cell_print_style);
    }
}
