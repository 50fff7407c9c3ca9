package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_choose_use layout. Every field is set once in the constructor
 * and is marked non-null.
 */
public abstract class ActivityChooseUseBinding extends ViewDataBinding {
    @NonNull2
    public final ImageView imageOne;
    @NonNull2
    public final ImageView imageTwo;

    @NonNull2
    public final ConstraintLayout rootLayout;

    @NonNull2
    public final TextView textOne;

    @NonNull2
    public final TextView textTwo;

    @NonNull2
    public final TextView textThree;

    @NonNull2
    public final TextView textFour;

    @NonNull2
    public final TextView textFive;

    @NonNull2
    public final TextView textSix;

    @NonNull2
    public final Toolbar toolbar;

    @NonNull2
    public final View divider;

    @NonNull2
    public final ConstraintLayout firstLayout;

    @NonNull2
    public final ConstraintLayout secondLayout;

    /**
     * paramObject, paramView and paramInt go to the ViewDataBinding constructor. The remaining
     * arguments are stored as the matching view fields in the order given.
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
     * Binds an existing view using the default binding component from DataBindingDefaults.
     */
    public static ActivityChooseUseBinding bind(@NonNull2 View paramView) {
        return bind(paramView, DataBindingDefaults.getDefaultComponent());
    }

    /**
     * Overload with an explicit binding component, which may be null. The result is cast to this
     * binding class.
     */
    @Deprecated
    public static ActivityChooseUseBinding bind(@NonNull2 View paramView, @Nullable2 Object paramObject) {
        return (ActivityChooseUseBinding) ViewDataBinding.N(paramObject, paramView, com.alvilix.app.R.layout.activity_choose_use);
    }

    /**
     * Inflates with no parent and no attaching, using the default component.
     */
    @NonNull2
    public static ActivityChooseUseBinding inflate(@NonNull2 LayoutInflater paramLayoutInflater) {
        return inflate(paramLayoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    /**
     * The parent may be null. paramBoolean is passed on unchanged as the attach flag, and the
     * default component is used.
     */
    @NonNull2
    public static ActivityChooseUseBinding inflate(@NonNull2 LayoutInflater paramLayoutInflater, @Nullable2 ViewGroup paramViewGroup, boolean paramBoolean) {
        return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull2
    public static ActivityChooseUseBinding inflate(@NonNull2 LayoutInflater paramLayoutInflater, @Nullable2 ViewGroup paramViewGroup, boolean paramBoolean, @Nullable2 Object paramObject) {
        return (ActivityChooseUseBinding) ViewDataBinding.D0(paramLayoutInflater, com.alvilix.app.R.layout.activity_choose_use, paramViewGroup, paramBoolean, paramObject);
    }

    /**
     * Same as the four-argument overload with a null parent and attach set to false.
     */
    @Deprecated
    @NonNull2
    public static ActivityChooseUseBinding inflate(@NonNull2 LayoutInflater paramLayoutInflater, @Nullable2 Object paramObject) {
        return (ActivityChooseUseBinding) ViewDataBinding.D0(paramLayoutInflater, com.alvilix.app.R.layout.activity_choose_use, null, false, paramObject);
    }
}
