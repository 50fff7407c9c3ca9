/*
 * Abstract data-binding class for the activity_send_notification layout. It holds the image view,
 * toolbar and text view of that layout and a bindable view-model reference. Each static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id. A subclass
 * supplies setViewModel and does the actual binding, so callers get instances through these
 * factories rather than the constructor.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Every bind and inflate overload without a component uses DataBindingDefaults.getDefaultComponent();
 * the deprecated overloads take the component explicitly.
 */
public abstract class ActivitySendNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * Written by the subclass's setViewModel; it stays null until that runs, and getViewModel
     * returns whatever is here.
     */
    @Bindable
    public SendPhoneCallViewModel mViewModel;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textView;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
     * three views must arrive already resolved from the caller.
     */
    public ActivitySendNotificationBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, Toolbar toolbar, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    public static ActivitySendNotificationBinding bind(@NonNull View view) {
        return ActivitySendNotificationBinding.bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind matches the view against the given layout id and returns the
        // binding made for it; the cast narrows that to this type.
        return (ActivitySendNotificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_send_notification);
    }

    @NonNull
    public static ActivitySendNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySendNotificationBinding.inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivitySendNotificationBinding.inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_send_notification under the optional root and binds it in one step;
        // with attachToRoot false the root only supplies layout params.
        return (ActivitySendNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_notification, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySendNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with no root and attachToRoot false, so the inflated
        // tree is detached and gets no parent layout params.
        return (ActivitySendNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_notification, null, false, component);
    }

    @Nullable
    public SendPhoneCallViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable SendPhoneCallViewModel viewModel);
}
