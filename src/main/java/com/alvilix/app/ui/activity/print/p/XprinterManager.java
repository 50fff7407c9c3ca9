/*
 * Holds one shared printer session for the app: the Bluetooth adapter, the bound printer service,
 * the chosen MAC address and the device lists shown by the picker screen. bind() stores the
 * activity, checks Bluetooth and then binds PosprinterService, whose binder lands in the static
 * printerService. Depending on the Bluetooth state, checkBluetooth asks to enable it, asks for
 * location permission, or starts discovery. Discovery results reach foundDevices through the inner
 * receiver, bonded devices reach bondedDevices, and each change calls listener.onUpdated().
 * Printing needs a saved macAddress and a bound service, so bind() has to run first.
 */
package com.alvilix.app.ui.activity.print.p;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.IBinder;
import android.widget.Toast;

import com.alvilix.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import net.posprinter.service.PosprinterService;

import unnamed.BluetoothDeviceItem;
import unnamed.PrintInfoHandler;
import unnamed.PrintStyleInfo;
import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import net.posprinter.utils.d;

public class XprinterManager implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Created lazily by getInstance(); current() returns it without creating it, so current()
     * gives null before the first getInstance() call.
     */
    private static XprinterManager instance;
    /**
     * Set by bind(); the preference, discovery, permission and toast code here goes through it, so
     * those calls need bind() first.
     */
    public Activity activity;
    public BluetoothAdapter bluetoothAdapter;
    public String macAddress;
    /**
     * Assigned only in onServiceConnected, so it stays null between bindService and that callback,
     * and every service call throws NullPointerException until then.
     */
    public static IMyBinder printerService;
    /**
     * Set from the service callbacks in connect, runWhenConnected and disconnect; PrintTask and
     * printTextWhenConnected skip printing while it is false.
     */
    public boolean connected;
    /**
     * Not null-checked before onUpdated() is called, so it must be set before discovery, saving or
     * forgetting a device.
     */
    public UpdateListener listener;
    /**
     * Running totals for one printTexts batch: printTexts zeroes both, and each ItemCallback adds
     * to one of them.
     */
    public int successCount = 0;
    public int failCount = 0;


    private XprinterMangerReceiver receiver;

    public static XprinterManager current() {
        return XprinterManager.instance;
    }

    public static ArrayList getFoundDevicesOf(XprinterManager instance) {
        return instance.foundDevices;
    }

    /**
     * Addresses already added to foundDevices, used to drop repeat found broadcasts; no method in
     * this class clears it, so a device is listed at most once across scans.
     */
    public ArrayList<String> foundAddresses = new ArrayList<>();
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            printerService = (IMyBinder) service;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    private ArrayList<BluetoothDeviceItem> bondedDevices = new ArrayList<>();
    private ArrayList<BluetoothDeviceItem> foundDevices = new ArrayList<>();

    /**
     * Replaces bondedDevices with a new list built from the adapter's paired set and notifies the
     * listener; with no paired devices, both the old list and the listener are left untouched.
     */
    private void loadBondedDevices() {

        Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
        if (devices.size() > 0) {
            // There are paired devices. Get the name and address of each paired device.

            ArrayList<BluetoothDeviceItem> arrays = new ArrayList<>();

            for (BluetoothDevice device : devices) {
                String deviceName = device.getName();
                String deviceHardwareAddress = device.getAddress(); // MAC address
                BluetoothDeviceItem d = new BluetoothDeviceItem(deviceName, deviceHardwareAddress, device);
                arrays.add(d);


            }

            // 已配对的设备加载进来，并且更新列表.
            bondedDevices = arrays;
            listener.onUpdated();

        }
    }

    public static synchronized XprinterManager getInstance() {
        if (XprinterManager.instance == null) {
            XprinterManager.instance = new XprinterManager();

        }
        return XprinterManager.instance;
    }

    /**
     * Stores the choice under the "mac" and "name" keys of the private "data" preferences, writing
     * "--" for a null name, then makes the address current. commit() writes synchronously, so
     * loadSavedDevice sees the value at once.
     */
    public void saveSelectedDevice(BluetoothDeviceItem m) {
        String name = m.name == null ? "--" : m.name;
        SharedPreferences sharedPref = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("mac", m.address);
        editor.putString("name", name);
        editor.commit();
        this.macAddress = m.address;
        listener.onUpdated();

    }

    /**
     * Passes macAddress and a callback to the service. On a() the flag is set and task runs; its
     * exceptions are printed and dropped. On b() the task never runs.
     */
    public void runWhenConnected(Callable task) {
        printerService.c(this.macAddress, new TaskCallback() {

            @Override
            public void a() {
                connected = true;

                try {
                    task.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void b() {
                connected = false;
            }
        });
    }

    /**
     * The caller's loading indicator is hidden by both callbacks. On a(), the address becomes
     * current, the device is saved and the calling activity is closed. On b(), only a toast is
     * shown.
     */
    public void connect(BluetoothDeviceItem device, BaseActivity activity) {
        String address = device.address;
        activity.showLoading();

        if (!address.equals(null) && !address.equals("")) {
            printerService.c(address, new TaskCallback() {
                @Override
                public void a() {
                    connected = true;
                    macAddress = address;
                    activity.hideLoading();
                    Toast.makeText(activity.getApplicationContext(), "连接成功", Toast.LENGTH_SHORT).show();

                    // current() names this same object when the manager came from getInstance().
                    XprinterManager.current().saveSelectedDevice(device);
                    activity.finish();


                }

                @Override
                public void b() {
                    connected = false;
                    activity.hideLoading();
                    Toast.makeText(activity.getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                }

            });
        } else {
            Toast.makeText(activity.getApplicationContext(), "mac地址不存在", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears both saved keys, asks the service to drop the connection if one is marked open, and
     * blanks macAddress so the isEmpty checks in the print methods stop before any service call.
     */
    public void forgetDevice() {
        SharedPreferences sharedPref = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("mac", null);
        editor.putString("name", null);
        editor.commit();
        this.disconnect();
        macAddress = "";
        listener.onUpdated();
    }

    /**
     * Makes no service call when connected is already false; otherwise the flag is updated later,
     * from whichever callback the service calls.
     */
    public void disconnect() {
        if (this.connected) {
            printerService.b(new TaskCallback() {
                @Override
                public void a() {
                    connected = false;
                }

                @Override
                public void b() {
                    connected = true;
                }
            });
        }
    }

    /**
     * Discovery starts only if it is not already running. Each call replaces the receiver for
     * the found and finished actions, then reloads the bonded devices.
     */
    public void startDiscovery() {
        boolean isDiscovering = this.bluetoothAdapter.isDiscovering();


        if (!isDiscovering) {
            this.bluetoothAdapter.startDiscovery();

        }

        if (this.receiver != null) {
            try {
                activity.getApplicationContext().unregisterReceiver(this.receiver);
            } catch (IllegalArgumentException e) {
                // Not registered with this application context.
            }
        }
        this.receiver = new XprinterMangerReceiver();

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);

        IntentFilter filter2 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

        // Registered on the application context, so the receiver is not tied to the activity that
        // called bind().
        activity.getApplicationContext().registerReceiver(receiver, filter);
        activity.getApplicationContext().registerReceiver(receiver, filter2);
        this.loadBondedDevices();
    }

    /**
     * Rebuilds the saved device without a BluetoothDevice object and makes its address current. It
     * returns null when no MAC is stored, including after forgetDevice, because putString with
     * null removes the key.
     */
    public BluetoothDeviceItem loadSavedDevice() {

        SharedPreferences sharedPref = activity.getSharedPreferences("data", Context.MODE_PRIVATE);


        String savedName = sharedPref.getString("name", "");
        String savedMac = sharedPref.getString("mac", null);

        if (savedMac == null) {
            return null;
        }

        BluetoothDeviceItem m = new BluetoothDeviceItem(savedName, savedMac, null);
        this.macAddress = savedMac;

        return m;
    }


    public class XprinterMangerReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // When discovery finds a device


            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bonded devices are skipped here because loadBondedDevices already lists them.
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    // 配对过，不做处理
                } else {
                    // 该设备待配对，或未配对
                    String name = device.getName() != null ? device.getName() : "--";
                    String addr = device.getAddress();
                    // For example, a printer reported twice in one scan is added once: the second
                    // lookup finds its address at index 0 or above.
                    int index = foundAddresses.indexOf(addr);

                    if (index < 0) {
                        BluetoothDeviceItem m = new BluetoothDeviceItem(name, device.getAddress(), device);
                        getFoundDevicesOf(XprinterManager.this).add(m);


                        String msg = device.getName() + "--" + device.getAddress();

                        listener.onUpdated();
                        foundAddresses.add(addr);
                    } else {

                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {

            }

            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {

            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {

            }
        }
    }

    ;


    /**
     * Both getters return the live lists, so callers see later changes unless they copy them.
     */
    public ArrayList<BluetoothDeviceItem> getFoundDevices() {
        return this.foundDevices;
    }

    public ArrayList<BluetoothDeviceItem> getBondedDevices() {
        return this.bondedDevices;
    }

    /**
     * The command list is built only when the service calls a(), from the label style.
     */
    public void printText(String text, TaskCallback taskCallBack) {
        printerService.e(taskCallBack, new ProcessData() {
            @Override
            public List<byte[]> a() {
                int width = PrintStyleInfo.getInstance().getWidth();
                int height = PrintStyleInfo.getInstance().getHeight();
                int textSize = PrintStyleInfo.getInstance().getRate();
                String align = PrintStyleInfo.getInstance().getAlignText();
                Paint paint = new Paint();
                Rect textBounds = new Rect();
                paint.getTextBounds(text, 0, text.length(), textBounds);

                // A default Paint measures the text, and the bounds are doubled and scaled by the
                // style rate, with 20 added to the height; bounds of 30x10 at rate 2 give a 120x60
                // box.
                int textHeight = textBounds.height() * 2 * textSize + 20;
                int textWidth = textBounds.width() * 2 * textSize;

                // Style width and height are multiplied by 8; for example, width 40 gives a paper
                // width of 320, so a 120-wide box centered starts at (320-120)/2 = 100, or at 200
                // when right-aligned.
                int paperHeight = height * 8;
                int paperWidth = width * 8;
                int offsetX = 0;


                // The first value centers the text, the second left-aligns it, and any other value
                // right-aligns it; align must not be null.
                if (align.equals("居中")) {
                    offsetX = (paperWidth - textWidth) / 2;
                } else if (align.equals("居左")) {
                    offsetX = 0;
                } else {
                    offsetX = paperWidth - textWidth;
                }


                List<byte[]> list = new ArrayList<>();
                list.add(d.r0(width, height));
                list.add(d.N(0.0, 0.0));
                list.add(d.p());
                list.add(d.w(0));

                // Text that is exactly "1" goes through d.v0 without a box size. All other text
                // goes through d.k with the computed box.
                if (text.equals("1")) {
                    list.add(d.v0(offsetX, (paperHeight - textHeight) / 2, "TSS24.BF2", 0, textSize, textSize, text));
                } else {
                    list.add(d.k(offsetX, (paperHeight - textHeight) / 2, textWidth, textHeight, "TSS24.BF2", 0, textSize, textSize, text));
                }
                list.add(d.b0(1));
                return list;
            }
        });
    }


    /**
     * Counters are zeroed before the address check, so a refused call still clears the previous
     * totals; otherwise a PrintTask runs over arr once the connection callback fires.
     */
    public void printTexts(ArrayList<String> arr, PrintInfoHandler.PrintProgressCallback callBack) {
        failCount = 0;
        successCount = 0;
        //  循环依次调用打印服务进行打印，并统计失败和成功的次数
        if ( this.macAddress == null || this.macAddress.isEmpty() ) {
            Toast.makeText(activity.getApplicationContext(), "未连接打印机", Toast.LENGTH_SHORT).show();
            return;
        }

        runWhenConnected( new PrintTask(this, arr, callBack) );
    }
    /**
     * Starts discovery for any result, without reading requestCode or grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        this.startDiscovery();
    }

    /**
     * Uses the same address guard as printTexts, then prints the one text after connecting and
     * shows a toast for the outcome of that job.
     */
    public void printTextWhenConnected(String text) {

        if ( this.macAddress == null || this.macAddress.isEmpty() ) {
            Toast.makeText(activity.getApplicationContext(), "未连接打印机", Toast.LENGTH_SHORT).show();
            return;
        }

        runWhenConnected(new Callable<Void>() {
            @Override
            public Void call() {
                if (connected) {
                    printText(text, new TaskCallback() {
                        @Override
                        public void a() {
                            Toast.makeText(activity.getApplicationContext(), "打印成功", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void b() {
                            Toast.makeText(activity.getApplicationContext(), "打印失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                return null;
            }
        });
    }
    /**
     * Takes the default adapter on each call. When Bluetooth is off, it asks to enable it and
     * returns without discovery; otherwise it requests coarse location if that is missing, and
     * starts discovery only when it is already granted.
     */
    public  void checkBluetooth() {
        this.bluetoothAdapter =  BluetoothAdapter.getDefaultAdapter();
        boolean enabled =  bluetoothAdapter.isEnabled();

        if (!enabled) {
            // Bluetooth is not enable :)
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

            this.activity.startActivityForResult(enableBtIntent, 1);
        } else {

            int permissionCheck = 0;
            permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        10);
            } else {

                this.startDiscovery();

            }
        }
    }

    /**
     * The activity is stored before checkBluetooth because that path uses it. The service is bound
     * afterwards, so printerService can still be null when bind returns.
     */
    public void bind(Activity activity ) {
        this.activity = activity;
        this.checkBluetooth();

        Intent intent = new Intent(activity, PosprinterService.class);
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }


    /**
     * Has a single method, so a lambda can act as the listener, as PrintBluetoothActivity does.
     */
    public interface UpdateListener {
        public void onUpdated();
    }

}
