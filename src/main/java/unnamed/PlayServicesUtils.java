/*
 * Reads package meta-data, mainly the Google Play services version that an installed package
 * declares. @Keep stops shrinkers from removing or renaming these members.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Keep;

@Keep
public class PlayServicesUtils {
  @Keep
  public static boolean isEnabled() {
    // Always reports disabled.
    return false;
  }

  @Keep
  @Nullable
  public static PackageInfo getPackageInfo(@NonNull Context context, @NonNull String targetPackage) {
    try {
      return PackageManagerUtils.getPackageManager(context)
          .getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e) {
      // A package that is not installed gives null rather than an exception.
      return null;
    }
  }

  @Keep
  public static int getGmsVersion(@NonNull Context context, @NonNull String targetPackage) {
    PackageInfo packageInfo = getPackageInfo(context, targetPackage);
    if (packageInfo != null && packageInfo.applicationInfo != null) {
      Bundle metaData = packageInfo.applicationInfo.metaData;
      if (metaData != null) {
        return metaData.getInt("com.google.android.gms.version", -1);
      }
    }

    // Returns -1 whenever the package, its application info, its meta-data or the version key is
    // absent.
    return -1;
  }
}
