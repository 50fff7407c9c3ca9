/*
 * Holds the views of the list_cell_import_phone layout (an action button, a content layout and a
 * phone EditText) together with the ImportPhoneViewModel bound to them. The static inflate methods
 * build the layout through ViewDataBinding.inflateInternal, and bind wraps a view that has already
 * been inflated through ViewDataBinding.bind. The overloads without a component argument fill it
 * in from DataBindingDefaults.getDefaultComponent(). Subclasses supply setViewModel, while
 * getViewModel returns the stored field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ImportPhoneCellBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText phoneText;

    @Bindable
    public ImportPhoneViewModel mViewmodel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size the set of
     * observable fields this binding tracks.
     */
    public ImportPhoneCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton actionButton, LinearLayout contentLayout, EditText phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.phoneText = phoneText;
    }

    public abstract void setViewModel(@Nullable ImportPhoneViewModel viewModel);

    @Nullable
    public ImportPhoneViewModel getViewModel() {
        return mViewmodel;
    }

    @NonNull
    public static ImportPhoneCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates detached: a null root and false for
        // attachToRoot.
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ImportPhoneCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImportPhoneCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding that inflateInternal returns for list_cell_import_phone
        // being a subclass of this class.
        return ((ImportPhoneCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_import_phone, root, attachToRoot, bindingComponent));
    }

    @NonNull
    @Deprecated
    public static ImportPhoneCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The view is not added to any parent; the caller must attach the root itself.
        return ((ImportPhoneCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_cell_import_phone, null, false, bindingComponent));
    }

    public static ImportPhoneCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static ImportPhoneCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Inflates nothing; it returns a binding for a view that must already come from
        // list_cell_import_phone.
        return ((ImportPhoneCellBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_cell_import_phone));
    }
}
