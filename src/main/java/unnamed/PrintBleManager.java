/*
 * Singleton that finds Bluetooth printers, keeps the chosen one in SharedPreferences, and sends
 * text to it through the binder of a bound PosprinterService. bindPrinterService has to run first,
 * because sPrinterBinder is only set once the service connects. startScan reports bonded devices
 * and then discovery results to a Callback. connectDevice saves the device once the binder reports
 * back. printText and printTexts connect on demand from the saved device while mConnected is
 * false, and otherwise send commands built by buildPrintData. Callback has empty methods, so
 * callers override only the events they need.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.IBinder;
import android.text.TextPaint;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.service.PosprinterService;
import net.posprinter.utils.d;

public class PrintBleManager {

    public static PrintBleManager sInstance = null;
    /**
     * This list is replaced by each startScan. addFoundDevice only appends to it.
     */
    public ArrayList<JSONObject> mDevices;
    public String mDeviceName;
    public String mDeviceMac;
    public Activity mActivity;
    public BroadcastReceiver mDiscoveryReceiver;
    /**
     * Set true after a connection is reported, either in connectDevice when a callback is given,
     * or by the on-demand connect in printText and printTexts.
     */
    public Boolean mConnected = false;
    public BluetoothAdapter mBluetoothAdapter;
    public SharedPreferences mPrefs;
    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            sPrinterBinder = (IMyBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    /**
     * The binder is static, so it is shared by every caller and kept across calls to
     * bindPrinterService.
     */
    public static IMyBinder sPrinterBinder;

    public PrintBleManager() {
        mPrefs = BaseApplication.getInstance()
                .getSharedPreferences("PrintBleManager", Context.MODE_PRIVATE);

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public static synchronized PrintBleManager getInstance() {
        if(sInstance == null) {
            sInstance = new PrintBleManager();
        }

        return sInstance;
    }

    public void bindPrinterService(Activity activity) {
        mActivity = activity;
        Intent intent = new Intent(mActivity, PosprinterService.class);
        // With BIND_AUTO_CREATE the service is created if needed. The binder arrives
        // asynchronously in onServiceConnected.
        activity.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    public static class Callback {
        public void onBluetoothDisabled() {}
        public void onDiscoveryStarted(BroadcastReceiver receiver) {}
        public void onDevicesFound(ArrayList<JSONObject> devices) {}
        public void onConnected() {}
        public void onPrintSucceeded() {}
        public void onPrintFailed() {}
    }

    public void startScan(Callback callback) {
        mDevices = new ArrayList<>();

        // With no Bluetooth adapter the scan ends silently: no callback fires and the device list
        // stays empty.
        if (mBluetoothAdapter == null) {
            return;
        }

        // 打开蓝牙
        if (!mBluetoothAdapter.isEnabled()) {
            // A disabled adapter is reported through the callback, and discovery does not start.
            callback.onBluetoothDisabled();
            return;
        }

        // 已配对的设备
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                addFoundDevice(device, callback);
            }
        }
        // This method does not register the receiver; it hands it to onDiscoveryStarted. The
        // receiver only handles ACTION_FOUND.
        callback.onDiscoveryStarted(mDiscoveryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    BluetoothDevice device =
                            intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    addFoundDevice(device, callback);
                }
            }
        });
        // Bonded devices have already been reported by the time discovery starts, so the callback
        // may see the list before any broadcast arrives.
        mBluetoothAdapter.startDiscovery();
    }

    /**
     * Adds the device as a name and MAC JSON object and reports the whole list, not only the new
     * entry.
     */
    public final void addFoundDevice(BluetoothDevice device, Callback callback) {
        JSONObject deviceObj = new JSONObject();
        deviceObj.put("name", device.getName() == null ? "--" : device.getName());
        deviceObj.put("mac", device.getAddress());

        boolean newDevice = true;
        for (JSONObject _device : mDevices) {
            // Devices are matched by MAC, so a bonded device that discovery finds again is not
            // added twice.
            if (_device.get("mac").toString().equals(deviceObj.get("mac").toString())) {
                newDevice = false;
            }
        }
        // Only names containing "xp" in any case are kept. For example, "XP-58" lowercases to
        // "xp-58" and is kept, while an unnamed device stored as "--" never is.
        if (newDevice && deviceObj.get("name").toString().toLowerCase().contains("xp")) {
            mDevices.add(deviceObj);
            callback.onDevicesFound(mDevices);
        }
    }

    public void saveDevice() {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("name", mDeviceName);
        editor.putString("mac", mDeviceMac);
        // commit() writes synchronously on the calling thread.
        editor.commit();
    }

    public void clearSavedDevice() {
        SharedPreferences.Editor editor = mPrefs.edit();
        // Clears every key in this preferences file, not just the name and MAC.
        editor.clear();
        editor.commit();
    }

    public void loadSavedDevice() {
        // Defaults to empty strings, which getSavedDevice treats as no saved device.
        mDeviceName = mPrefs.getString("name", "");
        mDeviceMac = mPrefs.getString("mac", "");
    }

    public JSONObject getSavedDevice() {
        loadSavedDevice();

        if (mDeviceMac == null || mDeviceMac.length() == 0) {
            return null;
        } else {
            JSONObject device = new JSONObject();
            device.put("mac", mDeviceMac);
            device.put("name", mDeviceName);
            return device;
        }
    }

    public void connectDevice(String name, String mac, Callback callback) {
        IMyBinder printer;

        // Discovery is cancelled before connecting.
        mBluetoothAdapter.cancelDiscovery();

        // Without a bound service there is no connection, and the callback is told the print
        // failed.
        if ((printer = PrintBleManager.sPrinterBinder) == null) {
            Toast.makeText(mActivity, "连接失败", Toast.LENGTH_SHORT).show();
            if (callback != null) {
                callback.onPrintFailed();
            }
            return;
        }

        // The callback's a() and b() overrides below are where a connection is completed or
        // reported as failed.
        printer.c(mac, new TaskCallback() {
            @Override
            public void a() {
                // The name and MAC are stored and saved only once the binder calls a().
                mDeviceName = name;
                mDeviceMac = mac;
                saveDevice();

                // mConnected is set only inside this null check, so a call with a null callback
                // saves the device but leaves mConnected false.
                if (callback != null) {
                    callback.onConnected();
                    mConnected = true;
                }
            }

            // A failure leaves mConnected as it was and is reported to the callback as a failed
            // print.
            @Override
            public void b() {
                if (callback != null) {
                    callback.onPrintFailed();
                }
            }
        });
    }

    public void printTexts(ArrayList<String> texts, Callback callback) {
        if (!mConnected) {
            // The first text is read before connecting, so an empty list throws
            // IndexOutOfBoundsException here while not connected.
            String first = texts.get(0);

            // Connects to the device saved in preferences, not to mDeviceName or mDeviceMac as
            // they stood before this call.
            loadSavedDevice();
            connectDevice(mDeviceName, mDeviceMac, new Callback() {
                @Override
                public void onConnected() {
                    // After connecting, the texts are sent in list order, each through its own
                    // printText call. The caller's callback can therefore hear one result per
                    // text.
                    mConnected = true;

                    printText(first, callback);

                    for (int i = 1; i < texts.size(); ++i) {
                        String text = texts.get(i);
                        printText(text, callback);
                    }
                }

                @Override
                public void onPrintFailed() {
                    if (callback != null) {
                        callback.onPrintFailed();
                    }
                }
            });
        } else {
            for (String text : texts) {
                printText(text, callback);
            }
        }
    }

    public void printText(String text, Callback callback) {
        if (!mConnected) {
            loadSavedDevice();
            connectDevice(mDeviceName, mDeviceMac, new Callback() {
                @Override
                public void onConnected() {
                    // The flag is set before the recursive call, so that call takes the send
                    // branch instead of connecting again.
                    mConnected = true;

                    printText(text, callback);
                }

                @Override
                public void onPrintFailed() {
                    if (callback != null) {
                        callback.onPrintFailed();
                    }
                }
            });
        } else {
            // Build of the print data is deferred: the lambda calls buildPrintData only when the
            // binder invokes it.
            sPrinterBinder.e(new TaskCallback() {
                @Override
                public void a() {
                    if (callback != null) {
                        callback.onPrintSucceeded();
                    }
                }

                @Override
                public void b() {
                    if (callback != null) {
                        callback.onPrintFailed();
                    }
                }
            }, () -> PrintBleManager.buildPrintData(text));
        }
    }

    /**
     * Lays out one line of text using the sizes from PrintStyleInfo, then returns the print
     * commands in the order they are added.
     */
    public static List buildPrintData(String text) {
        PrintStyleInfo styleInfo = PrintStyleInfo.getInstance();

        int xScale = styleInfo.getWidth();
        int yScale = styleInfo.getHeight();
        int scalaSize = styleInfo.getFontScale();
        int align = styleInfo.getAlign();

        // 0: 居中对齐
        // 1: 左对齐
        // 2: 右对齐

        int[] fonts = {
                17, 22, 34, 44, 54
        };

        Paint paint = new TextPaint();
        // The font scale must be 1 to 5. A scale of 3 gives text size 34; 0 or 6 throws
        // ArrayIndexOutOfBoundsException.
        paint.setTextSize(fonts[scalaSize - 1]);
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        int fontWidth = rect.width();
        int fontHeight = rect.height();
        // Width and height are multiplied by 8 to get dots. A width of 40 gives 320 dots.
        int widthDots = xScale * 8;
        int heightDots = yScale * 8;

        int centerHeightDots = heightDots / 2;
        int x = 0;
        // y is half the height in dots minus the text height. A height of 30 gives 240 dots, so y
        // = 120 minus the text height.
        int y = centerHeightDots - fontHeight;

        // The measured text width is doubled. With 320 dots and a text width of 100, centred x =
        // (320 − 200) / 2 = 60, right-aligned x = 120, and left or any other align value keeps x =
        // 0.
        if (align == 0) {
            // 居中
            x = (widthDots - fontWidth * 2) / 2;
        } else if (align == 1) {
            // 左对齐
        } else if (align == 2) {
            // 右对齐
            x = widthDots - fontWidth * 2;
        }

        List list = new ArrayList<>();
        list.add(d.r0(xScale, yScale));
        list.add(d.N(2.0, 0.0));
        list.add(d.p());
        list.add(d.w(0));
        list.add(d.v0(x, y, "TSS24.BF2", 0, scalaSize, scalaSize, text));
        list.add(d.b0(1));

        return list;
    }
}
