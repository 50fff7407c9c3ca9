/*
 * Rebuilds a BitmapTeleporter from a SafeParcel-encoded Parcel. createFromParcel reads the object
 * header to learn where the object ends, then reads tagged fields until the Parcel position
 * reaches that end, keeping the version code, file descriptor and type it finds. Fields it does
 * not recognise are skipped, and any field that never appears stays at 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.alvilix.app.BR;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BitmapTeleporterCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute Parcel position just past this object; the loop below must not read
        // beyond it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            // Each field starts with a header that packs its id and length; the header is passed
            // back to the readers so they know how many bytes to consume.
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                // The field whose id equals BR.adapter carries the ParcelFileDescriptor and is
                // decoded through its own CREATOR.
                if (fieldId == BR.adapter) {
                    parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                } else if (fieldId != 3) {
                    // Skipping unknown ids lets newer writers add fields without breaking this
                    // reader.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    type = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end, so a malformed length cannot leave the
        // Parcel misaligned for the next reader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BitmapTeleporter(versionCode, parcelFileDescriptor, type);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BitmapTeleporter[size];
    }
}
