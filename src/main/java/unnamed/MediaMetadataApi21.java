/*
 * Each method casts its Object argument to the platform MediaMetadata or MediaMetadata.Builder and
 * forwards to it, so any other object throws ClassCastException. Metadata is made by calling
 * newBuilder, then the put methods on that same builder, then build2. Finished metadata is written
 * to or read from a Parcel and queried by key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.Rating;
import android.os.Parcel;

import java.util.Set;
import androidx.annotation.RequiresApi;

/**
 * Wrappers around {@link android.media.MediaMetadata} and {@link
 * android.media.MediaMetadata.Builder} that take and return untyped objects.
 */
@RequiresApi(21)
public class MediaMetadataApi21 {
    /**
     * Reads a parcel written by writeMetadata.
     */
    public static Object createFromParcel(Parcel parcel) {
        return MediaMetadata.CREATOR.createFromParcel(parcel);
    }

    public static void writeMetadata(Object metadataObj, Parcel dest, int flags) {
        ((MediaMetadata) metadataObj).writeToParcel(dest, flags);
    }

    public static Bitmap readBitmap(Object metadataObj, String key) {
        return ((MediaMetadata) metadataObj).getBitmap(key);
    }

    public static long readLong(Object metadataObj, String key) {
        return ((MediaMetadata) metadataObj).getLong(key);
    }

    /**
     * Returns the platform Rating typed as Object.
     */
    public static Object readRating(Object metadataObj, String key) {
        return ((MediaMetadata) metadataObj).getRating(key);
    }

    public static CharSequence readText(Object metadataObj, String key) {
        return ((MediaMetadata) metadataObj).getText(key);
    }

    public static Set<String> keys(Object metadataObj) {
        return ((MediaMetadata) metadataObj).keySet();
    }

    public static class MetadataBuilderApi21 {
        public static Object newBuilder() {
            return new MediaMetadata.Builder();
        }

        public static void putText2(Object builderObj, String key, CharSequence value) {
            ((MediaMetadata.Builder) builderObj).putText(key, value);
        }

        public static void putString2(Object builderObj, String key, String value) {
            ((MediaMetadata.Builder) builderObj).putString(key, value);
        }

        public static void putLong2(Object builderObj, String key, long value) {
            ((MediaMetadata.Builder) builderObj).putLong(key, value);
        }

        /**
         * ratingObj must be a platform Rating, or the cast throws.
         */
        public static void putRating2(Object builderObj, String key, Object ratingObj) {
            ((MediaMetadata.Builder) builderObj).putRating(key, (Rating) ratingObj);
        }

        public static void putBitmap2(Object builderObj, String key, Bitmap value) {
            ((MediaMetadata.Builder) builderObj).putBitmap(key, value);
        }

        /**
         * Returns the built MediaMetadata typed as Object, ready for the read methods.
         */
        public static Object build2(Object builderObj) {
            return ((MediaMetadata.Builder) builderObj).build();
        }
    }
}
