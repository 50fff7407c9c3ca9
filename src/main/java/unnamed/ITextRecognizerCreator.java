/*
 * Binder interface with one call that builds an ITextRecognizer from wrapped objects and an
 * options value; any call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzsi;
import androidx.annotation.Nullable;
import com.google.android.gms.dynamic.ObjectWrapper;

public interface ITextRecognizerCreator extends IInterface {
    ITextRecognizer newRecognizer(ObjectWrapper wrapper, @Nullable ObjectWrapper extraWrapper, zzsi options) throws RemoteException;
}
