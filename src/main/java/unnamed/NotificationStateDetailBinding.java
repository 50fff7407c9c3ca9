/*
 * Data-binding class for the list_cell_notification_state_detail layout. It holds non-null
 * references to that layout's views and a bindable PhoneCallItemViewModel. The static bind and
 * inflate overloads delegate to ViewDataBinding and cast its result to this type. Overloads
 * without a component argument pass DataBindingDefaults.getDefaultComponent(). setViewModel is
 * abstract, so applying a model to the views is left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class NotificationStateDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView textBadge;

    @NonNull
    public final ImageView blacklistIcon;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final LinearLayout sentContainer;

    @NonNull
    public final TextView textPrimaryTag;

    @NonNull
    public final TextView textPhone;

    @NonNull
    public final TextView textSecondaryTag;

    @NonNull
    public final ImageView imageMain;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView textInfo;

    @NonNull
    public final TextView textNote;

    @NonNull
    public final TextView textExtraTag;

    @Bindable
    public PhoneCallItemViewModel viewModel;

    /**
     * Each view argument is stored as given. bindingComponent, view and localFieldCount go to
     * ViewDataBinding unchanged.
     */
    public NotificationStateDetailBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout layoutRoot, TextView textBadge, ImageView blacklistIcon, TextView textTitle, LinearLayout sentContainer, TextView textPrimaryTag, TextView textPhone, TextView textSecondaryTag, ImageView imageMain, ImageView imageIcon, TextView textInfo, TextView textNote, TextView textExtraTag) {
        super(bindingComponent, view, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textBadge = textBadge;
        this.blacklistIcon = blacklistIcon;
        this.textTitle = textTitle;
        this.sentContainer = sentContainer;
        this.textPrimaryTag = textPrimaryTag;
        this.textPhone = textPhone;
        this.textSecondaryTag = textSecondaryTag;
        this.imageMain = imageMain;
        this.imageIcon = imageIcon;
        this.textInfo = textInfo;
        this.textNote = textNote;
        this.textExtraTag = textExtraTag;
    }

    /**
     * Binds a view that was already inflated from this layout, using the default binding
     * component.
     */
    public static NotificationStateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static NotificationStateDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that ViewDataBinding.bind returns a binding of this class for a root
        // view of this layout.
        return (NotificationStateDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_cell_notification_state_detail);
    }

    @NonNull
    public static NotificationStateDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(layoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static NotificationStateDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationStateDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to viewGroup. viewGroup may be
        // null, which is what the parentless overload passes.
        return (NotificationStateDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_cell_notification_state_detail, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NotificationStateDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach. LayoutInflater then creates no parent layout
        // params for the root view.
        return (NotificationStateDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_cell_notification_state_detail, null, false, bindingComponent);
    }

    @Nullable
    public PhoneCallItemViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable PhoneCallItemViewModel notificationStateViewModel);
}
