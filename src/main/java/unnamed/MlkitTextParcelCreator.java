/*
 * Rebuilds an object with four int fields and one float field from a parcel. The loop reads
 * records until the parcel position reaches the end value obtained at the start, and the id taken
 * from each record's header selects which local receives the value. Ids 2 to 5 fill the ints in
 * order, 6 fills the float, and any other id goes to the default reader call. Ids that never
 * appear leave their local at 0 or 0.0f.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd;

public final class MlkitTextParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = SafeParcelReader.i0(p);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        float f = 0.0f;
        while (p.dataPosition() < end) {
            int header = SafeParcelReader.X(p);
            switch (SafeParcelReader.O(header)) {
                case 2:
                    i = SafeParcelReader.Z(p, header);
                    break;
                case 3:
                    i2 = SafeParcelReader.Z(p, header);
                    break;
                case 4:
                    i3 = SafeParcelReader.Z(p, header);
                    break;
                case 5:
                    i4 = SafeParcelReader.Z(p, header);
                    break;
                case 6:
                    f = SafeParcelReader.V(p, header);
                    break;
                default:
                    SafeParcelReader.h0(p, header);
                    break;
            }
        }
        // The closing call runs with the same end value before the object is built.
        SafeParcelReader.N(p, end);
        return new zbd(i, i2, i3, i4, f);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zbd[size];
    }
}
