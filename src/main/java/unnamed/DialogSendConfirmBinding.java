/*
 * View binding for the send-confirmation dialog layout. It holds typed references to the root
 * LinearLayout and twelve child views. inflate builds the layout and hands it to bind. bind looks
 * up each required child by id, then either returns a fully populated binding or throws, naming
 * the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogSendConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFreeDetail;

  @NonNull
  public final CheckBox ckAddressFree;

  @NonNull
  public final CheckBox ckAddressPaid;

  @NonNull
  public final CheckBox flashmsgConfig;

  @NonNull
  public final LinearLayout linAddressChoice;

  @NonNull
  public final CheckBox phoneConfig;

  @NonNull
  public final CheckBox smsConfig;

  @NonNull
  public final TextView txvAddressFree;

  @NonNull
  public final TextView txvCost;

  @NonNull
  public final TextView txvMsg;

  @NonNull
  public final TextView txvRangeWarning;

  @NonNull
  public final TextView txvTitle;

  /**
   * Stores views that are already resolved. bind is the path that checks every view is present
   * before calling this constructor.
   */
  public DialogSendConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnFreeDetail,
      @NonNull CheckBox ckAddressFree, @NonNull CheckBox ckAddressPaid,
      @NonNull CheckBox flashmsgConfig, @NonNull LinearLayout linAddressChoice,
      @NonNull CheckBox phoneConfig, @NonNull CheckBox smsConfig,
      @NonNull TextView txvAddressFree, @NonNull TextView txvCost, @NonNull TextView txvMsg,
      @NonNull TextView txvRangeWarning, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnFreeDetail = btnFreeDetail;
    this.ckAddressFree = ckAddressFree;
    this.ckAddressPaid = ckAddressPaid;
    this.flashmsgConfig = flashmsgConfig;
    this.linAddressChoice = linAddressChoice;
    this.phoneConfig = phoneConfig;
    this.smsConfig = smsConfig;
    this.txvAddressFree = txvAddressFree;
    this.txvCost = txvCost;
    this.txvMsg = txvMsg;
    this.txvRangeWarning = txvRangeWarning;
    this.txvTitle = txvTitle;
  }

  /**
   * The root is the LinearLayout that bind cast from the inflated view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static DialogSendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches manually afterwards. This way bind
    // gets the layout root rather than the parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.dailog_send_confirm_v5, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendConfirmBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on failure it holds the id of the missing view for the
    // error message.
    int id;
    // Labeled block: any missing view breaks out to the error path below. The return inside is
    // reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.btn_free_detail;
      Button btnFreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeDetail == null) {
        break missingId;
      }
      id = R.id.ck_address_free;
      CheckBox ckAddressFree = ViewBindings.findChildViewById(rootView, id);
      if (ckAddressFree == null) {
        break missingId;
      }
      id = R.id.ck_address_paid;
      CheckBox ckAddressPaid = ViewBindings.findChildViewById(rootView, id);
      if (ckAddressPaid == null) {
        break missingId;
      }
      id = R.id.flashmsg_config;
      CheckBox flashmsgConfig = ViewBindings.findChildViewById(rootView, id);
      if (flashmsgConfig == null) {
        break missingId;
      }
      id = R.id.lin_address_choice;
      LinearLayout linAddressChoice = ViewBindings.findChildViewById(rootView, id);
      if (linAddressChoice == null) {
        break missingId;
      }
      id = R.id.phone_config;
      CheckBox phoneConfig = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfig == null) {
        break missingId;
      }
      id = R.id.sms_config;
      CheckBox smsConfig = ViewBindings.findChildViewById(rootView, id);
      if (smsConfig == null) {
        break missingId;
      }
      id = R.id.txv_address_free;
      TextView txvAddressFree = ViewBindings.findChildViewById(rootView, id);
      if (txvAddressFree == null) {
        break missingId;
      }
      id = R.id.txv_cost;
      TextView txvCost = ViewBindings.findChildViewById(rootView, id);
      if (txvCost == null) {
        break missingId;
      }
      id = R.id.txv_msg;
      TextView txvMsg = ViewBindings.findChildViewById(rootView, id);
      if (txvMsg == null) {
        break missingId;
      }
      id = R.id.txv_range_warning;
      TextView txvRangeWarning = ViewBindings.findChildViewById(rootView, id);
      if (txvRangeWarning == null) {
        break missingId;
      }
      id = R.id.txv_title;
      TextView txvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogSendConfirmBinding((LinearLayout) rootView, btnFreeDetail, ckAddressFree,
          ckAddressPaid, flashmsgConfig, linAddressChoice, phoneConfig, smsConfig, txvAddressFree,
          txvCost, txvMsg, txvRangeWarning, txvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/txv_cost, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
