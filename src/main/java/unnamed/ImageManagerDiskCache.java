/*
 * Disk cache builder whose directory is a named folder inside the app cache directory,
 * image_manager_disk_cache by default. Its default size is 262144000 bytes, which is 250 × 1024 ×
 * 1024.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ImageManagerDiskCache
        extends DiskCacheBuilder
{
    public ImageManagerDiskCache(Context paramContext)
    {
        this(paramContext, "image_manager_disk_cache", 262144000L);
    }

    public ImageManagerDiskCache(Context paramContext, long paramLong)
    {
        this(paramContext, "image_manager_disk_cache", paramLong);
    }

    public ImageManagerDiskCache(final Context paramContext, final String paramString, long paramLong)
    {
        super(new DiskCacheBuilder.DirectoryProvider() {
            @Override
            public File getDirectory() {
                // The directory is looked up only when getDirectory is called, not at
                // construction; if there is no cache directory, the result is null.
                File localCacheDir = paramContext.getCacheDir();
                if (localCacheDir == null) {
                    return null;
                }
                // A null name means the cache directory itself is used.
                if (paramString != null) {
                    return new File(localCacheDir, paramString);
                }
                return localCacheDir;
            }
        }, paramLong);
    }
}
