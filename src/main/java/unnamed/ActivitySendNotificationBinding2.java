/*
 * Data-binding base for the activity_yd_send_notification layout, exposing its image view, toolbar
 * and text view as final fields, plus a bindable YdSendViewModel. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id.
 * Overloads without a component use DataBindingDefaults.getDefaultComponent(). The result is cast
 * to this type, so the binding produced for the layout must extend this class. Subclasses
 * implement setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ActivitySendNotificationBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textView;

    /**
     * Read back through getViewModel; written only by the subclass's setViewModel.
     */
    @Bindable
    public YdSendViewModel viewModel;

    public ActivitySendNotificationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, Toolbar toolbar, TextView textView) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    public static ActivitySendNotificationBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendNotificationBinding2 bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view; the cast holds only if the view came from this layout.
        return (ActivitySendNotificationBinding2) ViewDataBinding.bind(component, view, R.layout.activity_yd_send_notification);
    }

    @NonNull
    public static ActivitySendNotificationBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendNotificationBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, root, attachToParent, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendNotificationBinding2 inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivitySendNotificationBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_yd_send_notification,
                root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySendNotificationBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false attach leave the inflated view detached, with default layout params.
        return (ActivitySendNotificationBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_yd_send_notification,
                null, false, component);
    }

    public abstract void setViewModel(@Nullable YdSendViewModel viewModel);

    @Nullable
    public YdSendViewModel getViewModel() {
        return viewModel;
    }
}
