/*
 * Server side of a Binder interface named by the ITextRecognizer descriptor. dispatchTransaction
 * reads each call's arguments from data in the order the caller wrote them, runs the matching
 * abstract method and writes the reply. Code 1 calls initialize, 2 calls release, 3 calls
 * recognizeText and 4 calls recognizeTextBlocks. Any other code returns false, so that call is
 * left unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbnz;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class TextRecognizerStub extends BinderBase implements TextRecognizerInterface {
    public TextRecognizerStub() {
        super("com.google.mlkit.vision.text.aidls.ITextRecognizer");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code == 3) {
                    // Reads a wrapped object and then the options parcelable; this order must
                    // match the caller's writes.
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    zbnz options = (zbnz) ParcelUtils.readParcelable(data, zbnz.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    Parcelable result = recognizeText(wrapper, options);
                    reply.writeNoException();
                    // Writes 1 before the result to mark a non-null parcelable; the flag 1 passed
                    // to writeToParcel is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                    reply.writeInt(1);
                    result.writeToParcel(reply, 1);
                } else if (code != 4) {
                    return false;
                } else {
                    ObjectWrapper wrapper2 = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    zbnz options2 = (zbnz) ParcelUtils.readParcelable(data, zbnz.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    zbf[] blocks = recognizeTextBlocks(wrapper2, options2);
                    reply.writeNoException();
                    reply.writeTypedArray(blocks, 1);
                }
            } else {
                release();
                reply.writeNoException();
            }
        } else {
            initialize();
            reply.writeNoException();
        }
        return true;
    }
}
