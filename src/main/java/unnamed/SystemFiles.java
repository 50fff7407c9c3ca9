/*
 * Static wrapper over Os.lstat, which returns file metadata without following a final symbolic
 * link and throws ErrnoException on failure.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;
import android.system.StructStat;

public final class SystemFiles {

    public static StructStat lstat(String path) throws ErrnoException {
        return Os.lstat(path);
    }

}
