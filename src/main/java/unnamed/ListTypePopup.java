package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvilix.app.R;

/**
 * The drop-down of the call screen's list: call records, contacts or notification records. The
 * chosen list goes to the listener as its title's string id; the current one is shown selected.
 */
public class ListTypePopup extends PopupWindow {

    public interface OnListTypeListener {
        void onSelected(int resId);

        void dismiss();
    }

    public ListTypePopup(Context context, int listType, final OnListTypeListener listener) {
        super(context);
        PopwindowCallListTypeBinding binding = PopwindowCallListTypeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
        bindType(binding.callRecordsText, R.string.voip_listtype_call, listType, listener);
        bindType(binding.contractsText, R.string.voip_listtype_contracts, listType, listener);
        bindType(binding.sendRecordsText, R.string.voip_listtype_notify, listType, listener);
        setOnDismissListener(listener::dismiss);
    }

    public final void bindType(TextView view, final int resId, int listType, final OnListTypeListener listener) {
        view.setSelected(resId == listType);
        view.setOnClickListener(v -> {
            listener.onSelected(resId);
            dismiss();
        });
    }
}
