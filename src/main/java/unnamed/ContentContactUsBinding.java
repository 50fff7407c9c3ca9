/*
 * Typed handle on the views of layout content_contact_us, plus a bindable ContactUsViewModel slot.
 * Each static bind and inflate overload either takes a binding component or fetches one from
 * DataBindingDefaults, then hands off to ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with that layout id and casts the result back to this class. The five view fields are fixed at
 * construction, while the view model arrives later through the abstract setViewModel that a
 * concrete subclass supplies.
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

public abstract class ContentContactUsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final ImageView qrCodeView;

    /**
     * Stays null until setViewModel runs; getViewModel reads this field directly.
     */
    @Bindable
    public ContactUsViewModel mViewModel;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    /**
     * localFieldCount goes straight to ViewDataBinding. The view arguments come in a different
     * order from the field declarations: both layouts first, then the image, then the title and
     * content text.
     */
    public ContentContactUsBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.qrCodeView = imageView;
        this.titleText = textView;
        this.contentText = textView2;
    }

    /**
     * Binds a view already inflated from content_contact_us; the cast in the two-argument overload
     * throws ClassCastException if the binding made for that view is of another class.
     */
    public static ContentContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static ContentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentContactUsBinding) ViewDataBinding.bind(component, view, R.layout.content_contact_us);
    }

    @NonNull
    public static ContentContactUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static ContentContactUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentContactUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ContentContactUsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_contact_us, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContentContactUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The null parent and false flag leave the inflated root detached, so the caller must add
        // it to a hierarchy itself.
        return (ContentContactUsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_contact_us, null, false, component);
    }

    @Nullable
    public ContactUsViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable ContactUsViewModel contactUsViewModel);
}
