/*
 * Parcelable.Creator that reads a SafeParcelReader-format parcel into a zbnz holding four ints and
 * one long. It validates the object header to find the end offset, then reads one field header at
 * a time until that offset. Each field id is matched against four BR constants and the literal 5,
 * and unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvilix.app.BR;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbnz;

public final class ZbnzParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long field5 = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        // Fields may arrive in any order; a repeated id overwrites the earlier value, and any
        // field never seen stays 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == BR.accountPhoneNum) {
                field1 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == BR.adapter) {
                field2 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == BR.address) {
                field3 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == BR.addressDisplayStr) {
                field4 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                // Skipping by header length keeps reading aligned when the parcel carries fields
                // this reader does not know.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field5 = SafeParcelReader.readLong(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end offset found in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zbnz(field1, field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array so the Parcelable framework can create arrays of zbnz.
        return new zbnz[size];
    }
}
