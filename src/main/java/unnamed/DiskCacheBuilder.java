/*
 * Holds a size limit and a directory source, and builds a FileDiskCache there on demand. The
 * string constructors wrap their arguments in a DirectoryProvider that makes a new File on each
 * call.
 */
package unnamed;

import java.io.File;

public class DiskCacheBuilder implements DiskCache.Builder {
    public final long maxSize;
    public final DirectoryProvider directoryProvider;

    public DiskCacheBuilder(String directory, long maxSize) {
        this(new DirectoryProvider() {
            @Override
            public File getDirectory() {
                return new File(directory);
            }
        }, maxSize);
    }

    @Override
    public DiskCache build() {
        File file = this.directoryProvider.getDirectory();

        // Null when there is no directory, or when mkdirs fails and the path is not an existing
        // directory; mkdirs also returns false when the directory already exists.
        if (file == null) {
            return null;
        } else if (!file.mkdirs() && (!file.exists() || !file.isDirectory())) {
            return null;
        }

        return FileDiskCache.create(file, this.maxSize);
    }

    public DiskCacheBuilder(String directory, String sub, long maxSize) {
        this(new DirectoryProvider() {
            @Override
            public File getDirectory() {
                return new File(directory, sub);
            }
        }, maxSize);
    }

    public DiskCacheBuilder(DirectoryProvider directoryProvider, long maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }

    public interface DirectoryProvider {
        File getDirectory();
    }
}
