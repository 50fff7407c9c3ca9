package unnamed;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.alibaba.fastjson.JSON;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.VoipCallEntity;

/**
 * Row model of the call screen's list: a contact or notification record (name and number), or a
 * VoIP call record (type 6006, the record kept as JSON in the remark) with its time, and its call
 * and call-card state in a colour that tells them apart. A tap goes to the click listener.
 */
public class SendConfigModel extends BaseObservable {

    public static final int TYPE_VOIP = 6006;

    public final IndexedConsumer<PhoneCall> clickListener;
    public final ItemLongClickListener<PhoneCall> longClickListener;
    public final PhoneCall phoneCall;
    public final int index;
    public VoipCallEntity voipCall;

    public SendConfigModel(IndexedConsumer<PhoneCall> clickListener, ItemLongClickListener<PhoneCall> longClickListener,
                           PhoneCall phoneCall, int index) {
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.phoneCall = phoneCall;
        this.index = index;
        if (phoneCall != null && PhoneTextUtils.unboxInt(phoneCall.getType(), 0) == TYPE_VOIP
                && phoneCall.getRemark() != null) {
            voipCall = JSON.parseObject(phoneCall.getRemark(), VoipCallEntity.class);
        }
    }

    public PhoneCall getPhoneCall() {
        return phoneCall;
    }

    public VoipCallEntity getBbVoipCall() {
        return voipCall;
    }

    /** The contact name, or the number when there is none. */
    public String getName() {
        if (phoneCall == null) {
            return "";
        }
        if (voipCall == null && !PhoneTextUtils.isBlank(phoneCall.getRemark())) {
            return phoneCall.getRemark();
        }
        return phoneCall.getPhone();
    }

    public String getTitle() {
        return getName();
    }

    public String getTime() {
        if (voipCall == null || voipCall.getSendTime() <= 0) {
            return "";
        }
        return DateUtils.formatDateTime(voipCall.getSendTime());
    }

    /** The call-card state when a card went with the call, else the call state. */
    public String getAction() {
        if (voipCall == null) {
            return "";
        }
        if (!PhoneTextUtils.isBlank(voipCall.getFlashMsg())) {
            return voipCall.getFlashMsg();
        }
        return voipCall.getCallMsg() == null ? "" : voipCall.getCallMsg();
    }

    public int getActionVisibility() {
        return PhoneTextUtils.isBlank(getAction()) ? View.GONE : View.VISIBLE;
    }

    public int getDetailVisibility() {
        return PhoneTextUtils.isBlank(getTime()) ? View.GONE : View.VISIBLE;
    }

    /** Grey for the time. */
    public int getToTitleColor() {
        return 0xFF999999;
    }

    /** Green when the card arrived, red when it failed, orange while it is sent, grey for none. */
    public int getToViewTitleColor() {
        int state = voipCall == null ? -404 : PhoneTextUtils.parseIntOr(voipCall.getFlashStatu(), -404);
        if (state == -404) {
            return 0xFF999999;
        }
        if (state > 0) {
            return 0xFF2E7D32;
        }
        return state == 0 ? 0xFFEF6C00 : 0xFFC62828;
    }

    public void onItemClick(View view) {
        if (clickListener != null) {
            clickListener.accept(index, phoneCall);
        }
    }
}
