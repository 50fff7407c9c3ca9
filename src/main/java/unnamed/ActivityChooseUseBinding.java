/*
 * Data binding type for the activity_choose_use layout. It holds final references to that layout's
 * views and offers static bind and inflate entry points. Each entry point ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. When no binding
 * component is given, the default one from DataBindingDefaults is used. The result is cast to this
 * abstract type, so the concrete binding built for the layout has to extend it, or the cast fails.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityChooseUseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    /**
     * Called by a concrete subclass whose views have already been looked up; it passes the
     * component, root view and observable field count to ViewDataBinding and then only stores the
     * views.
     */
    public ActivityChooseUseBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageOne, ImageView paramImageTwo, ConstraintLayout rootLayout, TextView paramTextOne, TextView paramTextTwo, TextView paramTextThree, TextView paramTextFour, TextView paramTextFive, TextView paramTextSix, Toolbar toolbar, View paramDivider, ConstraintLayout paramFirstLayout, ConstraintLayout paramSecondLayout) {
        super(paramObject, paramView, paramInt);
        this.imageOne = paramImageOne;
        this.imageTwo = paramImageTwo;
        this.rootLayout = rootLayout;
        this.textOne = paramTextOne;
        this.textTwo = paramTextTwo;
        this.textThree = paramTextThree;
        this.textFour = paramTextFour;
        this.textFive = paramTextFive;
        this.textSix = paramTextSix;
        this.toolbar = toolbar;
        this.divider = paramDivider;
        this.firstLayout = paramFirstLayout;
        this.secondLayout = paramSecondLayout;
    }

    /**
     * Binds an already inflated root view, using the default component from DataBindingDefaults.
     */
    public static ActivityChooseUseBinding bind(@NonNull View paramView) {
        return bind(paramView, DataBindingDefaults.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component, which may be null, and casts whatever
     * ViewDataBinding.bind returns for this layout id.
     */
    @Deprecated
    public static ActivityChooseUseBinding bind(@NonNull View paramView, @Nullable Object paramObject) {
        return (ActivityChooseUseBinding) ViewDataBinding.bind(paramObject, paramView, com.alvilix.app.R.layout.activity_choose_use);
    }

    /**
     * Inflates with no parent and no attachment by way of the overload that takes a component.
     */
    @NonNull
    public static ActivityChooseUseBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
        return inflate(paramLayoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    /**
     * paramBoolean decides whether the inflated root is attached to paramViewGroup, as with
     * LayoutInflater.inflate, and paramViewGroup may be null.
     */
    @NonNull
    public static ActivityChooseUseBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
        return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseUseBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
        // Three of the inflate overloads end in inflateInternal, here or in the last overload,
        // which inflates the layout and builds the binding for the given component.
        return (ActivityChooseUseBinding) ViewDataBinding.inflateInternal(paramLayoutInflater, com.alvilix.app.R.layout.activity_choose_use, paramViewGroup, paramBoolean, paramObject);
    }

    @Deprecated
    @NonNull
    public static ActivityChooseUseBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
        // Same as the four-argument overload called with a null parent and attachment turned off.
        return (ActivityChooseUseBinding) ViewDataBinding.inflateInternal(paramLayoutInflater, com.alvilix.app.R.layout.activity_choose_use, null, false, paramObject);
    }
}
