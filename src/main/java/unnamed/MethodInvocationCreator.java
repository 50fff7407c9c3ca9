/*
 * Rebuilds a MethodInvocation from a Parcel. createFromParcel loops while dataPosition is below
 * the value from i0, switching on O of each header from X to fill nine locals. After the loop it
 * calls N and passes the locals to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reused as the header of each field in turn.
        int mapDepth = 0;
        int startPrefix = SafeParcelReader.i0(parcel);
        long startSuffix2 = 0;
        long startPrefix2 = 0;
        String startSuffix = null;
        String startPrefix3 = null;
        int startSuffix3 = 0;
        int mapDepth3 = 0;
        int mapDepth4 = 0;
        // Only id 9 has a nonzero default, -1 when the parcel lacks it; other numbers stay 0 and
        // strings null.
        int mapDepth5 = -1;
        int mapDepth6 = 0;
        while(parcel.dataPosition() < startPrefix) {
            mapDepth = SafeParcelReader.X(parcel);
            // Ids 1, 2, 3, 8 and 9 fill int locals, 4 and 5 long ones, and 6 and 7 String ones; a
            // repeated id keeps its last value.
            switch(SafeParcelReader.O(mapDepth)) {
                case 1: {
                    mapDepth6 = SafeParcelReader.Z(parcel, mapDepth);
                    break;
                }
                case 2: {
                    startSuffix3 = SafeParcelReader.Z(parcel, mapDepth);
                    break;
                }
                case 3: {
                    mapDepth4 = SafeParcelReader.Z(parcel, mapDepth);
                    break;
                }
                case 4: {
                    startPrefix2 = SafeParcelReader.c0(parcel, mapDepth);
                    break;
                }
                case 5: {
                    startSuffix2 = SafeParcelReader.c0(parcel, mapDepth);
                    break;
                }
                case 6: {
                    startSuffix = SafeParcelReader.G(parcel, mapDepth);
                    break;
                }
                case 7: {
                    startPrefix3 = SafeParcelReader.G(parcel, mapDepth);
                    break;
                }
                case 8: {
                    mapDepth3 = SafeParcelReader.Z(parcel, mapDepth);
                    break;
                }
                case 9: {
                    mapDepth5 = SafeParcelReader.Z(parcel, mapDepth);
                    break;
                }
                default: {
                    // Any other id is passed with its header to h0, and the loop continues.
                    SafeParcelReader.h0(parcel, mapDepth);
                }
            }
        }

        // Receives the end position from i0 once the loop is done, before construction.
        SafeParcelReader.N(parcel, startPrefix);
        // Arguments go in id order 1 to 9, not by local name. Example: a parcel with only ids 1
        // and 6 yields (v1, 0, 0, 0, 0, s6, null, 0, -1).
        return new MethodInvocation(mapDepth6, startSuffix3, mapDepth4, startPrefix2, startSuffix2, startSuffix, startPrefix3, mapDepth3, mapDepth5);
    }

    @Override
    public final Object[] newArray(int size) {
        // A typed array of the requested size with null entries.
        return new MethodInvocation[size];
    }
}
