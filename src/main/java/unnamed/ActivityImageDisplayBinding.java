/*
 * Binds the image display layout to its three views and to an image display view model. Every
 * inflate and bind overload goes through ViewDataBinding with the layout id
 * R.layout.activity_image_display. The overloads without a component argument pass
 * DataBindingDefaults.getDefaultComponent() to the overloads that take one. The view references
 * are fixed at construction. The view model can change later: it is @Bindable, and a concrete
 * subclass implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.alvilix.app.R;
import com.alvilix.lib.views.FixedViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityImageDisplayBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView imageView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FixedViewPager viewPager;
    /**
     * Read through getViewModel. Because setViewModel is abstract, the subclass decides how a new
     * value is stored and used.
     */
    @Bindable
    public ImageDisplayViewModel viewModel;

    public abstract void setViewModel(@Nullable ImageDisplayViewModel imageDisplayViewModel);

    /**
     * The component, root view and local field count go unchanged to ViewDataBinding. The three
     * views are kept in final fields that the annotations mark as non-null.
     */
    public ActivityImageDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoView imageView, Toolbar toolbar, FixedViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Nullable
    public ImageDisplayViewModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for this layout is a subtype of this class; otherwise
        // it throws ClassCastException.
        return (ActivityImageDisplayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_display, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        return (ActivityImageDisplayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_display, null, false, component);
    }

    public static ActivityImageDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageDisplayBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (ActivityImageDisplayBinding) ViewDataBinding.bind(component, view, R.layout.activity_image_display);
    }
}
