package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;

/**
 * Binding for the list_cell_import_phone layout, holding its action button, content layout and
 * phone input.
 */
public abstract class ImportPhoneCellBinding extends ViewDataBinding {
    @NonNull2
    public final ImageButton actionButton;

    @NonNull2
    public final LinearLayout contentLayout;

    @NonNull2
    public final EditText phoneText;

    @BindableProperty
    public ImportPhoneViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observables the concrete binding watches and is passed to
     * ViewDataBinding unchanged.
     */
    public ImportPhoneCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton actionButton, LinearLayout contentLayout, EditText phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.phoneText = phoneText;
    }

    public abstract void setViewModel(@Nullable2 ImportPhoneViewModel viewModel);

    @Nullable2
    public ImportPhoneViewModel getViewModel() {
        return mViewmodel;
    }

    /**
     * Overloads without a component argument use DataBindingDefaults.getDefaultComponent().
     */
    @NonNull2
    public static ImportPhoneCellBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull2
    public static ImportPhoneCellBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull2
    @Deprecated
    public static ImportPhoneCellBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup root, boolean attachToRoot, @Nullable2 Object bindingComponent) {
        return ((ImportPhoneCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_import_phone, root, attachToRoot, bindingComponent));
    }

    @NonNull2
    @Deprecated
    public static ImportPhoneCellBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return ((ImportPhoneCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_import_phone, null, false, bindingComponent));
    }

    public static ImportPhoneCellBinding bind(@NonNull2 View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static ImportPhoneCellBinding bind(@NonNull2 View view, @Nullable2 Object bindingComponent) {
        // view must be the root of a list_cell_import_phone layout; the result is cast to this
        // type.
        return ((ImportPhoneCellBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_cell_import_phone));
    }
}
