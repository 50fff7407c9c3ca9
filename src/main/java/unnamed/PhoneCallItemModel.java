/*
 * Wraps one PhoneCall with its list position and an optional listener and exposes display values
 * for data binding. The getters derive text, flags and colors from the call through CallStateUtils
 * on every read. onItemClick reports the position and the call to the listener.
 */
package unnamed;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.alvilix.lib.model.dao.PhoneCall;
import androidx.databinding.Bindable;

public class PhoneCallItemModel extends BaseObservable {
    public final PhoneCall phoneCall;
    public final int position;
    public final IndexedConsumer<PhoneCall> listener;

    public PhoneCallItemModel(IndexedConsumer<PhoneCall> listener, PhoneCall phoneCall, int position) {
        this.listener = listener;
        this.phoneCall = phoneCall;
        this.position = position;
    }

    @Bindable
    public String getDisplayPhone() {
        return CallStateUtils.getCallStateTextOf(phoneCall);
    }

    @Bindable
    public boolean isVoiceCall() {
        return CallStateUtils.isCallTypeOf(this.getPhoneCall().getType());
    }

    @Bindable
    public int getCallStateCode() {
        return CallStateUtils.getCallColorOf(phoneCall);
    }

    public PhoneCall getPhoneCall() {
        return this.phoneCall;
    }

    @Bindable
    public String getSmsStatusText() {
        // -404 is the fallback value handed to unboxInt for the SMS state.
        return CallStateUtils.getSmsTextOn(PhoneTextUtils.unboxInt(phoneCall.getSmsState(), -404), phoneCall.getSmsMsg(), phoneCall.getDate());
    }

    @Bindable
    public boolean isSmsCall() {
        return CallStateUtils.isSmsType(this.getPhoneCall().getType());
    }

    @Bindable
    public int getSmsStateColor() {
        return CallStateUtils.getSmsColorOf(phoneCall.getSmsState());
    }

    public void onItemClick(View view) {
        // With a null listener, clicks do nothing.
        if (this.listener != null) {
            this.listener.accept(this.position, this.phoneCall);
        }
    }
}
