/*
 * Typed handle on the twelve views of layout content_notification_prestore_add, including a
 * RecyclerView, an EditAutoSearchView and a SendTypeView, plus a bindable PrestoreAddViewModel
 * slot. Each bind and inflate overload either takes a binding component or fetches one from
 * DataBindingDefaults, then delegates to ViewDataBinding.bind or inflateInternal with that layout
 * id and casts the result back to this class. The view fields are final and wired once in the
 * constructor, while the view model comes later through setViewModel, which a concrete subclass
 * must implement.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.SendTypeView;
import com.alvilix.lib.views.auto.EditAutoSearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class NotificationPrestoreAddBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView iconView;

    /**
     * Null until setViewModel runs, so code reading it through getViewModel must handle null
     * before the model has been set.
     */
    @Bindable
    public PrestoreAddViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditAutoSearchView searchView;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final SendTypeView sendTypeView;

    @NonNull
    public final LinearLayout sendTypeLayout;

    @NonNull
    public final EditText titleInput;

    @NonNull
    public final View viewFocus;

    /**
     * Arguments arrive in a different order from the field declarations. The order is container,
     * title input, icon, content input, send type layout, action layout, recycler, search view,
     * first text, second text, send type view, focus anchor. Several arguments share a type, so a misordered
     * call still compiles.
     */
    public NotificationPrestoreAddBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, EditText editText, ImageView imageView, EditText editText2, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, EditAutoSearchView editAutoSearchView, TextView textView, TextView textView2, SendTypeView sendTypeView, View viewFocus) {
        // localFieldCount is handed to ViewDataBinding unchanged, and the view fields are assigned
        // only after super returns.
        super(bindingComponent, view, localFieldCount);
        this.containerLayout = linearLayout;
        this.titleInput = editText;
        this.iconView = imageView;
        this.contentInput = editText2;
        this.sendTypeLayout = linearLayout2;
        this.actionLayout = linearLayout3;
        this.recyclerView = recyclerView;
        this.searchView = editAutoSearchView;
        this.firstText = textView;
        this.secondText = textView2;
        this.sendTypeView = sendTypeView;
        this.viewFocus = viewFocus;
    }

    /**
     * Works on a view already inflated from this layout; a binding of any other class makes the
     * cast throw ClassCastException.
     */
    public static NotificationPrestoreAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static NotificationPrestoreAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationPrestoreAddBinding) ViewDataBinding.bind(component, view, R.layout.content_notification_prestore_add);
    }

    @NonNull
    public static NotificationPrestoreAddBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The single-argument form gives no parent, so the root comes back detached and the caller
        // must attach it.
        return inflate(layoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static NotificationPrestoreAddBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passing true for attachToRoot attaches the inflated root to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationPrestoreAddBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (NotificationPrestoreAddBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_notification_prestore_add, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationPrestoreAddBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Both detached overloads rely on this null parent and false flag, so nothing is attached
        // and the component argument alone decides which binding component is used.
        return (NotificationPrestoreAddBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_notification_prestore_add, null, false, component);
    }

    @Nullable
    public PrestoreAddViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable PrestoreAddViewModel prestoreAddViewModel);
}
