/*
 * View model for the send-settings screen: it holds one SendConfigEntity, exposes derived display
 * values through bindable getters, and reacts to checkbox, radio, focus and text events by editing
 * that entity. Almost every edit ends in applyConfig, which saves the entity through the model and
 * then pushes it to the host's send callback, followed by notifyPropertyChanged calls so bound
 * views re-read the state. The config is loaded in the constructor, so the bindable getters can
 * run from the start.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.setting.SendSettingActivity;
import com.alvilix.app.ui.activity.setting.SendSettingHost;
import com.alvilix.lib.model.SendConfigEntity;

import javax.inject.Inject;
import androidx.databinding.Bindable;

public class SendConfigViewModel extends BasePresenter4<SendSettingModel> implements CompoundButton.OnCheckedChangeListener, IndexChangeListener, View.OnFocusChangeListener {
    /**
     * Screen that owns this view model; used for the activity context, toasts, closing and the
     * outgoing send callback.
     */
    public final SendSettingHost host;
    /**
     * Shared mutable state read by every getter and changed by every handler; replaced by
     * loadConfig, setConfig and the mark-order toggle.
     */
    public SendConfigEntity config;

    @Inject
    public SendConfigViewModel(SendSettingModel contract, SendSettingActivity activity) {
        super(contract);
        this.host = activity;
        // Loading here, before any binding happens, keeps the getters that dereference config
        // without a null check from failing.
        loadConfig();
    }

    @Bindable
    public boolean isPlainSend() {
        // True only when no backup channel is selected, which covers the plain "none" backup
        // choice.
        return config != null && (!config.isBupSms() && !config.isBupCall() && !config.isBupFlashMsg());
    }

    @Bindable
    public int getBupVisibility() {
        if (config == null) return View.VISIBLE;
        // With every send type enabled there is nothing to fall back to, so backup options are cleared and hidden
        if (config.isSendPhoneCall() && config.isSendSMS() && config.isFlashMsg()) {
            // This getter has side effects: each time it is evaluated with all three send types
            // on, it clears the backup flags, saves and notifies the host.
            resetBup(true);
            notifyPropertyChanged(BR.config);
            notifyPropertyChanged(BR.bupNone);
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public SendConfigEntity currentConfig() {
        return config;
    }

    @Bindable
    public String getSummary() {
        return PhoneSendHelper.buildIndexLabel(config);
    }

    @Bindable
    public int getSendTypeValue() {
        return PhoneSendHelper.getIndexLetterLength(config);
    }

    @Bindable
    public int getPhoneCodeType() {
        return AppSettings.getPhoneCodeType();
    }

    @Bindable
    public String getTailText() {
        return PhoneSendHelper.getDisplayedIndex(config);
    }

    @Bindable
    public int getTailVisibility() {
        if (config == null) return View.GONE;
        // The tail row is shown when any of the tail, header-3 or header-4 options is on.
        if (!config.isWithTail() && !config.isHeader3() && !config.isHeader4()) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getIndexLetterOrDefault() {
        // No null check on config. A blank letter is replaced in memory by a placeholder in both
        // letter slots, but this is not saved until a later applyConfig.
        if (StringUtils.isBlank(config.getIndexLetter())) {
            config.setIndexLetter1("无");
            config.setIndexLetter2("无");
        }
        return config.getIndexLetter();
    }

    @Bindable
    public boolean isIndexEnabled() {
        return PhoneSendHelper.hasIndexingEnabled(config);
    }

    @Bindable
    public int getIndexVisibility() {
        if (config == null) return View.VISIBLE;
        // Shown when any of index, tail, header-3 or header-4 is on, and hidden only when all four
        // are off.
        if (!config.isWithIndex() && !config.isWithTail() && !config.isHeader3() && !config.isHeader4()) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getIndexText() {
        return PhoneSendHelper.getMarkOrderLabel(config);
    }

    public void loadConfig() {
        // When nothing is saved, the helper builds a default entity from null; the result is
        // notified but not saved until the first edit.
        config = model.loadSavedConfig();
        if (config == null) {
            config = PhoneSendHelper.initSendConfig(config);
        }
        notifyPropertyChanged(BR.config);
    }

    @MethodIndexes
    public void onCancelClick(View view) {
        host.closeScreen();
    }

    /**
     * Despite the name, this opens the index-letter picker; the callback saves only after the user
     * picks a letter, then refreshes the related bound fields.
     */
    @MethodIndexes(2131297363)
    public void onSaveClick(View view) {
        PhoneSendHelper.showIndexLetterPicker(host.getActivity(), config, new PhoneSendHelper.IndexChangeCallback() {
            @Override
            public void onIndexChanged(String updatedLetter, SendConfigEntity updatedConfig) {
                notifyPropertyChanged(BR.config);
                applyConfig();
                notifyPropertyChanged(BR.flowCodeMaxLength);
                notifyPropertyChanged(BR.flowCode);
                notifyPropertyChanged(BR.indexLetter);
            }
        });
    }

    @MethodIndexes(2131297382)
    public void onIndexClick(View view) {
        // Changing the mark order only applies when indexing is on.
        if (!config.isWithIndex()) return;
        // The message shows the current order label and the label it will switch to.
        String message = "确认将【" + PhoneSendHelper.getMarkOrderLabel(config) + "】改为【" + PhoneSendHelper.getSortOrderLabel(host.getActivity(), config) + "】";
        Dialog dialog = DialogHelper.createConfirm(host.getActivity(), message, true, false, new ActivityCallbacks() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // Runs when the confirm dialog finishes: it toggles the order, saves and forwards
                // the config, then swaps the arrow icon on the clicked TextView.
                config = PhoneSendHelper.toggleMarkOrder(config);
                applyConfig();
                Drawable drawable = PhoneSendHelper.getSequenceDrawable(host.getActivity(), config);
                // setCompoundDrawables does not measure the drawable, so bounds must be set first
                // or the icon is drawn with empty bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) view).setCompoundDrawables(null, null, drawable, null);
                notifyPropertyChanged(BR.markOrderRes);
            }
        });
        dialog.getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        dialog.show();
    }

    public void persistConfig() {
        model.saveSendConfig(config);
        Logger3.debug("saveConfig = " + config.toString());
    }

    /**
     * The config is saved before the host callback, so the host is only handed a config that has
     * already been saved; the callback is optional.
     */
    public final void applyConfig() {
        persistConfig();
        if (host.getSendCallback() != null) {
            host.getSendCallback().onConfigReceived(config);
        }
    }

    /**
     * Does nothing when passed false; when true it clears all three backup channels and saves.
     */
    public void resetBup(boolean reset) {
        if (reset) {
            currentConfig().setBupSms(false);
            currentConfig().setBupCall(false);
            currentConfig().setBupFlashMsg(false);
            applyConfig();
        }
    }

    /**
     * Replaces the entity and refreshes the views, but does not save it or notify the host.
     */
    public void setConfig(SendConfigEntity config) {
        this.config = config;
        notifyPropertyChanged(BR.config);
        notifyPropertyChanged(BR.bupNone);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        new StringBuilder().append("onCheckedChanged: ").append(isChecked);
        // The three radio cases make the backup channels mutually exclusive: checking one clears
        // the other two, and unchecking one clears only itself.
        switch (buttonView.getId()) {
            case R.id.radio_bup_sms:
                Logger3.debug("onCheckedChanged : radio_bup_sms (true)");
                if (isChecked) {
                    config.setBupCall(false);
                    config.setBupFlashMsg(false);
                }
                config.setBupSms(isChecked);
                notifyPropertyChanged(BR.config);
                applyConfig();
                break;
            case R.id.radio_bup_call:
                Logger3.debug("onCheckedChanged : radio_bup_call (true)");
                if (isChecked) {
                    config.setBupSms(false);
                    config.setBupFlashMsg(false);
                }
                config.setBupCall(isChecked);
                notifyPropertyChanged(BR.config);
                applyConfig();
                break;
            case R.id.radio_bup_flash:
                Logger3.debug("onCheckedChanged : radio_bup_flash (true)");
                if (isChecked) {
                    config.setBupCall(false);
                    config.setBupSms(false);
                }
                config.setBupFlashMsg(isChecked);
                notifyPropertyChanged(BR.config);
                applyConfig();
                break;
            case R.id.sms_config:
                // Tests the send types as they would be after this change, because at least one
                // must stay on. For example, unchecking SMS while call and flash are off gives
                // anyChecked(false, false, false), so the change is refused and the user sees an
                // error toast.
                if (PhoneSendHelper.anyChecked(config.isSendPhoneCall(), isChecked, config.isFlashMsg())) {
                    config.setSendSMS(isChecked);
                    if (isChecked) {
                        // Turning a channel on as a send type clears the same channel as a backup.
                        config.setBupSms(false);
                    }
                    applyConfig();
                } else {
                    host.showToastRes(R.string.select_type_error);
                    host.onFrameSize(21, 500);
                    host.onFrameTime(40);
                }
                // Runs even when the change was refused, so the bound checkbox re-reads config,
                // which still holds the old value.
                notifyPropertyChanged(BR.config);
                notifyPropertyChanged(BR.bupVisible);
                notifyPropertyChanged(BR.bupNone);
                break;
            case R.id.phone_config:
                if (PhoneSendHelper.anyChecked(isChecked, config.isSendSMS(), config.isFlashMsg())) {
                    config.setSendPhoneCall(isChecked);
                    if (isChecked) {
                        config.setBupCall(false);
                    }
                    applyConfig();
                } else {
                    host.showToastRes(R.string.select_type_error);
                    host.onFrameSize(21, 500);
                    host.onFrameTime(40);
                }
                notifyPropertyChanged(BR.config);
                notifyPropertyChanged(BR.bupVisible);
                notifyPropertyChanged(BR.bupNone);
                break;
            case R.id.flash_config:
                if (PhoneSendHelper.anyChecked(config.isSendPhoneCall(), config.isSendSMS(), isChecked)) {
                    config.setFlashMsg(isChecked);
                    if (isChecked) {
                        config.setBupFlashMsg(false);
                    }
                    applyConfig();
                } else {
                    host.showToastRes(R.string.select_type_error);
                    host.onFrameSize(21, 500);
                    host.onFrameTime(40);
                }
                notifyPropertyChanged(BR.config);
                notifyPropertyChanged(BR.bupVisible);
                notifyPropertyChanged(BR.bupNone);
                break;
            // Each of the four index/header/tail checkboxes sets its own flag, refreshes the
            // header-tail and index rows, and saves.
            case R.id.ck_index:
                config.setWithIndexReal(isChecked);
                notifyPropertyChanged(BR.config);
                notifyPropertyChanged(BR.headerTailStr);
                notifyPropertyChanged(BR.headerTailVisible);
                notifyPropertyChanged(BR.indexVisible);
                applyConfig();
                break;
            case R.id.ck_phone_tail:
                config.setWithTail(isChecked);
                notifyPropertyChanged(BR.config);
                notifyPropertyChanged(BR.headerTailStr);
                notifyPropertyChanged(BR.headerTailVisible);
                notifyPropertyChanged(BR.indexVisible);
                applyConfig();
                break;
            case R.id.ck_phone_head_3:
                config.setHeader3(isChecked);
                notifyPropertyChanged(BR.config);
                notifyPropertyChanged(BR.headerTailStr);
                notifyPropertyChanged(BR.headerTailVisible);
                notifyPropertyChanged(BR.indexVisible);
                applyConfig();
                break;
            case R.id.ck_phone_head_4:
                config.setHeader4(isChecked);
                notifyPropertyChanged(BR.config);
                notifyPropertyChanged(BR.headerTailStr);
                notifyPropertyChanged(BR.headerTailVisible);
                notifyPropertyChanged(BR.indexVisible);
                applyConfig();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When the index field loses focus while empty or blank, the index falls back to "1" and
        // is saved, so a blank value is never kept.
        if (!hasFocus && v.getId() == R.id.input_index) {
            EditText indexInput = (EditText) v;
            if (indexInput.getText() == null) {
                config.setIndex("1");
                notifyPropertyChanged(BR.flowCode);
                notifyPropertyChanged(BR.config);
                applyConfig();
                return;
            }
            if (StringUtils.isBlank(indexInput.getText().toString())) {
                config.setIndex("1");
                notifyPropertyChanged(BR.flowCode);
                notifyPropertyChanged(BR.config);
                applyConfig();
            }
        }
    }

    @Override
    public void onTextChanged(View v, String text) {
        if (v.getId() == R.id.input_index) {
            // Only the exact text "0" is changed to "1"; blank text is skipped here, so clearing
            // the field while typing saves nothing until the focus handler resets it.
            if (text != null && text.equals("0")) {
                text = String.valueOf(1);
            }
            if (!StringUtils.isBlank(text)) {
                config.setIndex(text);
                notifyPropertyChanged(BR.flowCode);
                notifyPropertyChanged(BR.config);
                applyConfig();
            }
        }
    }
}
