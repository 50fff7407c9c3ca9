package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvilix.app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The type Popwindow call list type binding.
 */
public final class PopwindowCallListTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    /**
     * The Call records text.
     */
    public final TextView callRecordsText;

    @NonNull
    /**
     * The Contracts text.
     */
    public final TextView contractsText;

    @NonNull
    /**
     * The Send records text.
     */
    public final TextView sendRecordsText;

    public PopwindowCallListTypeBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView callRecordsText, @NonNull TextView contractsText,
                                        @NonNull TextView sendRecordsText) {
        this.rootView = rootView;
        this.callRecordsText = callRecordsText;
        this.contractsText = contractsText;
        this.sendRecordsText = sendRecordsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    /**
     * Inflate popwindow call list type binding.
     *
     * @param inflater the inflater
     * @return the popwindow call list type binding
     */
    public static PopwindowCallListTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflate popwindow call list type binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the popwindow call list type binding
     */
    public static PopwindowCallListTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popwindow_call_list_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    /**
     * Bind popwindow call list type binding.
     *
     * @param rootView the root view
     * @return the popwindow call list type binding
     */
    public static PopwindowCallListTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.txv_call_records;
            TextView callRecordsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (callRecordsText == null) {
                break missingId;
            }

            id = R.id.txv_contracts;
            TextView contractsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contractsText == null) {
                break missingId;
            }

            id = R.id.txv_send_records;
            TextView sendRecordsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendRecordsText == null) {
                break missingId;
            }

            return new PopwindowCallListTypeBinding((LinearLayout) rootView, callRecordsText,
                    contractsText, sendRecordsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
