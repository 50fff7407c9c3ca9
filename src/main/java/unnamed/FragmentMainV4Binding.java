package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding for the fragment_main_v4 layout. Each view field is assigned once in the constructor and
 * never changes.
 */
public abstract class FragmentMainV4Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final LinearLayout linearLayout13;

    @NonNull
    public final LinearLayout linearLayout14;

    @NonNull
    public final LinearLayout linearLayout15;

    @NonNull
    public final LinearLayout linearLayout16;

    @NonNull
    public final ImageView ivExtra1;

    @NonNull
    public final ImageView ivExtra2;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final View viewDivider;

    /**
     * Read by getViewModel and written through setViewModel, which subclasses implement.
     */
    @Bindable
    public FragmentHelper viewModel;
    /**
     * Views are assigned by position, so callers must pass them in exactly this order. Swapping
     * two arguments of the same type, such as two TextViews, still compiles but binds each field
     * to the wrong view. _localFieldCount goes straight to ViewDataBinding.
     */
    public FragmentMainV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivLogo, ImageView ivAvatar, ImageView ivBanner, LinearLayout linearLayout1, LinearLayout linearLayout2,
                                    RelativeLayout relativeLayout1, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
                                    LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9,
                                    LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13,
                                    LinearLayout linearLayout14, LinearLayout linearLayout15, LinearLayout linearLayout16, ImageView ivExtra1, ImageView ivExtra2,
                                    RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ScrollView scrollView1, TextView textView1, TextView textView2,
                                    TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
                                    TextView textView9, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.ivAvatar = ivAvatar;
        this.ivBanner = ivBanner;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout1 = relativeLayout1;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.ivExtra1 = ivExtra1;
        this.ivExtra2 = ivExtra2;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.scrollView1 = scrollView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.viewDivider = viewDivider;
    }

    public abstract void setViewModel(@Nullable FragmentHelper viewModel);

    @Nullable
    public FragmentHelper getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentMainV4Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component. The root is inflated with no parent and is not
        // attached.
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    /**
     * Overload that takes the binding component explicitly. With a null parent, the root's layout
     * parameters from the XML are not applied until it is added to a container.
     */
    @Deprecated
    @NonNull
    public static FragmentMainV4Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return (FragmentMainV4Binding)ViewDataBinding.inflateInternal(inflater, com.alvilix.app.R.layout.fragment_main_v4, null, false, component);
    }

    @NonNull
    public static FragmentMainV4Binding inflateAttached(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent at once. With false, parent only
        // supplies layout parameters and the caller adds the view.
        return inflateAttached(inflater, parent, attachToParent, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainV4Binding inflateAttached(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent,
                                                        @Nullable Object component) {
        return (FragmentMainV4Binding)ViewDataBinding.inflateInternal(inflater, com.alvilix.app.R.layout.fragment_main_v4, parent,
                attachToParent, component);
    }

    /**
     * The view must be the root of an inflated fragment_main_v4 layout, and the result is cast to
     * this type.
     */
    public static FragmentMainV4Binding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    /**
     * Variant of bind that takes the binding component explicitly.
     */
    @Deprecated
    public static FragmentMainV4Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMainV4Binding)ViewDataBinding.bind(component, view, com.alvilix.app.R.layout.fragment_main_v4);
    }
}
