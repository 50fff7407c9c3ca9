package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * One Bluetooth printer in the device lists: its name, its MAC address and, when it was seen by a
 * scan, the device itself.
 */
public class BluetoothDeviceItem {
    public final String name;
    public final String address;
    public final BluetoothDevice device;

    public BluetoothDeviceItem(String name, String address, BluetoothDevice device) {
        this.name = name;
        this.address = address;
        this.device = device;
    }
}
