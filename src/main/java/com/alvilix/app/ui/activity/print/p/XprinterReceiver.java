/*
 * A standalone discovery receiver that pushes each found device that is not yet bonded into the
 * given BluetoothDeviceAdapter. Unlike the manager's inner receiver, it keeps its own list and
 * does no address check, so a device reported twice shows up twice.
 */
package com.alvilix.app.ui.activity.print.p;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import unnamed.BluetoothDeviceAdapter;
import unnamed.BluetoothDeviceItem;

public class XprinterReceiver extends BroadcastReceiver {
    public BluetoothDeviceAdapter adapter;

    public XprinterReceiver(BluetoothDeviceAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Owned by this receiver and handed to the adapter on every find, so it grows for as long as
     * the receiver lives.
     */
    private ArrayList<BluetoothDeviceItem> devices = new ArrayList<>();


    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // When discovery finds a device


        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            // Get the BluetoothDevice object from the Intent
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Bonded devices are left out; only devices that are unpaired or being paired reach
            // the list.
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                // 配对过，不做处理
            } else {
                // 该设备待配对，或未配对
                String name = device.getName() != null ? device.getName() : "--";
                BluetoothDeviceItem m = new BluetoothDeviceItem(name, device.getAddress(), device);
                devices.add(m);

                String msg = device.getName() + "--" + device.getAddress();

                // The whole list is handed over again after each addition, not just the new item.
                adapter.setDevices(devices);
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {

        }

        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {

        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {

        }
    }

}
