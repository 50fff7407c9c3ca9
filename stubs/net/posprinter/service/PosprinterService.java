// Stand-in for the Xprinter SDK's printer service: a printer device that accepts any well-formed Bluetooth address and records what it is sent.
package net.posprinter.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PosprinterService extends Service {
    /** Every command the printer received, in order, with the address it was sent to. */
    public static final List<Sent> received = new CopyOnWriteArrayList<>();

    public static final class Sent {
        public final String address;
        public final byte[] command;

        Sent(String address, byte[] command) {
            this.address = address;
            this.command = command;
        }
    }

    private final PrinterBinder binder = new PrinterBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class PrinterBinder extends Binder implements IMyBinder {
        private final Handler main = new Handler(Looper.getMainLooper());
        private String connected;

        @Override
        public void c(String address, TaskCallback callback) {
            boolean ok = address != null && BluetoothAdapter.checkBluetoothAddress(address);
            if (ok) {
                connected = address;
            }
            answer(callback, ok);
        }

        @Override
        public void b(TaskCallback callback) {
            boolean ok = connected != null;
            connected = null;
            answer(callback, ok);
        }

        @Override
        public void e(TaskCallback callback, ProcessData data) {
            String address = connected;
            if (address == null) {
                answer(callback, false);
                return;
            }
            List<byte[]> commands = data.a();
            if (commands == null) {
                answer(callback, false);
                return;
            }
            for (byte[] command : commands) {
                received.add(new Sent(address, command));
            }
            answer(callback, true);
        }

        private void answer(TaskCallback callback, boolean ok) {
            main.post(() -> {
                if (ok) {
                    callback.a();
                } else {
                    callback.b();
                }
            });
        }
    }
}
