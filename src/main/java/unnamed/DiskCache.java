package unnamed;

import java.io.File;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;

/**
 * Callers must treat a null file from getFile as a cache miss.
 */
public interface DiskCache {

    /**
     * The default size is 250 * 1024 * 1024 = 262,144,000 bytes, which fits in an int.
     */
    interface Builder {
        /** Default maximum size of the cache in bytes. */
        int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;

        /** Default name of the cache directory. */
        String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";

        /**
         * Returns a new disk cache, or {@code null} if no disk cache could be created.
         */
        @Nullable
        DiskCache build();
    }

    /** Callback that receives the file of a cache entry. */
    interface CacheFileFilter {
        boolean accept(@NonNull File file);
    }

    /**
     * Get the disk cache value for the given key, or null if cannot find the value.
     */
    @Nullable
    File getFile(Key key);

    /**
     * Writes the entry for the given key through the given filter.
     */
    void put(Key key, CacheFileFilter CacheFileFilter);

    /**
     * Remove the cache by the given key.
     */
    void remove(Key key);

    /** Attempts to clear the cache. */
    void clear();
}
