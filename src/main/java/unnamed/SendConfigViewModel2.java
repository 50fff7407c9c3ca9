/*
 * Presenter that holds one SendConfigEntity for binding, updates it from checkbox toggles and
 * index text edits, and saves it through the injected ConfigViewModel. Checkbox changes notify
 * BR.config so bound views refresh, while the index edit updates the entity without notifying.
 * setSendConfig must run before any listener callback, because the listeners write into the
 * entity.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.lib.model.SendConfigEntity;

import javax.inject.Inject;
import androidx.databinding.Bindable;

public class SendConfigViewModel2 extends BasePresenter4<ConfigViewModel>
        implements CompoundButton.OnCheckedChangeListener, IndexChangeListener {
    public SendConfigEntity sendConfig;

    @Inject
    public SendConfigViewModel2(ConfigViewModel model) {
        super(model);
    }

    @Bindable
    public SendConfigEntity getSendConfig() {
        return sendConfig;
    }

    public void saveConfig() {
        model.saveSendConfig(sendConfig);
    }

    public void setSendConfig(SendConfigEntity config) {
        this.sendConfig = config;
        notifyPropertyChanged(BR.config);
    }

    /**
     * Each known checkbox id sets its matching flag, and unknown ids are ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isOn) {
        switch (button.getId()) {
            case R.id.cb_send_sms:
                sendConfig.setSendSMS(isOn);
                notifyPropertyChanged(BR.config);
                break;
            case R.id.cb_phone_call:
                sendConfig.setSendPhoneCall(isOn);
                notifyPropertyChanged(BR.config);
                break;
            case R.id.cb_single_send:
                sendConfig.setSingleSend(isOn);
                notifyPropertyChanged(BR.config);
                break;
            case R.id.ck_index:
                sendConfig.setWithIndex(isOn);
                notifyPropertyChanged(BR.config);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(View activity, String index) {
        // A blank index falls back to "1", so clearing the field stores 1 rather than an empty
        // value.
        if (PhoneTextUtils.isBlank(index)) {
            index = "1";
        }
        sendConfig.setIndex(index);
    }
}
