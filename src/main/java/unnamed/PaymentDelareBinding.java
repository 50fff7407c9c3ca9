/*
 * View binding for the content_payment_delare layout, whose root is a ScrollView and which binds
 * no other views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PaymentDelareBinding implements ViewBinding {
   @NonNull
   public final ScrollView root;

   public PaymentDelareBinding(@NonNull ScrollView root) {
      this.root = root;
   }

   @NonNull
   public static PaymentDelareBinding bind(@NonNull View rootView) {
      // A root view that is not a ScrollView fails with a ClassCastException at the cast.
      if (rootView != null) {
         return new PaymentDelareBinding((ScrollView)rootView);
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @NonNull
   public static PaymentDelareBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so no parent layout params are applied and nothing is attached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static PaymentDelareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is always inflated unattached and then added by hand when asked, so
      // attachToParent true requires a non-null parent.
      View view = inflater.inflate(R.layout.content_payment_delare, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   @Override
   public ScrollView getRoot() {
      return this.root;
   }
}
