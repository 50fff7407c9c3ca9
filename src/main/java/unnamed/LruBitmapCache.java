/*
 * Holds bitmaps in memory under string keys and evicts the least recently used ones once their
 * summed byte sizes pass a fixed budget. Each bitmap is stored in an Entry with its byte size
 * measured on insert, and the backing LruCache's sizeOf returns that stored number, so every size
 * and limit figure here is in bytes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.squareup.picasso.Utils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A memory cache for bitmaps, backed by a {@link LruCache}.
 */
public final class LruBitmapCache implements ImageCache {

    public final LruCache<String, Entry> cache;

    public LruBitmapCache(@NonNull Context context) {
        // The byte budget comes from Picasso's memory-cache sizing for this context.
        this(Utils.calculateMemoryCacheSize(context));
    }

    /**
     * Create a cache using an explicit memory allocation of bytes.
     */
    public LruBitmapCache(int maxByteSize) {
        cache = new LruCache<String, Entry>(maxByteSize) {
            @Override public int sizeOf(String key, Entry value) {
                return value.byteSize;
            }
        };
    }

    @Override
    public void set(@NonNull String key, @NonNull Bitmap bitmap) {
        if (key == null || bitmap == null) {
            throw new NullPointerException("key == null || bitmap == null");
        }

        int byteSize = Utils.getBitmapBytes(bitmap);
        if (byteSize > maxSize()) {
            // Too large for the cache: drop any existing entry instead of storing it.
            cache.remove(key);
            return;
        }

        // A put under an existing key replaces the old entry, and LruCache then trims the oldest
        // entries until the byte total fits.
        cache.put(key, new Entry(bitmap, byteSize));
    }

    @Override
    public int maxSize() {
        return cache.maxSize();
    }

    @Override
    @Nullable
    public Bitmap get(@NonNull String key) {
        Entry entry = cache.get(key);
        return entry != null ? entry.bitmap : null;
    }

    @Override
    public void clear() {
        cache.evictAll();
    }

    @Override
    public void clearKeyUri(String key) {
        // Walks a snapshot copy so entries can be removed during the loop; it drops keys made of
        // key, a newline, then anything, so for key "a" it removes "a\nx" but keeps "a" and "ab".
        for (String s : cache.snapshot().keySet()) {
            if (s.startsWith(key) && s.length() > key.length() && s.charAt(key.length()) == '\n') {
                cache.remove(s);
            }
        }
    }

    @Override
    public int size() {
        return cache.size();
    }

    public int evictionCount() {
        return cache.evictionCount();
    }

    public int hitCount() {
        return cache.hitCount();
    }

    public int missCount() {
        return cache.missCount();
    }

    public int putCount() {
        return cache.putCount();
    }

    public static final class Entry {

        public final Bitmap bitmap;

        public final int byteSize;

        public Entry(Bitmap bitmap, int byteSize) {
            this.bitmap = bitmap;
            this.byteSize = byteSize;
        }
    }

}
