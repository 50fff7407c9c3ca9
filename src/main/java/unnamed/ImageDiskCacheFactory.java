/*
 * Configures a DiskCacheBuilder whose directory lies inside the app's external cache directory,
 * with a sub-folder name and size defaulting to "image_manager_disk_cache" and 262144000 (250 ×
 * 1024 × 1024).
 */
package unnamed;

import android.content.Context;

import java.io.File;

@Deprecated
public final class ImageDiskCacheFactory extends DiskCacheBuilder {
    public ImageDiskCacheFactory(Context context) {
        this(context, "image_manager_disk_cache", 262144000);
    }

    public ImageDiskCacheFactory(final Context context, String diskCacheName, int diskCacheSize) {
        super(new DiskCacheBuilder.DirectoryProvider() {
            // Resolved only when getDirectory() is called, not at construction; returns null when
            // getExternalCacheDir() reports no external storage, and the cache root itself when
            // diskCacheName is null.
            @Override
            public File getDirectory() {
                File appCacheDir = context.getExternalCacheDir();
                if (appCacheDir == null) {
                    return null;
                }

                if (diskCacheName != null) {
                    return new File(appCacheDir, diskCacheName);
                }

                return appCacheDir;
            }
        }, diskCacheSize);
    }

    public ImageDiskCacheFactory(Context context, int diskCacheSize) {
        this(context, "image_manager_disk_cache", diskCacheSize);
    }
}
