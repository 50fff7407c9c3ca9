/*
 * Shows the shared printer manager's Bluetooth devices in a one-column list and keeps that list
 * current while the screen is open. onCreate fills the adapter once from the manager's bonded and
 * found lists, then installs a listener on the XprinterManager singleton that rebuilds the list on
 * each update. onDestroy removes that listener only if no other screen has replaced it since.
 */
package com.alvilix.app.ui.activity.print;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.ui.activity.print.p.XprinterManager;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.BluetoothDeviceAdapter;
import unnamed.BluetoothDeviceClickHandler;
import unnamed.BluetoothDeviceItem;
import unnamed.DensityUtils;
import unnamed.SpaceItemDecoration;

public class PrintBluetoothActivity extends BaseDIActivity {

    /**
     * Typed as Object only because onDestroy compares it by identity with the manager's current
     * listener.
     */
    private Object deviceListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindContentView(R.layout.activity_print_bluetooth);
        setTitle(getString(R.string.print_bluetooth_title));
        BluetoothDeviceClickHandler clickCallback = new BluetoothDeviceClickHandler(this);

        BluetoothDeviceAdapter adapter = new BluetoothDeviceAdapter(this, clickCallback);
        XprinterManager instance =  XprinterManager.getInstance();

        RecyclerView holder = findViewById(R.id.bluetoothList);
        holder.setLayoutManager(new GridLayoutManager(this, 1));

        holder.setAdapter(adapter);
        int dim = DensityUtils.dp2px(this, 10f);
        holder.addItemDecoration(new SpaceItemDecoration(dim));


        ArrayList<BluetoothDeviceItem> items = new ArrayList<>();

        // Bonded devices come before discovered ones; the adapter gets a copy of both lists.
        items.addAll(instance.getBondedDevices());
        items.addAll(instance.getFoundDevices());
        adapter.setDevices(items);

        // Devices that the scan finds later show as they come.
        instance.listener = () -> {
            ArrayList<BluetoothDeviceItem> all = new ArrayList<>(instance.getBondedDevices());
            all.addAll(instance.getFoundDevices());
            adapter.setDevices(all);
        };
        deviceListener = instance.listener;

    }

    @Override
    public void onDestroy() {
        XprinterManager instance = XprinterManager.getInstance();
        // Another screen may have installed its own listener since onCreate; only a listener that
        // is still ours becomes a no-op, so a newer screen's listener stays in place.
        if (instance.listener == deviceListener) {
            instance.listener = () -> {
            };
        }
        deviceListener = null;
        super.onDestroy();
    }


    @Override
    public BaseViewModel getPresenter() {
        return null;
    }
}
