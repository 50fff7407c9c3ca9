/*
 * Stores a boolean in a Parcel as an int, 1 for true and 0 for false, and reads any nonzero int
 * back as true.
 */
package unnamed;

import android.os.Parcel;
import androidx.annotation.NonNull;

public final class ParcelBooleans
{
  public static boolean readBoolean(@NonNull Parcel in) {
    return in.readInt() != 0;
  }

  public static void writeBoolean(@NonNull Parcel dest, boolean val) {
    dest.writeInt(val ? 1 : 0);
  }
}
