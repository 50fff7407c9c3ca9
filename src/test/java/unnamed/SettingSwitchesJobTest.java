package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.CompoundButton;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.setting.SettingActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings switches for the GPS log and checks, waybill and repeat checks store their flags. */
@RunWith(RobolectricTestRunner.class)
public class SettingSwitchesJobTest extends SignedInCourier {

    @Test
    public void logAndCheckSwitchesStoreTheirFlags() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Map<Integer, BooleanSupplier> flags = new LinkedHashMap<>();
        flags.put(R.id.switch_log_gps, AppSettings::isGpsLogEnabled);
        flags.put(R.id.switch_gpscheck, AppSettings::isGpsCheckEnabled);
        flags.put(R.id.switch_yd, AppSettings::isYdOpen);
        flags.put(R.id.switch_repeatcheck, AppSettings::isRepeatCheck);
        flags.put(R.id.switch_repeat_index_checking, AppSettings::isRepeatIndexChecking);
        for (Map.Entry<Integer, BooleanSupplier> flag : flags.entrySet()) {
            CompoundButton button = activity.findViewById(flag.getKey());
            boolean was = flag.getValue().getAsBoolean();
            button.setChecked(!was);
            assertEquals(activity.getResources().getResourceEntryName(flag.getKey()), !was, flag.getValue().getAsBoolean());
        }
    }
}
