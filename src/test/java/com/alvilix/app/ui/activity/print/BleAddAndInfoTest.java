package com.alvilix.app.ui.activity.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;

import net.posprinter.service.PosprinterService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Arrays;
import java.util.HashSet;

import unnamed.PrintBleManager;
import unnamed.PrintConfigStore;
import unnamed.Screen;
import unnamed.StubSession;

/**
 * The add-Bluetooth-printer screen lists the paired and the discovered Xprinter printers
 * (no other devices); a tap connects the printer and keeps it as the one in use. The
 * printer info screen offers the printer, the label style and the test print, each opening its screen.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class BleAddAndInfoTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void bluetooth() {
        PrintBleManager.sInstance = null;
        PrintBleManager.sPrinterBinder = null;
        PrintConfigStore.instance = null;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, PosprinterService.class),
                new ComponentName(app, PosprinterService.class),
                Robolectric.setupService(PosprinterService.class).onBind(null));
    }

    private static BluetoothDevice device(String mac, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        return device;
    }

    private static RecyclerView.ViewHolder cell(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void foundPrinterIsConnectedAndKeptInUse() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(new HashSet<>(Arrays.asList(
                device("00:11:22:33:44:55", "XP-365B"), device("00:11:22:33:44:66", "Phone"))));
        // The print screen binds the printer service for the Bluetooth printer.
        Robolectric.buildActivity(PrintActivity.class).setup();
        PrintAddBleActivity add = Robolectric.buildActivity(PrintAddBleActivity.class).setup().get();
        add.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device("00:11:22:33:44:77", "Xprinter XP-420B")));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = add.findViewById(R.id.print_add_ble_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder found = cell(list, 1);
        assertEquals("Xprinter XP-420B", ((TextView) found.itemView.findViewById(R.id.print_ble_name)).getText().toString());
        assertEquals("00:11:22:33:44:77", ((TextView) found.itemView.findViewById(R.id.print_ble_address)).getText().toString());
        found.itemView.performClick();
        StubSession.until(add::isFinishing);

        assertEquals(1, PrintConfigStore.getInstance().printerType);
        assertEquals("00:11:22:33:44:77", app.getSharedPreferences("PrintBleManager", 0).getString("mac", null));
        PrintActivity back = Robolectric.buildActivity(PrintActivity.class).setup().get();
        RecyclerView printList = back.findViewById(R.id.print_list);
        TextView name = cell(printList, 1).itemView.findViewById(R.id.print_base_name);
        assertEquals("Xprinter XP-420B", name.getText().toString());
    }

    @Test
    public void leavingTheScreenUnregistersItsDiscoveryReceiver() {
        Robolectric.buildActivity(PrintAddBleActivity.class).setup().pause().stop().destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(BluetoothDevice.ACTION_FOUND)));
    }

    @Test
    public void infoScreenOffersPrinterStyleAndTestPrint() throws Exception {
        PrintInfoActivity info = Robolectric.buildActivity(PrintInfoActivity.class).setup().get();
        RecyclerView list = info.findViewById(R.id.printInfo);
        assertEquals("打印机信息", info.toolbar.getTitle().toString());
        Screen.save(info, "print-info");
        Class<?>[] screens = {PrintBluetoothActivity.class, PrintStyleActivity.class, PrintModuleActivity.class};
        String[] titles = {"蓝牙打印机", "标签样式", "测试打印"};
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            View entry = list.getChildAt(i);
            assertEquals(titles[i], ((TextView) entry.findViewById(android.R.id.text1)).getText().toString());
            Screen.tap(entry);
            assertEquals(screens[i].getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
