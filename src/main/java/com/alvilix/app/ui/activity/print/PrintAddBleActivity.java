/*
 * Lists nearby Bluetooth printers in a single column. onCreate builds the list and starts a
 * PrintBleManager scan. The scan callback puts found devices into the adapter, asks the system to
 * turn Bluetooth on when it is off, and registers the receiver the manager hands over for
 * ACTION_FOUND broadcasts. That receiver is kept in a field so onDestroy can unregister it.
 */
package com.alvilix.app.ui.activity.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;

import java.util.ArrayList;

import unnamed.DataBindingDefaults;
import unnamed.PrintBleManager;
import unnamed.PrinterListAdapter;
import unnamed.SpaceItemDecoration;

public class PrintAddBleActivity extends AppCompatActivity {

    public SharedPreferences preferences;
    public PrinterListAdapter adapter;
    /**
     * Stays null until onDiscoveryStarted runs, for example when Bluetooth is off and no discovery
     * has begun.
     */
    public BroadcastReceiver receiver;

    public <T extends ViewDataBinding> T inflateLayout(int layoutId) {
        return inflateLayoutWithToolbar(layoutId, true);
    }

    public <T extends ViewDataBinding> T inflateLayoutWithToolbar(int layoutId, boolean reverseButton) {
        ViewDataBinding binding = DataBindingDefaults.setContentView(this, layoutId);
        //容错,防止xml中忘记加入Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {

            toolbar.setSubtitle("");
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                //是否显示返回键
                getSupportActionBar().setDisplayHomeAsUpEnabled(reverseButton);
                if (reverseButton) {
                    toolbar.setNavigationIcon(R.drawable.ic_back);
                }
            }
        }
        return (T) binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_print_add_ble);

        adapter = new PrinterListAdapter(this, true);
        RecyclerView bannerRecycler = findViewById(R.id.print_add_ble_recycler);
        // A grid with a span count of 1 lays the printers out as a single column.
        bannerRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        bannerRecycler.setAdapter(adapter);
        bannerRecycler.addItemDecoration(new SpaceItemDecoration(20));

        PrintBleManager.getInstance().startScan(new PrintBleManager.Callback() {
            @Override
            public void onDevicesFound(ArrayList<JSONObject> devices) {
                // Each callback passes the whole device list to the adapter rather than a single
                // new device.
                adapter.setList(devices);
            }
            @Override
            public void onBluetoothDisabled() {
                // Opens the system prompt to turn Bluetooth on, with request code 1.
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
            }
            @Override
            public void onDiscoveryStarted(BroadcastReceiver discoveryReceiver) {
                IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
                // Kept before registering so that onDestroy has a reference to unregister.
                receiver = discoveryReceiver;
                registerReceiver(discoveryReceiver, filter);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Checked because unregisterReceiver throws IllegalArgumentException for a receiver that
        // was never registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
