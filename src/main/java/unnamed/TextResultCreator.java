/*
 * Rebuilds a zzl from a Parcel. The loop reads one entry at a time, and the field id of each entry
 * picks which of the eleven locals it fills, with ids 2 to 12 each tied to one local and every
 * other id sent to the default branch. A local whose id never appears keeps its starting value,
 * null, 0, 0.0f or false, when the zzl is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;

public final class TextResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int sessionId = SafeParcelReader.i0(parcel);
        zzr[] textLanguageArr = null;
        zzf textGeometry = null;
        zzf languageGeometry = null;
        zzf linesGeometry = null;
        String elementsStr = null;
        String recognizedLanguage = null;
        float scriptConfidence = 0.0f;
        int lineNumber = 0;
        boolean vertical = false;
        int lineStartIndex = 0;
        int lineEndIndex = 0;
        // Despite its name, sessionId serves only as the end position: entries are read until
        // dataPosition reaches it, and it is passed again to N after the loop.
        while (parcel.dataPosition() < sessionId) {
            int param = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.getFieldId(param)) {
                case 2:
                    textLanguageArr = SafeParcelReader.createTypedArray(parcel, param, zzr.CREATOR);
                    break;
                case 3:
                    textGeometry = SafeParcelReader.createParcelable(parcel, param, zzf.CREATOR);
                    break;
                case 4:
                    languageGeometry = SafeParcelReader.createParcelable(parcel, param, zzf.CREATOR);
                    break;
                case 5:
                    linesGeometry = SafeParcelReader.createParcelable(parcel, param, zzf.CREATOR);
                    break;
                case 6:
                    elementsStr = SafeParcelReader.createString(parcel, param);
                    break;
                case 7:
                    scriptConfidence = SafeParcelReader.readFloat(parcel, param);
                    break;
                case 8:
                    recognizedLanguage = SafeParcelReader.createString(parcel, param);
                    break;
                case 9:
                    lineNumber = SafeParcelReader.Z(parcel, param);
                    break;
                case 10:
                    vertical = SafeParcelReader.readBoolean(parcel, param);
                    break;
                case 11:
                    lineStartIndex = SafeParcelReader.Z(parcel, param);
                    break;
                case 12:
                    lineEndIndex = SafeParcelReader.Z(parcel, param);
                    break;
                default:
                    SafeParcelReader.h0(parcel, param);
                    break;
            }
        }
        SafeParcelReader.N(parcel, sessionId);
        // Constructor order differs from id order: the id 7 float comes before the id 8 string.
        return new zzl(textLanguageArr, textGeometry, languageGeometry, linesGeometry, elementsStr, scriptConfidence, recognizedLanguage, lineNumber, vertical, lineStartIndex, lineEndIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        // Fresh zzl array of the requested length with every slot null; size 0 gives an empty
        // array.
        return new zzl[size];
    }
}
