/*
 * Data-binding base for the activity_resend_import layout. It exposes the included app bar's own
 * binding, the toolbar and a bindable ResendImportPresenter. Every static bind or inflate entry
 * point ends in ViewDataBinding with this layout id, and overloads without a component use the
 * default one. The concrete subclass implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ResendImportBinding extends ViewDataBinding {
    @NonNull
    public final AppBarIncludeBinding appBar;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public ResendImportPresenter viewModel;

    public ResendImportBinding(Object dataBindingComponent, View view, int localFieldCount, AppBarIncludeBinding appBarBinding, Toolbar toolbar) {
        super(dataBindingComponent, view, localFieldCount);
        this.appBar = appBarBinding;
        // Both references are kept exactly as the caller supplies them.
        this.toolbar = toolbar;
    }

    public static ResendImportBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default data-binding component.
        return ResendImportBinding.bindWith(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static ResendImportBinding bindWith(@NonNull View view, @Nullable Object object) {
        // The cast expects the binding produced for this layout id to be of this type.
        return (ResendImportBinding)ViewDataBinding.bind(object, view, R.layout.activity_resend_import);
    }

    @NonNull
    public static ResendImportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ResendImportBinding.inflateWith(layoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ResendImportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing true for attachToParent adds the inflated root to viewGroup; a null viewGroup
        // supplies no parent layout parameters.
        return ResendImportBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResendImportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (ResendImportBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_resend_import, viewGroup, attachToParent, object);
    }

    @Deprecated
    @NonNull
    public static ResendImportBinding inflateWith(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return (ResendImportBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_resend_import, null, false, object);
    }

    @Nullable
    public ResendImportPresenter getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable ResendImportPresenter viewModel);
}
