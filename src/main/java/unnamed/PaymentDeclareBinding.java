/*
 * Binds the payment declaration layout, a coordinator root holding a required toolbar, to typed
 * fields. Inflating creates the view unattached, optionally adds it to the parent, then binds it;
 * binding fails fast if the toolbar is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PaymentDeclareBinding implements ViewBinding {
   @NonNull
   public final CoordinatorLayout rootView;
   @NonNull
   public final Toolbar toolbar;

   public PaymentDeclareBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
      this.rootView = rootView;
      this.toolbar = toolbar;
   }

   @NonNull
   public static PaymentDeclareBinding bind(@NonNull View rootView) {
      // Set only on the failure path, so the throw below always has a resource name to report.
      String missingId = null;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
         missingId = rootView.getResources().getResourceName(R.id.toolbar);
      } else {
         // The root view passed in must itself be the CoordinatorLayout, or this cast throws.
         return new PaymentDeclareBinding((CoordinatorLayout)rootView, toolbar);
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static PaymentDeclareBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static PaymentDeclareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToParent false and added by hand below, so a non-null parent is
      // required whenever attachToParent is true.
      View root = inflater.inflate(R.layout.activity_payment_delare, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }
}
