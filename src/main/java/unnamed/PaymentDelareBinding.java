package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.alvilix.app.R;

/**
 * View binding for content_payment_delare, whose root must be a ScrollView. bind() throws
 * NullPointerException for a null view and fails the cast for any other view type.
 */
public final class PaymentDelareBinding implements ViewBinding {
   @NonNull2
   public final ScrollView root;

   public PaymentDelareBinding(@NonNull2 ScrollView root) {
      this.root = root;
   }

   @NonNull2
   public static PaymentDelareBinding bind(@NonNull2 View rootView) {
      if (rootView != null) {
         return new PaymentDelareBinding((ScrollView)rootView);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @NonNull2
   public static PaymentDelareBinding inflate(@NonNull2 LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull2
   public static PaymentDelareBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching and adds the view afterwards, so bind receives the inflated
      // view and not the parent. attachToParent with a null parent throws.
      View view = inflater.inflate(R.layout.content_payment_delare, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull2
   @Override
   public ScrollView getRoot() {
      return this.root;
   }
}
