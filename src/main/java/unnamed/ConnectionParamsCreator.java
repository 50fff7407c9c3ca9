/*
 * Parcelable creator that reads a zzj from a Parcel in safe-parcel format. createFromParcel walks
 * the field headers up to the object's end offset and stores each field it recognizes. It skips
 * fields it does not recognize. It then checks that reading stopped exactly at the end before
 * constructing the zzj.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.alvilix.app.BR;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzj;

public final class ConnectionParamsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps this default, null or 0 for the int.
        Bundle bundle = null;
        Feature[] featureArr = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        int intValue = 0;
        // Each field has its own header, and its id picks the target. The first three ids are
        // compared with BR constants; the telemetry configuration is matched by the literal 4.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == BR.accountPhoneNum) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId == BR.adapter) {
                featureArr = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
            } else if (fieldId == BR.address) {
                intValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                // Unknown ids are skipped using the length in their header, so extra fields do not
                // break parsing.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                connectionTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
            }
        }
        // Throws if reading did not finish exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzj(bundle, featureArr, intValue, connectionTelemetryConfiguration);
    }
}
