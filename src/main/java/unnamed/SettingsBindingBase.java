package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.alvilix.app.R;

/**
 * The views and variables of the content_setting layout, set once by the binding that extends this class.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final Button clearCacheButton;
    @NonNull
    public final TextView privateProtocolView;
    @NonNull
    public final TextView resetDbView;
    @NonNull
    public final TextView otherSdkProtocolView;
    @NonNull
    public final TextView protocolView;
    @NonNull
    public final TextView shoujiListProtocolView;
    @NonNull
    public final TextView pushLogView;
    @NonNull
    public final TextView logView;
    @NonNull
    public final TextView versionCheckView;
    @NonNull
    public final TextView logoutView;
    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioButton secondRadioButton;
    @NonNull
    public final RadioButton thirdRadioButton;
    @NonNull
    public final RadioButton fourthRadioButton;
    @NonNull
    public final RadioButton fifthRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Switch firstSwitch;
    @NonNull
    public final Switch secondSwitch;
    @NonNull
    public final Switch thirdSwitch;
    @NonNull
    public final Switch fourthSwitch;
    @NonNull
    public final Switch fifthSwitch;
    @NonNull
    public final Switch sixthSwitch;
    @NonNull
    public final Switch seventhSwitch;
    @NonNull
    public final Switch eighthSwitch;
    @NonNull
    public final Switch ninthSwitch;
    @NonNull
    public final Switch tenthSwitch;
    @NonNull
    public final Switch eleventhSwitch;
    @NonNull
    public final Switch twelfthSwitch;
    @NonNull
    public final Switch thirteenthSwitch;
    @NonNull
    public final Switch fourteenthSwitch;
    @NonNull
    public final Switch fifteenthSwitch;
    @NonNull
    public final Switch sixteenthSwitch;
    @NonNull
    public final Switch seventeenthSwitch;
    @NonNull
    public final Switch eighteenthSwitch;
    @NonNull
    public final Switch nineteenthSwitch;
    @NonNull
    public final Switch twentiethSwitch;
    @NonNull
    public final Switch twentyFirstSwitch;
    @NonNull
    public final Switch twentySecondSwitch;
    @NonNull
    public final Switch twentyThirdSwitch;
    @NonNull
    public final Switch twentyFourthSwitch;
    @NonNull
    public final Switch twentyFifthSwitch;
    @NonNull
    public final Switch twentySixthSwitch;
    @NonNull
    public final Switch twentySeventhSwitch;
    @NonNull
    public final Switch twentyEighthSwitch;
    @NonNull
    public final Switch twentyNinthSwitch;
    @Bindable
    public SettingViewModel viewModel;

    public SettingsBindingBase(Object bindingComponent, View root, int localFieldCount, Button clearCacheButton, TextView privateProtocolView, TextView resetDbView, TextView otherSdkProtocolView, TextView protocolView, TextView shoujiListProtocolView, TextView pushLogView, TextView logView, TextView versionCheckView, TextView logoutView, RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton, RadioButton fourthRadioButton, RadioButton fifthRadioButton, RadioGroup radioGroup, Switch firstSwitch, Switch secondSwitch, Switch thirdSwitch, Switch fourthSwitch, Switch fifthSwitch, Switch sixthSwitch, Switch seventhSwitch, Switch eighthSwitch, Switch ninthSwitch, Switch tenthSwitch, Switch eleventhSwitch, Switch twelfthSwitch, Switch thirteenthSwitch, Switch fourteenthSwitch, Switch fifteenthSwitch, Switch sixteenthSwitch, Switch seventeenthSwitch, Switch eighteenthSwitch, Switch nineteenthSwitch, Switch twentiethSwitch, Switch twentyFirstSwitch, Switch twentySecondSwitch, Switch twentyThirdSwitch, Switch twentyFourthSwitch, Switch twentyFifthSwitch, Switch twentySixthSwitch, Switch twentySeventhSwitch, Switch twentyEighthSwitch, Switch twentyNinthSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.clearCacheButton = clearCacheButton;
        this.privateProtocolView = privateProtocolView;
        this.resetDbView = resetDbView;
        this.otherSdkProtocolView = otherSdkProtocolView;
        this.protocolView = protocolView;
        this.shoujiListProtocolView = shoujiListProtocolView;
        this.pushLogView = pushLogView;
        this.logView = logView;
        this.versionCheckView = versionCheckView;
        this.logoutView = logoutView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.fourthRadioButton = fourthRadioButton;
        this.fifthRadioButton = fifthRadioButton;
        this.radioGroup = radioGroup;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.fifthSwitch = fifthSwitch;
        this.sixthSwitch = sixthSwitch;
        this.seventhSwitch = seventhSwitch;
        this.eighthSwitch = eighthSwitch;
        this.ninthSwitch = ninthSwitch;
        this.tenthSwitch = tenthSwitch;
        this.eleventhSwitch = eleventhSwitch;
        this.twelfthSwitch = twelfthSwitch;
        this.thirteenthSwitch = thirteenthSwitch;
        this.fourteenthSwitch = fourteenthSwitch;
        this.fifteenthSwitch = fifteenthSwitch;
        this.sixteenthSwitch = sixteenthSwitch;
        this.seventeenthSwitch = seventeenthSwitch;
        this.eighteenthSwitch = eighteenthSwitch;
        this.nineteenthSwitch = nineteenthSwitch;
        this.twentiethSwitch = twentiethSwitch;
        this.twentyFirstSwitch = twentyFirstSwitch;
        this.twentySecondSwitch = twentySecondSwitch;
        this.twentyThirdSwitch = twentyThirdSwitch;
        this.twentyFourthSwitch = twentyFourthSwitch;
        this.twentyFifthSwitch = twentyFifthSwitch;
        this.twentySixthSwitch = twentySixthSwitch;
        this.twentySeventhSwitch = twentySeventhSwitch;
        this.twentyEighthSwitch = twentyEighthSwitch;
        this.twentyNinthSwitch = twentyNinthSwitch;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_setting, root, attachToRoot, DataBindingDefaults.getDefaultComponent());
    }

    @NonNull
    public static SettingsBindingBase bind(@NonNull View view) {
        return (SettingsBindingBase) ViewDataBinding.bind(DataBindingDefaults.getDefaultComponent(), view, R.layout.content_setting);
    }
}
