/*
 * Abstract data-binding class for the layout content_send_prestore_notification: it holds final
 * references to that layout's views and a bindable PrestoreSendPresenter, and offers static
 * factories that either wrap an already inflated view or inflate the layout. The one-argument bind
 * and inflate, and inflateWithParent, fill in DataBindingUtil's default component and delegate to
 * the deprecated variants. Those variants call ViewDataBinding.bind or inflateInternal with the
 * fixed layout id and cast the result. A concrete subclass must implement setViewModel, while
 * getViewModel only reads the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.databinding.DataBindingUtil;

public abstract class BaseViewDataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final View focusAnchor;
    @NonNull
    public final RecyclerView contactList;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final EditText sendIndexEdit;
    @NonNull
    public final ImageView addressIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout sendIndexLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final SendTypeView sendTypeView;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final LinearLayout sendLayout;
    @NonNull
    public final EditAutoSearchView phoneSearchEdit;
    @NonNull
    public final TextView selectAllText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final LinearLayout withIndexLayout;
    /**
     * Not assigned anywhere in this class, so getViewModel returns null until a subclass's
     * setViewModel or other code stores a presenter here.
     */
    @Bindable
    public PrestoreSendPresenter viewModel;

    /**
     * Binds views that already exist instead of inflating, so the view must be the root of a
     * content_send_prestore_notification layout.
     */
    public static BaseViewDataBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseViewDataBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding the runtime returns for this layout id
        // is not a BaseViewDataBinding.
        return (BaseViewDataBinding) ViewDataBinding.bind(component, view, R.layout.content_send_prestore_notification);
    }

    @NonNull
    public static BaseViewDataBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseViewDataBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot is passed through as attachToParent.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseViewDataBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (BaseViewDataBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_send_prestore_notification, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BaseViewDataBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the root gets no parent, so the caller must
        // add the returned root view to a hierarchy itself.
        return (BaseViewDataBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_send_prestore_notification, null, false, component);
    }

    /**
     * Parameter order differs from field declaration order, and each view is assigned by position
     * below, so callers must pass views in this constructor's order. For example, the second
     * LinearLayout becomes contactLayout and the fifth becomes withIndexLayout.
     */
    public BaseViewDataBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, Button button, TextView textView, ImageView imageView2, EditText editText, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView2, RecyclerView recyclerView, EditAutoSearchView editAutoSearchView, TextView textView3, TextView textView4, TextView textView5, SendTypeView sendTypeView, View focusAnchor) {
        // localFieldCount is the number of observed local fields, passed unchanged to ViewDataBinding.
        super(bindingComponent, view, localFieldCount);
        this.actionLayout = linearLayout;
        this.contactLayout = linearLayout2;
        this.photoImage = imageView;
        this.sendButton = button;
        this.titleText = textView;
        this.addressIcon = imageView2;
        this.sendIndexEdit = editText;
        this.sendIndexLayout = linearLayout3;
        this.sendLayout = linearLayout4;
        this.withIndexLayout = linearLayout5;
        this.emptyText = textView2;
        this.contactList = recyclerView;
        this.phoneSearchEdit = editAutoSearchView;
        this.indexText = textView3;
        this.selectAllText = textView4;
        this.summaryText = textView5;
        this.sendTypeView = sendTypeView;
        this.focusAnchor = focusAnchor;
    }

    @Nullable
    public PrestoreSendPresenter getViewModel() {
        return this.viewModel;
    }

    /**
     * Subclasses decide how storing the presenter triggers a rebind.
     */
    public abstract void setViewModel(@Nullable PrestoreSendPresenter prestoreSendPresenter);
}
