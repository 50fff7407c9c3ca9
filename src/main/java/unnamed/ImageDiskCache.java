/*
 * Disk cache whose directory is chosen by an ex0.c callback, named image_manager_disk_cache by
 * default, with a default size limit of 262144000 bytes, which is 250 × 1024 × 1024.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import androidx.annotation.Nullable;

public final class ImageDiskCache extends ex0 {

    public ImageDiskCache(Context context) {
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public ImageDiskCache(Context context, long size) {
        this(context, "image_manager_disk_cache", size);
    }

    public ImageDiskCache(final Context context, final String cacheName, long size) {
        super(new ex0.c() {
            // prefers an existing internal cache directory, then a writable external one
            @Override
            public File a() {
                // Order of choice: an internal directory that already exists, else a writable
                // external one, else the internal path even if it is absent or null.
                File internalDir = this.cacheDirectory();
                if (internalDir != null && internalDir.exists()) return internalDir;

                File externalDir = context.getExternalCacheDir();
                if (externalDir == null || !externalDir.canWrite()) return internalDir;

                // A null cacheName uses the cache root itself.
                return cacheName != null ? new File(externalDir, cacheName) : externalDir;
            }

            @Nullable
            public final File cacheDirectory() {
                File cacheDir = context.getCacheDir();
                return cacheDir == null ? null : (cacheName != null ? new File(cacheDir, cacheName) : cacheDir);
            }
        }, size);
    }
}
