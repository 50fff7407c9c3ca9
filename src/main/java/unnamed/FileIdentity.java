/*
 * Describes a file by its device and inode numbers plus a symbolic-link flag, read either from an
 * open descriptor or from a path. On Lollipop and later the stat result comes from helper calls
 * wrapped so that any failure surfaces as an IOException; older versions delegate to another
 * helper.
 */
package unnamed;

import android.os.Build;
import android.system.OsConstants;
import android.system.StructStat;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class FileIdentity {

  /** Device containing file. */
  public final long device;

  /** Inode number. */
  public final long inode;

  /** True if it is known to be a symbolic link, false otherwise */
  public final boolean isSymbolicLink;

  public FileIdentity(long device, long inode, boolean isSymbolicLink) {
    this.device = device;
    this.inode = inode;
    this.isSymbolicLink = isSymbolicLink;
  }

  public static FileIdentity fromFileDescriptor(FileDescriptor fd) throws IOException {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      StructStat info = (StructStat) callOrThrowIo(() -> ps8.a(fd));
      return new FileIdentity(info.st_dev, info.st_ino, OsConstants.S_ISLNK(info.st_mode));
    } else {
      return j19.a(fd);
    }
  }

  public static FileIdentity fromPath(String path) throws IOException {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      StructStat info = (StructStat) callOrThrowIo(() -> ep8.a(path));
      return new FileIdentity(info.st_dev, info.st_ino, OsConstants.S_ISLNK(info.st_mode));
    } else {
      return j19.d(path);
    }
  }

  /**
   * Every Throwable, including unchecked exceptions and errors, is rethrown as an IOException with
   * the original as its cause, so callers handle one checked type.
   */
  public static Object callOrThrowIo(Callable callable) throws IOException {
    try {
      return callable.call();
    } catch (Throwable e) {
      throw new IOException(e);
    }
  }

  public FileIdentity(long device, long inode, boolean isSymbolicLink, t39 unused) {
    this(device, inode, isSymbolicLink);
  }
}
