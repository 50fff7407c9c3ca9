/*
 * View binding for layout_guide_below_center. bind resolves the hand image and the tips text by id
 * inside a ConstraintLayout root, and throws a NullPointerException naming the first id it cannot
 * find. The inflate overloads inflate that layout detached, optionally add it to the parent, and
 * then run bind on it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutGuideBelowCenterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgHand;
    @NonNull
    public final TextView txvTips;

    public LayoutGuideBelowCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHand, @NonNull TextView txvTips) {
        this.rootView = rootView;
        this.imgHand = imgHand;
        this.txvTips = txvTips;
    }

    @NonNull
    public static LayoutGuideBelowCenterBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so the error names the first missing view: with
        // img_hand present but txv_tips absent, the message uses txv_tips.
        int id = R.id.img_hand;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.img_hand);
        if(imageView != null) {
            id = R.id.txv_tips;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.txv_tips);
            if(textView != null) {
                // The root is cast to ConstraintLayout, so a root of another type throws
                // ClassCastException here.
                return new LayoutGuideBelowCenterBinding(((ConstraintLayout)view), imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static LayoutGuideBelowCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutGuideBelowCenterBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuideBelowCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the returned view while the
        // parent still supplies layout params. Attaching is done by hand below, which needs a
        // non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.layout_guide_below_center, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }
        return LayoutGuideBelowCenterBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
