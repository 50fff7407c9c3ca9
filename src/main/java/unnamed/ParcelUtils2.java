/*
 * Moves it5 values in and out of bundles and streams by wrapping each in a ParcelImpl. In a
 * bundle, a value stored under key is really a nested Bundle holding the wrapped value, or a list
 * of them, under EMPTY_KEY, and the read methods expect that same layout. Stream reading and
 * writing go through a_2, built with only the input or only the output side.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.RestrictTo;
import androidx.versionedparcelable.ParcelImpl;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ParcelUtils2 {

    /** Reads a VersionedParcelable from {@code input}. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends it5> T readFromStream(
            InputStream input) {
        androidx.versionedparcelable.a_2 reader = new androidx.versionedparcelable.a_2(input, null);
        return reader.g0();
    }

    /** Unwraps a VersionedParcelable from a Parcelable returned by {@link #wrapParcel}. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends it5> T unwrapParcel(Parcelable p) {
        // Only a ParcelImpl is accepted; anything else, including null, throws
        // IllegalArgumentException, which the bundle readers turn into null.
        if (p instanceof ParcelImpl) {
            return ((ParcelImpl) p).a();
        }
        throw new IllegalArgumentException("Invalid parcel");
    }

    public static final String EMPTY_KEY = "";

    /** Reads a VersionedParcelable stored under {@code key}, or returns null. */
    @Nullable
    public static <T extends it5> T readFromBundle(
            @NonNull Bundle bundle, @NonNull String key) {
        try {
            Bundle paramBundle = bundle.getParcelable(key);
            if (paramBundle == null) return null;
            // The nested bundle gets this class's loader before its entry is read, so the
            // ParcelImpl inside is unparcelled with it rather than a default loader.
            paramBundle.setClassLoader(ParcelUtils2.class.getClassLoader());
            return unwrapParcel(paramBundle.getParcelable(EMPTY_KEY));
        } catch (RuntimeException e) {
            return null;
        }
    }


    @Nullable
    public static <T extends it5> List<T> readListFromBundle(Bundle bundle, String key) {
        List<T> result = new ArrayList();
        try {
            // There is no null check here: a missing key throws inside the try and so returns
            // null, while a stored empty list returns an empty list.
            Bundle paramBundle = bundle.getParcelable(key);
            paramBundle.setClassLoader(ParcelUtils2.class.getClassLoader());
            for (Parcelable parcel : paramBundle.getParcelableArrayList(EMPTY_KEY)) {
                result.add(unwrapParcel(parcel));
            }
            return result;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Writes {@code p} into {@code bundle} for {@code key}. */
    public static void writeToBundle(
            @NonNull Bundle bundle,
            @NonNull String key,
            @Nullable it5 p) {
        // A null value writes nothing, so whatever was already under key stays.
        if (p == null) return;
        Bundle paramBundle = new Bundle();
        paramBundle.putParcelable(EMPTY_KEY, wrapParcel(p));
        bundle.putParcelable(key, paramBundle);
    }

    public static void writeListToBundle(
            @NonNull Bundle bundle,
            @NonNull String key,
            @NonNull List<? extends it5> p) {
        // Always writes, even for an empty list, so readListFromBundle later returns an empty list
        // rather than null.
        Bundle paramBundle = new Bundle();
        ArrayList<Parcelable> list = new ArrayList();
        for (it5 parcel : p) {
            list.add(wrapParcel(parcel));
        }
        paramBundle.putParcelableArrayList(EMPTY_KEY, list);
        bundle.putParcelable(key, paramBundle);
    }

    /** Writes {@code p} to {@code output} stream. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void writeToStream(it5 p, OutputStream output) {
        androidx.versionedparcelable.a_2 writer = new androidx.versionedparcelable.a_2(null, output);
        writer.l1(p);
        writer.a();
    }

    /** Wraps a VersionedParcelable in a Parcelable. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Parcelable wrapParcel(it5 p) {
        return new ParcelImpl(p);
    }
}
