package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzp;

import java.util.List;

/**
 * Holds exactly the three non-null values given. getList returns the same list instance on every
 * call.
 */
public class FixedList<T> {

    public final zzp mList;

    @Keep
    public FixedList(@NonNull2 T first, @NonNull2 T second, @NonNull2 T third) {

        this.mList = zzp.zzj(first, second, third);
    }

    @NonNull2
    public List<T> getList() {
        return this.mList;
    }
}
