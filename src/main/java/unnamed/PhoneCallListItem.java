package unnamed;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.alvilix.lib.model.dao.PhoneCall;

/**
 * One row of the earlier sends of a number on the resend-from-history screen. The first row of a
 * run of calls with the same number and flow code heads the group (focused) with the send time.
 * A click picks the call for resending, the redial button asks to resend it at once, and the
 * cancel button ends that request.
 */
public class PhoneCallListItem extends BaseObservable {
    public final IndexedConsumer<PhoneCall> clickListener;
    public final ItemLongClickListener<PhoneCall> longClickListener;
    public final PhoneCall call;
    public final int position;
    public final boolean newGroup;

    public PhoneCallListItem(IndexedConsumer<PhoneCall> clickListener, ItemLongClickListener<PhoneCall> longClickListener,
                             PhoneCall call, int position, boolean newGroup) {
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.call = call;
        this.position = position;
        this.newGroup = newGroup;
    }

    public PhoneCall getCall() {
        return call;
    }

    public boolean isFocused() {
        return newGroup;
    }

    public String getTitle() {
        return call.getDate() != null ? DateUtils.formatDateTime(call.getDate()) : "";
    }

    public String getDetailText() {
        return call.getAddress() != null && !PhoneTextUtils.isBlank(call.getAddress().getPlaceName())
                ? call.getAddress().getPlaceName() : "";
    }

    public String getStatusText() {
        return CallStateUtils.getCallStateTextOf(call);
    }

    /**
     * The call was itself a resend.
     */
    public boolean isResend() {
        return call.getResendMarkValue();
    }

    /**
     * Calls already picked up or at their resend limit are not sent again.
     */
    public boolean isEnableRedial() {
        return !TakeAwayHelper.isTakeAwayCall(call) && !call.isResendLimite();
    }

    public void onItemClick(View view) {
        if (clickListener != null) {
            clickListener.accept(position, call);
        }
    }

    public void onRedialClick(View view) {
        if (longClickListener != null) {
            longClickListener.onItemLongClick(call);
        }
    }

    public void onCancelClick(View view) {
        if (longClickListener != null) {
            longClickListener.onItemLongClickEnd(call);
        }
    }
}
