/*
 * Data-binding class for the fragment_main_v4 layout. It keeps a final reference to each view
 * handed to its constructor, plus a bindable FragmentHelper view model. setViewModel is abstract,
 * so a concrete subclass supplies the code that stores the model. Instances come from the static
 * inflate, inflateAttached and bind factories. Each factory goes through ViewDataBinding, using
 * the default binding component unless a component is passed explicitly, and casts the result to
 * this type.
 */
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

public abstract class FragmentMainV4Binding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null, and it is assigned once in the constructor.
     */
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView sendView;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final LinearLayout bannerView;

    @NonNull
    public final LinearLayout balanceView;

    @NonNull
    public final RelativeLayout shareView;

    @NonNull
    public final LinearLayout copyView;

    @NonNull
    public final LinearLayout toggleView;

    @NonNull
    public final LinearLayout hideView;

    @NonNull
    public final LinearLayout searchView;

    @NonNull
    public final LinearLayout notifyView;

    @NonNull
    public final LinearLayout secondView;

    @NonNull
    public final LinearLayout linRow2;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final LinearLayout withdrawView;

    @NonNull
    public final LinearLayout redCountView;

    @NonNull
    public final LinearLayout helpView;

    @NonNull
    public final LinearLayout scanView;

    @NonNull
    public final ImageView huafeiImageView;

    @NonNull
    public final ImageView huafeiGifView;

    @NonNull
    public final RelativeLayout rechargeLayout;

    @NonNull
    public final RelativeLayout addressView;

    @NonNull
    public final ScrollView scrollView1;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView rechargeText;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final TextView balanceValueText;

    @NonNull
    public final TextView redPkgTipsView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDivider;

    @Bindable
    public FragmentHelper viewModel;
    /**
     * The binding framework calls this with views from the inflated layout. Each argument is
     * stored in the field of the same name, and _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    public FragmentMainV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivLogo, ImageView sendView, ImageView ivBanner, LinearLayout bannerView, LinearLayout balanceView,
                                    RelativeLayout shareView, LinearLayout copyView, LinearLayout toggleView, LinearLayout hideView,
                                    LinearLayout searchView, LinearLayout notifyView, LinearLayout secondView, LinearLayout linRow2,
                                    LinearLayout statusLayout, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout withdrawView,
                                    LinearLayout redCountView, LinearLayout helpView, LinearLayout scanView, ImageView huafeiImageView, ImageView huafeiGifView,
                                    RelativeLayout rechargeLayout, RelativeLayout addressView, ScrollView scrollView1, TextView addressText, TextView rechargeText,
                                    TextView textView3, TextView balanceText, TextView textView5, TextView countText, TextView badgeView, TextView balanceValueText,
                                    TextView redPkgTipsView, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.sendView = sendView;
        this.ivBanner = ivBanner;
        this.bannerView = bannerView;
        this.balanceView = balanceView;
        this.shareView = shareView;
        this.copyView = copyView;
        this.toggleView = toggleView;
        this.hideView = hideView;
        this.searchView = searchView;
        this.notifyView = notifyView;
        this.secondView = secondView;
        this.linRow2 = linRow2;
        this.statusLayout = statusLayout;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.withdrawView = withdrawView;
        this.redCountView = redCountView;
        this.helpView = helpView;
        this.scanView = scanView;
        this.huafeiImageView = huafeiImageView;
        this.huafeiGifView = huafeiGifView;
        this.rechargeLayout = rechargeLayout;
        this.addressView = addressView;
        this.scrollView1 = scrollView1;
        this.addressText = addressText;
        this.rechargeText = rechargeText;
        this.textView3 = textView3;
        this.balanceText = balanceText;
        this.textView5 = textView5;
        this.countText = countText;
        this.badgeView = badgeView;
        this.balanceValueText = balanceValueText;
        this.redPkgTipsView = redPkgTipsView;
        this.viewDivider = viewDivider;
    }

    /**
     * Abstract here; the implementing subclass decides how the model is stored and when the views
     * refresh.
     */
    public abstract void setViewModel(@Nullable FragmentHelper viewModel);

    /**
     * Returns the field directly, so the result is null until a model has been set.
     */
    @Nullable
    public FragmentHelper getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentMainV4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainV4Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no layout parameters from any
        // container. The cast assumes the layout id belongs to this binding.
        return (FragmentMainV4Binding)ViewDataBinding.inflateInternal(inflater, com.alvilix.app.R.layout.fragment_main_v4, null, false, component);
    }

    @NonNull
    public static FragmentMainV4Binding inflateAttached(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, but with the default component.
        return inflateAttached(inflater, parent, attachToParent, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainV4Binding inflateAttached(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent,
                                                        @Nullable Object component) {
        // When attachToParent is true, the root is added to parent. When it is false, parent only
        // supplies layout parameters and may be null.
        return (FragmentMainV4Binding)ViewDataBinding.inflateInternal(inflater, com.alvilix.app.R.layout.fragment_main_v4, parent,
                attachToParent, component);
    }

    public static FragmentMainV4Binding bind(@NonNull View view) {
        // Binds to a view that has already been inflated from fragment_main_v4, using the default
        // component.
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainV4Binding bind(@NonNull View view, @Nullable Object component) {
        // Arguments are passed component first, then the view and the layout id. The view must
        // come from this layout for the cast to hold.
        return (FragmentMainV4Binding)ViewDataBinding.bind(component, view, com.alvilix.app.R.layout.fragment_main_v4);
    }
}
