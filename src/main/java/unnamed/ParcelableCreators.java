/*
 * Turns a callbacks object into a Parcelable.ClassLoaderCreator by wrapping it in an adapter that
 * forwards every call to it. create is the entry point, and the adapter is the only thing it
 * returns.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class ParcelableCreators {

    @Deprecated
    public static <T> Parcelable.Creator<T> create(ParcelableCreatorCallbacks<T> callbacks) {
        return new ParcelCreatorAdapter<>(callbacks);
    }

    public static class ParcelCreatorAdapter<T> implements Parcelable.ClassLoaderCreator<T> {
        public final ParcelableCreatorCallbacks<T> delegate;

        public ParcelCreatorAdapter(ParcelableCreatorCallbacks<T> callbacks) {
            this.delegate = callbacks;
        }

        @Override
        public T createFromParcel(Parcel parcel) {
            // Parcels read without a loader reach the callbacks with a null ClassLoader, so the
            // callbacks must accept null there.
            return this.delegate.createFromParcel(parcel, null);
        }

        @Override
        public T[] newArray(int i) {
            // The requested size is forwarded as is; the callbacks build the array.
            return this.delegate.newArray(i);
        }

        @Override
        public T createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return this.delegate.createFromParcel(parcel, classLoader);
        }
    }
}
