/*
 * Rebuilds a zaa object from a SafeParcel-encoded Parcel by reading tagged fields up to the
 * object's end position, and creates zaa arrays for Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

public final class ConverterEntryCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      StringToIntConverter converter = null;
      int versionCode = 0;

      // Fields may arrive in any order: field 1 is the version code and field 2 a nested
      // StringToIntConverter, and a field that is absent keeps its default of 0 or null.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            converter = SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
            break;
         default:
            // Unknown field ids are skipped by their encoded length, so extra fields do not break
            // reading.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zaa(versionCode, converter);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zaa[size];
   }
}
