package unnamed;

import com.alvilix.app.base.BaseActivity;
import com.alvilix.app.ui.activity.print.p.XprinterManager;

/**
 * A tap on a device in the Bluetooth printer list connects to it; on success XprinterManager keeps
 * it as the printer and closes the screen.
 */
public class BluetoothDeviceClickHandler {
    public final BaseActivity activity;

    public BluetoothDeviceClickHandler(BaseActivity activity) {
        this.activity = activity;
    }

    public void onDeviceClick(BluetoothDeviceItem item) {
        XprinterManager.getInstance().connect(item, activity);
    }
}
