/*
 * Parcelable creator that rebuilds a Feature by walking the safe-parcel fields up to the end
 * position: field 1 gives the name, 2 the int value and 3 the long value, and any other id goes to
 * h0. Absent fields keep their defaults, so a parcel carrying only field 1 yields Feature(name, 0,
 * -1).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        String str = null;
        long j = -1;
        int address = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int add = SafeParcelReader.O(header);
            if (add == 1) {
                str = SafeParcelReader.G(parcel, header);
            } else if (add == 2) {
                address = SafeParcelReader.Z(parcel, header);
            } else if (add != 3) {
                SafeParcelReader.h0(parcel, header);
            } else {
                j = SafeParcelReader.c0(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new Feature(str, address, j);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized array for Parcelable array support; every slot starts null.
        return new Feature[i];
    }
}
