/*
 * Parcelable creator that reads a zzse from a SafeParcel-encoded parcel. After validating the
 * header it loops over fields until the recorded end, dispatching on each field id. The fields
 * fill two strings, a Rect, a Point list, a zzsc list and two floats, and the object is then built
 * from them.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzse;

import java.util.ArrayList;

public final class TextBlockCreator implements Parcelable.Creator<zzse> {
    @Override
    public final zzse createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data, and the loop below reads
        // up to it.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        Rect rect = null;
        ArrayList arrayList = null;
        String str2 = null;
        ArrayList arrayList2 = null;
        // Fields missing from the parcel keep these defaults: null for the objects and 0.0f for
        // the floats.
        float f = 0.0f;
        float f2 = 0.0f;
        while (parcel.dataPosition() < i) {
            int x = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(x)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, x);
                    break;
                case 2:
                    rect = SafeParcelReader.createParcelable(parcel, x, Rect.CREATOR);
                    break;
                case 3:
                    arrayList = SafeParcelReader.createTypedList(parcel, x, Point.CREATOR);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, x);
                    break;
                case 5:
                    arrayList2 = SafeParcelReader.createTypedList(parcel, x, zzsc.CREATOR);
                    break;
                case 6:
                    f = SafeParcelReader.readFloat(parcel, x);
                    break;
                case 7:
                    f2 = SafeParcelReader.readFloat(parcel, x);
                    break;
                default:
                    // An unknown id is skipped using the size in its header, so a parcel with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, x);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, i);
        // The arguments follow field ids 1 to 7 in order.
        return new zzse(str, rect, arrayList, str2, arrayList2, f, f2);
    }

    @Override
    public final zzse[] newArray(int i) {
        return new zzse[i];
    }
}
