/*
 * Data binding adapters for RatingBar. bindRatingBarListeners serves both a plain rating listener
 * and two-way binding of android:rating, whose value is read back by the RatingBar getter declared
 * in the InverseBindingMethod. setRating pushes bound values into the view.
 */
package unnamed;

import android.widget.RatingBar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingMethods;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingListener;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@InverseBindingMethods(@InverseBindingMethod(attribute = "android:rating", type = RatingBar.class))
public class RatingBarBindingAdapter {
    /**
     * requireAll false lets either attribute be bound alone; the missing one arrives as null.
     */
    @BindingAdapter(requireAll = false, value = {"android:onRatingChanged", "android:ratingAttrChanged"})
    public static void bindRatingBarListeners(RatingBar rating, RatingBar.OnRatingBarChangeListener onRatingChanged, final InverseBindingListener ratingChange) {
        // Without two-way binding the given listener is installed directly; a null one removes any
        // listener.
        if (ratingChange == null) {
            rating.setOnRatingBarChangeListener(onRatingChanged);
        } else {
            // The wrapper calls the caller's listener first and then tells the binding that
            // android:rating changed, so bound data reads the new rating after user code has seen
            // it.
            rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    RatingBar.OnRatingBarChangeListener onRatingBarChangeListener = onRatingChanged;
                    if (onRatingBarChangeListener != null) {
                        onRatingBarChangeListener.onRatingChanged(ratingBar, rating, fromUser);
                    }
                    ratingChange.onChange();
                }
            });
        }
    }

    @BindingAdapter("android:rating")
    public static void setRating(RatingBar rating, float rat) {
        // Setting an equal rating would still notify the listener and feed the inverse binding a
        // change it just pushed; skipping it stops that loop.
        if (rating.getRating() != rat) {
            rating.setRating(rat);
        }
    }
}
