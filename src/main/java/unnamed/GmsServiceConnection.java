/*
 * ServiceConnection that attaches a GmsClient to its service broker and reports the outcome under
 * connectionId. On connect it installs a broker while holding the client's broker lock, then calls
 * onConnectionResult with 0 after releasing it. A null binder instead calls notifyConnectionFailed
 * with 16. On disconnect it clears the broker under the same lock and posts message 6 to the
 * client's handler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.common.internal.GmsClient;

@InternalApi
public final class GmsServiceConnection implements ServiceConnection {
    public final GmsClient gmsClient;
    public final int connectionId;

    public GmsServiceConnection(GmsClient gmsClient, int connectionId) {
        this.gmsClient = gmsClient;
        this.connectionId = connectionId;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (iBinder == null) {
            GmsClient.notifyConnectionFailed(this.gmsClient, 16);
            return;
        }
        // The broker is swapped under the client's lock, so it is not replaced while another
        // holder of that lock is using it.
        synchronized (GmsClient.getServiceBrokerLock(this.gmsClient)) {
            GmsClient gmsClient = this.gmsClient;
            // queryLocalInterface gives the in-process object when the binder lives in this
            // process, and null when it is remote.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // Use the local broker if present, otherwise wrap the remote binder
            GmsClient.setServiceBroker(gmsClient, (queryLocalInterface == null || !(queryLocalInterface instanceof IServiceBroker)) ? new ServiceBrokerProxy(iBinder) : (IServiceBroker) queryLocalInterface);
        }
        // Called outside the synchronized block, so the callback never runs while holding the
        // broker lock.
        this.gmsClient.onConnectionResult(0, null, this.connectionId);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (GmsClient.getServiceBrokerLock(this.gmsClient)) {
            GmsClient.setServiceBroker(this.gmsClient, null);
        }
        GmsClient gmsClient = this.gmsClient;
        Handler handler = gmsClient.handler;
        // The disconnect is posted, not handled inline, so it runs on the handler's looper and
        // carries connectionId and 1 as arguments.
        handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
    }
}
