/*
 * Data-binding class for the content_userinfo_edit layout: it keeps final references to the
 * layout's save button, text inputs, text views and avatar image, plus the bound AccountViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id; the overloads without a component argument supply
 * DataBindingDefaults.getDefaultComponent. setViewModel is left to a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import com.alvilix.lib.views.CircleImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class UserInfoEditBinding extends ViewDataBinding {
    @NonNull
    public final Button saveButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView titleText;

    @Bindable
    public AccountViewModel mViewModel;

    /**
     * Stores the eleven view references handed over by the concrete binding; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    public UserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, EditText nameInput, EditText phoneInput, EditText emailInput, EditText addressInput, TextView genderText, EditText remarkInput, CircleImageView avatarImage, TextView birthdayText, TextView companyText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.genderText = genderText;
        this.remarkInput = remarkInput;
        this.avatarImage = avatarImage;
        this.birthdayText = birthdayText;
        this.companyText = companyText;
        this.titleText = titleText;
    }

    /**
     * Abstract; getViewModel returns only what the concrete binding stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload at the
        // end, using the default component.
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards the root and attach choice unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast requires inflateInternal to return this layout's binding; any other binding
        // class would fail with ClassCastException.
        return ((UserInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_userinfo_edit, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and no attaching, the caller must add the returned root view to a
        // parent itself.
        return ((UserInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_userinfo_edit, null, false, component));
    }

    public static UserInfoEditBinding bind(@NonNull View view) {
        // Binds a view already inflated from content_userinfo_edit, using the default component.
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed along with the view, and the result is cast to this binding
        // type.
        return (UserInfoEditBinding)ViewDataBinding.bind(component, view, R.layout.content_userinfo_edit);
    }
}
