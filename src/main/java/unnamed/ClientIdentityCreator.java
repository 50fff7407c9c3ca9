/*
 * Rebuilds ClientIdentity objects from a parcel in the SafeParcel layout. The object header gives
 * the end position, then each field header is read in turn: field 1 is read as an int, field 2 as
 * a string, and any other id is skipped. A field that is absent keeps its default of 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intField = 0;
        String stringField = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    intField = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    stringField = SafeParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Confirms that reading stopped exactly at the declared end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClientIdentity(intField, stringField);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as ClientIdentity[] so callers can store it as that type.
        return new ClientIdentity[size];
    }
}
