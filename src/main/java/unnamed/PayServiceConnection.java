/*
 * Android service connection that stores the bound payment service interface in PayManager and
 * wakes one thread waiting on PayManager's lock. On disconnect the stored interface is set back to
 * null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

public class PayServiceConnection implements ServiceConnection {
    public final PayManager payManager;

    public PayServiceConnection(PayManager payManager) {
        this.payManager = payManager;
    }

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Store the bound service and wake the thread waiting on the lock.
        synchronized (PayManager.getLock(this.payManager)) {
            // Setting the interface and notifying happen under the same lock, so a waiter woken
            // here sees the new value once it reacquires the lock.
            PayManager.setAlixPay(this.payManager, IAlixPay.Stub.asInterface(iBinder));
            // notify wakes at most one waiting thread.
            PayManager.getLock(this.payManager).notify();
        }
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        // The stored interface stays null until onServiceConnected runs again.
        PayManager.setAlixPay(this.payManager, null);
    }
}
