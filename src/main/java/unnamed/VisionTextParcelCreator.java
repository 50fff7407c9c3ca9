/*
 * Parcelable.Creator that rebuilds a zzsg from a Parcel, taking a String and a list of zzsa
 * entries read with zzsa.CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsg;

import java.util.ArrayList;

public final class VisionTextParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.i0(parcel);
		String text = null;
		ArrayList items = null;
		// Reads headers until the parcel position reaches the value from i0; an O result of 1
		// fills text, 2 fills items, any other goes to h0, so a value absent from the parcel
		// reaches zzsg as null.
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.X(parcel);
			switch (SafeParcelReader.O(header)) {
				case 1:
					text = SafeParcelReader.G(parcel, header);
					break;
				case 2:
					items = SafeParcelReader.L(parcel, header, zzsa.CREATOR);
					break;
				default:
					SafeParcelReader.h0(parcel, header);
					break;
			}
		}
		SafeParcelReader.N(parcel, end);
		return new zzsg(text, items);
	}

	@Override
	public final Object[] newArray(int size) {
		// Elements start as null, as the Parcelable.Creator contract for newArray expects.
		return new zzsg[size];
	}
}
