/*
 * Holds three non-null values in the order given, in a list built once by zzp.zzj and returned as
 * that same object by getList.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzp;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Keep;

public class FixedList<T> {

    public final zzp mList;

    @Keep
    public FixedList(@NonNull T first, @NonNull T second, @NonNull T third) {

        this.mList = zzp.zzj(first, second, third);
    }

    @NonNull
    public List<T> getList() {
        return this.mList;
    }
}
