package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;

/**
 * Binding for the activity_resend_import layout, holding the included app bar binding and the
 * toolbar; subclasses supply setViewModel.
 */
public abstract class ResendImportBinding extends ViewDataBinding {
    @NonNull2
    public final AppBarIncludeBinding appBar;
    @NonNull2
    public final Toolbar toolbar;
    @Bindable
    public ResendImportViewModel viewModel;

    public ResendImportBinding(Object dataBindingComponent, View view, int localFieldCount, AppBarIncludeBinding appBarBinding, Toolbar toolbar) {
        super(dataBindingComponent, view, localFieldCount);
        this.appBar = appBarBinding;
        this.toolbar = toolbar;
    }

    /**
     * Overloads without a component argument use DataBindingDefaults.getDefaultComponent().
     */
    public static ResendImportBinding bind(@NonNull2 View view) {
        return ResendImportBinding.bindWith(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static ResendImportBinding bindWith(@NonNull2 View view, @Nullable2 Object object) {
        // The cast throws ClassCastException if the binding returned for this view is of another
        // type.
        return (ResendImportBinding)ViewDataBinding.bind(object, view, R.layout.activity_resend_import);
    }

    @NonNull2
    public static ResendImportBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return ResendImportBinding.inflateWith(layoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull2
    public static ResendImportBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        return ResendImportBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull2
    public static ResendImportBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent, @Nullable2 Object object) {
        return (ResendImportBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_resend_import, viewGroup, attachToParent, object);
    }

    @Deprecated
    @NonNull2
    public static ResendImportBinding inflateWith(@NonNull2 LayoutInflater layoutInflater, @Nullable2 Object object) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (ResendImportBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_resend_import, null, false, object);
    }

    @Nullable2
    public ResendImportViewModel getViewModel() {
        // Returns whatever viewModel last held, which may be null.
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable2 ResendImportViewModel viewModel);
}
