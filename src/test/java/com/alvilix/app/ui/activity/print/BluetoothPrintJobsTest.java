package com.alvilix.app.ui.activity.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;

import net.posprinter.service.PosprinterService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import unnamed.Screen;
import unnamed.StubSession;

/**
 * The printer info screen binds the Xprinter service, the Bluetooth list offers the
 * paired printer, a tap connects and keeps it, and the test print reaches the printer.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class BluetoothPrintJobsTest {

    @Test
    public void pairedPrinterIsChosenAndPrintsTheTestLabel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("XP-365B");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(printer));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, PosprinterService.class),
                new ComponentName(app, PosprinterService.class),
                Robolectric.setupService(PosprinterService.class).onBind(null));
        PosprinterService.received.clear();

        Robolectric.buildActivity(PrintInfoActivity.class).setup();

        PrintBluetoothActivity list = Robolectric.buildActivity(PrintBluetoothActivity.class).setup().get();
        RecyclerView devices = list.findViewById(R.id.bluetoothList);
        assertEquals("蓝牙打印机", list.toolbar.getTitle().toString());
        Screen.save(list, "print-bluetooth");
        assertEquals(1, devices.getAdapter().getItemCount());
        Screen.tap(devices.getChildAt(0));
        StubSession.until(list::isFinishing);
        SharedPreferences saved = app.getSharedPreferences("data", 0);
        assertEquals("00:11:22:33:44:55", saved.getString("mac", null));

        PrintModuleActivity module = Robolectric.buildActivity(PrintModuleActivity.class).setup().get();
        assertEquals("测试打印", module.toolbar.getTitle().toString());
        Screen.save(module, "print-test");
        Screen.tap(((android.view.ViewGroup) module.toolbar.getParent()).getChildAt(1));
        StubSession.until(() -> !PosprinterService.received.isEmpty());
        StringBuilder sent = new StringBuilder();
        for (PosprinterService.Sent command : PosprinterService.received) {
            assertEquals("00:11:22:33:44:55", command.address);
            sent.append(new String(command.command, StandardCharsets.UTF_8));
        }
        assertTrue(sent.toString(), sent.toString().contains("wjjfwejwfjwlfj"));
        assertTrue(sent.toString(), sent.toString().contains("PRINT 1"));
    }
}
