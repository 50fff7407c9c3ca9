/*
 * Registers a LocationChangeListener with the location client. The constructor keeps the listener
 * and passes the API client to StatusResultCallback. Later, doRegister casts the connected client
 * to LocationClientImpl and registers the listener. The listener is wrapped by zzcn.zza under the
 * listener type's simple name, and a RegistrationResultCallback tied to this task is passed with
 * it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zzcn;

public final class ListenerRegistrationTask
        extends StatusResultCallback
{

    public LocationChangeListener listener;


    public ListenerRegistrationTask(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient, LocationChangeListener locationListener)
    {
        super( googleApiClient );
        listener = locationListener;
    }


    public final void doRegister(Api.zzb clientImpl)
            throws RemoteException
    {
        ( ( LocationClientImpl ) clientImpl ).registerListener( zzcn.zza( listener, LocationChangeListener.class.getSimpleName( ) ), new RegistrationResultCallback( this ) );
    }
}
