package unnamed;

import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

/**
 * Sign-in callback whose only override has an empty body.
 */
public class EmptySignInCallbacks extends vl6
{
  // The sign-in response is ignored.
  @Override
  public void j0(zak paramZak)
    throws RemoteException
  {}
}
